/*
 * Holds a snapshot of a humidifier's state as a DeviceStatus tagged with
 * SHDeviceType.NET_KonkeHumidifier. It records whether the device is reachable, a single run
 * state, the fog level, the constant-humidity setting, and the temperature and humidity readings.
 * Both constructors fix the device type, so only the field values differ between them. The
 * no-argument form leaves the booleans false and the status and strings null until the setters
 * fill them.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class KonkeHumidifierStatus extends DeviceStatus{
    private boolean online;
    /**
     * Null until set, otherwise one STATUS value, so power, water shortage and cleaning are
     * reported as one state and never together.
     */
    private STATUS status;
    /**
     * The level and reading fields are plain strings, so this class does no numeric parsing or
     * range checking.
     */
    private String fogVol;//雾量

    private boolean constandWetOn;//定湿是否开启
    private String constandWetVol;//定湿量
    private String temperature;//温度
    private String wetVol;//湿度

    public KonkeHumidifierStatus() {
        super(SHDeviceType.NET_KonkeHumidifier);
    }

    public KonkeHumidifierStatus(boolean online, STATUS status, String fogVol, boolean constandWetOn, String constandWetVol, String temperature, String wetVol) {
        super(SHDeviceType.NET_KonkeHumidifier);
        this.online = online;
        this.status = status;
        this.fogVol = fogVol;
        this.constandWetOn = constandWetOn;
        this.constandWetVol = constandWetVol;
        this.temperature = temperature;
        this.wetVol = wetVol;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public STATUS getStatus() {
        return status;
    }

    public void setStatus(STATUS status) {
        this.status = status;
    }

    public String getFogVol() {
        return fogVol;
    }

    public void setFogVol(String fogVol) {
        this.fogVol = fogVol;
    }

    public boolean isConstandWetOn() {
        return constandWetOn;
    }

    public void setConstandWetOn(boolean constandWetOn) {
        this.constandWetOn = constandWetOn;
    }

    public String getConstandWetVol() {
        return constandWetVol;
    }

    public void setConstandWetVol(String constandWetVol) {
        this.constandWetVol = constandWetVol;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getWetVol() {
        return wetVol;
    }

    public void setWetVol(String wetVol) {
        this.wetVol = wetVol;
    }

    /**
     * Power state and the water-shortage and cleaning conditions share this one enum, so a status
     * can show only one of them at a time.
     */
    public enum STATUS {
        OPEN,//开
        CLOSE,//关
        LACK,//缺水
        CLEAN//加湿结束需要清洁
    }
}
