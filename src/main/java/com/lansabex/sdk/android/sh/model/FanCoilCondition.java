package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceSubType;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

/**
 * 风机盘管作为联动条件
 */
public class FanCoilCondition extends Condition {


    /**
     * 构造条件
     *
     * @param ruleId     规则ID
     * @param deviceName 联动条件名字
     * @param deviceId   设备ID
     * @param gatewayName
     * @param on         开/关
     */
    public FanCoilCondition(int ruleId, String deviceName, int deviceId, String gatewayName, boolean on) {
        // Rule title is fixed to an empty string and the sub type to UNKOWN; only the on/off state
        // is compared.
        super(ruleId, "", deviceName, deviceId, gatewayName, SHDeviceType.ZIGBEE_FanCoil, SHDeviceSubType.UNKOWN);
        String status = on ? "开" : "关";
        rightCompare(CompareType.Equal_To, status);
    }


}
