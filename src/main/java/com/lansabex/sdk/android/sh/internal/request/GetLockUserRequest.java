/*
 * Builds an argument-free SHRequest pairing an id with the LOCK_USER opcode.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class GetLockUserRequest extends SHRequest {

    public GetLockUserRequest(int id) {
        super(id, OpcodeAndRequester.LOCK_USER);
    }
}
