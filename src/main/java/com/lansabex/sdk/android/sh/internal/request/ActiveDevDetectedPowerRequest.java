/*
 * Builds a request with only the product id and the ACTIVE_DEV_DETECTED_POWER opcode; no argument
 * is set.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class ActiveDevDetectedPowerRequest extends SHRequest {
    public ActiveDevDetectedPowerRequest(int productId) {
        super(productId, OpcodeAndRequester.ACTIVE_DEV_DETECTED_POWER);
    }
}
