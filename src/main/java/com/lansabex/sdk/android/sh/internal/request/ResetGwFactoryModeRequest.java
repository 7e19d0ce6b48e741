/*
 * Builds a RESET_GW_FACTORY_MODE request for one node with the fixed string argument "64" and a
 * short timeout of 3000.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class ResetGwFactoryModeRequest extends SHRequest{
    public ResetGwFactoryModeRequest(int nodeId){
        super(nodeId, OpcodeAndRequester.RESET_GW_FACTORY_MODE);
        setArg(new JsonPrimitive("64"));
    }

    @Override
    public int getRequestTimeout() {
        return 3000;
    }
}
