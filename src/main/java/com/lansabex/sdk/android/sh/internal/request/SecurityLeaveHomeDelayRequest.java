/*
 * Arms leave-home mode with a delay. No id is attached, and the delay is sent as its decimal
 * string, so 30 becomes "30".
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class SecurityLeaveHomeDelayRequest extends SHRequest {

    public SecurityLeaveHomeDelayRequest(int time) {
        super(OpcodeAndRequester.ARMING_LEAVE_HOME_WITH_DELAY);
        setArg(new JsonPrimitive("" + time));
    }
}
