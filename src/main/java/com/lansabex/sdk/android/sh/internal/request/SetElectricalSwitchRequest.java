/*
 * Switches a device's electrical output: true is sent as the string "ON" and false as "OFF", under
 * the device id.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class SetElectricalSwitchRequest extends SHRequest {

    public SetElectricalSwitchRequest(int devId, boolean open) {
        super(devId, OpcodeAndRequester.SET_ELECTRICAL_SWITCH);
        setArg(new JsonPrimitive(open ? "ON" : "OFF"));
    }
}
