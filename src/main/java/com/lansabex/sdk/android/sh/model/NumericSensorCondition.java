/*
 * Builds a rule condition on a numeric sensor with a fixed device type. The given comparison and
 * right-hand value are registered through the base class's rightCompare as soon as the base
 * constructor has run.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceSubType;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class NumericSensorCondition extends Condition {

    public NumericSensorCondition(int id, String name, String roomName, int deviceId, String deviceName, SHDeviceSubType subType, CompareType compareType, String rightValue) {
        super(id, name, roomName, deviceId, deviceName, SHDeviceType.ZIGBEE_NumSensor, subType);
        rightCompare(compareType, rightValue);
    }
}
