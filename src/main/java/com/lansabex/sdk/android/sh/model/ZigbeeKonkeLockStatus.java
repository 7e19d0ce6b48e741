/*
 * Lock status whose device type is fixed to SHDeviceType.ZIGBEE_KonkeLock through the parent. The
 * constructor takes the on flag and power, while dateTime is optional and null until setDateTime
 * runs. All three fields can be changed later through setters.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceType;

/**
 * Konke lock status: door open state, battery power and the lock's time as "y-m-d h:m:s".
 */
public class ZigbeeKonkeLockStatus extends ZigbeeDeviceStatus {
    private boolean on;
    /**
     * power is a raw int with no range applied here.
     */
    private int power;
    private String dateTime;

    public ZigbeeKonkeLockStatus(boolean on, int power) {
        super(SHDeviceType.ZIGBEE_KonkeLock);
        this.on = on;
        this.power = power;
    }

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
    }

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }
}
