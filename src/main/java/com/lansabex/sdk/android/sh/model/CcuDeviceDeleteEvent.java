/*
 * Wraps the deleted devices in a change event; the list is kept as passed, so readers must skip
 * its null entries.
 */
package com.lansabex.sdk.android.sh.model;

import java.util.List;

/**
 * 控制单元设备删除事件，携带被删除的设备（列表中可能有空值）
 */
public class CcuDeviceDeleteEvent extends CcuInfoChangedEvent {

    private List<Device> devices;

    public CcuDeviceDeleteEvent(List<Device> devices) {
        this.devices = devices;
    }

    public List<Device> getDevices() {
        return devices;
    }
}
