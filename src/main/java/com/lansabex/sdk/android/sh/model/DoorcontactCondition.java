/*
 * Door-contact trigger with an empty icon and the UNKOWN subtype, comparing for equality with "开"
 * when open is true or "关" otherwise.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceSubType;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

/**
 * 触发条件为门磁设备
 */

public class DoorcontactCondition extends Condition {

    public DoorcontactCondition(int deviceId, String name, int roomId, String area, boolean open){
        super(deviceId, "", name, roomId, area, SHDeviceType.ZIGBEE_DoorContact, SHDeviceSubType.UNKOWN);
        rightCompare(CompareType.Equal_To, open ? "开" : "关");
    }
}
