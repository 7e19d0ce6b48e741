/*
 * Sets a device's standby and running power by hand; both values are sent as the given strings and
 * are not parsed into numbers, unlike the socket running-args request.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class SetDevPowerByHandRequest extends SHRequest {

    public SetDevPowerByHandRequest(int devId, String standbyPower, String runningPower) {
        super(devId, OpcodeAndRequester.SET_ACTIVE_DEV_POWER_BY_HAND);

        JsonObject object = new JsonObject();
        object.addProperty("standby_power", standbyPower);
        object.addProperty("running_power", runningPower);
        setArg(object);
    }
}
