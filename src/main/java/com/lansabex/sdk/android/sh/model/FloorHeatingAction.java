/*
 * Scene action for a ZIGBEE_FloorHeating device. Its operation is the text "开" (on) when the flag
 * fixed at construction is true, and "关" (off) otherwise.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

/**
 * 地暖动作
 */
public class FloorHeatingAction extends Action {

    private boolean on;
    public FloorHeatingAction(int scenedId, boolean open, int deviceId, String name, int gatewayId) {
        super(scenedId, SHDeviceType.ZIGBEE_FloorHeating, deviceId, name, gatewayId);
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
