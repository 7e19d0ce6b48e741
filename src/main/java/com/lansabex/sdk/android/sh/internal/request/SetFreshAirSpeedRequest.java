package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class SetFreshAirSpeedRequest extends SHRequest {

    public SetFreshAirSpeedRequest(int devId, int mode) {
        super(devId, OpcodeAndRequester.SET_FRESH_AIR_SPEED);
        // Despite the parameter name, this value is the speed, sent as a string.
        setArg(new JsonPrimitive("" + mode));
    }
}
