/*
 * Base for the Zigbee status types, adding an online state that starts as ONLINE and changes only
 * through setOnlineState.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class ZigbeeDeviceStatus extends DeviceStatus {
    private DeviceOnlineState onlineState = DeviceOnlineState.ONLINE;

    public ZigbeeDeviceStatus() {
    }

    public ZigbeeDeviceStatus(SHDeviceType type) {
    }

    public DeviceOnlineState getOnlineState() {
        return onlineState;
    }

    public void setOnlineState(DeviceOnlineState onlineState) {
        this.onlineState = onlineState;
    }
}
