/*
 * Builds one of two alarm requests depending on the constructor: a READ_ALARM_NOTIFY with a single
 * time range condition, or a DEL_ALARM_NOTIFY carrying one id.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class ReadAlarmRequest extends SHRequest{

    /**
     * start and end go under condition_arg of a "time" condition, the same shape
     * QueryDevStatusLogRequest uses.
     */
    public ReadAlarmRequest(String start, String end) {
        super(OpcodeAndRequester.READ_ALARM_NOTIFY);
        JsonArray conditions = new JsonArray();
        JsonObject cond1 = new JsonObject();
        cond1.addProperty("condition_type", "time");

        JsonObject condArg = new JsonObject();
        condArg.addProperty("start", start);
        condArg.addProperty("end", end);

        cond1.add("condition_arg", condArg);
        conditions.add(cond1);

        JsonObject arg = new JsonObject();
        arg.add("conditions", conditions);
        setArg(arg);
    }

    /**
     * The id is sent as a bare string primitive rather than inside an object.
     */
    public ReadAlarmRequest(String id) {
        super(OpcodeAndRequester.DEL_ALARM_NOTIFY);
        setArg(new JsonPrimitive(id));
    }
}
