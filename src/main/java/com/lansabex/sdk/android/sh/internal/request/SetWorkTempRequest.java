/*
 * Builds a set-work-temperature request that carries the temperature as a JSON string, with
 * overloads for decimal and whole-number values.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class SetWorkTempRequest extends SHRequest {
    public SetWorkTempRequest(int reqId, double temp) {
        super(reqId, OpcodeAndRequester.SET_WORK_TEMPERATURE);
        // Concatenation turns 25.5 into "25.5" and 25.0 into "25.0", while the int overload below
        // turns 25 into "25".
        setArg(new JsonPrimitive(temp + ""));
    }

    public SetWorkTempRequest(int reqId, int temp) {
        super(reqId, OpcodeAndRequester.SET_WORK_TEMPERATURE);
        setArg(new JsonPrimitive(temp + ""));
    }
}
