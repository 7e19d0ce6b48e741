/*
 * Builds a Zigbee ping request that lists device ids as a JSON string array and overrides the
 * inherited timeout with 60000.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonArray;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class ZigbeeDevPingRequest extends SHRequest {
    public ZigbeeDevPingRequest(int reqId, String[] devsId) {
        super(reqId, OpcodeAndRequester.ZB_DEV_PING);
        JsonArray array = new JsonArray();
        // A null id array yields an empty array argument, and the ids keep their input order.
        if (devsId != null) {
            for (String id : devsId) {
                array.add(id);
            }
        }
        setArg(array);
    }

    @Override
    public int getRequestTimeout() {
        return 60000;
    }
}
