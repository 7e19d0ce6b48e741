/*
 * Immutable switch status: the parent fixes the device type to SHDeviceType.ZIGBEE_Switch, and the
 * constructor fixes the on flag.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceType;

/**
 * Zigbee switch status.
 */
public class ZigbeeSwitchStatus extends ZigbeeDeviceStatus {
    private boolean on;

    public ZigbeeSwitchStatus(boolean on) {
        super(SHDeviceType.ZIGBEE_Switch);
        this.on = on;
    }

    public boolean isOn() {
        return on;
    }
}
