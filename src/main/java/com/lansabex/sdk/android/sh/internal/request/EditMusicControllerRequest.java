/*
 * Builds music controller requests for one node: SET_CNWISE_MUSIC_CONTROLLER with the name and a
 * stringified room id, or DEL_CNWISE_MUSIC_CONTROLLER with no arg.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class EditMusicControllerRequest extends SHRequest {
    private String name;
    private int roomId;

    public EditMusicControllerRequest(int musicControllerNodeId, String name, int roomId) {
        super(musicControllerNodeId, OpcodeAndRequester.SET_CNWISE_MUSIC_CONTROLLER);
        this.name = name;
        this.roomId = roomId;

        JsonObject editMusicController = new JsonObject();
        editMusicController.addProperty("name", name);
        editMusicController.addProperty("room_id", roomId + "");
        setArg(editMusicController);
    }

    public EditMusicControllerRequest(int musicControllerNodeId) {
        super(musicControllerNodeId, OpcodeAndRequester.DEL_CNWISE_MUSIC_CONTROLLER);
    }

    public String getName() {
        return name;
    }

    public int getRoomId() {
        return roomId;
    }

    /**
     * Changes only the stored field; the arg was built in the constructor and still holds the old
     * name.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Likewise leaves the already-built "room_id" in the arg unchanged, so the getter and the sent
     * value can differ.
     */
    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }
}
