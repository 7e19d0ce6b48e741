/*
 * Builds a request that sets a fan coil's five lock flags (model, speed, time, switch and rotate)
 * as JSON booleans in one object. The one-flag constructor applies a single value to all five, and
 * the other sets each flag separately.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class FanCoilSetLockStatusRequest extends SHRequest {
    /**
     * Passing true sends all five keys as true, the same as the five-argument form with every flag
     * true.
     */
    public FanCoilSetLockStatusRequest(int id, boolean lock) {
        super(id, OpcodeAndRequester.FAN_COIL_SET_LOCK_STATUS);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("model_lock", lock);
        jsonObject.addProperty("speed_lock", lock);
        jsonObject.addProperty("time_lock", lock);
        jsonObject.addProperty("switch_lock", lock);
        jsonObject.addProperty("rotate_lock", lock);
        setArg(jsonObject);
    }

    public FanCoilSetLockStatusRequest(int id, boolean model_lock, boolean speed_lock, boolean time_lock, boolean switch_lock, boolean rotate_lock) {
        super(id, OpcodeAndRequester.FAN_COIL_SET_LOCK_STATUS);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("model_lock", model_lock);
        jsonObject.addProperty("speed_lock", speed_lock);
        jsonObject.addProperty("time_lock", time_lock);
        jsonObject.addProperty("switch_lock", switch_lock);
        jsonObject.addProperty("rotate_lock", rotate_lock);
        setArg(jsonObject);
    }
}
