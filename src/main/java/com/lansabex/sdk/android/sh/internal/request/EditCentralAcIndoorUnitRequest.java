/*
 * Sets the name and room of a central AC indoor unit on one gateway and keeps both values so the
 * getters can return what was sent.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

/**
 * 添加或编辑中央空调室内机
 */
public class EditCentralAcIndoorUnitRequest extends SHRequest {

    private String name;
    private int roomId;

    public EditCentralAcIndoorUnitRequest(int gatewayId, String name, int roomId) {
        super(gatewayId, OpcodeAndRequester.SET_CENTRAL_AC_INDOOR_UNIT);
        this.name = name;
        this.roomId = roomId;
        JsonObject content = new JsonObject();
        content.addProperty("name", name);
        // The room id is sent as a string, so 4 becomes "4".
        content.addProperty("room_id", String.valueOf(roomId));
        setArg(content);
    }

    public String getName() {
        return name;
    }

    public int getRoomId() {
        return roomId;
    }
}
