/*
 * Builds a fresh-air lock-status request whose argument object carries five lock flags together.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class FreshAirSetLockStatusRequest extends SHRequest {

    public FreshAirSetLockStatusRequest(int devId, boolean switchable) {
        super(devId, OpcodeAndRequester.FRESH_AIR_SET_LOCK_STATUS);
        // All five flags take the one switchable value, so they are always set or cleared as a
        // group. For example, false gives model_lock, child_lock, time_lock, switch_lock and
        // rotate_lock all false.
        JsonObject object = new JsonObject();
        object.addProperty("model_lock", switchable);
        object.addProperty("child_lock", switchable);
        object.addProperty("time_lock", switchable);
        object.addProperty("switch_lock", switchable);
        object.addProperty("rotate_lock", switchable);
        setArg(object);
    }
}
