/*
 * Turns one JSON limit object into a model Limit, choosing the concrete subclass from its
 * "limit_type" string and reading "limit_cond" to match. A device-status limit passes its
 * condition object to Conditions.parseContion. A time-fragments limit builds one TimeFragment per
 * array entry. Any other type yields null, so callers must check the result.
 */
package com.lansabex.sdk.android.sh.internal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lansabex.sdk.android.sh.common.util.JsonUtils;
import com.lansabex.sdk.android.sh.model.Condition;
import com.lansabex.sdk.android.sh.model.Limit;
import com.lansabex.sdk.android.sh.model.LimitDevStatus;
import com.lansabex.sdk.android.sh.model.LimitTimeFragments;

import java.util.ArrayList;
import java.util.List;

public final class Limits {
    public static Limit parseLimit(JsonObject jLimit) {

        // Gson's get returns null for a missing key, so an object without "limit_type" throws on
        // getAsString.
        String limitType = jLimit.get("limit_type").getAsString();
        JsonElement limitCond = jLimit.get("limit_cond");

        if ("dev_status".equals(limitType)) {
            JsonObject jCond = limitCond.getAsJsonObject();
            Condition condition = Conditions.parseContion(jCond);
            return new LimitDevStatus(condition);
        }

        if ("time_fragments".equals(limitType)) {
            List<LimitTimeFragments.TimeFragment> timeFragments = new ArrayList<LimitTimeFragments.TimeFragment>();
            JsonArray jTimeFragments = limitCond.getAsJsonArray();
            for (int i = 0; i < jTimeFragments.size(); ++i) {
                JsonObject jTimeFragment = jTimeFragments.get(i).getAsJsonObject();
                String startTime = jTimeFragment.get("start_time").getAsString();
                String endTime = jTimeFragment.get("end_time").getAsString();
                // Flags arrive as integers and only 1 counts as true, so 0, 2 or -1 all become
                // false.
                boolean crossDay = jTimeFragment.get("cross_day").getAsInt() == 1;
                // The TypeToken gives List<String> as the target type, which a plain List class
                // could not express.
                List<String> repeatDays = JsonUtils.fromJson(jTimeFragment.get("repeat_days").getAsJsonArray(), new TypeToken<List<String>>() {
                }.getType());
                boolean inUse = jTimeFragment.get("in_use").getAsInt() == 1;
                timeFragments.add(new LimitTimeFragments.TimeFragment(startTime, endTime, crossDay, repeatDays, inUse));
            }
            return new LimitTimeFragments(timeFragments);
        }

        return null;
    }
}
