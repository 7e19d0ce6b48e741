/*
 * Holds a single numeric sensor reading with a low-battery flag and a battery level, and fixes the
 * device type as ZIGBEE_NumSensor. UNKNOWN_VAULE is a public constant, -1234567.0.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceType;

/**
 * 温度、湿度、亮度，被动红外传感器
 */
public class ZigbeeNumSensorStatus extends ZigbeeDeviceStatus {

    /**
     * 未知值
     */
    public static final double UNKNOWN_VAULE = -1.234567e6;

    private double num;

    /**
     * 是否低电量
     */
    private boolean low_power;

    /**
     * 电池电量 0-4
     */
    private int battery;

    /**
     * Leaves low_power false and battery 0, the Java defaults.
     */
    public ZigbeeNumSensorStatus(double num) {
        super(SHDeviceType.ZIGBEE_NumSensor);
        this.num = num;
    }

    public ZigbeeNumSensorStatus(double num, boolean low_power, int battery) {
        super(SHDeviceType.ZIGBEE_NumSensor);
        this.num = num;
        this.low_power = low_power;
        this.battery = battery;
    }

    public double getNum() {
        return num;
    }

    public void setNum(double num) {
        this.num = num;
    }

    /**
     * 是否低电量
     * @return
     */
    public boolean isLow_power() {
        return low_power;
    }

    /**
     * 设置低电量
     * @param low_power
     */
    public void setLow_power(boolean low_power) {
        this.low_power = low_power;
    }

    /**
     * 获取电池电量，范围0-4
     * @return
     */
    public int getBattery() {
        return battery;
    }

    /**
     * 设置电池电量，范围0-4
     * @param battery
     */
    public void setBattery(int battery) {
        // Nothing enforces the 0 to 4 range, so any int is stored.
        this.battery = battery;
    }
}
