/*
 * Holds a door contact's on flag and power reading. The constructor sets both once and tags the
 * status with SHDeviceType.ZIGBEE_DoorContact, and no setters change them later.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class ZigbeeDoorContactStatus extends ZigbeeDeviceStatus {
    private boolean on;
    private int power;

    public ZigbeeDoorContactStatus(boolean on, int power) {
        super(SHDeviceType.ZIGBEE_DoorContact);
        this.on = on;
        this.power = power;
    }

    public boolean isOn() {
        return on;
    }

    public int getPower() {
        return power;
    }
}
