/*
 * Dimmer trigger that compares the right operand for equality with "开" when on is true or "关" when
 * it is false, the same labels as DimmerAction.BriLeave ON and OFF; leftValue stays "*".
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceSubType;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

/**
 * 设备触发条件（智能灯）
 */

public class DimmerCondition extends Condition {

    private boolean on;

    public DimmerCondition(int deviceId, String deviceIcon, String name, SHDeviceSubType deviceSubType, int roomId, String area, boolean on) {
        super(deviceId, deviceIcon, name, roomId, area, SHDeviceType.ZIGBEE_Dimmer, deviceSubType);
        this.on = on;
        rightCompare(CompareType.Equal_To, on ? "开" : "关");
    }

    public boolean isOn() {
        return on;
    }

}
