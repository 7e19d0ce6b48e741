/*
 * Builds a CENTRAL_AC_INDOOR_UNIT_SETTING request whose argument object sets power, run model, fan
 * speed and target temperature together. runModel and fanSpeed are sent as the strings given, and
 * no value is range-checked.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class CentralAcIndoorOptRequest  extends SHRequest {
    public CentralAcIndoorOptRequest(int productId,boolean on,String runModel,String fanSpeed,int settingTemperature) {
        super(productId, OpcodeAndRequester.CENTRAL_AC_INDOOR_UNIT_SETTING);
        JsonObject arg = new JsonObject();
        arg.addProperty("on",on);
        arg.addProperty("runModel",runModel);
        arg.addProperty("fanSpeed",fanSpeed);
        arg.addProperty("settingTemperature",settingTemperature);
        setArg(arg);
    }
}
