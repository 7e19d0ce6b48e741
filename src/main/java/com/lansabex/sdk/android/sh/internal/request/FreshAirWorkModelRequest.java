/*
 * Builds a fresh-air work-model request. The modelArg string is sent verbatim as a JSON string
 * argument, with no checking here.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class FreshAirWorkModelRequest extends SHRequest {

    public FreshAirWorkModelRequest(int devId, String modelArg) {

        super(devId, OpcodeAndRequester.FRESH_AIR_WORK_MODEL);

        setArg(new JsonPrimitive(modelArg));
    }
}
