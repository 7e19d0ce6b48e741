package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceType;

/**
 * Zigbee插座设备状态*
 */
public class ZigbeeOutletStatus extends ZigbeeDeviceStatus {
    /**
     * 电源开关状态*
     */
    private boolean on;

    /**
     * 是否带负载*
     */
    private boolean load;

    /**
     * 通过设备当前状态，构造插座状态*
     *
     * @param on 设备开关状态*
     */
    public ZigbeeOutletStatus(boolean on) {
        // The single-argument form leaves load false, which cannot be told apart from a reported
        // "no load".
        super(SHDeviceType.ZIGBEE_Outlet);
        this.on = on;
    }

    /**
     * 通过设备当前状态，构造插座状态
     *
     * @param on   设备开关状态
     * @param load 是否带负载
     */
    public ZigbeeOutletStatus(boolean on, boolean load) {
        super(SHDeviceType.ZIGBEE_Outlet);
        this.on = on;
        this.load = load;
    }

    /**
     * 获取设备开关状态*
     *
     * @return true表示开，false表示关*
     */
    public boolean isOn() {
        return on;
    }

    /**
     * 设置设备开关状态*
     *
     * @param on 设置设备开关状态*
     */
    public void setOn(boolean on) {
        this.on = on;
    }

    /**
     * 是否带负载
     *
     * @return
     */
    public boolean isLoad() {
        return load;
    }

    /**
     * 设置是否带负载
     *
     * @param load
     */
    public void setLoad(boolean load) {
        this.load = load;
    }
}
