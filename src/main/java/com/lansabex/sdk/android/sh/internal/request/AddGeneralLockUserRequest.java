/*
 * Builds a GENERAL_LOCK_ADD_USER request whose argument is a JSON object of the user's open type,
 * numeric permissions, password, open count and time window, and gives the request its own
 * timeout.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class AddGeneralLockUserRequest extends SHRequest {
    public AddGeneralLockUserRequest(int productId, int openType, int permissions, int[] weekRepeat, String password, int openTimes, String startTime, String endTime) {
        super(productId, OpcodeAndRequester.GENERAL_LOCK_ADD_USER);
        JsonObject argObj = new JsonObject();
        argObj.addProperty("open_type", openType);
        argObj.addProperty("permissions", permissions);
        argObj.addProperty("password", password);
        argObj.addProperty("open_times", openTimes);

        argObj.addProperty("start_time", startTime);

        argObj.addProperty("end_time", endTime);
        // No week_enable flag is sent here; week_repeat is always present, as [] for a null or
        // empty weekRepeat, or, for example, [2,4] for {2,4}.
        boolean weekEnable = weekRepeat != null && weekRepeat.length > 0;

        if (weekEnable) {
            JsonArray weekRepeatArray = new JsonArray();
            for (int week : weekRepeat) {
                weekRepeatArray.add(week);
            }
            argObj.add("week_repeat", weekRepeatArray);
        }else{
            argObj.add("week_repeat",new JsonArray());
        }

        setArg(argObj);
    }

    /**
     * Replaces the inherited timeout with 20 * 1000 = 20000.
     */
    @Override
    public int getRequestTimeout() {
        return 20 * 1000;
    }
}
