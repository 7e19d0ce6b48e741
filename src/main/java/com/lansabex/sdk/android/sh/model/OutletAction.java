/*
 * Action that switches an outlet on or off. getOperation reports the state as one of two fixed
 * text values, chosen by the on flag.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class OutletAction extends Action {

    private boolean on;

    public OutletAction(int actionId, boolean on, int deviceId, String name, int roomId) {
        super(actionId, SHDeviceType.ZIGBEE_Outlet, deviceId, name, roomId);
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
