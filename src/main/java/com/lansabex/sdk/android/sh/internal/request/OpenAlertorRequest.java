/*
 * Builds an OPEN_ALERTOR request for one node with the inherited "*" argument.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class OpenAlertorRequest extends SHRequest {
    public OpenAlertorRequest(int nodeId){
        super(nodeId, OpcodeAndRequester.OPEN_ALERTOR);
    }
}
