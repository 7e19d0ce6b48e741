/*
 * Builds an argument-free SHRequest pairing an id with the GET_SOCKET_RUNNING_ARGS opcode.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class GetSocketRunningArgsRequest extends SHRequest {

    public GetSocketRunningArgsRequest(int id) {
        super(id, OpcodeAndRequester.GET_SOCKET_RUNNING_ARGS);
    }
}
