/*
 * Builds a CLEAR_AIR_SWITCH_ALARM request that always asks to clear both the load alarm and the
 * temperature alarm, since no parameter selects just one.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class ClearAirSwitchAlarmRequest extends SHRequest {
    public ClearAirSwitchAlarmRequest(int productiD) {
        super(productiD, OpcodeAndRequester.CLEAR_AIR_SWITCH_ALARM);
        JsonObject obj = new JsonObject();
        obj.addProperty("loadAlarm",true);
        obj.addProperty("temperatureAlarm",true);
        setArg(obj);
    }
}
