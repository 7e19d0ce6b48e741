/*
 * Builds an OPT_HUE_LIGHT request that puts on state, CIE xy colour and brightness in one argument
 * object, rejecting a colour array that is not a pair.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.ClientException;
import com.lansabex.sdk.android.sh.common.SHErrorCode;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class HueLightOptRequest extends SHRequest {
    public HueLightOptRequest(int id, boolean on, double[] cie,
                              int brightness) {
        super(id, OpcodeAndRequester.OPT_HUE_LIGHT);
        // Runs after super; {0.3, 0.3} passes, while a length of 3 throws ClientException before
        // any argument is set.
        if (cie.length != 2) {
            throw new ClientException(SHErrorCode.INVAILD_PARAMS);
        }
        JsonArray array = new JsonArray();
        array.add(new JsonPrimitive(cie[0]));
        array.add(new JsonPrimitive(cie[1]));
        JsonObject objArgs = new JsonObject();
        objArgs.addProperty("on", on);
        objArgs.add("xy", array);
        objArgs.addProperty("bri", brightness);
        setArg(objArgs);
    }
}
