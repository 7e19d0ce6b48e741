package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceSubType;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

/**
 * 情景触发器中，二值传感器的条件
 */
public class BoolSensorCondition extends Condition {

    private boolean active;

    /**
     * 情景触发器中，二值传感器的条件
     *
     * @param deviceId   传感器设备序列号
     * @param deviceName 传感器名称
     * @param subType    传感器实际类型
     * @param roomId     房间标识
     * @param roomName   房间名称
     * @param active     触发状态
     */
    public BoolSensorCondition(int deviceId, String deviceName, SHDeviceSubType subType, int roomId, String roomName, boolean active) {
        // The second argument is an empty string. The remaining arguments follow the order of the
        // Condition constructor.
        super(deviceId, "", deviceName, roomId, roomName, SHDeviceType.ZIGBEE_BoolSensor, subType);
        this.active = active;
        // The trigger is an equality test against the text 触发 (triggered) or 不触发 (not triggered).
        rightCompare(CompareType.Equal_To, active ? "触发" : "不触发");
    }

    public boolean isActive() {
        return active;
    }
}
