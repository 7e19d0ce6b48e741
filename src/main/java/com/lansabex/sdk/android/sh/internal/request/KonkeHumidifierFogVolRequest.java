/*
 * Builds an ADJUST_KONKE_HUMIDIFIER_FOGVOL request for an id, sending the fog volume as a string,
 * e.g. 3 as "3".
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class KonkeHumidifierFogVolRequest extends SHRequest {

    public KonkeHumidifierFogVolRequest(int id, int fogVol) {
        super(id, OpcodeAndRequester.ADJUST_KONKE_HUMIDIFIER_FOGVOL);
        setArg(new JsonPrimitive(fogVol + ""));
    }
}
