/*
 * Sets application-level arguments on a device node. The node id, operate id and argument array go
 * inside one argument object rather than the base request's id slot, and each is also kept for its
 * getter.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class SetDevAppArgsRequest extends SHRequest {

    private int devId;
    private int operateId;
    private JsonArray args;

    public SetDevAppArgsRequest(int devId, int operateId, JsonArray args) {
        super(OpcodeAndRequester.SET_NODE_APP_ARGS);
        JsonObject object = new JsonObject();
        object.addProperty("operate_id", operateId);
        object.addProperty("node_id", devId);
        // The array is placed in the object as is, so later changes to it also change the
        // argument.
        object.add("app_args", args);
        setArg(object);

        this.devId = devId;
        this.operateId = operateId;
        this.args = args;
    }

    public int getDevId() {
        return devId;
    }

    public int getOperateId() {
        return operateId;
    }

    public JsonArray getArgs() {
        return args;
    }
}
