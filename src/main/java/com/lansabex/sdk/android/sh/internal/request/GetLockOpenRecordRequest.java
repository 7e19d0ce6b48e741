/*
 * Builds a LOCK_OPEN_LOG_EX request for one page of lock open records, optionally narrowed by a
 * time range and a device id. The argument object holds a page object with string index and size,
 * and a conditions array of zero to two entries, each a condition_type with its condition_arg.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class GetLockOpenRecordRequest extends SHRequest {
    public GetLockOpenRecordRequest(int id, int pageIndex, int pageSize,
                                    String startTime, String endTime) {
        // The id goes into a condition, not to super, so the request itself carries only the
        // opcode.
        super(OpcodeAndRequester.LOCK_OPEN_LOG_EX);
        JsonObject objPage = new JsonObject();
        // Page numbers are sent as strings, e.g. pageIndex 1 becomes "1".
        objPage.addProperty("page_index", pageIndex+"");
        objPage.addProperty("page_size", pageSize+"");

        JsonArray array = new JsonArray();
        // The time condition is added only when both bounds are non-null; a single bound is
        // dropped.
        if (startTime != null && endTime != null) {
            JsonObject objCondition1 = new JsonObject();
            objCondition1.addProperty("condition_type", "time");
            JsonObject objTime = new JsonObject();
            objTime.addProperty("start",  startTime);
            objTime.addProperty("end", endTime);
            objCondition1.add("condition_arg", objTime);
            array.add(objCondition1);
        }

        // An id of -1 adds no device condition; id 5 adds
        // {"condition_type":"dev_id","condition_arg":{"id":"5"}}.
        if (id != -1) {
            JsonObject objCondition2 = new JsonObject();
            objCondition2.addProperty("condition_type", "dev_id");
            JsonObject objDevId = new JsonObject();
            objDevId.addProperty("id", id+"");
            objCondition2.add("condition_arg", objDevId);
            array.add(objCondition2);
        }

        JsonObject objConditions = new JsonObject();
        objConditions.add("page", objPage);
        objConditions.add("conditions", array);
        setArg(objConditions);
    }

    @Override
    public int getRequestTimeout() {
        return 10 * 1000;
    }

}
