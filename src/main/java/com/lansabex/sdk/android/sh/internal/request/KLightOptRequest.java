/*
 * Builds a SET_KONKE_LIGHT_PARAMS request with on state, an RGB triple and brightness in one
 * argument object.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class KLightOptRequest extends SHRequest {
    public KLightOptRequest(int id, boolean on, int[] rgb,
                            int brightness) {
        super(id, OpcodeAndRequester.SET_KONKE_LIGHT_PARAMS);
        // Only rgb[0] to rgb[2] are read, as numbers; a shorter array throws
        // ArrayIndexOutOfBoundsException and extra entries are ignored.
        JsonArray array = new JsonArray();
        array.add(new JsonPrimitive(rgb[0]));
        array.add(new JsonPrimitive(rgb[1]));
        array.add(new JsonPrimitive(rgb[2]));
        JsonObject objArgs = new JsonObject();
        objArgs.addProperty("on", on);
        objArgs.add("rgb", array);
        objArgs.addProperty("bri", brightness);
        setArg(objArgs);
    }
}
