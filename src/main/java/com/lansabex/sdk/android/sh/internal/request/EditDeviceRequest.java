/*
 * Edits a node device's name, icon and room, and keeps those values and the device id so the
 * getters can return what was sent.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

/**
 * 编辑node设备
 */
public class EditDeviceRequest extends SHRequest {

    private int id;
    private String name;
    private String icon;
    private int roomId;

    public EditDeviceRequest(int devId, String devName, String devIcon, int roomId) {
        // devId is passed as the first super argument, the slot that other requests here fill with
        // a gateway id.
        super(devId, OpcodeAndRequester.SETUP_NODE);
        this.id = devId;
        this.name = devName;
        this.icon = devIcon;
        this.roomId = roomId;
        JsonObject content = new JsonObject();
        content.addProperty("name", devName);
        content.addProperty("device_icon", devIcon);
        // The room id is sent as a string, so 5 becomes "5", and device_pos is always the fixed
        // value "1".
        content.addProperty("room_id", String.valueOf(roomId));
        content.addProperty("device_pos", "1");
        setArg(content);
    }

    public int getId() {
        return id;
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
