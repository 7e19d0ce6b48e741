/*
 * Sets the fresh-air filter alarm time for a device; the int is sent as its decimal string, so 90
 * becomes "90".
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class SetFreshAirFilterAlarmTimeRequest extends SHRequest {

    public SetFreshAirFilterAlarmTimeRequest(int devId, int time) {
        super(devId, OpcodeAndRequester.SET_FRESH_AIR_FILTER_ALARM_TIME);
        setArg(new JsonPrimitive("" + time));
    }
}
