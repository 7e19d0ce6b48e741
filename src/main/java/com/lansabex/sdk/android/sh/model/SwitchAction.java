/*
 * Holds an on or off action on a ZIGBEE_Switch channel. getOperation reads the flag at call time,
 * so setOn changes what is sent.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class SwitchAction extends Action {
    private boolean on;

    public SwitchAction(int id, boolean on, int channel, String name, int order) {
        super(id, SHDeviceType.ZIGBEE_Switch, channel, name, order);
        this.on = on;
    }

    /**
     * This short form passes no name or order up to Action.
     */
    public SwitchAction(int id, boolean on, int channel) {
        super(id, SHDeviceType.ZIGBEE_Switch, channel);
        this.on = on;
    }

    public boolean isOn() {
        return this.on;
    }

    public void setOn(boolean on) {
        this.on = on;
    }

    @Override
    public JsonElement getOperation() {
        // true becomes "开" and false becomes "关".
        return new JsonPrimitive(on ? "开" : "关");
    }
}
