/*
 * Holds the infrared code ID for a device driven by infrared. Unlike the fixed-type statuses, it
 * takes its device type from the caller and passes it on to the parent.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceType;

/**
 * 普通红外状态*
 */
public class ZigbeeInfraredStatus extends ZigbeeDeviceStatus {
    /**
     * 红外编码ID*
     */
    protected int infraredCodeId;

    public ZigbeeInfraredStatus(SHDeviceType deviceType, int codeId) {
        super(deviceType);
        this.infraredCodeId = codeId;
    }

    /**
     * 获取红外编码id*
     *
     * @return 红外设备对应的按键编码*
     */
    public int getInfraredCodeId() {
        return infraredCodeId;
    }
}
