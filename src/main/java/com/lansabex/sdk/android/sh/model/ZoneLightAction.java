/*
 * Scene action that turns all lights in a zone on or off. It is built with id -1, and getOperation
 * renders the flag as 全开 for on and 全关 for off.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class ZoneLightAction extends Action {

    private boolean on;

    public ZoneLightAction(boolean on,int sortIndex, int roomId, String name) {
        super(-1, SHDeviceType.VIRTUAL_ZONE_LIGHT,roomId,name,sortIndex);
        this.on = on;
    }

    public boolean isOn() {
        return on;
    }

    @Override
    public JsonElement getOperation() {
        return new JsonPrimitive(on?"全开":"全关");
    }
}
