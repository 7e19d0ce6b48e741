/*
 * Builds a GET_ZB_DEV_ONLINE_SWITCH request for a gateway id whose argument is always the string
 * "*".
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class GetZbDevOnlineSwitchRequest extends SHRequest {
    public GetZbDevOnlineSwitchRequest(int gwId) {
        super(gwId, OpcodeAndRequester.GET_ZB_DEV_ONLINE_SWITCH);
        setArg(new JsonPrimitive("*"));
    }
}
