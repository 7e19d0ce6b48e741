/*
 * Sets a fresh-air unit's speed for a device; for example, 3 goes out as "3", and the speed is not
 * range-checked.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class SetFreshAirSpeedRequest extends SHRequest {

    public SetFreshAirSpeedRequest(int devId, int speed) {
        super(devId, OpcodeAndRequester.SET_FRESH_AIR_SPEED);
        // The speed is sent as a string.
        setArg(new JsonPrimitive("" + speed));
    }
}
