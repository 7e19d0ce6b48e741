/*
 * Builds the child-lock request for one floor-heating device. The flag travels as a string
 * argument rather than a JSON boolean.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class FloorheatingLockRequest extends SHRequest {

    public FloorheatingLockRequest(int devId, boolean ischildlock) {

        super(devId, OpcodeAndRequester.SET_FLOOR_HEATING_DEV_LOCK);

        // A true ischildlock is sent as "ON" and false as "OFF".
        setArg(new JsonPrimitive(ischildlock?"ON":"OFF"));
    }
}
