/*
 * Builds either a set request for a Daikin indoor unit, carrying a name and room id, or a delete
 * request with no argument. The set form keeps name and room id for the getters.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

/**
 * 添加或编辑大金室内机
 */
public class EditDaikinIndoorUnitRequest extends SHRequest {

    private String name;
    private int roomId;

    public EditDaikinIndoorUnitRequest(int gatewayId, String name, int roomId) {
        super(gatewayId, OpcodeAndRequester.SET_DAIKIN_INDOOR_UNIT);
        this.name = name;
        this.roomId = roomId;
        JsonObject content = new JsonObject();
        content.addProperty("name", name);
        // The room id is sent as a string, so 3 becomes "3".
        content.addProperty("room_id", String.valueOf(roomId));
        setArg(content);
    }

    /**
     * The delete form leaves name null and roomId 0.
     */
    public EditDaikinIndoorUnitRequest(int gatewayId) {
        super(gatewayId, OpcodeAndRequester.DEL_DAIKIN_INDOOR_UNIT);
    }

    public String getName() {
        return name;
    }

    public int getRoomId() {
        return roomId;
    }
}
