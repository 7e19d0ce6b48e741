/*
 * Sets a fresh-air unit's mode for a device, sending the mode number as a decimal string, so 2
 * becomes "2".
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class SetFreshAirModeRequest extends SHRequest {

    public SetFreshAirModeRequest(int devId, int mode) {
        super(devId, OpcodeAndRequester.SET_FRESH_AIR_MODE);
        setArg(new JsonPrimitive("" + mode));
    }
}
