/*
 * Builds a request that sets the timer for the given id. It sends enable, time and week as one
 * JSON object wrapped in a single-element array, and keeps the values for the getters.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class EditSceneTimerRequest extends SHRequest {

    private boolean enable;
    private String time;
    private String week;

    public EditSceneTimerRequest(int id, boolean enable, String time, String week) {
        super(id, OpcodeAndRequester.SET_TIMER);
        this.enable = enable;
        this.time = time;
        this.week = week;
        JsonObject jsonObj = new JsonObject();
        // Enable is sent as the string "1" or "0", not as a JSON boolean.
        jsonObj.addProperty("enable", enable ? "1" : "0");
        jsonObj.addProperty("time", time);
        jsonObj.addProperty("week", week);

        JsonArray jsonArray = new JsonArray();
        jsonArray.add(jsonObj);
        setArg(jsonArray);
    }

    public boolean isEnable() {
        return enable;
    }

    public String getTime() {
        return time;
    }

    public String getWeek() {
        return week;
    }
}
