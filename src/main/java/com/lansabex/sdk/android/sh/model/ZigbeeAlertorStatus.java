/*
 * Holds a ZIGBEE_Alertor reading: an alarm flag and sound, power and battery integers, each
 * read-only after construction.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class ZigbeeAlertorStatus extends ZigbeeDeviceStatus {
    private boolean alarm;
    private int sound;
    private int power;
    private int battery;

    /**
     * The integers are kept as given, with no range checks.
     */
    public ZigbeeAlertorStatus(boolean alarm, int sound, int power, int battery) {
        super(SHDeviceType.ZIGBEE_Alertor);
        this.alarm = alarm;
        this.sound = sound;
        this.power = power;
        this.battery = battery;
    }

    public boolean isAlarm() {
        return alarm;
    }

    public int getSound() {
        return sound;
    }

    public int getPower() {
        return power;
    }

    public int getBattery() {
        return battery;
    }
}
