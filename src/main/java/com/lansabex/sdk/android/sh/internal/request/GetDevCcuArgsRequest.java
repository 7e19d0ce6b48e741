/*
 * Builds a request for one node's CCU-side arguments, using the opcode-only constructor with the
 * node id placed in the body instead.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class GetDevCcuArgsRequest extends SHRequest {

    /**
     * Copies of the constructor inputs, exposed through the getters so callers can read back which
     * node and operate id the request was for.
     */
    private int devId;
    private int operateId;

    public GetDevCcuArgsRequest(int devId, int operateId) {

        super(OpcodeAndRequester.GET_NODE_CCU_ARGS);

        // The body looks like {"operate_id": 1, "node_id": 9} for operateId 1 and devId 9, with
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
