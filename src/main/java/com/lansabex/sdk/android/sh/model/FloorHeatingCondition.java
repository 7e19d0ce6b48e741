package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceSubType;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

/**
 * 地暖作为联动条件
 */
public class FloorHeatingCondition extends Condition {

    /** 地暖开关联动条件
     * @param ruleId 规则ID
     * @param fcuName  联动条件名字
     * @param fcuId 设备ID
     * @param open 是否开
     */
    public FloorHeatingCondition(int ruleId, String fcuName, int fcuId, String gatewayName, boolean open) {
        // Rule title is fixed to an empty string and the sub type to UNKOWN.
        super(ruleId, "", fcuName, fcuId, gatewayName, SHDeviceType.ZIGBEE_FloorHeating, SHDeviceSubType.UNKOWN);
        String status = open ? "开" : "关";
        rightCompare(CompareType.Equal_To, status);
    }
}
