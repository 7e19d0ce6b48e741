/*
 * Builds a scene trigger condition for a Zigbee motor. It stores the chosen ConditionValue and
 * uses its label as the right-hand side of an equal-to comparison.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceSubType;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class MotorCondition extends Condition {

    private ConditionValue mConditionValue;


    public MotorCondition(int devid, String deviceIcon, String name, SHDeviceSubType subType, int roomId, String area, ConditionValue conValue) {
        super(devid, deviceIcon, name, roomId, area, SHDeviceType.ZIGBEE_Motor, subType);
        mConditionValue = conValue;
        // conValue must be non-null, since getValue is called on it here.
        rightCompare(CompareType.Equal_To, conValue.getValue());
    }

    public ConditionValue getConditionValue() {
        return mConditionValue;
    }

    public enum ConditionValue {
        OPEN("开"),
        CLOSE("关"),
        STOP("停"),
        UNKOWN("未知");
        private String value;

        ConditionValue(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Maps a label back by exact match; null or any other text gives UNKOWN, so each
         * constant's own label parses back to that constant.
         */
        public static ConditionValue parseValue(String str) {
            if ("开".equals(str)) {
                return OPEN;
            } else if ("关".equals(str)) {
                return CLOSE;
            } else if ("停".equals(str)) {
                return STOP;
            }
            return UNKOWN;
        }
    }
}
