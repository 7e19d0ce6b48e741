/*
 * Builds a zone central AC on or off request from the flag, using the base constructor that takes
 * no request id and sending the zone id as a string.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class ZoneIndoorunitSwitchRequest extends SHRequest {


        public ZoneIndoorunitSwitchRequest(int zoneId,boolean open) {
            super(open?OpcodeAndRequester.ALL_CENTRAL_AC_ON:OpcodeAndRequester.ALL_CENTRAL_AC_OFF);
            setArg(new JsonPrimitive(zoneId+""));
        }
}
