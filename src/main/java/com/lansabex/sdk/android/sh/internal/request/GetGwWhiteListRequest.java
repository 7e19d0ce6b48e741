/*
 * Builds an argument-free SHRequest pairing an id with the GET_GW_WHITE_LIST opcode.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class GetGwWhiteListRequest extends SHRequest {

    public GetGwWhiteListRequest(int id) {
        super(id, OpcodeAndRequester.GET_GW_WHITE_LIST);
    }
}
