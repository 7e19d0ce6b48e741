/*
 * Defines a condition on a ZIGBEE_WaterValueSwitch with an unknown subtype. It matches "开" when on
 * is true and "关" otherwise, and the flag is fixed at construction.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceSubType;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class WaterValueSwitchCondition extends Condition {
    private boolean on;

    public WaterValueSwitchCondition(int id, String gwMac, String mac, int channel, String name, boolean on) {
        super(id, gwMac, mac, channel, name, SHDeviceType.ZIGBEE_WaterValueSwitch, SHDeviceSubType.UNKOWN);
        this.on = on;
        rightCompare(CompareType.Equal_To, on ? "开" : "关");
    }

    public boolean isOn() {
        return on;
    }
}
