/*
 * Holds a shortcut panel's battery level, set once in the constructor with the device type fixed
 * as ZIGBEE_ShortcutPanel. It has no setter.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class ZigbeeShortcutPanelStatus extends ZigbeeDeviceStatus {
    /**
     * 电池电量
     */
    private int power;

    public ZigbeeShortcutPanelStatus(int power) {
        super(SHDeviceType.ZIGBEE_ShortcutPanel);
        this.power = power;
    }

    /**
     * 获取电池电量
     * @return
     */
    public int getPower() {
        return power;
    }
}
