/*
 * Sends the settings for a Daikin indoor unit behind one gateway as a single JSON object: on/off
 * state, run mode, fan speed and target temperature.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

/**
 * 大金室内机参数调整
 */
public class DaikinIndoorOptRequest extends SHRequest {


    public DaikinIndoorOptRequest(int gatewayId, boolean isOn, String runMode, String fanSpeed, int temperature) {
        super(gatewayId, OpcodeAndRequester.DAIKIN_INDOOR_UNIT_SETTING);
        JsonObject content = new JsonObject();
        content.addProperty("on", isOn);
        // The runMode parameter is sent unchanged under the wire key runModel.
        content.addProperty("runModel", runMode);
        content.addProperty("fanSpeed", fanSpeed);
        content.addProperty("settingTemperature", temperature);
        setArg(content);
    }
}
