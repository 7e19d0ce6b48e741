/*
 * Builds a request that carries only the product id and the ACTIVE_HUE_GW opcode, with no argument
 * set.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class ActivateHueGwRequest extends SHRequest {
    public ActivateHueGwRequest(int productId) {
        super(productId, OpcodeAndRequester.ACTIVE_HUE_GW);
    }
}
