/*
 * Holds a fresh-air unit's state: power, automatic or manual run mode, heat-exchange or
 * direct-exhaust work mode, fan speed level, PM2.5 and CO2 readings kept as text, filter condition
 * and filter working time. The constructor fixes the parent's device type as ZIGBEE_FreshAir and
 * sets all eight fields, and the setters then overwrite single values. Each of the four nested
 * enums has a parseValue that turns a constant's exact name into that constant and returns null
 * for anything else, so callers must handle a null result.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceType;

/**
 * SDS一代智能新风系统 状态
 */
public class ZigbeeFreshAirStatus extends ZigbeeDeviceStatus {

    /**
     * 是否开启
     */
    private boolean on;

    /**
     * 运行模式
     */
    private RUNMODEL runModel;

    /**
     * 工作模式
     */
    private WORKMODEL workModel;

    /**
     * 风速等级
     */
    private SPEEDLELVEL speed;

    /**
     * pm2.5 浓度
     */
    private String pm25;

    /**
     * 二氧化碳浓度
     */
    private String co2;

    /**
     * 滤芯状态
     */
    private FilterScreenStatus filterScreenStatus;

    /**
     * 滤芯使用时长
     */
    private int filterScreenWorkTime;

    /**
     *
     * 构造方法
     *
     * @param on 是否开启
     * @param runModel 运行模式
     * @param workModel 工作模式
     * @param level   风速等级
     * @param pm25 pm25
     * @param co2 二氧化碳
     * @param filterScreenStatus 滤芯状态
     * @param filterScreenWorkTime 滤芯工作时长
     */
    public ZigbeeFreshAirStatus(boolean on, RUNMODEL runModel, WORKMODEL workModel, SPEEDLELVEL level,
                                String pm25, String co2, FilterScreenStatus filterScreenStatus, int filterScreenWorkTime) {
        // The type is fixed, so the caller cannot pass any other device type to the parent.
        super(SHDeviceType.ZIGBEE_FreshAir);
        this.on = on;
        this.runModel = runModel;
        this.workModel = workModel;
        // The parameter named level ends up in the speed field.
        this.speed = level;
        this.pm25 = pm25;
        this.co2 = co2;
        this.filterScreenStatus = filterScreenStatus;
        this.filterScreenWorkTime = filterScreenWorkTime;
    }

    /** 获取是否开启 */
    public boolean isOn() {
        return on;
    }

    /**
     * 设置是否开启
     *
     * @param on
     */
    public void setOn(boolean on) {
        this.on = on;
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
        MANUAL;

        /**
         * valueOf matches the exact, case-sensitive name. For example, "AUTO" gives AUTO, while
         * "auto" or "" throws IllegalArgumentException and null throws NullPointerException. Both
         * exceptions are caught here and turned into a null return.
         */
        public static RUNMODEL parseValue(String value) {
            try {
                return RUNMODEL.valueOf(value);
            } catch (Exception e) {
                return null;
            }
        }
    }

    /**
     * 工作模式
     */
    public enum WORKMODEL {
        /**
         * 全热交换模式
         */
        TOTAL_HEAT_EXCHANGE,
        /**
         * 直排模式
         */
        AIR_PURGE;

        /**
         * Uses the same lookup as RUNMODEL.parseValue: an exact constant name gives that constant,
         * and anything else gives null.
         */
        public static WORKMODEL parseValue(String value) {
            try {
                return WORKMODEL.valueOf(value);
            } catch (Exception e) {
                return null;
            }
        }
    }

    /**
     * 滤芯状态
     */
    public enum FilterScreenStatus {
        /**
         * 正常
         */
        NORMAL,
        /**
         * 需要清洗
         */
        CLEAN,
        /**
         * 需要更换
         */
        REPLACE;

        /**
         * An unmatched or null name gives null here, not NORMAL.
         */
        public static FilterScreenStatus parseValue(String value) {
            try {
                return FilterScreenStatus.valueOf(value);
            } catch (Exception e) {
                return null;
            }
        }
    }

    /**
     * 风速等级
     */
    public enum SPEEDLELVEL {
        /**
         * 停止
         */
        STOP,
        /**
         * 低
         */
        LOW,
        /**
         * 中
         */
        MID,
        /**
         * 高
         */
        HIGH;

        /**
         * An unmatched name gives null, not STOP, so a failed parse can be told apart from a
         * stopped fan.
         */
        public static SPEEDLELVEL parseValue(String value) {
            try {
                return SPEEDLELVEL.valueOf(value);
            } catch (Exception e) {
                return null;
            }
        }
    }

    public RUNMODEL getRunModel() {
        return runModel;
    }

    public void setRunModel(RUNMODEL runModel) {
        this.runModel = runModel;
    }

    public WORKMODEL getWorkModel() {
        return workModel;
    }

    public void setWorkModel(WORKMODEL workModel) {
        this.workModel = workModel;
    }

    public SPEEDLELVEL getSpeed() {
        return speed;
    }

    public void setSpeed(SPEEDLELVEL speed) {
        this.speed = speed;
    }

    /**
     * Returned as the same text that was stored, without parsing it.
     */
    public String getPm25() {
        return pm25;
    }

    public void setPm25(String pm25) {
        this.pm25 = pm25;
    }

    public String getCo2() {
        return co2;
    }

    public void setCo2(String co2) {
        this.co2 = co2;
    }

    public FilterScreenStatus getFilterScreenStatus() {
        return filterScreenStatus;
    }

    public void setFilterScreenStatus(FilterScreenStatus filterScreenStatus) {
        this.filterScreenStatus = filterScreenStatus;
    }

    public int getFilterScreenWorkTime() {
        return filterScreenWorkTime;
    }

    public void setFilterScreenWorkTime(int filterScreenWorkTime) {
        this.filterScreenWorkTime = filterScreenWorkTime;
    }
}
