/*
 * Builds an online-status query request that lists device ids as a JSON array of strings.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonArray;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class StartDevOnlineCheckRequest extends SHRequest {

    public StartDevOnlineCheckRequest(int reqId, String[] devIds) {
        super(reqId, OpcodeAndRequester.EXECUTE_QUERY_DEV_ONLINE_STATUS);
        JsonArray array = new JsonArray();
        // A null id array sends an empty array, and the ids keep their input order.
        if (devIds != null) {
            for (String id : devIds) {
                array.add(id);
            }
        }
        setArg(array);
    }
}
