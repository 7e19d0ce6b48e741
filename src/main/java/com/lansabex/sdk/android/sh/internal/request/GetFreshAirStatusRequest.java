/*
 * Builds an argument-free SHRequest pairing an id with the GET_FRESH_AIR_STATUS opcode.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class GetFreshAirStatusRequest extends SHRequest {

    public GetFreshAirStatusRequest(int id) {
        super(id, OpcodeAndRequester.GET_FRESH_AIR_STATUS);
    }
}
