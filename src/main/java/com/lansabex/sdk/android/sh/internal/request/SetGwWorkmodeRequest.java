/*
 * Sets a gateway's work mode under a device id; the mode goes out as a JSON number, not a string.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class SetGwWorkmodeRequest extends SHRequest {

    public SetGwWorkmodeRequest(int devId, int workMode) {
        super(devId, OpcodeAndRequester.SET_GW_WORK_MODE);
        setArg(new JsonPrimitive(workMode));
    }
}
