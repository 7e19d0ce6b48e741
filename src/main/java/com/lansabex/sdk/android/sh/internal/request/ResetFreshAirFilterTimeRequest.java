/*
 * Builds a RESET_FRESH_AIR_FILTER_TIME request for one node with the inherited "*" argument.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class ResetFreshAirFilterTimeRequest extends SHRequest {
    public ResetFreshAirFilterTimeRequest(int nodeId){
        super(nodeId, OpcodeAndRequester.RESET_FRESH_AIR_FILTER_TIME);
    }
}
