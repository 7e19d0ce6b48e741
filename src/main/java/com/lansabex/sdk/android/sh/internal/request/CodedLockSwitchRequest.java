/*
 * Builds a switch command for a coded lock on one gateway. It sends the password and open type
 * together as one JSON object and replaces the inherited request timeout.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

/**
 * 密码锁开关控制
 */
public class CodedLockSwitchRequest extends SHRequest {

    public CodedLockSwitchRequest(int gatewayId, String password, int openType) {
        super(gatewayId, OpcodeAndRequester.SWITCH);
        JsonObject content = new JsonObject();
        content.addProperty("password", password);
        content.addProperty("open_type", openType);
        setArg(content);
    }

    @Override
    public int getRequestTimeout() {
        // Replaces the inherited timeout with 18 * 1000 = 18000.
        return 18 * 1000;
    }
}
