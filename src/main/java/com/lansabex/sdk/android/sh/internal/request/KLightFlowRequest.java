/*
 * Builds a SET_KONKE_LIGHT_MODEL request selecting the FLOW model; speed 3 gives
 * {"model":"FLOW","model_arg":{"speed":"3"}}.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class KLightFlowRequest extends SHRequest {

    public KLightFlowRequest(int id, int speed) {
        super(id, OpcodeAndRequester.SET_KONKE_LIGHT_MODEL);
        JsonObject objModelarg = new JsonObject();
        // The speed is sent as a string, not a number.
        objModelarg.addProperty("speed", speed+"");
        JsonObject objArgs = new JsonObject();
        objArgs.addProperty("model", "FLOW");
        objArgs.add("model_arg", objModelarg);
        setArg(objArgs);
    }
}
