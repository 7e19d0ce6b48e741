/*
 * Holds a fan coil unit's state: an on flag, a run mode, set and room temperatures, a fan speed,
 * timed-on and timed-off switches with their times, and a smart mode id with its work time, each
 * with a getter and setter. Temperatures and times are kept as strings exactly as given, with no
 * parsing or range check. The two enums turn text into mode and speed values and return null for
 * any name they do not match.
 */
package com.lansabex.sdk.android.sh.model;

public class ZigbeeFanCoilStatus extends ZigbeeDeviceStatus {
    private boolean on;
    private RUNMODEL runModel;
    /**
     * Kept as text, so any comparison or arithmetic needs the caller to parse it first.
     */
    private String setTemperature;
    private String roomTemperature;
    private FANSPEED speed;
    private boolean timingOnEnable;
    /**
     * Stored separately from timingOnEnable; setting one does not touch the other.
     */
    private String timingOnTime;
    private boolean timingOffEnable;
    private String timingOffTime;
    private int smartModelId;
    private int smartModelWorkTime;


    /**
     * No parent constructor is named, so the no-argument ZigbeeDeviceStatus constructor runs and
     * the online state starts as ONLINE.
     */
    public ZigbeeFanCoilStatus(boolean on, RUNMODEL runModel, String setTemperature, String roomTemperature, FANSPEED speed, boolean timingOnEnable, String timingOnTime, boolean timingOffEnable, String timingOffTime, int smartModelId, int smartModelWorkTime) {
        this.on = on;
        this.runModel = runModel;
        this.setTemperature = setTemperature;
        this.roomTemperature = roomTemperature;
        this.speed = speed;
        this.timingOnEnable = timingOnEnable;
        this.timingOnTime = timingOnTime;
        this.timingOffEnable = timingOffEnable;
        this.timingOffTime = timingOffTime;
        this.smartModelId = smartModelId;
        this.smartModelWorkTime = smartModelWorkTime;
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

    public String getSetTemperature() {
        return setTemperature;
    }

    public void setSetTemperature(String setTemperature) {
        this.setTemperature = setTemperature;
    }

    public String getRoomTemperature() {
        return roomTemperature;
    }

    public void setRoomTemperature(String roomTemperature) {
        this.roomTemperature = roomTemperature;
    }

    public FANSPEED getSpeed() {
        return speed;
    }

    public void setSpeed(FANSPEED speed) {
        this.speed = speed;
    }

    public boolean isTimingOnEnable() {
        return timingOnEnable;
    }

    public void setTimingOnEnable(boolean timingOnEnable) {
        this.timingOnEnable = timingOnEnable;
    }

    public String getTimingOnTime() {
        return timingOnTime;
    }

    public void setTimingOnTime(String timingOnTime) {
        this.timingOnTime = timingOnTime;
    }

    public boolean isTimingOffEnable() {
        return timingOffEnable;
    }

    public void setTimingOffEnable(boolean timingOffEnable) {
        this.timingOffEnable = timingOffEnable;
    }

    public String getTimingOffTime() {
        return timingOffTime;
    }

    public void setTimingOffTime(String timingOffTime) {
        this.timingOffTime = timingOffTime;
    }

    public int getSmartModelId() {
        return smartModelId;
    }

    public void setSmartModelId(int smartModelId) {
        this.smartModelId = smartModelId;
    }

    public int getSmartModelWorkTime() {
        return smartModelWorkTime;
    }

    public void setSmartModelWorkTime(int smartModelWorkTime) {
        this.smartModelWorkTime = smartModelWorkTime;
    }

    public enum RUNMODEL {
        WIND,
        COLD,
        HOT,
        DEHUMIDIFICATION;
        /**
         * Matches the exact constant name, so "COLD" gives COLD. Input such as "cold", "" or null
         * makes valueOf throw, and the catch turns that into null.
         */
        public static RUNMODEL parseValue(String value){
            try{
                return RUNMODEL.valueOf(value);
            }catch (Exception e){
                return null;
            }
        }

    }

    public enum FANSPEED {
        LOW,
        MID,
        HIGH,
        AUTO;
        /**
         * Works like RUNMODEL.parseValue, with "AUTO" accepted as a speed. Any other text gives
         * null, unlike the fresh-air SPEEDLELVEL, which falls back to LOW.
         */
        public static FANSPEED parseValue(String value){

            try{
                return FANSPEED.valueOf(value);
            }catch (Exception e){
                return null;
            }
        }

    }
}
