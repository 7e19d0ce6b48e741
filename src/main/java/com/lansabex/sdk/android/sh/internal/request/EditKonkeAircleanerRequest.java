/*
 * Builds Konke air cleaner requests for one node: SET_KONKE_AIRCLEANER with the name and the room
 * id as a string, or DEL_KONKE_AIRCLEANER with no arg. It carries the same payload as the shared
 * Konke device request but fixes its own opcodes.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class EditKonkeAircleanerRequest extends SHRequest {
    private String name;
    private int roomId;

    public EditKonkeAircleanerRequest(int nodeId, String name, int roomId) {
        super(nodeId, OpcodeAndRequester.SET_KONKE_AIRCLEANER);
        this.name = name;
        this.roomId = roomId;

        JsonObject editKonkeDevice = new JsonObject();
        editKonkeDevice.addProperty("name", name);
        editKonkeDevice.addProperty("room_id", roomId + "");
        setArg(editKonkeDevice);
    }

    public EditKonkeAircleanerRequest(int nodeId) {
        super(nodeId, OpcodeAndRequester.DEL_KONKE_AIRCLEANER);
    }

    public String getName() {
        return name;
    }

    public int getRoomId() {
        return roomId;
    }
}
