/*
 * Builds Hue light requests for one node. The one-argument constructor sends DEL_HUE_LIGHT with no
 * arg, and the other sends SET_HUE_LIGHT with name, icon and room id.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class EditHueRequest extends SHRequest {
    private String name;
    private String icon;
    private int roomId;

    /**
     * No arg is set, and name, icon and roomId keep their defaults of null, null and 0.
     */
    public EditHueRequest(int nodeId) {
        super(nodeId, OpcodeAndRequester.DEL_HUE_LIGHT);
    }

    public EditHueRequest(int nodeId, String name, String icon, int roomId) {
        super(nodeId, OpcodeAndRequester.SET_HUE_LIGHT);
        this.name = name;
        this.icon = icon;
        this.roomId = roomId;

        JsonObject editHue = new JsonObject();
        editHue.addProperty("name", name);
        editHue.addProperty("icon", icon);
        // The room id goes out as a string, e.g. 4 becomes "4".
        editHue.addProperty("room_id", roomId + "");
        setArg(editHue);
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public int getRoomId() {
        return roomId;
    }
}
