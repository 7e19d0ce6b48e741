/*
 * Defines a switch state condition for a ZIGBEE_Switch. The caller supplies the subtype, and the
 * boolean state is turned into the "开" or "关" comparison value.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceSubType;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class SwitchCondition extends Condition {
    private boolean on;

    public SwitchCondition(int id, String gwMac, String mac, SHDeviceSubType shDeviceSubType, int channel, String name, boolean on) {
        super(id, gwMac, mac, channel, name, SHDeviceType.ZIGBEE_Switch, shDeviceSubType);
        this.on = on;
        // The comparison is fixed here, and on has no setter, so the two cannot drift apart.
        rightCompare(CompareType.Equal_To, on?"开":"关");
    }

    public boolean isOn() {
        return on;
    }
}
