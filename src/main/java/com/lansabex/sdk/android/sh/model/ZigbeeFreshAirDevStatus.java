package com.lansabex.sdk.android.sh.model;

/**
 * Status of a fresh air device. The int fields are coded values, and the meaning of each code is
 * given on its getter.
 */
public class ZigbeeFreshAirDevStatus extends ZigbeeDeviceStatus {

    /**
     * 是否开启
     */
    private boolean on;

    /**
     * 滤芯状态
     * {@see #getFilterStatus}
     */
    private int filterStatus;

    /**
     * 风速
     * {@see #getSpeed}
     */
    private int speed;

    /**
     * 模式
     * {@see #getMode}
     */
    private int mode;

    /**
     * 二氧化碳浓度
     * {@see #getCo2}
     */
    private int co2;

    /**
     * PM2.5
     * {@see #getPm25}
     */
    private int pm25;

    /**
     * 设备使用时间（滤芯需要更换）
     * {@see #getFilterAlarmTime}
     */
    private int filterAlarmTime;

    /**
     * @param on 开关  true:开启 , false:关闭
     */
    public ZigbeeFreshAirDevStatus(boolean on) {
        this.on = on;
    }


    /**
     * 是否开启
     *
     * @param on          开关   true:开启 ， false：关闭
     * @param onlineState 是否在线
     */
    public ZigbeeFreshAirDevStatus(boolean on, DeviceOnlineState onlineState) {
        this.on = on;
        this.setOnlineState(onlineState);
    }

    /**
     * 构造方法
     *
     * @param onlineState     在线状态
     * @param on              开启
     * @param filterStatus    滤芯状态
     * @param speed           风速
     * @param mode            模式
     * @param co2             二氧化碳
     * @param pm25            PM2.5
     * @param filterAlarmTime 设备工作时间
     */
    public ZigbeeFreshAirDevStatus(boolean on, DeviceOnlineState onlineState,
                                   int filterStatus,
                                   int speed, int mode, int co2, int pm25,
                                   int filterAlarmTime) {
        // Only the last constructor fills filterStatus, speed, mode, co2, pm25 and
        // filterAlarmTime. The shorter constructors leave them at 0, which reads as "filter
        // normal", "stopped" and "auto" and cannot be told apart from a real report.
        this.setOnlineState(onlineState);
        this.on = on;
        this.filterStatus = filterStatus;
        this.speed = speed;
        this.mode = mode;
        this.co2 = co2;
        this.pm25 = pm25;
        this.filterAlarmTime = filterAlarmTime;
    }

    /**
     * 是否开启
     *
     * @return
     */
    public boolean isOn() {
        return on;
    }

    /**
     * 设置开启
     *
     * @param on
     */
    public void setOn(boolean on) {
        this.on = on;
    }

    /**
     * 获取滤芯状态
     * 0：滤芯正常
     * 1：滤芯异常（需要清洗）
     * 2：滤芯异常（需要更换）
     *
     * @return
     */
    public int getFilterStatus() {
        return filterStatus;
    }

    /**
     * 设置滤芯状态
     * 0：滤芯正常
     * 1：滤芯异常（需要清洗）
     * 2：滤芯异常（需要更换）
     *
     * @param filterStatus
     */
    public void setFilterStatus(int filterStatus) {
        this.filterStatus = filterStatus;
    }

    /**
     * 获取风速
     * 0：停止
     * 1：低速
     * 2：中速
     * 3：高速
     *
     * @return
     */
    public int getSpeed() {
        return speed;
    }

    /**
     * 设置风速
     * 0：停止
     * 1：低速
     * 2：中速
     * 3：高速
     *
     * @param speed
     */
    public void setSpeed(int speed) {
        this.speed = speed;
    }

    /**
     * 获取模式
     * 0:自动
     * 1:手动
     *
     * @return
     */
    public int getMode() {
        return mode;
    }

    /**
     * 设置模式
     * 0:自动
     * 1:手动
     *
     * @param mode
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * 获取二氧化碳浓度
     *
     * @return
     */
    public int getCo2() {
        return co2;
    }

    /**
     * 设置二氧化碳浓度
     *
     * @param co2
     */
    public void setCo2(int co2) {
        this.co2 = co2;
    }

    /**
     * 获取PM2.5
     *
     * @return
     */
    public int getPm25() {
        return pm25;
    }

    /**
     * 设置PM2.5
     *
     * @param pm25
     */
    public void setPm25(int pm25) {
        this.pm25 = pm25;
    }

    /**
     * 获取设备使用时间（滤芯需要更换）
     *
     * @return
     */
    public int getFilterAlarmTime() {
        return filterAlarmTime;
    }

    /**
     * 设置设备使用时间（滤芯需要更换）
     *
     * @param filterAlarmTime
     */
    public void setFilterAlarmTime(int filterAlarmTime) {
        this.filterAlarmTime = filterAlarmTime;
    }

    /**
     * Equality compares only the on flag and the online state. The readings and the modes are
     * ignored, and hashCode is not overridden.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj != null && (obj instanceof ZigbeeFreshAirDevStatus)) {
            ZigbeeFreshAirDevStatus status = (ZigbeeFreshAirDevStatus) obj;
            return (this.on == status.on) && (this.getOnlineState() == status.getOnlineState());
        }
        return false;
    }
}
