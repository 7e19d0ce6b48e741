/*
 * Status of a central AC indoor unit: online and power flags plus run mode, fan speed, set
 * temperature and room temperature. All are fixed at construction and exposed through getters
 * only.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceType;

/**
 * 中央空调内机状态
 */
public class CentralAcIndoorunitStatus extends DeviceStatus {

    private boolean online;
    /**
     * 是否打开
     */
    private boolean on;

    /**
     * 运行模式
     */
    private String runModel;

    /**
     * 风速
     */
    private String fanSpeed;

    /**
     * 设置温度
     */
    private String settingTemperature;


    /**
     * 房间温度
     */
    private String roomTemperature;

    /**
     * Both temperatures are Strings here, while CentralAcIndoorunitAction takes the set
     * temperature as an int, so converting between them needs parsing. The two booleans come
     * first, online and then on.
     */
    public CentralAcIndoorunitStatus(boolean online, boolean on, String runModel, String fanSpeed, String settingTemperature, String roomTemperature) {
        super(SHDeviceType.NET_CENTRAL_AC_IndoorUnit);
        this.online = online;
        this.on = on;
        this.runModel = runModel;
        this.fanSpeed = fanSpeed;
        this.settingTemperature = settingTemperature;
        this.roomTemperature = roomTemperature;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isOn() {
        return on;
    }

    public String getRunModel() {
        return runModel;
    }

    public String getFanSpeed() {
        return fanSpeed;
    }

    public String getSettingTemperature() {
        return settingTemperature;
    }

    public String getRoomTemperature() {
        return roomTemperature;
    }
}
