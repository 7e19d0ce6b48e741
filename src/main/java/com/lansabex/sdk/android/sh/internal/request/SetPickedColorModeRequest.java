/*
 * Sets a light to one picked color: the model id, brightness, white brightness and an rgb triple
 * go into a single argument object for the device.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class SetPickedColorModeRequest extends SHRequest {

    public SetPickedColorModeRequest(int devId, int model_id, int[] rgb, int bri, int white_bri) {
        super(devId, OpcodeAndRequester.SET_PICKED_COLOR_MODEL);
        JsonObject argsObject = new JsonObject();
        argsObject.addProperty("model_id", model_id);
        argsObject.addProperty("bri", bri);
        argsObject.addProperty("white_bri", white_bri);
        // Only rgb[0] to rgb[2] are read. A shorter array throws ArrayIndexOutOfBoundsException
        // and extra entries are ignored, so {10, 20, 30, 40} sends [10,20,30].
        JsonArray jsonArray = new JsonArray();
        jsonArray.add(new JsonPrimitive(rgb[0]));
        jsonArray.add(new JsonPrimitive(rgb[1]));
        jsonArray.add(new JsonPrimitive(rgb[2]));

        argsObject.add("rgb", jsonArray);
        setArg(argsObject);
    }
}
