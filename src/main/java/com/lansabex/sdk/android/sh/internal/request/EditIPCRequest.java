/*
 * Builds IPC requests for one node: either UPDATE_IPC_EX carrying the name and the room id as a
 * string, or DEL_IPC with no arg, which leaves the getters at null and 0.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class EditIPCRequest extends SHRequest {
    private String name;
    private int roomId;

    public EditIPCRequest(int ipcNodeId, String name, int roomId) {
        super(ipcNodeId, OpcodeAndRequester.UPDATE_IPC_EX);
        this.name = name;
        this.roomId = roomId;

        JsonObject editIpcEx = new JsonObject();
        editIpcEx.addProperty("name", name);
        editIpcEx.addProperty("room_id", roomId + "");
        setArg(editIpcEx);
    }

    public EditIPCRequest(int ipcNodeId) {
        super(ipcNodeId, OpcodeAndRequester.DEL_IPC);
    }

    public String getName() {
        return name;
    }

    public int getRoomId() {
        return roomId;
    }

}
