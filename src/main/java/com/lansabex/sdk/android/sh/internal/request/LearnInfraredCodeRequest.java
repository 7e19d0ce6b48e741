/*
 * Builds a START_INFRARED_LEARN request for an id, sending the timeout as a string argument, e.g.
 * 30 as "30".
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class LearnInfraredCodeRequest extends SHRequest {

    public LearnInfraredCodeRequest(int id, int timeout) {
        super(id, OpcodeAndRequester.START_INFRARED_LEARN);
        setArg(new JsonPrimitive(timeout + ""));
    }
}
