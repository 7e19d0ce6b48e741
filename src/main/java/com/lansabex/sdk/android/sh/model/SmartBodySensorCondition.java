/*
 * Describes a trigger condition on a human body infrared sensor, typed as ZIGBEE_BoolSensor.
 * ConditionValue lists the plain triggered and not-triggered states plus smart presence and timed
 * absence states. The chosen value's label becomes the equal-to comparison value passed to
 * rightCompare.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceSubType;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class SmartBodySensorCondition extends Condition {
    private ConditionValue mConditionValue;

    public enum ConditionValue {
        Activated("触发"),
        DeActivated("不触发"),
        SmartBodyActive("智能有人"),
        SmartNoBody2Min("智能无人_2分钟"),
        SmartNoBody5Min("智能无人_5分钟"),
        SmartNoBody10Min("智能无人_10分钟"),
        SmartNoBody15Min("智能无人_15分钟"),
        SmartNoBody30Min("智能无人_30分钟"),
        UNKOWN("未知");

        private String value;

        ConditionValue(String val) {
            this.value = val;
        }

        public String getValue() {
            return this.value;
        }

        /**
         * Labels must match exactly, with the underscore and minute count, for example "智能无人_5分钟"
         * gives SmartNoBody5Min. Any other input, null included, returns UNKOWN rather than a
         * default active state.
         */
        public static ConditionValue parseValue(String val) {
            if ("触发".equals(val)) {
                return Activated;
            } else if ("不触发".equals(val)) {
                return DeActivated;
            } else if ("智能有人".equals(val)) {
                return SmartBodyActive;
            } else if ("智能无人_2分钟".equals(val))
                return SmartNoBody2Min;
            else if ("智能无人_5分钟".equals(val))
                return SmartNoBody5Min;
            else if ("智能无人_10分钟".equals(val))
                return SmartNoBody10Min;
            else if ("智能无人_15分钟".equals(val))
                return SmartNoBody15Min;
            else if ("智能无人_30分钟".equals(val))
                return SmartNoBody30Min;
            // Reached only when no branch above returned.
            return UNKOWN;
        }
    }

    public SmartBodySensorCondition(int id, String mac, int channel, String name, ConditionValue conditionValue) {
        // The gateway MAC is passed as an empty string; only the device MAC identifies the sensor.
        super(id, "", mac, channel, name, SHDeviceType.ZIGBEE_BoolSensor, SHDeviceSubType.ZIGBEE_HumanbodyInfraredSensor);
        mConditionValue = conditionValue;
        // conditionValue must be non-null, or getValue throws. Passing UNKOWN makes the comparison
        // value "未知".
        rightCompare(CompareType.Equal_To, conditionValue.getValue());
    }

    public ConditionValue getConditionValue() {
        return mConditionValue;
    }
}
