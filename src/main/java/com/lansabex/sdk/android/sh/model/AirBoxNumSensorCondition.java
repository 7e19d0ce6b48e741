package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceSubType;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

/**
 * 空气盒子数值类型条件
 */
public class AirBoxNumSensorCondition extends Condition {

    /**
     * 空气盒子数值类型条件
     * @param deviceId 设备序列号
     * @param deviceName 设备名称
     * @param roomName 房间名称
     * @param roomId 房间标识
     * @param prop 关注的属性
     * @param subType 实际子类型
     * @param compare 比较类型
     * @param rightValue 比较对象的值
     */
    public AirBoxNumSensorCondition(int deviceId, String deviceName, String roomName, int roomId, String prop, SHDeviceSubType subType, CompareType compare, String rightValue) {
        // The device type is always NET_AIR_BOX. The caller gives only the subtype and the
        // property to compare.
        super(deviceId, deviceName, roomName, roomId, prop, SHDeviceType.NET_AIR_BOX, subType);
        // The compare value is kept as a string, even for numeric properties.
        rightCompare(compare, rightValue);
    }
}
