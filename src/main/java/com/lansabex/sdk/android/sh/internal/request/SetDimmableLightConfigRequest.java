/*
 * Sends a dimmable light's soft-on value and its low and high illumination values as one object of
 * three integers for the device id; nothing checks that low is below high.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class SetDimmableLightConfigRequest extends SHRequest {

    public SetDimmableLightConfigRequest(int devId, int softOnValue, int ilumLowValue, int ilumHighValue) {
        super(devId, OpcodeAndRequester.SET_DIMMABLE_LIGHT_CONFIG);

        JsonObject object = new JsonObject();
        object.addProperty("softOnValue", softOnValue);
        object.addProperty("ilumLowValue", ilumLowValue);
        object.addProperty("ilumHighValue", ilumHighValue);
        setArg(object);
    }
}
