/*
 * Builds a request that sets a general lock's clock.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class GeneralLockSetTimeRequest extends SHRequest {

    public GeneralLockSetTimeRequest(int devId, String datetime, int weekday) {

        super(devId, OpcodeAndRequester.GENERAL_LOCK_SET_TIME);

        // The argument object holds the datetime string and the weekday number exactly as given;
        // neither is parsed or range-checked here.
        JsonObject object = new JsonObject();
        object.addProperty("datetime", datetime);
        object.addProperty("weekday", weekday);

        setArg(object);
    }
}
