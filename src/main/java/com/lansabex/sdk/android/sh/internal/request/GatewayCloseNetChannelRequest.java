/*
 * Builds an argument-free request, addressed by device id, carrying the close-net-channel opcode.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class GatewayCloseNetChannelRequest extends SHRequest {

    public GatewayCloseNetChannelRequest(int devId) {

        super(devId, OpcodeAndRequester.CLOSE_NET_CHANNEL);
    }
}
