/*
 * Builds a SET_KONKE_AIRCLEANER_MODEL request for an id, passing the model string unchanged as the
 * argument.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class KonkeAircleanerModelRequest extends SHRequest {

    public KonkeAircleanerModelRequest(int id, String model) {
        super(id, OpcodeAndRequester.SET_KONKE_AIRCLEANER_MODEL);
        setArg(new JsonPrimitive(model));
    }
}
