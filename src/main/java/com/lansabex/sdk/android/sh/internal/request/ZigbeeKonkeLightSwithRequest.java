/*
 * Builds a Zigbee light switch request whose argument is the string ON when the flag is true and
 * OFF when it is false.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class ZigbeeKonkeLightSwithRequest extends SHRequest {

    public ZigbeeKonkeLightSwithRequest(int reqId, boolean on) {
        super(reqId, OpcodeAndRequester.ZB_LIGHT_SWITCH);
        setArg(new JsonPrimitive(on ? "ON" : "OFF"));
    }
}
