/*
 * Builds an argument-free SHRequest pairing an id with the GET_GW_WORK_MODE opcode.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class GetGwWorkmodeRequest extends SHRequest {
    public GetGwWorkmodeRequest(int id) {
        super(id, OpcodeAndRequester.GET_GW_WORK_MODE);
    }
}
