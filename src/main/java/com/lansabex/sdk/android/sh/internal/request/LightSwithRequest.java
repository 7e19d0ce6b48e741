/*
 * Builds a request for an id with a caller-chosen opcode and the string ON or OFF as argument.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class LightSwithRequest extends SHRequest {

    public LightSwithRequest(int id, OpcodeAndRequester opcode,
                             boolean on) {
        super(id, opcode);
        setArg(new JsonPrimitive(on ? "ON" : "OFF"));
    }
}
