/*
 * Builds an ADJUST_LUMINANCE request whose argument is the luminance as a JSON string, so 80
 * becomes "80"; no range is checked.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class AdjustLuminanceRequest extends SHRequest {

    public AdjustLuminanceRequest(int deviceId, int luminance) {
        super(deviceId, OpcodeAndRequester.ADJUST_LUMINANCE);
        setArg(new JsonPrimitive(luminance + ""));
    }
}
