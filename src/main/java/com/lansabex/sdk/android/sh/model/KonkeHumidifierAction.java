/*
 * An action that switches a humidifier on or off; its device type is fixed.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

/**
 * Konke加湿器动作
 */
public class KonkeHumidifierAction extends Action {

    private boolean on;

    public KonkeHumidifierAction(int nodeId, boolean on, int suffix, String deviceName, int roomId) {
        super(nodeId, SHDeviceType.NET_KonkeHumidifier, suffix, deviceName, roomId);
        this.on = on;
    }

    public boolean isOn() {
        return on;
    }

    /**
     * Sends 开 when on and 关 when off as a JSON string, the same labels the other on/off actions
     * use.
     */
    @Override
    public JsonElement getOperation() {
        return new JsonPrimitive(on ? "开" : "关");
    }

}
