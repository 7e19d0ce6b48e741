/*
 * Builds an argument-free SHRequest pairing an id with the IDENTIFY_DEV opcode.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class IdentifyNodeRequest extends SHRequest {

    public IdentifyNodeRequest(int id) {
        super(id, OpcodeAndRequester.IDENTIFY_DEV);
    }
}
