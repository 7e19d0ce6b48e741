/*
 * Builds an argument-free request, addressed by device id, carrying the open-net-channel opcode.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class GatewayOpenNetChannelRequest extends SHRequest {

    public GatewayOpenNetChannelRequest(int devId) {

        super(devId, OpcodeAndRequester.OPEN_NET_CHANNEL);
    }
}
