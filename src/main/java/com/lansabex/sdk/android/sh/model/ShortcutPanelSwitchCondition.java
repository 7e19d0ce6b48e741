/*
 * Builds a condition on a shortcut panel that is always fixed to the "开" state. The real type is
 * pinned to the door access shortcut panel, and the on flag is never false.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceRealType;
import com.lansabex.sdk.android.sh.common.SHDeviceSubType;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class ShortcutPanelSwitchCondition extends Condition {
    private boolean on;

    public ShortcutPanelSwitchCondition(int id, String gwMac, String mac, int channel, String name) {
        super(id, gwMac, mac, channel, name, SHDeviceType.ZIGBEE_ShortcutPanel, SHDeviceSubType.UNKOWN);
        // Set after super, overriding whatever real type the base constructor left for the
        // ZIGBEE_ShortcutPanel type.
        this.setRealType(SHDeviceRealType.KONKE_ZIGBEE_DOOR_ACCESS_SHORTCUTPANEL);
        this.on = true;
        // The comparison value is fixed, so this condition cannot be built for the off state.
        rightCompare(CompareType.Equal_To, "开");
    }

    public boolean isOn() {
        return on;
    }
}
