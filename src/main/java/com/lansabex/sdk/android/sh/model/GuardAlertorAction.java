/*
 * An action that switches an alarm device on or off within a scene or rule; the constructor fixes
 * its device type.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

/**
 * 告警器动作
 */
public class GuardAlertorAction extends Action {

    private boolean on;

    public GuardAlertorAction(int nodeId, boolean on, int suffix, String deviceName, int roomId) {
        super(nodeId, SHDeviceType.ZIGBEE_433GuardAlertor, suffix, deviceName, roomId);
        this.on = on;
    }

    public boolean isOn() {
        return on;
    }

    /**
     * Sends the literal 开 when on and 关 when off, as a bare JSON string.
     */
    @Override
    public JsonElement getOperation() {
        return new JsonPrimitive(on ? "开" : "关");
    }

}
