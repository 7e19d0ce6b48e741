/*
 * Builds an ADJUST_COLOR request whose argument is a JSON array of the first three numbers in the
 * color array.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class AdjustColorRequest extends SHRequest {
    public AdjustColorRequest(int productId, int[] color) {
        super(productId, OpcodeAndRequester.ADJUST_COLOR);
        JsonArray rgb = new JsonArray();
        // color needs at least three entries or this throws ArrayIndexOutOfBoundsException;
        // entries past index 2 are ignored, so {255,0,10,7} sends [255,0,10].
        rgb.add(new JsonPrimitive(color[0]));
        rgb.add(new JsonPrimitive(color[1]));
        rgb.add(new JsonPrimitive(color[2]));
        setArg(rgb);
    }
}
