package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceSubType;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

/**
 * 情景触发器中，新风的条件
 */
public class ChopinFreshAirCondition extends Condition {

    /**
     * 情景触发器中，新风的条件
     *
     * @param deviceId   新风设备序列号
     * @param deviceName 新风名称
     * @param roomId     房间标识
     * @param roomName   房间名称
     * @param on         触发状态
     */
    public ChopinFreshAirCondition(int deviceId, String deviceName, int roomId, String roomName, boolean on) {
        // The subtype is always UNKOWN and the second argument is an empty string.
        super(deviceId, "", deviceName, roomId, roomName, SHDeviceType.ZIGBEE_ChopinFreshAir, SHDeviceSubType.UNKOWN);
        // Matches when the fresh-air state equals the text 开 (on) or 关 (off).
        rightCompare(CompareType.Equal_To, on ? "开" : "关");
    }
}
