/*
 * Serves two air box requests from one class: the three-argument constructor makes an add-or-edit
 * request that carries name and room_id, and the one-argument constructor makes a delete request
 * with no arg.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

/**
 * 添加或者编辑Air Box
 */
public class SetAirBoxDeviceRequest extends SHRequest {

    private String name;
    private int roomId;

    //编辑或添加
    public SetAirBoxDeviceRequest(int gatewayId, String name, int roomId) {
        // Room id is sent as a string.
        super(gatewayId, OpcodeAndRequester.SET_AIR_BOX_DEVICE);
        this.name = name;
        this.roomId = roomId;
        JsonObject content = new JsonObject();
        content.addProperty("name", name);
        content.addProperty("room_id", String.valueOf(roomId));
        setArg(content);
    }

    //删除
    public SetAirBoxDeviceRequest(int gatewayId) {
        // The delete form leaves name null and roomId 0, so the getters carry nothing for it.
        super(gatewayId, OpcodeAndRequester.DEL_AIR_BOX_DEVICE);
    }

    public String getName() {
        return name;
    }

    public int getRoom_id() {
        return roomId;
    }

    /**
     * The setters change only the fields, not the arg object built in the constructor, so calling
     * them afterwards does not change what is sent.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }
}
