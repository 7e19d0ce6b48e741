/*
 * Builds a zone lights on or off request with request id -1; zone 3, for example, is sent as the
 * string "3".
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class ZoneLightSwitchRequest extends SHRequest {
    public ZoneLightSwitchRequest(int zoneId, boolean open) {
        super(-1, open ? OpcodeAndRequester.ALL_LIGHTS_ON : OpcodeAndRequester.ALL_LIGHTS_OFF);
        setArg(new JsonPrimitive(zoneId + ""));
    }
}
