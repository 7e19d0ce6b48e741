/*
 * Builds a GET_POWER_V2 query with the type, start and end strings in the argument object.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class QueryPowerRequest extends SHRequest {
    public QueryPowerRequest(int nodeId, String type, String start, String end){
        super(OpcodeAndRequester.GET_POWER_V2);
        // The base constructor already set node "*"; only a nodeId other than -1 replaces it, so
        // 12 targets "12" while -1 keeps "*".
        if (nodeId != -1) {
            setNodeId(nodeId + "");
        }
        JsonObject arg = new JsonObject();
        arg.addProperty("type", type);
        arg.addProperty("start", start);
        arg.addProperty("end", end);
        setArg(arg);
    }

    /**
     * Reports 60000 in place of the shared default.
     */
    @Override
    public int getRequestTimeout() {
        return 60000;
    }
}
