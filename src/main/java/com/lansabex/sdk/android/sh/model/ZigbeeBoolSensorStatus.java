/*
 * Holds a ZIGBEE_BoolSensor reading: a normal flag, dismantle, low-power and probe fall-off alarm
 * flags, and a battery level.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class ZigbeeBoolSensorStatus extends ZigbeeDeviceStatus {
    private boolean normal;
    private boolean dismantle;
    private boolean lowPower;
    private boolean probeFalloff;
    private int battery;

    /**
     * The flags are independent. For example, normal can be true while lowPower is also true,
     * since nothing here ties them together.
     */
    public ZigbeeBoolSensorStatus(boolean normal, boolean dismantle,boolean lowPower, boolean probeFalloff, int battery) {
        super(SHDeviceType.ZIGBEE_BoolSensor);
        this.normal = normal;
        this.dismantle = dismantle;
        this.lowPower = lowPower;
        this.probeFalloff = probeFalloff;
        this.battery = battery;
    }

    public boolean isNormal() {
        return normal;
    }

    public boolean isDismantle() {
        return dismantle;
    }

    public boolean isLowPower() {
        return lowPower;
    }

    public boolean isProbeFalloff() {
        return probeFalloff;
    }

    public int getBattery() {
        return battery;
    }

    /**
     * Battery is the only value that can change after construction; the four flags are fixed.
     */
    public void setBattery(int battery) {
        this.battery = battery;
    }
}
