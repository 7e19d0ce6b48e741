/*
 * Builds Modbus device requests for one node: SET_MODBUS_DEV with the name and the room id as a
 * string, or DEL_MODBUS_DEV with no arg. After a delete, getName returns null and getRoomId
 * returns 0.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class EditModbusRequest extends SHRequest {
    private String name;
    private int roomId;

    public EditModbusRequest(int modbusNodeId, String name, int roomId) {
        super(modbusNodeId, OpcodeAndRequester.SET_MODBUS_DEV);
        this.name = name;
        this.roomId = roomId;

        JsonObject editModbus = new JsonObject();
        editModbus.addProperty("name", name);
        editModbus.addProperty("room_id", roomId + "");
        setArg(editModbus);
    }

    public EditModbusRequest(int modbusNodeId) {
        super(modbusNodeId, OpcodeAndRequester.DEL_MODBUS_DEV);
    }

    public String getName() {
        return name;
    }

    public int getRoomId() {
        return roomId;
    }
}
