/*
 * Immutable status snapshot holding an online flag and a power flag, plus run mode, fan speed, set
 * temperature and room temperature, all kept as strings exactly as passed with no parsing or range
 * check here.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class DaikinIndoorunitStatus extends DeviceStatus {

    /**
     * online and on are separate flags that nothing here ties together, so a status can report
     * online while switched off, or the reverse.
     */
    private boolean online;
    private boolean on;
    private String runModel;
    private String fanSpeed;
    private String settingTemperature;
    private String roomTemperature;

    public DaikinIndoorunitStatus(boolean online, boolean on, String runModel, String fanSpeed, String settingTemperature, String roomTemperature) {
        super(SHDeviceType.NET_DaikinIndoorUnit);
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
