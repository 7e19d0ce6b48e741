/*
 * Builds a lock-user update for the device identified by appId under GENERAL_LOCK_UPDATE_USER. The
 * constructor assembles one JSON object and hands it to setArg.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class EditGeneralLockUserRequest extends SHRequest {
    public EditGeneralLockUserRequest(int appId, int userId, int openType, int permissions, int[] weekRepeat, String password, int openTimes, String startTime, String endTime) {
        super(appId, OpcodeAndRequester.GENERAL_LOCK_UPDATE_USER);
        JsonObject editLockUser = new JsonObject();
        editLockUser.addProperty("userid", userId);
        editLockUser.addProperty("open_type", openType);
        editLockUser.addProperty("permissions", permissions);
        editLockUser.addProperty("password", password);
        editLockUser.addProperty("open_times", openTimes);
        editLockUser.addProperty("start_time", startTime);
        editLockUser.addProperty("end_time", endTime);
        // A null or zero-length weekRepeat still yields an empty "week_repeat" array, so the key
        // is present in every request. Unlike the other lock requests, the ids and counts here go
        // out as JSON numbers, not strings.
        boolean isEmpty = weekRepeat == null || weekRepeat.length <= 0;
        if (!isEmpty) {
            JsonArray jWeekRepeat = new JsonArray();
            for (int weekRepeatTie:weekRepeat) {
                jWeekRepeat.add(weekRepeatTie);
            }
            editLockUser.add("week_repeat", jWeekRepeat);
        } else {
            editLockUser.add("week_repeat", new JsonArray());
        }
        setArg(editLockUser);
    }

    @Override
    public int getRequestTimeout() {
        return 20 * 1000;
    }
}
