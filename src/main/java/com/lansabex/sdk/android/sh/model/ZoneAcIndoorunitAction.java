/*
 * Scene action that switches a zone's indoor units all on or all off. It is built with id -1, and
 * the constructor passes roomId before sortIndex to Action. getOperation sends 全开 or 全关 as a JSON
 * string.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

/**
 * 场景使用-室内机
 */

public class ZoneAcIndoorunitAction extends Action {

    private boolean on;

    public ZoneAcIndoorunitAction(boolean on,int sortIndex, int roomId, String name) {
        super(-1, SHDeviceType.VIRTUAL_ZONE_AC,roomId,name,sortIndex);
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
