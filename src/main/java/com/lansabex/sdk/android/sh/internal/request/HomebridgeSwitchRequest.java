/*
 * Builds a HOMEBRIDGE_SWITCH request with no device id; the homebridge id travels in the argument
 * object beside status ON or OFF.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class HomebridgeSwitchRequest extends SHRequest {
    public HomebridgeSwitchRequest(String homeBridgeId, boolean on) {
        super(OpcodeAndRequester.HOMEBRIDGE_SWITCH);
        JsonObject objArg = new JsonObject();
        objArg.addProperty("homebridge_id", homeBridgeId);
        objArg.addProperty("status", on ? "ON" : "OFF");
        setArg(objArg);
    }

    /**
     * Milliseconds: 15 seconds.
     */
    @Override
    public int getRequestTimeout() {
        return 15 * 1000;
    }
}
