/*
 * Sets a boolean sensor's run model and its config for a device; both are sent as plain strings in
 * one object, and config is not parsed as JSON.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class SetSensorboolRunModelRequest extends SHRequest {

    public SetSensorboolRunModelRequest(int devId, String model, String config) {
        super(devId, OpcodeAndRequester.SET_SENSOR_BOOL_RUN_MODEL);
        JsonObject object = new JsonObject();
        object.addProperty("model", model);
        object.addProperty("config", config);
        setArg(object);
    }
}
