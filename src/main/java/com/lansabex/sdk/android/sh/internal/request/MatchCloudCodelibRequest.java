/*
 * Builds a MATCH_CLOUD_CODE_LIB request for one node, passing the given device type string under
 * the "codeDevType" key of the argument object.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class MatchCloudCodelibRequest extends SHRequest{
    public MatchCloudCodelibRequest(int nodeId, String codeDevType){
        super(nodeId, OpcodeAndRequester.MATCH_CLOUD_CODE_LIB);
        JsonObject arg = new JsonObject();
        arg.addProperty("codeDevType", codeDevType);
        setArg(arg);
    }
}
