package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceSubType;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

/**
 * 排插作为联动条件
 */
public class ExtSocketCondition extends Condition {

    /**
     * 简单条件（排插整体同时开/关）
     * @param ruleId
     * @param ruleTitle
     * @param deviceName
     * @param gatewayName
     * @param deviceId
     * @param open if open or close
     */
    public ExtSocketCondition(int ruleId, String ruleTitle, String deviceName, SHDeviceSubType subType, int deviceId, String gatewayName, boolean open) {
        // Whole-outlet condition: the right-hand value is "开" or "关".
        super(ruleId, ruleTitle, deviceName, deviceId, gatewayName,SHDeviceType.ZIGBEE_Outlet,subType);
        String status = open ? "开" : "关";
        rightCompare(CompareType.Equal_To, status);
    }

    /**
     * 复杂条件（按通道检测开/关）
     * @param ruleId
     * @param ruleTitle
     * @param deviceName
     * @param gatewayName
     * @param deviceId
     * @param channel
     * @param open if open or close
     */
    public ExtSocketCondition(int ruleId, String ruleTitle, String deviceName, SHDeviceSubType subType, int deviceId, String gatewayName, int channel, boolean open) {
        super(ruleId, ruleTitle, deviceName, deviceId, gatewayName,SHDeviceType.ZIGBEE_Outlet,subType);
        // Per-channel condition string, for example channel 2 and open gives "排插_2_开".
        String socketStatus = "排插_" + channel + "_" + (open ? "开" : "关");
        rightCompare(CompareType.Equal_To, socketStatus);
    }
}
