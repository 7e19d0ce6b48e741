/*
 * Builds a SET_INFRARED_RC_BIND_SOCCKET request for an id, sending the socket id as a string
 * argument and keeping both ids.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class InfraredBindSocketRequest extends SHRequest {
    /**
     * Kept only to be read back through getId and getSocketId.
     */
    private int id, socketId;
    public InfraredBindSocketRequest(int id, int socketId) {
        super(id, OpcodeAndRequester.SET_INFRARED_RC_BIND_SOCCKET);
        this.id = id;
        this.socketId = socketId;
        setArg(new JsonPrimitive(socketId + ""));
    }

    public int getId() {
        return id;
    }

    public int getSocketId() {
        return socketId;
    }
}
