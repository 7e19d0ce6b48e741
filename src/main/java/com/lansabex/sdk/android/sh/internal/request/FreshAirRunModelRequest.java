/*
 * Builds a fresh-air run-model request. The ArgIN string is sent verbatim as a JSON string
 * argument, with no checking here.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class FreshAirRunModelRequest extends SHRequest {

    public FreshAirRunModelRequest(int devId, String ArgIN) {

        super(devId, OpcodeAndRequester.FRESH_AIR_RUN_MODEL);

        setArg(new JsonPrimitive(ArgIN));
    }
}
