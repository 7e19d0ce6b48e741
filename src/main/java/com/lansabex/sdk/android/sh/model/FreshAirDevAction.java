/*
 * Defines a scene or timer action that switches a Zigbee fresh-air device on or off; it passes
 * ZIGBEE_FreshAirDev to the base Action and exposes the flag as its operation.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class FreshAirDevAction extends Action{
    private boolean on;

    public FreshAirDevAction(int nodeId, boolean on, int delay, String roadCode, int deviceId) {
        super(nodeId, SHDeviceType.ZIGBEE_FreshAirDev, delay, roadCode, deviceId);
        this.on = on;
    }

    public boolean isOn() {
        return on;
    }

    /**
     * Returns the Chinese word for on ("开") when on is true and for off ("关") otherwise, as a JSON
     * string primitive.
     */
    @Override
    public JsonElement getOperation() {
        return new JsonPrimitive(on ? "开" : "关");
    }
}
