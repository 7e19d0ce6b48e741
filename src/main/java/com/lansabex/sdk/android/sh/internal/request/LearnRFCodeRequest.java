/*
 * Builds a START_433RF_LEARN request for an id, sending the timeout as a string argument, e.g. 30
 * as "30".
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class LearnRFCodeRequest extends SHRequest {

    public LearnRFCodeRequest(int id, int timeout) {
        super(id, OpcodeAndRequester.START_433RF_LEARN);
        setArg(new JsonPrimitive(timeout + ""));
    }

}
