/*
 * Builds an SHRequest with no id and no argument, carrying only the
 * GET_ARMING_LEAVE_HOME_WITH_DELAY_TASK opcode.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class GetSecurityLeaveHomeDelayRequest extends SHRequest {
    public GetSecurityLeaveHomeDelayRequest(){
        super(OpcodeAndRequester.GET_ARMING_LEAVE_HOME_WITH_DELAY_TASK);

    }
}
