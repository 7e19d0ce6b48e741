/*
 * Sets a device's work model from a string, sent unchanged as the single argument under
 * SET_WORK_MODEL.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class SetWorkModeRequest extends SHRequest {

    public SetWorkModeRequest(int devId, String workMode) {
        super(devId, OpcodeAndRequester.SET_WORK_MODEL);

        setArg(new JsonPrimitive(workMode));
    }
}
