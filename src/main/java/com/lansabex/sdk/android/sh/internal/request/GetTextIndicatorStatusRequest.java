/*
 * Builds an argument-free SHRequest pairing an id with the GET_TEXT_INDICATOR_STATUS opcode.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class GetTextIndicatorStatusRequest extends SHRequest {

    public GetTextIndicatorStatusRequest(int id) {
        super(id, OpcodeAndRequester.GET_TEXT_INDICATOR_STATUS);
    }

}
