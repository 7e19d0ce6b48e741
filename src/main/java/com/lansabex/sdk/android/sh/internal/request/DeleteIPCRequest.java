/*
 * Builds a request with no argument that deletes the IPC addressed by the gateway id.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

/**
 * 删除ipc
 */
public class DeleteIPCRequest extends SHRequest {

    public DeleteIPCRequest(int gatewayId) {
        super(gatewayId, OpcodeAndRequester.DEL_IPC);
    }
}
