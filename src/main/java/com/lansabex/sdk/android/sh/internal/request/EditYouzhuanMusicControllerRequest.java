/*
 * Builds a request for a music controller under the given request id. The name-and-room form sets
 * its name and room, sending both as a JSON object, and the id-only form deletes it with no
 * argument.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class EditYouzhuanMusicControllerRequest extends SHRequest {
    private String name;

    private int    roomId;

    public EditYouzhuanMusicControllerRequest(int requestId, String name, int roomId) {
        super(requestId, OpcodeAndRequester.SET_YOUZHUAN_MUSIC_CONTROLLER);
        this.name = name;
        this.roomId = roomId;

        JsonObject jsonObj = new JsonObject();
        jsonObj.addProperty("name", name);
        // Room id is sent as a decimal string.
        jsonObj.addProperty("room_id", roomId + "");
        setArg(jsonObj);
    }

    public EditYouzhuanMusicControllerRequest(int requestId) {
        super(requestId, OpcodeAndRequester.DEL_YOUZHUAN_MUSIC_CONTROLLER);
    }

    public String getName() {
        return name;
    }

    public int getRoomId() {
        return roomId;
    }
}
