/*
 * Builds either a set request for a central AC gateway, carrying a name and room id, or a delete
 * request with no argument. The set form keeps name and room id for the getters.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

/**
 * 添加、编辑或删除中央空调网关
 */
public class EditCentralAcGwRequest extends SHRequest {

    private String name;
    private int roomId;

    public EditCentralAcGwRequest(int gatewayId, String name, int roomId) {
        super(gatewayId, OpcodeAndRequester.SET_CENTRAL_AC_GW);
        this.name = name;
        this.roomId = roomId;
        JsonObject content = new JsonObject();
        content.addProperty("name", name);
        // The room id is sent as a string, so 12 becomes "12".
        content.addProperty("room_id", String.valueOf(roomId));
        setArg(content);
    }

    /**
     * The delete form leaves name null and roomId 0.
     */
    public EditCentralAcGwRequest(int gatewayId) {
        super(gatewayId, OpcodeAndRequester.DEL_CENTRAL_AC_GW);
    }

    public String getName() {
        return name;
    }

    public int getRoomId() {
        return roomId;
    }
}
