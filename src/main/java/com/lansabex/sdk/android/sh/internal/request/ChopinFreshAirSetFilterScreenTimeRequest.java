/*
 * Builds a FRESH_AIR_SET_FILTER_SCREEN_TIME request whose argument object holds the resetWorktime
 * flag and alarmTime as given; for example, true and 500 give {resetWorktime:true, alarmTime:500},
 * and alarmTime is not range-checked.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class ChopinFreshAirSetFilterScreenTimeRequest extends SHRequest {


    public ChopinFreshAirSetFilterScreenTimeRequest(int productId,boolean resetWorktime,int alarmTime) {
        super(productId, OpcodeAndRequester.FRESH_AIR_SET_FILTER_SCREEN_TIME);
        JsonObject argObj = new JsonObject();
        argObj.addProperty("resetWorktime", resetWorktime);
        argObj.addProperty("alarmTime", alarmTime);
        setArg(argObj);
    }

}
