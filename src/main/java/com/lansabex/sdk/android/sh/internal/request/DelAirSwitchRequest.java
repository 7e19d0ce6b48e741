/*
 * Builds a request with no argument that deletes the Air switch addressed by the gateway id.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

/**
 * 删除Air开关
 */
public class DelAirSwitchRequest extends SHRequest {

    public DelAirSwitchRequest(int gatewayId) {
        super(gatewayId, OpcodeAndRequester.DEL_AIR_SWITCH);
    }
}
