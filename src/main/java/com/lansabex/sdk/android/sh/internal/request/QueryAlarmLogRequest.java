/*
 * Builds a paged GET_HISTORY_ALARM_LOG request with the index and size nested under "page" as
 * strings, so (2, 20) yields {"page":{"page_index":"2","page_size":"20"}}.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class QueryAlarmLogRequest extends SHRequest {
    public QueryAlarmLogRequest(int pageIndex, int pageSize){
        super(OpcodeAndRequester.GET_HISTORY_ALARM_LOG);

        JsonObject page = new JsonObject();
        page.addProperty("page_index", pageIndex + "");
        page.addProperty("page_size", pageSize + "");

        JsonObject arg = new JsonObject();
        arg.add("page", page);
        setArg(arg);
    }
}
