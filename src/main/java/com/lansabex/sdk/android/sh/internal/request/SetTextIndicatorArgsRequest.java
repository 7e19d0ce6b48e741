/*
 * Sets a text indicator's trigger-off time for a device, sent as an integer in one object
 * alongside a second field that has a fixed value.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class SetTextIndicatorArgsRequest extends SHRequest {

    public SetTextIndicatorArgsRequest(int devId, int triggerOffTime) {
        super(devId, OpcodeAndRequester.SET_TEXT_INDICATOR_ARGS);

        // no_lights_on_offtime is always sent as 65535
        JsonObject argsObject = new JsonObject();
        // triggerOffTime goes out unchanged, with no range check.
        argsObject.addProperty("trigger_offtime", triggerOffTime);
        argsObject.addProperty("no_lights_on_offtime", 65535);
        setArg(argsObject);
    }
}
