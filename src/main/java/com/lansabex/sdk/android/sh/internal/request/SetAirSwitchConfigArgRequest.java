/*
 * Sends an air switch's protection settings for one device as a single object holding overload
 * current, excessive temperature, a switch-enable flag and break time.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class SetAirSwitchConfigArgRequest extends SHRequest {

    public SetAirSwitchConfigArgRequest(int devId, double overloadCurrent, double excessiveTemperature, boolean swicthEnable, int breakTime) {
        super(devId, OpcodeAndRequester.SET_AIR_SWITCH_CONFIG_ARG);

        // Values pass through with no range checks, and the enable flag is sent as a number, not a
        // JSON boolean.
        JsonObject argsObject = new JsonObject();
        argsObject.addProperty("overloadCurrent", overloadCurrent);
        argsObject.addProperty("excessiveTemperature", excessiveTemperature);
        argsObject.addProperty("swicthEnable", swicthEnable ? 0 : 1);
        argsObject.addProperty("breakTime", breakTime);
        setArg(argsObject);
    }
}
