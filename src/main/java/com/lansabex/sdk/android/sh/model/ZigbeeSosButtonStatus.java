/*
 * Holds the reported state of a Zigbee SOS button: an on flag, a battery reading and a low-power
 * flag, each readable and writable through plain accessors.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class ZigbeeSosButtonStatus extends ZigbeeDeviceStatus {
    private boolean on;
    private int battery;
    private boolean lowPower;

    /**
     * Tags the status with the SOS button device type and assumes a full battery of 100; lowPower
     * stays false until it is set.
     */
    public ZigbeeSosButtonStatus(boolean on) {
        super(SHDeviceType.ZIGBEE_SOSButton);
        this.on = on;
        this.battery = 100;
    }

    public ZigbeeSosButtonStatus(boolean on, int battery, boolean lowPower) {
        this.on = on;
        this.battery = battery;
        this.lowPower = lowPower;
    }

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
    }

    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    public boolean isLowPower() {
        return lowPower;
    }

    public void setLowPower(boolean lowPower) {
        this.lowPower = lowPower;
    }
}
