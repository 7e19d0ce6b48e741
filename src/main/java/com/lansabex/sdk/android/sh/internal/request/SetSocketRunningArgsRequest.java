/*
 * Sets a socket's running options for a device: two booleans go in as JSON booleans, and two power
 * thresholds arrive as strings but are sent as numbers.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class SetSocketRunningArgsRequest extends SHRequest {

    public SetSocketRunningArgsRequest(int devId, boolean powerOnResume, boolean overloadAutoOff, String overloadPowerThreshold, String loadDetectionPowerThreshold) {
        super(devId, OpcodeAndRequester.SET_SOCKET_RUNNING_ARGS);

        JsonObject argsObject = new JsonObject();
        argsObject.addProperty("power_on_resume", powerOnResume);
        argsObject.addProperty("overload_auto_off", overloadAutoOff);
        // Parsing happens in the constructor, so "abc" throws NumberFormatException and null
        // throws NullPointerException before any request exists; "12.5" becomes 12.5.
        argsObject.addProperty("overload_power_threshold", Double.parseDouble(overloadPowerThreshold));
        argsObject.addProperty("load_detection_power_threshold", Double.parseDouble(loadDetectionPowerThreshold));
        setArg(argsObject);
    }
}
