/*
 * Builds a CODE_LOCK_ADD_USER request whose argument is one JSON object holding the user's open
 * type, flags, key, open count and start and end times, and gives the request its own timeout.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class AddCodedLockUserRequest extends SHRequest {
    public AddCodedLockUserRequest(int productId, int openType, boolean permissions, boolean hijack, int[] weekRepeat, String key, int openTimes, String startTime, String endTime) {
        super(productId, OpcodeAndRequester.CODE_LOCK_ADD_USER);
        JsonObject argObj = new JsonObject();
        argObj.addProperty("open_type", openType);
        argObj.addProperty("hijack", hijack);
        argObj.addProperty("permissions", permissions);
        argObj.addProperty("key", key);
        argObj.addProperty("open_times", openTimes);
        // key_display and key_encrypt are fixed at true and false whatever the caller passes, so
        // no parameter controls them.
        argObj.addProperty("key_display", true);
        argObj.addProperty("key_encrypt", false);
        argObj.addProperty("start_time", startTime);

        argObj.addProperty("end_time", endTime);
        // A null or empty weekRepeat sets week_enable to false and leaves week_repeat out of the
        // object; for example, {1,3,5} gives week_enable true and week_repeat [1,3,5], in the same
        // order.
        boolean weekEnable = weekRepeat != null && weekRepeat.length > 0;
        argObj.addProperty("week_enable", weekEnable);
        if (weekEnable) {
            JsonArray weekRepeatArray = new JsonArray();
            for (int week : weekRepeat) {
                weekRepeatArray.add(week);
            }
            argObj.add("week_repeat", weekRepeatArray);
        }

        setArg(argObj);
    }

    /**
     * Replaces the timeout inherited from SHRequest with 20 * 1000 = 20000.
     */
    @Override
    public int getRequestTimeout() {
        return 20 * 1000;
    }
}
