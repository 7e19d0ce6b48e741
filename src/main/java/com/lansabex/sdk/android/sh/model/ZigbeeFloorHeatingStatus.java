/*
 * Holds a snapshot of a floor-heating device's state: power, automatic or manual run mode, target
 * and measured temperature, the device clock as text and the weekday, plus an optional off-time
 * and a list of schedule slots. The constructor fixes the parent's device type as
 * ZIGBEE_FloorHeating and fills the core readings. timeOff and settingZones stay null until their
 * setters are called. Each SettingZone pairs a workday or rest-day type, a slot index and an hour
 * and minute with its own whole-number target temperature. Every value can be changed through
 * plain setters, none of which check ranges.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceType;

import java.io.Serializable;
import java.util.List;

/**
 * SDS一代智能地暖、智能地暖控制器 状态
 */
public class ZigbeeFloorHeatingStatus extends ZigbeeDeviceStatus {

    /**
     * 运行状态
     */
    private boolean on;

    /**
     * 运行模式
     */
    private RUNMODEL runModel;

    /**
     * 设置温度
     */
    private double workTemperature;

    /**
     * 实时温度
     */
    private int currentTemperature;

    /**
     * 系统时间
     */
    private String systemTime;

    /**
     * 星期
     */
    private int weekDay;

    /**
     * 定时关闭时间
     */
    private String timeOff;

    /**
     * 时区设置
     */
    private List<SettingZone> settingZones;


    /**
     * The target temperature is a double but the measured one is an int, so a reading such as 21.5
     * keeps its fraction only when it is passed as workTemperature.
     */
    public ZigbeeFloorHeatingStatus(boolean on, RUNMODEL runModel, double workTemperature,
                                    int currentTemperature, String systemTime, int weekDay) {
        // The type is fixed here rather than taken from the caller, so every instance hands
        // ZIGBEE_FloorHeating to the parent constructor.
        super(SHDeviceType.ZIGBEE_FloorHeating);
        this.on = on;
        this.runModel = runModel;
        this.workTemperature = workTemperature;
        this.currentTemperature = currentTemperature;
        // Stored as text without parsing or a format check.
        this.systemTime = systemTime;
        // Stored as given, with no range check on the weekday number.
        this.weekDay = weekDay;
    }

    /**
     * Null unless setTimeOff has been called, because no constructor sets it.
     */
    public String getTimeOff() {
        return timeOff;
    }

    public void setTimeOff(String timeOff) {
        this.timeOff = timeOff;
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

    public double getWorkTemperature() {
        return workTemperature;
    }

    /**
     * Takes an int, which widens to the double field, so a value set here is always a whole number
     * even though the constructor accepts fractions.
     */
    public void setWorkTemperature(int workTemperature) {
        this.workTemperature = workTemperature;
    }

    public int getCurrentTemperature() {
        return currentTemperature;
    }

    public void setCurrentTemperature(int currentTemperature) {
        this.currentTemperature = currentTemperature;
    }

    public String getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(String systemTime) {
        this.systemTime = systemTime;
    }

    public int getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(int weekDay) {
        this.weekDay = weekDay;
    }

    /**
     * 获取设置时区
     *
     * @return
     */
    public List<SettingZone> getSettingZones() {
        // Returns the same list object that is held, so changes the caller makes to it show up
        // here. Null until setSettingZones is called.
        return settingZones;
    }


    /**
     * 设置时区
     *
     * @param settingZones
     */
    public void setSettingZones(List<SettingZone> settingZones) {
        // Keeps the reference as passed, without copying it. Null is accepted.
        this.settingZones = settingZones;
    }

    /**
     * 日期类型
     */
    public enum DAYTYPE {
        /**
         * 工作日
         */
        WORKDAY,
        /**
         * 休息日
         */
        OFFDAY
    }

    /**
     * 运行模式
     */
    public enum RUNMODEL {
        /**
         * 自动
         */
        AUTO,
        /**
         * 手动
         */
        MANUAL
    }


    /**
     * 地暖时区
     */
    public static class SettingZone implements Serializable {

        /**
         * Fixes the serialized form's version, so SettingZone objects written with this value can
         * be read back while the value stays the same.
         */
        private static final long serialVersionUID = 1L;

        /**
         * 地暖时区
         *
         * @param dayType         日期类型
         * @param timeZoneIndex   时区编号
         * @param timeZoneHour    时区时间（时）
         * @param timeZoneMinute  时区时间（分）
         * @param workTemperature 设置温度
         */
        public SettingZone(DAYTYPE dayType, int timeZoneIndex, int timeZoneHour,
                           int timeZoneMinute, int workTemperature) {
            // None of these values is checked, so an hour of 25 or a negative index is stored
            // unchanged.
            this.dayType = dayType;
            this.timeZoneIndex = timeZoneIndex;
            this.timeZoneHour = timeZoneHour;
            this.timeZoneMinute = timeZoneMinute;
            this.workTemperature = workTemperature;
        }

        /**
         * 日期类型 0 :工作日 1 :休息日
         */
        private DAYTYPE dayType;
        /**
         * 时区编号
         */
        private int timeZoneIndex;
        /**
         * 时区时间（时）
         */
        private int timeZoneHour;
        /**
         * 时区时间（分）
         */
        private int timeZoneMinute;
        /**
         * 设置温度
         */
        private int workTemperature;

        /**
         * 获取日期类型
         * 日期类型 0 :工作日 1 :休息日
         */
        public DAYTYPE getDayType() {
            // The 0 and 1 in the field comment match the enum ordinals: WORKDAY.ordinal() is 0 and
            // OFFDAY.ordinal() is 1.
            return dayType;
        }

        /**
         * 获取时区编号
         *
         * @return
         */
        public int getTimeZoneIndex() {
            return timeZoneIndex;
        }

        /**
         * 获取时区时间（时）
         *
         * @return
         */
        public int getTimeZoneHour() {
            return timeZoneHour;
        }

        /**
         * 获取时区时间（分）
         *
         * @return
         */
        public int getTimeZoneMinute() {
            return timeZoneMinute;
        }


        /**
         * 获取设置温度
         *
         * @return
         */
        public int getWorkTemperature() {
            return workTemperature;
        }


        /**
         * 设置日期类型 0 :工作日 1 :休息日
         *
         * @param dayType
         */
        public void setDayType(DAYTYPE dayType) {
            this.dayType = dayType;
        }


        /**
         * 设置时区编号
         *
         * @param timeZoneIndex
         */
        public void setTimeZoneIndex(int timeZoneIndex) {
            this.timeZoneIndex = timeZoneIndex;
        }

        /**
         * 设置时区时间（时）
         *
         * @param timeZoneHour
         */
        public void setTimeZoneHour(int timeZoneHour) {
            this.timeZoneHour = timeZoneHour;
        }

        /**
         * 设置时区时间（分）
         *
         * @param timeZoneMinute
         */
        public void setTimeZoneMinute(int timeZoneMinute) {
            this.timeZoneMinute = timeZoneMinute;
        }

        /**
         * 设置设置温度
         *
         * @param workTemperature
         */
        public void setWorkTemperature(int workTemperature) {
            // This is the slot's own target, separate from the device-level workTemperature of the
            // enclosing status.
            this.workTemperature = workTemperature;
        }
    }


}
