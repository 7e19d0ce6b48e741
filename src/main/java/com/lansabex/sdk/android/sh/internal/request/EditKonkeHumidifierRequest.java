/*
 * Builds Konke humidifier requests for one node: SET_KONKE_HUMIDIFIER with the name and the room
 * id as a string, or DEL_KONKE_HUMIDIFIER with no arg. After a delete, getName returns null and
 * getRoomId returns 0.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class EditKonkeHumidifierRequest extends SHRequest {
    private String name;
    private int roomId;

    public EditKonkeHumidifierRequest(int nodeId, String name, int roomId) {
        super(nodeId, OpcodeAndRequester.SET_KONKE_HUMIDIFIER);
        this.name = name;
        this.roomId = roomId;

        JsonObject editKonkeDevice = new JsonObject();
        editKonkeDevice.addProperty("name", name);
        editKonkeDevice.addProperty("room_id", roomId + "");
        setArg(editKonkeDevice);
    }

    public EditKonkeHumidifierRequest(int nodeId) {
        super(nodeId, OpcodeAndRequester.DEL_KONKE_HUMIDIFIER);
    }

    public String getName() {
        return name;
    }

    public int getRoomId() {
        return roomId;
    }
}
