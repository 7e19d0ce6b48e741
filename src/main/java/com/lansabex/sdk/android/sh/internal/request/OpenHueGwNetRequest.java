/*
 * Builds an OPEN_HUE_GW_NET request for one node with the inherited "*" argument.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class OpenHueGwNetRequest extends SHRequest {
    public OpenHueGwNetRequest(int nodeId){
        super(nodeId, OpcodeAndRequester.OPEN_HUE_GW_NET);
    }
}
