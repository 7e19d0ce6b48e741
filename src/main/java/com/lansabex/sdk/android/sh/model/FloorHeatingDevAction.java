/*
 * Scene action for a ZIGBEE_FloorHeatingDev device, producing the same "开"/"关" text as
 * FloorHeatingAction. Only the device type passed to Action differs.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

/**
 * 地暖家电
 */
public class FloorHeatingDevAction extends Action {

    private boolean on;
    public FloorHeatingDevAction(int scenedId, boolean open, int deviceId, String name, int gatewayId) {
        super(scenedId, SHDeviceType.ZIGBEE_FloorHeatingDev, deviceId, name, gatewayId);
        this.on = open;
    }

    public boolean isOn() {
        return on;
    }

    @Override
    public JsonElement getOperation() {
        String op = on ? "开" : "关";
        return new JsonPrimitive(op);
    }
}
