/*
 * Builds a batch socket-switch request that turns a list of per-channel socket states into one
 * JSON array argument.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;
import com.lansabex.sdk.android.sh.model.ZigbeeExtensionSocketStatus;

import java.util.List;

public class SocketBatchSwitchRequest extends SHRequest {

    public SocketBatchSwitchRequest(int reqId, List<ZigbeeExtensionSocketStatus.MultiSocketStatus> stauts) {
        super(reqId, OpcodeAndRequester.SOCKET_BATCH_SWITCH);
        JsonArray jsonElements = new JsonArray();
        // A null list still sends an empty array rather than leaving the argument unset.
        if (stauts != null) {
            for (ZigbeeExtensionSocketStatus.MultiSocketStatus mstatus : stauts) {
                // Entries keep their list order, and each one yields an object with channel and on
                // fields, so a list of two sockets gives a two-element array.
                JsonObject object = new JsonObject();
                object.addProperty("channel", mstatus.getChannel());
                object.addProperty("on", mstatus.isOn());
                jsonElements.add(object);
            }
        }
        setArg(jsonElements);
    }
}
