/*
 * Builds a request that sets a fan coil's delayed boot and shutdown tasks, sent as one JSON object
 * with "timing_boot" and "timing_shutdown" entries.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class FanCoilSetDelayRequest extends SHRequest {
    public FanCoilSetDelayRequest(int id, boolean bootEnable, String boot_time , boolean shutdownEnable, String shutdown_time) {
        super(id, OpcodeAndRequester.FAN_COIL_SET_DELAY_SWITCH_TASK);
        JsonObject boot = new JsonObject();
        // Each enable flag goes out as a JSON boolean and each time as the given string,
        // unchanged.
        boot.addProperty("enable", bootEnable);
        boot.addProperty("time", boot_time);
        JsonObject shutDown = new JsonObject();
        shutDown.addProperty("enable", shutdownEnable);
        shutDown.addProperty("time", shutdown_time);
        JsonObject jsonObject = new JsonObject();
        jsonObject.add("timing_boot", boot);
        jsonObject.add("timing_shutdown", shutDown);
        setArg(jsonObject);
    }
}
