/*
 * Builds a fan coil temperature-adjust request for the given id, sending the adjust text unchanged
 * as a bare JSON string.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class FanCoilAdjustTempRequest extends SHRequest {
    public FanCoilAdjustTempRequest(int id, String adjust) {
        super(id, OpcodeAndRequester.FAN_COIL_ADJUST_TEMPERATURE);
        setArg(new JsonPrimitive(adjust));
    }
}
