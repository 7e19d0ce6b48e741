/*
 * Builds a SAVE_433RF_CODE request for one node, sending codeIndex as a string primitive, such as
 * "4".
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class SaveRFCodeRequest extends SHRequest {
    public SaveRFCodeRequest(int nodeId, int codeIndex){
        super(nodeId, OpcodeAndRequester.SAVE_433RF_CODE);
        setArg(new JsonPrimitive(codeIndex + ""));
    }
}
