/*
 * Builds a zone do-not-disturb request that picks the on or off opcode from the flag, with request
 * id -1 and the zone id sent as a string.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class ZoneDndSwitchRequest extends SHRequest {
    public ZoneDndSwitchRequest(int zoneId, boolean on) {
        super(-1, on ? OpcodeAndRequester.ALL_DND_ON : OpcodeAndRequester.ALL_DND_OFF);
        setArg(new JsonPrimitive(zoneId + ""));
    }
}
