/*
 * Builds a fan coil fan-speed request, sending the FANSPEED constant's name as a bare JSON string;
 * a null speed throws here because name() is called on it.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;
import com.lansabex.sdk.android.sh.model.ZigbeeFanCoilStatus;

public class FanCoilFanSpeedRequest extends SHRequest {

    public FanCoilFanSpeedRequest(int id, ZigbeeFanCoilStatus.FANSPEED fan_speed){
        super(id, OpcodeAndRequester.FAN_COIL_SET_FUN_SPEED);
        setArg(new JsonPrimitive(fan_speed.name()));
    }
}
