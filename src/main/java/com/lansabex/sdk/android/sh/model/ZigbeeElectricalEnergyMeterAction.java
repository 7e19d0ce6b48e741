/*
 * Builds an on or off action for an energy meter. It passes the id, flag, function id and order to
 * the parent with the type SHDeviceType.ZIGBEE_ElectricalEnergyMeter.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class ZigbeeElectricalEnergyMeterAction extends Action{
    private boolean on;

    public ZigbeeElectricalEnergyMeterAction(int deviceId, boolean on, int flag, String funID, int order) {
        super(deviceId, SHDeviceType.ZIGBEE_ElectricalEnergyMeter, flag, funID, order);
        this.on = on;
        
    }

    public boolean isOn() {
        return on;
    }

    @Override
    public JsonElement getOperation() {
        // Serialized as a JSON string primitive holding the Chinese word for on ("开") or off
        // ("关"), not as a boolean.
        return new JsonPrimitive(on ? "开" : "关");
    }
}
