/*
 * Builds a KONKE_HUMIDIFIER_SWITCH request for an id whose argument is the string ON or OFF from
 * the flag.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class KonkeHumidifierSwitchRequest extends SHRequest {

    public KonkeHumidifierSwitchRequest(int id, boolean on) {
        super(id, OpcodeAndRequester.KONKE_HUMIDIFIER_SWITCH);
        setArg(new JsonPrimitive(on ? "ON" : "OFF"));

    }
}
