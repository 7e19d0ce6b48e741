/*
 * Builds a CLEAR_SOS_ALARM request with only the product id and no argument.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class ClearSosRequest extends SHRequest {
    public ClearSosRequest(int productId) {
        super(productId, OpcodeAndRequester.CLEAR_SOS_ALARM);
    }
}
