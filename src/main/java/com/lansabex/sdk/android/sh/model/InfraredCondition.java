/*
 * A condition that matches when a device reports a given code; the caller supplies the type and
 * the subtype is fixed.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceSubType;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

/**
 * 红外设备条件
 */
public class InfraredCondition extends Condition {

    public InfraredCondition(int nodeId, String roomName, String deviceName, int roomId, String name,
            SHDeviceType deviceType, String code) {
        super(nodeId, roomName, deviceName, roomId, name, deviceType, SHDeviceSubType.UNKOWN);
        // Only equality is used, with code as the compared value.
        rightCompare(CompareType.Equal_To, code);
    }

}
