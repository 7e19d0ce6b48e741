/*
 * Builds a floor-heating timed-off request. The time string is passed through unchanged as a JSON
 * string argument, with no format check here.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class FloorheatingSetTimeOffRequest extends SHRequest {

    public FloorheatingSetTimeOffRequest(int devId, String time) {

        super(devId, OpcodeAndRequester.FLOOR_HEATING_SET_TIME_OFF);

        setArg(new JsonPrimitive(time));
    }
}
