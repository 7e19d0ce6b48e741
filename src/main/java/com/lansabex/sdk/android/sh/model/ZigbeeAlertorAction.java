package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

/**
 * Holds an on or off action for a ZIGBEE_Alertor, sent as "开" for true or "关" for false.
 */
public class ZigbeeAlertorAction extends Action {
    private boolean on;

    public ZigbeeAlertorAction(int id, boolean on, int channel, String name, int order) {
        super(id, SHDeviceType.ZIGBEE_Alertor, channel, name, order);
        this.on = on;
    }

    public boolean isOn() {
        return on;
    }

    @Override
    public JsonElement getOperation() {
        return new JsonPrimitive(on ? "开" : "关");
    }
}
