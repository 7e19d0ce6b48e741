/*
 * Builds a request with no argument that deletes the fresh air unit addressed by the gateway id.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

/**
 * 删除新风机
 */
public class DelFreshAirDevRequest extends SHRequest {

    public DelFreshAirDevRequest(int gatewayId) {
        super(gatewayId, OpcodeAndRequester.DEL_FRESH_AIR_DEV);
    }
}
