/*
 * Builds a fan coil set-temperature request, sending the temperature text unchanged as a bare JSON
 * string.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class FanCoilSetTempRequest extends SHRequest {

    public FanCoilSetTempRequest(int id, String temp) {
        super(id, OpcodeAndRequester.FAN_COIL_SET_TEMPERATURE);
        setArg(new JsonPrimitive(temp));
    }
}
