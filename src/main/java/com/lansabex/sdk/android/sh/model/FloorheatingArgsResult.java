/*
 * SHResult holding seven floor-heating parameters. Each is a plain int with a getter and setter
 * pair that does no conversion or range check, so every value reads 0 until it is set.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * 地暖上报数据
 */
public class FloorheatingArgsResult extends SHResult {

    private int sensorCompensation;
    private int startTemperatureDiff;
    /**
     * Sensor type, button lock and day-off type are stored as int codes rather than enums or
     * booleans, so their meaning is left to the caller.
     */
    private int sensorType ;
    /**
     * Low and high protection limits are independent ints. Nothing here keeps the low limit below
     * the high one.
     */
    private int lowTemperatureProtection ;
    private int highTemperatureProtection ;
    private int buttonLock ;
    private int dayOffType ;

    public int getSensorCompensation() {
        return sensorCompensation;
    }

    public void setSensorCompensation(int sensorCompensation) {
        this.sensorCompensation = sensorCompensation;
    }

    public int getStartTemperatureDiff() {
        return startTemperatureDiff;
    }

    public void setStartTemperatureDiff(int startTemperatureDiff) {
        this.startTemperatureDiff = startTemperatureDiff;
    }

    public int getSensorType() {
        return sensorType;
    }

    public void setSensorType(int sensorType) {
        this.sensorType = sensorType;
    }

    public int getLowTemperatureProtection() {
        return lowTemperatureProtection;
    }

    public void setLowTemperatureProtection(int lowTemperatureProtection) {
        this.lowTemperatureProtection = lowTemperatureProtection;
    }

    public int getHighTemperatureProtection() {
        return highTemperatureProtection;
    }

    public void setHighTemperatureProtection(int highTemperatureProtection) {
        this.highTemperatureProtection = highTemperatureProtection;
    }

    public int getButtonLock() {
        return buttonLock;
    }

    public void setButtonLock(int buttonLock) {
        this.buttonLock = buttonLock;
    }

    public int getDayOffType() {
        return dayOffType;
    }

    public void setDayOffType(int dayOffType) {
        this.dayOffType = dayOffType;
    }
}
