/*
 * Defines a condition on an SOS button that matches the "触发" value, with no gateway MAC and an
 * unknown subtype.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceSubType;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class SosButtonCondition extends Condition {

    public SosButtonCondition(int id, String mac, int channel, String name) {
        super(id, "", mac, channel, name, SHDeviceType.ZIGBEE_SOSButton, SHDeviceSubType.UNKOWN);
        rightCompare(CompareType.Equal_To, "触发");
    }

}
