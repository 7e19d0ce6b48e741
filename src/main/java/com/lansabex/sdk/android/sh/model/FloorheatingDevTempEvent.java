/*
 * Push event pairing a device id with its set temperature. The constructor stores its dev_temper
 * argument in setTemp, so the sample below becomes device 3 at 30.0.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * 地暖设置温度事件
 */
public class FloorheatingDevTempEvent extends PushEvent {

    /**
     * deviceId : 3
     * dev_temper : 30.0
     */

    private int deviceId;
    /**
     * Kept as a double, so half-degree set points such as 30.5 are preserved.
     */
    private double setTemp;

    public FloorheatingDevTempEvent(int deviceId, double dev_temper) {
        this.deviceId = deviceId;
        this.setTemp = dev_temper;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public double getSetTemp() {
        return setTemp;
    }

    public void setSetTemp(double setTemp) {
        this.setTemp = setTemp;
    }
}
