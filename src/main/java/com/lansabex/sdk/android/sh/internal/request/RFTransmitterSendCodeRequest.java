/*
 * Builds a SEND_433RF_CODE request for one node, sending codeIndex as a string primitive, so 5
 * becomes "5".
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class RFTransmitterSendCodeRequest extends SHRequest{
    public RFTransmitterSendCodeRequest(int nodeId, int codeIndex){
        super(nodeId, OpcodeAndRequester.SEND_433RF_CODE);
        setArg(new JsonPrimitive(codeIndex + ""));
    }
}
