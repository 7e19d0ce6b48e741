/*
 * Builds an argument-free SHRequest carrying only the GET_HOMEBRIDGE_STATUS opcode, with no id.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class GetHomebridgeStatusRequest extends SHRequest {

    public GetHomebridgeStatusRequest() {
        super(OpcodeAndRequester.GET_HOMEBRIDGE_STATUS);
    }
}
