/*
 * Builds a fresh-air timed-off request. The time string is sent unchanged as a JSON string
 * argument, with no format check here.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class FreshAirSetTimeOffRequest extends SHRequest {

    public FreshAirSetTimeOffRequest(int devId, String time) {

        super(devId, OpcodeAndRequester.FRESH_AIR_SET_TIME_OFF);

        setArg(new JsonPrimitive(time));
    }
}
