package com.lansabex.sdk.android.sh.model;

/**
 * Status of a floor heating device. Its constructors never call a super constructor with a device
 * type, so the device type is whatever the no-argument ZigbeeDeviceStatus constructor leaves.
 */
public class ZigbeeFloorHeatingDevStatus extends ZigbeeDeviceStatus {

    /**
     * 是否开启
     */
    private boolean on;

    /**
     * 是否童锁
     */
    private boolean lock;

    /**
     * 设置温度
     */
    private double settingTemperature;

    /**
     * 当前温度
     */
    private double currentTemperature;

    /**
     * @param on   开关  true:开启 , false:关闭
     * @param lock 童锁  true:锁定 , false:解锁
     */
    public ZigbeeFloorHeatingDevStatus(boolean on, boolean lock) {
        this.on = on;
        this.lock = lock;
    }


    /**
     * 是否开启
     *
     * @param on   开关   true:开启 ， false：关闭
     * @param lock 是否童锁   true：锁定 , false:解锁
     */
    public ZigbeeFloorHeatingDevStatus(boolean on, boolean lock, DeviceOnlineState onlineState) {
        this.on = on;
        this.lock = lock;
        // Online state is set through the inherited setter, so it takes part in equals below.
        this.setOnlineState(onlineState);
    }

    /**
     * 构造方法
     *
     * @param onlineState        在线状态
     * @param on                 开启
     * @param lock               童锁
     * @param settingTemperature 设置温度
     * @param currentTemperature 当前温度
     */
    public ZigbeeFloorHeatingDevStatus(DeviceOnlineState onlineState, boolean on, boolean lock, double settingTemperature, double currentTemperature) {
        this.on = on;
        this.lock = lock;
        this.settingTemperature = settingTemperature;
        this.currentTemperature = currentTemperature;
        this.setOnlineState(onlineState);
    }

    /**
     * 获取设置温度
     *
     * @return
     */
    public double getSettingTemperature() {
        return settingTemperature;
    }

    /**
     * 设置设置温度
     *
     * @param settingTemperature
     */
    public void setSettingTemperature(double settingTemperature) {
        this.settingTemperature = settingTemperature;
    }

    /**
     * 获取当前温度
     *
     * @return
     */
    public double getCurrentTemperature() {
        return currentTemperature;
    }

    /**
     * 设置当前温度
     *
     * @param currentTemperature
     */
    public void setCurrentTemperature(double currentTemperature) {
        this.currentTemperature = currentTemperature;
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
     * 是否童锁
     *
     * @return
     */
    public boolean isLock() {
        return lock;
    }

    /**
     * 设置童锁
     *
     * @param lock
     */
    public void setLock(boolean lock) {
        this.lock = lock;
    }

    /**
     * Equality looks only at on, lock and online state. Two statuses whose temperatures differ
     * still compare equal. hashCode is not overridden, so these objects should not be used as hash
     * keys.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj != null && (obj instanceof ZigbeeFloorHeatingDevStatus)) {
            ZigbeeFloorHeatingDevStatus status = (ZigbeeFloorHeatingDevStatus) obj;
            return (this.on == status.on) &&
                    (this.lock == status.lock) &&
                    (this.getOnlineState() == status.getOnlineState());
        }
        return false;
    }
}
