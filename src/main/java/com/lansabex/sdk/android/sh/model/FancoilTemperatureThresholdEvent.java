/*
 * Push event carrying lower and upper temperature thresholds for one device, filled through
 * setters. The sample below gives 20 and 35 for device 24.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * 风机盘管温度阀值事件
 */
public class FancoilTemperatureThresholdEvent extends PushEvent {
    /**
     * up_temperature : 35
     * deviceId : 24
     * down_temperature : 20
     */

    private int deviceId;
    /**
     * Whole degrees only, since both are ints. Nothing here enforces that down_temperature stays
     * below up_temperature.
     */
    private int down_temperature;
    private int up_temperature;

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public int getDown_temperature() {
        return down_temperature;
    }

    public void setDown_temperature(int down_temperature) {
        this.down_temperature = down_temperature;
    }

    public int getUp_temperature() {
        return up_temperature;
    }

    public void setUp_temperature(int up_temperature) {
        this.up_temperature = up_temperature;
    }
}
