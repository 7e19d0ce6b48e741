package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

/**
 * 添加或者编辑Air Box
 */
public class EditAirBoxRequest extends SHRequest {

    private String name;
    private int roomId;

    //编辑或添加
    public EditAirBoxRequest(int gatewayId, String name, int roomId) {
        // Uses the SET_CNWISE_MUSIC_CONTROLLER opcode; room id is sent as a string.
        super(gatewayId, OpcodeAndRequester.SET_CNWISE_MUSIC_CONTROLLER);
        this.name = name;
        this.roomId = roomId;
        JsonObject content = new JsonObject();
        content.addProperty("name", name);
        content.addProperty("room_id", String.valueOf(roomId));
        setArg(content);
    }

    //删除
    public EditAirBoxRequest(int gatewayId) {
        // Delete form; name stays null and roomId stays 0.
        super(gatewayId, OpcodeAndRequester.DEL_CNWISE_MUSIC_CONTROLLER);
    }

    public String getName() {
        return name;
    }

    public int getRoomId() {
        return roomId;
    }

    /**
     * Changes only the stored field, not the argument that has already been built.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }
}
