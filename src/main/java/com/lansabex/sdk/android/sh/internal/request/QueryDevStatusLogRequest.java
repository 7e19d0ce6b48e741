/*
 * Builds a paged GET_HISTORY_DEV_STATUS_LOG query whose argument holds a "page" object, with index
 * and size as strings, and a "conditions" array that always starts with a time range condition.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class QueryDevStatusLogRequest extends SHRequest {
    public QueryDevStatusLogRequest(int pageIndex, int pageSize, int devId, String start, String end){
        super(OpcodeAndRequester.GET_HISTORY_DEV_STATUS_LOG);
        JsonObject page = new JsonObject();
        page.addProperty("page_index", pageIndex + "");
        page.addProperty("page_size", pageSize + "");

        // start and end are passed through as given; no format is checked here.
        JsonArray conditions = new JsonArray();
        JsonObject cond1 = new JsonObject();
        cond1.addProperty("condition_type", "time");

        JsonObject condArg1 = new JsonObject();
        condArg1.addProperty("start", start);
        condArg1.addProperty("end", end);

        cond1.add("condition_arg", condArg1);
        conditions.add(cond1);

        // -1 means no device filter; any other value appends a dev_id condition, so devId 7 adds
        // {"condition_type":"dev_id","condition_arg":{"id":"7"}}.
        if (devId != -1) {
            JsonObject cond2 = new JsonObject();
            cond2.addProperty("condition_type", "dev_id");

            JsonObject condArg2 = new JsonObject();
            condArg2.addProperty("id", devId + "");
            cond2.add("condition_arg", condArg2);
            conditions.add(cond2);
        }

        JsonObject arg = new JsonObject();
        arg.add("page", page);
        arg.add("conditions", conditions);
        setArg(arg);
    }

    /**
     * Uses 30000 in place of the shared default timeout.
     */
    @Override
    public int getRequestTimeout() {
        return 30000;
    }
}
