/*
 * Scene action for a ZIGBEE_FloorHeatingManager device. Unlike the single-device actions, it sends
 * "全开" (all on) or "全关" (all off), chosen by the flag fixed at construction.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

/**
 * 地暖管理器动作
 */
public class FloorHeatingManagerAction extends Action {

    private boolean on;
    public FloorHeatingManagerAction(int scenedId, boolean open, int deviceId, String name, int gatewayId) {
        super(scenedId, SHDeviceType.ZIGBEE_FloorHeatingManager, deviceId, name, gatewayId);
        this.on = open;
    }

    public boolean isOn() {
        return on;
    }

    @Override
    public JsonElement getOperation() {
        String op = on ? "全开" : "全关";
        return new JsonPrimitive(op);
    }
}
