/*
 * Builds a fresh-air fan speed request. The speedLevel string is sent verbatim as the argument, so
 * any value passes through unchecked.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class FreshAirSpeedRequest extends SHRequest {

    public FreshAirSpeedRequest(int devId, String speedLevel) {

        super(devId, OpcodeAndRequester.FRESH_AIR_SPEED_SET);

        setArg(new JsonPrimitive(speedLevel));
    }
}
