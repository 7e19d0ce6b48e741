/*
 * Asks a Dooya curtain motor on one gateway to move to a position given as a number.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

/**
 * 控制窗帘电机拉到指定位置
 */
public class DooyaMotorSeekRequest extends SHRequest {

    public DooyaMotorSeekRequest(int gatewayId, int pos) {
        super(gatewayId, OpcodeAndRequester.MOVE_TO_POS);
        // The position is sent as a JSON string, so 50 goes out as "50".
        setArg(new JsonPrimitive(String.valueOf(pos)));
    }
}
