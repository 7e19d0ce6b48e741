/*
 * Builds a request with no argument that deletes the floor heating device addressed by the gateway
 * id.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

/**
 * 删除地暖设备
 */
public class DelFloorheatDevRequest extends SHRequest {

    public DelFloorheatDevRequest(int gatewayId) {
        super(gatewayId, OpcodeAndRequester.DEL_FLOOR_HEATING_DEV);
    }
}
