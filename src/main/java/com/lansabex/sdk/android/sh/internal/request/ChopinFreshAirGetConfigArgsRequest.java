/*
 * Builds a FRESH_AIR_GET_CONFIG_ARGS request that carries only the product id and no argument.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class ChopinFreshAirGetConfigArgsRequest extends SHRequest {

    public ChopinFreshAirGetConfigArgsRequest(int productId) {
        super(productId, OpcodeAndRequester.FRESH_AIR_GET_CONFIG_ARGS);
    }
}
