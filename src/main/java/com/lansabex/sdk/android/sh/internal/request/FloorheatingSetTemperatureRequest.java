/*
 * Builds a request setting one floor-heating device's target temperature, sent as a string
 * argument.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class FloorheatingSetTemperatureRequest extends SHRequest {

    public FloorheatingSetTemperatureRequest(int devId, double t) {

        super(devId, OpcodeAndRequester.SET_FLOOR_HEATING_DEV_TEMPERATURE);

        // String concatenation uses Java's decimal form of the double, so 25 is sent as "25.0" and
        // 22.5 as "22.5".
        setArg(new JsonPrimitive(t + ""));
    }
}
