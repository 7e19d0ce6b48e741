package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

/**
 * Builds a request for one air box state entry, selected by index.
 */
public class GetAirBoxStateRequest extends SHRequest {

    public GetAirBoxStateRequest(int devId, int index) {

        super(devId, OpcodeAndRequester.GET_AIR_BOX_STATE);

        // The index is sent as a JSON string, not a number; for example, 3 becomes "3".
        setArg(new JsonPrimitive(index + ""));
    }
}
