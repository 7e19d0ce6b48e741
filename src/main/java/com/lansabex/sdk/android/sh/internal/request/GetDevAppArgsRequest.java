/*
 * Builds a request for one node's app-side arguments, using the opcode-only constructor with the
 * node id placed in the body instead.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class GetDevAppArgsRequest extends SHRequest {

    /**
     * Copies of the constructor inputs, exposed through the getters so callers can read back which
     * node and operate id the request was for.
     */
    private int devId;
    private int operateId;

    public GetDevAppArgsRequest(int devId, int operateId) {

        super(OpcodeAndRequester.GET_NODE_APP_ARGS);

        // The body looks like {"operate_id": 2, "node_id": 5} for operateId 2 and devId 5, with
        // both sent as numbers.
        JsonObject object = new JsonObject();
        object.addProperty("operate_id", operateId);
        object.addProperty("node_id", devId);
        setArg(object);

        this.devId = devId;
        this.operateId = operateId;
    }

    public int getDevId() {
        return devId;
    }

    public int getOperateId() {
        return operateId;
    }
}
