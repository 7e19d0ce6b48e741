/*
 * Builds the on/off request for one fresh-air device. The boolean goes out as a string rather than
 * a JSON boolean.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class FreshAirSwitchRequest extends SHRequest {

    public FreshAirSwitchRequest(int devId, boolean ison) {

        super(devId, OpcodeAndRequester.FRESH_AIR_SWITCH);

        // A true ison is sent as "ON" and false as "OFF".
        setArg(new JsonPrimitive(ison ? "ON" : "OFF"));
    }
}
