/*
 * A condition on a light-level sensor that compares the reading against one of five named levels.
 * Each constructor fixes the sensor type and subtype, stores the chosen level and registers the
 * comparison using that level's label, so the compared value is always one of the enum's strings.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceSubType;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

/**
 * 光照传感器条件
 */
public class IllumSensorCondition extends Condition {

    private ConditionValue mConditionValue;

    /**
     * Registers the given operator against the level's label, for example DIM compares against 暗淡;
     * a null conditionValue throws when getValue is called.
     */
    public IllumSensorCondition(int deviceId, String roomName, String macId, int roomId, String deviceName,
            CompareType compareType, ConditionValue conditionValue) {
        super(deviceId, roomName, macId, roomId, deviceName, SHDeviceType.ZIGBEE_NumSensor,
                SHDeviceSubType.ZIGBEE_IllumSensor);
        this.mConditionValue = conditionValue;
        rightCompare(compareType, mConditionValue.getValue());
    }

    /**
     * Shorthand that always compares with Equal_To.
     */
    public IllumSensorCondition(int deviceId, String roomName, String macId, int roomId, String deviceName,
            ConditionValue conditionValue) {
        super(deviceId, roomName, macId, roomId, deviceName, SHDeviceType.ZIGBEE_NumSensor,
                SHDeviceSubType.ZIGBEE_IllumSensor);
        this.mConditionValue = conditionValue;
        rightCompare(CompareType.Equal_To, conditionValue.getValue());
    }

    public ConditionValue getConditionValue() {
        return mConditionValue;
    }

    /**
     * Each constant carries its display label, and UNKOWN covers any label that is not recognised.
     */
    public enum ConditionValue {

        /** 黑夜 */
        BLACK("黑夜"),
        /** 暗淡 */
        DIM("暗淡"),
        /** 正常 */
        NORMAL("正常"),
        /** 明亮 */
        BRIGHT("明亮"),
        /** 未知 */
        UNKOWN("未知");

        private String value;

        ConditionValue(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Needs an exact match and returns UNKOWN for null or any other text, so
         * parseValue(BRIGHT.getValue()) gives BRIGHT but parseValue("bright") gives UNKOWN.
         */
        public static ConditionValue parseValue(String value) {
            if ("黑夜".equals(value)) {
                return BLACK;
            } else if ("暗淡".equals(value)) {
                return DIM;
            } if ("正常".equals(value)) {
                return NORMAL;
            } if ("明亮".equals(value)) {
                return BRIGHT;
            }
            return UNKOWN;
        }

    }

}
