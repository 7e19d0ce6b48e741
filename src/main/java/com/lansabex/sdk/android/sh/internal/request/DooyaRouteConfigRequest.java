/*
 * Sends a Dooya configuration command to one gateway. The command is fixed at SET_ROUTE with
 * argument "*", so the caller supplies only the gateway id.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

/**
 * 组网
 */
public class DooyaRouteConfigRequest extends SHRequest {

    public DooyaRouteConfigRequest(int gatewayId) {
        super(gatewayId, OpcodeAndRequester.DOOYA_CONFIG);
        JsonObject content = new JsonObject();
        content.addProperty("cmd", "SET_ROUTE");
        content.addProperty("cmd_arg", "*");
        setArg(content);
    }
}
