/*
 * Builds a SEND_INFRARED_CODE request for an id, sending the code number as a string, e.g. 12 as
 * "12".
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class InfraredTransmitterSendCodeRequest extends SHRequest {

    public InfraredTransmitterSendCodeRequest(int id, int code) {
        super(id, OpcodeAndRequester.SEND_INFRARED_CODE);
        setArg(new JsonPrimitive(code + ""));
    }
}
