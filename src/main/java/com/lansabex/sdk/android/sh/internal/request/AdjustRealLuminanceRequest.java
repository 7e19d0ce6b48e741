/*
 * Builds an ADJUST_REAL_LUMINANCE request with the luminance sent as a JSON string, so 40 is sent
 * as "40"; the value is not range-checked.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class AdjustRealLuminanceRequest extends SHRequest {
    public AdjustRealLuminanceRequest(int productId, int luminance) {
        super(productId, OpcodeAndRequester.ADJUST_REAL_LUMINANCE);
        setArg(new JsonPrimitive(luminance+""));
    }
}
