/*
 * Serves as a shared Konke device edit, with the opcode passed in by callers or subclasses. The
 * two-argument constructor sends only the node and opcode. The four-argument one adds "name" and
 * "room_id", with the room id stringified, e.g. 9 becomes "9".
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class EditKonkeDeviceRequest extends SHRequest {
    private String name;
    private int roomId;

    public EditKonkeDeviceRequest(int nodeId, OpcodeAndRequester kOpcodeAndRequester) {
        super(nodeId, kOpcodeAndRequester);
    }

    public EditKonkeDeviceRequest(int nodeId, String name, int roomId, OpcodeAndRequester kOpcodeAndRequester) {
        super(nodeId, kOpcodeAndRequester);
        this.name = name;
        this.roomId = roomId;

        JsonObject editKonkeDevice = new JsonObject();
        editKonkeDevice.addProperty("name", name);
        editKonkeDevice.addProperty("room_id", roomId + "");
        setArg(editKonkeDevice);
    }

    public String getName() {
        return name;
    }

    public int getRoomId() {
        return roomId;
    }
}
