/*
 * Builds a request setting a fresh-air device's filter-screen working time. The h value is sent as
 * a JSON number, not a string as in several sibling requests.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class FreshAirSetFilterScreenWorkingTimeRequest extends SHRequest {

    public FreshAirSetFilterScreenWorkingTimeRequest(int devId,int h) {

        super(devId, OpcodeAndRequester.FRESH_AIR_SET_FILTER_SCREEN_WORK_TIME);

        setArg(new JsonPrimitive(h));
    }
}
