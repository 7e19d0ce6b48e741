/*
 * Builds a SET_KONKE_HUMIDIFIER_CONSTANDWET request whose object holds a boolean on and vol as a
 * string, e.g. {"on":true,"vol":"60"}.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class KonkeHumidifierConstandwetRequest extends SHRequest {

    public KonkeHumidifierConstandwetRequest(int id, boolean on, int vol) {
        super(id, OpcodeAndRequester.SET_KONKE_HUMIDIFIER_CONSTANDWET);
        JsonObject objArgs = new JsonObject();
        objArgs.addProperty("on",  on);
        objArgs.addProperty("vol",  vol+"");
        setArg(objArgs);
    }
}
