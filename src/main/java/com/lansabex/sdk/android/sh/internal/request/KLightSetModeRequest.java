/*
 * Builds SET_KONKE_LIGHT_MODEL requests in two shapes: the FLOW model with speed and on flag, or a
 * caller-named model with on, RGB and brightness. Both wrap the settings as model_arg beside the
 * model name.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class KLightSetModeRequest extends SHRequest {

    /**
     * Speed goes as a string; speed 2 with on true gives model_arg {"speed":"2","on":true}.
     */
    public KLightSetModeRequest(int id, int speed, boolean on) {
        super(id, OpcodeAndRequester.SET_KONKE_LIGHT_MODEL);
        JsonObject objModelarg = new JsonObject();
        objModelarg.addProperty("speed", "" + speed);
        objModelarg.addProperty("on",  on);
        JsonObject objArgs = new JsonObject();
        objArgs.addProperty("model", "FLOW");
        objArgs.add("model_arg", objModelarg);
        setArg(objArgs);
    }

    public KLightSetModeRequest(int id, String model, int[] rgb,
                                int brightness, boolean on) {
        super(id, OpcodeAndRequester.SET_KONKE_LIGHT_MODEL);
        JsonObject objModelarg = new JsonObject();
        objModelarg.addProperty("on", on);
        JsonArray array = new JsonArray();
        // Reads only the first three entries; fewer than three throws
        // ArrayIndexOutOfBoundsException.
        array.add(rgb[0]);
        array.add(rgb[1]);
        array.add(rgb[2]);
        objModelarg.add("rgb", array);
        objModelarg.addProperty("bri", brightness);
        JsonObject objArgs = new JsonObject();
        objArgs.addProperty("model", model);
        objArgs.add("model_arg", objModelarg);
        setArg(objArgs);
    }
}
