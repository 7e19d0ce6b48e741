/*
 * Builds a KONKE_AIRCLEANER_SWITCH request for an id whose argument is the string ON or OFF from
 * the flag.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class KonkeAircleanerSwitchRequest extends SHRequest {

    public KonkeAircleanerSwitchRequest(int id, boolean on) {
        super(id, OpcodeAndRequester.KONKE_AIRCLEANER_SWITCH);
        setArg(new JsonPrimitive(on ? "ON" : "OFF"));
    }
}
