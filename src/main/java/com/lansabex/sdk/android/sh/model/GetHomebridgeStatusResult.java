package com.lansabex.sdk.android.sh.model;

/**
 * 获取家居桥状态，返回配置是否开启或关闭，以便用户根据配置是否开启或关闭 HomeKit 设置方式。<br/>
 * 该类包含接口调用成功返回的错误码以及错误提示，和家居桥的状态信息。
 */
public class GetHomebridgeStatusResult extends SHResult {

    /**
     * 当前系统时间，格式为 yyyyMMddHHmmss
     */
    private String systemTime;

    /**
     * 家居桥设备灯的状态最后改变的时间，格式为 yyyyMMddHHmmss
     */
    private String statusTime;

    /**
     * Homebridge功能版本号，格式为20150803_H1.2或20190403_O1.5
     */
    private String version;

    /**
     * 家居桥设备灯的状态，即 HomeKit 配置是否开启，true：开启；false：关闭
     */
    private boolean on;

    /**
     * 家居桥的 HomeKit 配置：id，即 ID
     */
    private String id;

    /**
     * 家居桥的 HomeKit 配置：PIN码，即 HomeKit PIN 码
     */
    private String pinCode;


    /**
     * No extra-data override exists here, so the PIN code and other fields reach callers only
     * through getters.
     */
    public GetHomebridgeStatusResult(String systemTime, String statusTime, String version, boolean on, String id, String pinCode) {
        this.systemTime = systemTime;
        this.statusTime = statusTime;
        this.version = version;
        this.on = on;
        this.id = id;
        this.pinCode = pinCode;
    }

    /**
     * 获取当前系统时间，格式为 yyyyMMddHHmmss
     */
    public String getSystemTime() {
        return systemTime;
    }

    /**
     * 获取家居桥设备灯的状态最后改变的时间，格式为 yyyyMMddHHmmss
     */
    public String getStatusTime() {
        return statusTime;
    }

    /**
     * 获取Homebridge功能版本号，格式为20150803_H1.2或20190403_O1.5
     */
    public String getVersion() {
        return version;
    }

    /**
     * 获取家居桥设备灯的状态，即 HomeKit 配置是否开启，true：开启；false：关闭
     */
    public boolean isOn() {
        return on;
    }

    /**
     * 获取家居桥的 HomeKit 配置：id，即 ID
     */
    public String getId() {
        return id;
    }

    /**
     * 获取家居桥的 HomeKit 配置：PIN码，即 HomeKit PIN 码
     */
    public String getPinCode() {
        return pinCode;
    }
}
