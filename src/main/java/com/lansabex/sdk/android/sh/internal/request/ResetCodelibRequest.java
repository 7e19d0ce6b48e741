/*
 * Builds a RESET_INFRARED_TRANSCEIVER_CODE_LIB_BIND request for one node with the inherited "*"
 * argument.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class ResetCodelibRequest extends SHRequest{
    public ResetCodelibRequest(int nodeId){
        super(nodeId, OpcodeAndRequester.RESET_INFRARED_TRANSCEIVER_CODE_LIB_BIND);
    }
}
