/*
 * Builds a fan coil run-model request, sending the RUNMODEL constant's name as a bare JSON string,
 * so renaming a constant changes what is sent.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;
import com.lansabex.sdk.android.sh.model.ZigbeeFanCoilStatus;

public class FanCoilRunModelRequest extends SHRequest {
    public FanCoilRunModelRequest(int id, ZigbeeFanCoilStatus.RUNMODEL run_model) {
        super(id, OpcodeAndRequester.FAN_COIL_SET_RUN_MODEL);
        setArg(new JsonPrimitive(run_model.name()));
    }
}
