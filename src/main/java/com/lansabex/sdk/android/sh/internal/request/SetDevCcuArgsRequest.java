/*
 * Uses the same payload shape as the app-argument request,
 * {"operate_id":..,"node_id":..,"ccu_args":[...]}, but with its own opcode and no getters;
 * SetAirBoxAlarmArgRequest builds one of these.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class SetDevCcuArgsRequest extends SHRequest {

    public SetDevCcuArgsRequest(int devId, int operateId, JsonArray args) {
        super(OpcodeAndRequester.SET_NODE_CCU_ARGS);
        JsonObject object = new JsonObject();
        object.addProperty("operate_id", operateId);
        object.addProperty("node_id", devId);
        object.add("ccu_args", args);
        setArg(object);
    }
}
