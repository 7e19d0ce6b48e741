/*
 * A Condition built from raw protocol fields, with unknown device type and subtype.
 */
package com.lansabex.sdk.android.sh.internal;

import com.lansabex.sdk.android.sh.common.SHDeviceSubType;
import com.lansabex.sdk.android.sh.common.SHDeviceType;
import com.lansabex.sdk.android.sh.model.Condition;

public class UnsupportCondtion extends Condition {
    public UnsupportCondtion(int nodeId, String opcode, String action, int variableId, String sequence, CompareType compareType, String leftValue, String rightValue) {
        super(nodeId, opcode, action, variableId, sequence, SHDeviceType.UNKOWN, SHDeviceSubType.UNKOWN);
        // Both comparison sides take the same compare type, the right value first and then the
        // left.
        rightCompare(compareType, rightValue);
        leftCompare(compareType, leftValue);
    }
}
