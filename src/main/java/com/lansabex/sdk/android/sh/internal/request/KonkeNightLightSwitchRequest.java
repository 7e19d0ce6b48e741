/*
 * Builds a LIGHT_SWITCH request for an id whose argument is the string ON or OFF from the flag.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class KonkeNightLightSwitchRequest extends SHRequest {

    public KonkeNightLightSwitchRequest(int id, boolean on) {
        super(id, OpcodeAndRequester.LIGHT_SWITCH);
        setArg(new JsonPrimitive(on ? "ON" : "OFF"));
    }
}
