/*
 * Defines a condition on the virtual SOS system that matches "告警". The id is passed up as -1
 * because the constructor takes no id.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceSubType;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class SosSystemCondition extends Condition {
    public SosSystemCondition(String mac, int channel, String name) {
        super(-1, "", mac, channel, name, SHDeviceType.VIRTUAL_SOS_SYSTEM, SHDeviceSubType.UNKOWN);
        rightCompare(CompareType.Equal_To, "告警");
    }
}
