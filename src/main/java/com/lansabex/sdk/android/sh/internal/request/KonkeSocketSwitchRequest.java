/*
 * Builds a SOCKET_SWITCH request for an id whose argument is the string ON or OFF from the flag.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class KonkeSocketSwitchRequest extends SHRequest {

    public KonkeSocketSwitchRequest(int id, boolean on) {
        super(id, OpcodeAndRequester.SOCKET_SWITCH);
        setArg(new JsonPrimitive(on ? "ON" : "OFF"));
    }
}
