/*
 * Builds a request that switches a music controller's EQ, sending the bare string "ON" for true
 * and "OFF" for false.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class EnableMusicControllerEQRequest extends SHRequest {

    public EnableMusicControllerEQRequest(int requestId, boolean enable) {
        super(requestId, OpcodeAndRequester.SWITCH_CNWISE_MUSIC_EQ);
        setArg(new JsonPrimitive(enable ? "ON" : "OFF"));
    }
}
