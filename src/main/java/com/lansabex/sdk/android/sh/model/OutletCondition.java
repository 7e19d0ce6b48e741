/*
 * Condition on an outlet's state. Each enum constant pairs a state with the text value that the
 * condition compares against. The constructor registers an equal-to comparison with that text
 * through rightCompare.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceSubType;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class OutletCondition extends Condition {

    public enum ConditionValue {
        SocketOn("开"),
        SocketOff("关"),
        SocketLightOn("小夜灯开"),
        SocketLightOff("小夜灯关"),
        UNKOWN("未知"),;

        private String value;

        ConditionValue(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Maps text back to a constant by exact match. Null or any unmatched text, including the
         * unknown constant's own text, returns UNKOWN.
         */
        public static ConditionValue parseValue(String value) {
            if ("开".equals(value)) return SocketOn;
            if ("关".equals(value)) return SocketOff;
            if ("小夜灯开".equals(value)) return SocketLightOn;
            if ("小夜灯关".equals(value)) return SocketLightOff;
            return UNKOWN;
        }
    }

    private ConditionValue mConditionValue;

    public OutletCondition(int id, String name, String roomName, SHDeviceSubType subType, int deviceId, String deviceName, ConditionValue conditionValue) {
        super(id, name, roomName, deviceId, deviceName, SHDeviceType.ZIGBEE_Outlet, subType);
        mConditionValue = conditionValue;
        // conditionValue must not be null, because its text is read here.
        rightCompare(CompareType.Equal_To, conditionValue.getValue());
    }

    public ConditionValue getConditionValue() {
        return mConditionValue;
    }
}
