/*
 * Builds a scene trigger condition for a smart socket. The chosen ConditionValue is stored, and
 * its label becomes the right-hand side of an equal-to comparison in the base Condition.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceSubType;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class KonkeSocketCondition extends Condition {

    private ConditionValue mConditionValue;

    public KonkeSocketCondition(int devid, String name, int roomId, String area, ConditionValue conValue) {
        // Every socket condition passes an empty icon string and an unknown subtype; conValue must
        // be non-null or the getValue call below throws.
        super(devid, "", name, roomId, area, SHDeviceType.NET_KonkeSocket, SHDeviceSubType.UNKOWN);
        mConditionValue = conValue;
        rightCompare(CompareType.Equal_To, conValue.getValue());
    }

    public ConditionValue getConditionValue() {
        return mConditionValue;
    }

    public enum ConditionValue {
        KonkeSocketOn("插座开"),
        KonkeSocketOff("插座关"),
        KonkeSocketLightOn("小夜灯开"),
        KonkeSocketLightOff("小夜灯关"),
        UNKOWN("未知");
        private String value;

        ConditionValue(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Maps a label back to its value by exact match. Null or any unmatched text yields UNKOWN,
         * so parseValue(getValue()) returns the same constant for every value.
         */
        public static ConditionValue parseValue(String str) {
            if ("插座开".equals(str)) {
                return KonkeSocketOn;
            } else if ("插座关".equals(str)) {
                return KonkeSocketOff;
            } else if ("小夜灯开".equals(str)) {
                return KonkeSocketLightOn;
            } else if ("小夜灯关".equals(str)) {
                return KonkeSocketLightOff;
            }
            return UNKOWN;
        }
    }
}
