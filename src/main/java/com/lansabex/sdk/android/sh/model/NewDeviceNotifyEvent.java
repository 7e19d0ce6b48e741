/*
 * Carries the joined devices as one list, held by reference and null until setNewDevices is
 * called.
 */
package com.lansabex.sdk.android.sh.model;

import java.util.List;

/**
 * 新设备入网通知；newDevices 为新加入的设备
 */
public class NewDeviceNotifyEvent extends PushEvent {

    private List<Device> newDevices;

    public List<Device> getNewDevices() {
        return newDevices;
    }

    public void setNewDevices(List<Device> newDevices) {
        this.newDevices = newDevices;
    }
}
