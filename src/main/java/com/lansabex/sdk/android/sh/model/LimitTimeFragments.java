/*
 * A limit of kind time_fragments that holds a list of time windows and serializes them for a rule
 * payload. toJson writes the type string, then one JSON object per TimeFragment under limit_cond.
 * The booleans become the strings 1 and 0, and the repeat-day list is copied through a Gson round
 * trip.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lansabex.sdk.android.sh.common.util.JsonUtils;

import java.util.List;

public class LimitTimeFragments extends Limit {
    private List<TimeFragment> mTimeFragments;

    public LimitTimeFragments(List<TimeFragment> timeFragments) {
        super("time_fragments");
        this.mTimeFragments = timeFragments;
    }

    public List<TimeFragment> getTimeFragments() {
        return mTimeFragments;
    }

    public void setTimeFragments(List<TimeFragment> timeFragments) {
        mTimeFragments = timeFragments;
    }

    @Override
    public JsonElement toJson() {
        JsonObject object = new JsonObject();
        object.addProperty("limit_type", getLimitType());

        JsonArray jsonArray = new JsonArray();
        // A null or empty list still produces limit_cond as an empty array rather than dropping
        // the key.
        if (mTimeFragments != null && !mTimeFragments.isEmpty()) {
            for (TimeFragment t : mTimeFragments) {
                JsonObject json = new JsonObject();
                // Each fragment becomes {start_time, end_time, cross_day, in_use, repeat_days};
                // the start and end times are written as stored, with no format check.
                json.addProperty("start_time", t.getStartTime());
                json.addProperty("end_time", t.getEndTime());
                json.addProperty("cross_day", t.isCrossDay() ? "1" : "0");
                json.addProperty("in_use", t.isInUse() ? "1" : "0");
                // The day list is turned into a JSON string and parsed back as a JsonArray, so a
                // list of two strings becomes a two-element array of strings.
                json.add("repeat_days", JsonUtils.fromJson(JsonUtils.toJson(t.getRepeatDays(), new TypeToken<List<String>>(){}.getType()), JsonArray.class));
                jsonArray.add(json);
            }
        }
        object.add("limit_cond", jsonArray);
        return object;
    }

    /**
     * One time window: start and end text, a cross-day flag, the days it repeats on, and whether
     * it is in use.
     */
    public static class TimeFragment {
        private String startTime;
        private String endTime;
        private boolean crossDay;
        private List<String> repeatDays;
        private boolean inUse;

        public TimeFragment() {}

        public TimeFragment(String startTime, String endTime, boolean crossDay, List<String> repeatDays, boolean inUse) {
            this.startTime = startTime;
            this.endTime = endTime;
            this.crossDay = crossDay;
            this.repeatDays = repeatDays;
            this.inUse = inUse;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public boolean isCrossDay() {
            return crossDay;
        }

        public void setCrossDay(boolean crossDay) {
            this.crossDay = crossDay;
        }

        public List<String> getRepeatDays() {
            return repeatDays;
        }

        public void setRepeatDays(List<String> repeatDays) {
            this.repeatDays = repeatDays;
        }

        public boolean isInUse() {
            return inUse;
        }

        public void setInUse(boolean inUse) {
            this.inUse = inUse;
        }
    }
}
