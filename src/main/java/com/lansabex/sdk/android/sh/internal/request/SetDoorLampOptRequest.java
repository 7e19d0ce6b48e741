/*
 * Sets the door lamp option for a device; opt is sent as a JSON number, not as a string like
 * several sibling requests.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class SetDoorLampOptRequest extends SHRequest {

    public SetDoorLampOptRequest(int devId, int opt) {
        super(devId, OpcodeAndRequester.SET_DOOR_LAMP);
        setArg(new JsonPrimitive(opt));
    }
}
