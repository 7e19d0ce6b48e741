/*
 * Builds an argument-free CCU version request through the opcode-only constructor, with its own
 * timeout override.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class GetCcuVersionRequest extends SHRequest {
    public GetCcuVersionRequest() {
        super(OpcodeAndRequester.GET_VERSION_INFO);
    }

    // 获取CCU版本信息请求超时时间为15s
    @Override
    public int getRequestTimeout() {
        return 15000;
    }
}
