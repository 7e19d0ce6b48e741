/*
 * Holds a snapshot of a fresh-air unit's state: a power flag, a run mode, a fan speed, filter work
 * and alarm times, the current temperature and an off-time string, each with a plain getter and
 * setter. The constructor tags the status with SHDeviceType.ZIGBEE_ChopinFreshAir through the
 * parent constructor. The two nested enums turn raw text into mode and speed values. RUNMODEL
 * matches constant names and yields null when none fit. SPEEDLELVEL matches the codes "1" to "3"
 * and falls back to LOW.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class ZigbeeChopinFreshAirStatus extends ZigbeeDeviceStatus {
    private boolean on;
    private RUNMODEL runModel;
    private SPEEDLELVEL speed;
    private int filterScreenWorkTime;
    private double curTemperature;
    private String timeOff;
    private int filterScreenAlarmTime;

    public ZigbeeChopinFreshAirStatus(boolean on, RUNMODEL runModel, SPEEDLELVEL speed, int filterScreenWorkTime, double curTemperature, String timeOff, int filterScreenAlarmTime) {
        super(SHDeviceType.ZIGBEE_ChopinFreshAir);
        this.on = on;
        this.runModel = runModel;
        this.speed = speed;
        this.filterScreenWorkTime = filterScreenWorkTime;
        this.curTemperature = curTemperature;
        this.timeOff = timeOff;
        this.filterScreenAlarmTime = filterScreenAlarmTime;
    }

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
    }

    public RUNMODEL getRunModel() {
        return runModel;
    }

    public void setRunModel(RUNMODEL runModel) {
        this.runModel = runModel;
    }

    public SPEEDLELVEL getSpeed() {
        return speed;
    }

    public void setSpeed(SPEEDLELVEL speed) {
        this.speed = speed;
    }

    public int getFilterScreenWorkTime() {
        return filterScreenWorkTime;
    }

    public void setFilterScreenWorkTime(int filterScreenWorkTime) {
        this.filterScreenWorkTime = filterScreenWorkTime;
    }

    public double getCurTemperature() {
        return curTemperature;
    }

    public void setCurTemperature(double curTemperature) {
        this.curTemperature = curTemperature;
    }

    public String getTimeOff() {
        return timeOff;
    }

    public void setTimeOff(String timeOff) {
        this.timeOff = timeOff;
    }

    public int getFilterScreenAlarmTime() {
        return filterScreenAlarmTime;
    }

    public void setFilterScreenAlarmTime(int filterScreenAlarmTime) {
        this.filterScreenAlarmTime = filterScreenAlarmTime;
    }

    public enum RUNMODEL {
        AUTO,
        MANUAL;
        /**
         * Matches by exact, case-sensitive constant name through valueOf, so "AUTO" gives AUTO.
         * Input such as "auto", "" or null makes valueOf throw, and the catch turns that into
         * null, so callers must handle a null mode.
         */
        public static RUNMODEL parseValue(String value){
            try{
                return RUNMODEL.valueOf(value);
            }catch (Exception e){
                return null;
            }
        }

    }

    public enum SPEEDLELVEL {
        LOW("1"),
        MID("2"),
        HIGH("3");
        /**
         * Wire code that parseValue compares the input against.
         */
        private String mValue;

        SPEEDLELVEL(String value) {
            this.mValue = value;
        }

        public static SPEEDLELVEL parseValue(String value) {
            // Starting at LOW means an unmatched code never yields null. parseValue("2") returns
            // MID, but "4", "" or null all return LOW, since equals against null is false for
            // every code.
            SPEEDLELVEL result = LOW;
            SPEEDLELVEL[] enums = SPEEDLELVEL.values();
            for (SPEEDLELVEL e : enums) {
                if (e.mValue.equals(value)) {
                    result = e;
                    break;
                }
            }
            return result;
        }
    }
}
