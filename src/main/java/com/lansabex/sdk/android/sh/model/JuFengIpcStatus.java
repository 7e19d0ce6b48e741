/*
 * Records only whether the camera device is online, set once at construction and tagged with that
 * device type.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceType;

/**
 * 巨峰Ipc设备状态
 */
public class JuFengIpcStatus extends DeviceStatus {

    private boolean online;

    public JuFengIpcStatus(boolean online) {
        super(SHDeviceType.NET_JuFengIpc);
        this.online = online;
    }

    public boolean isOnline() {
        return online;
    }

}
