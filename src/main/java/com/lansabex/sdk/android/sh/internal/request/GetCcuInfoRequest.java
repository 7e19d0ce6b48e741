/*
 * Builds an argument-free CCU info request through the opcode-only constructor, so no device id is
 * attached.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class GetCcuInfoRequest extends SHRequest {
    public GetCcuInfoRequest() {
        super(OpcodeAndRequester.GET_CCU_INFO);
    }
}
