/*
 * Builds a request with no argument that deletes the Air Box device, addressed by the given
 * gateway id.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

/**
 * 删除Air Box设备
 */
public class DelAirBoxDeviceRequest extends SHRequest {

    public DelAirBoxDeviceRequest(int gatewayId) {
        super(gatewayId, OpcodeAndRequester.DEL_AIR_BOX_DEVICE);
    }

}
