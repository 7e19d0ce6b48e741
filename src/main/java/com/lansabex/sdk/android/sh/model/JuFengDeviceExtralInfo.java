/*
 * Holds a camera device's IP address string tagged with its device type; unlike the other
 * extra-info classes shown, it does not override getExtraData.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceType;

/**
 * 巨峰Ipc设备额外信息
 */
public class JuFengDeviceExtralInfo extends DeviceExtralInfo {

    private String ip;

    public JuFengDeviceExtralInfo(String ip) {
        super(SHDeviceType.NET_JuFengIpc);
        this.ip = ip;
    }

    public String getIp() {
        return ip;
    }

}
