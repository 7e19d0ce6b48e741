/*
 * Builds a CLEAR_ELECTRICAL_METER request that carries only the product id and sets no argument.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class ClearElectricalMeterRequest extends SHRequest {
    public ClearElectricalMeterRequest(int productId) {
        super(productId, OpcodeAndRequester.CLEAR_ELECTRICAL_METER);
    }
}
