/*
 * Builds a MOTOR_SMART_CONFIG request for one node, with an argument object holding the "cmd" and
 * "cmd_arg" strings as given.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class MotorSmartConfigRequest extends SHRequest{
    public MotorSmartConfigRequest(int nodeId, String cmd, String cmdArg){
        super(nodeId, OpcodeAndRequester.MOTOR_SMART_CONFIG);
        JsonObject arg = new JsonObject();
        arg.addProperty("cmd", cmd);
        arg.addProperty("cmd_arg", cmdArg);
        setArg(arg);
    }

    /**
     * Returns the inherited default timeout unchanged.
     */
    @Override
    public int getRequestTimeout() {
        return super.getRequestTimeout();
    }
}
