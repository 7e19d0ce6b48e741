/*
 * Builds a floor-heating lock-status request whose argument object carries five lock flags
 * together.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class FloorheatingSetLockStatusRequest extends SHRequest {

    public FloorheatingSetLockStatusRequest(int devId,boolean enable) {
        super(devId, OpcodeAndRequester.FLOOR_HEATING_SET_LOCK_STATUS);
        // All five flags get the same enable value, so this request locks or unlocks them
        // together. For example, enable=true yields model_lock, child_lock, time_lock, switch_lock
        // and rotate_lock all true.
        JsonObject object = new JsonObject();
        object.addProperty("model_lock", enable);
        object.addProperty("child_lock", enable);
        object.addProperty("time_lock", enable);
        object.addProperty("switch_lock", enable);
        object.addProperty("rotate_lock", enable);
        setArg(object);
    }
}
