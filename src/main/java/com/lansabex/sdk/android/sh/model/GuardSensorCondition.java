/*
 * A condition that matches a guard-zone sensor's triggered state.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceSubType;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

/**
 * 防区传感器条件
 */
public class GuardSensorCondition extends Condition {

    /** 触发状态 */
    private boolean active;

    public GuardSensorCondition(int nodeId, String deviceName, int roomId, String name, boolean active) {
        // The second argument is passed as an empty string and the subtype is fixed, so only
        // nodeId, the names and the room vary.
        super(nodeId, "", deviceName, roomId, name, SHDeviceType.ZIGBEE_433GuardSensorBool,
                SHDeviceSubType.UNKOWN);
        this.active = active;
        // The comparison is fixed at construction as equal-to 触发 when active, else 不触发; with no
        // setter, active cannot change afterwards.
        rightCompare(CompareType.Equal_To, active ? "触发" : "不触发");
    }

    public boolean isActive() {
        return active;
    }

}
