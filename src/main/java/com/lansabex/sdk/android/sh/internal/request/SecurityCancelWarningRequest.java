/*
 * Builds a request carrying only the CANCEL_WARNING opcode, with no id and no argument set.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class SecurityCancelWarningRequest extends SHRequest {

    public SecurityCancelWarningRequest() {
        super(OpcodeAndRequester.CANCEL_WARNING);
    }
}
