/*
 * Builds an ADJUST_VOLUME request whose argument is the volume sent as a JSON string.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class AdjustAlertorVolumeRequest extends SHRequest {
    public AdjustAlertorVolumeRequest(int productId,int vol){
        super(productId, OpcodeAndRequester.ADJUST_VOLUME);
        // The check runs after the super call, so an out-of-range vol such as 101 or -1 throws
        // IllegalArgumentException; 0 and 100 pass, and 50 is sent as "50".
        if (vol < 0 || vol > 100){
            throw new IllegalArgumentException("vol must in [0,100]");
        }
        setArg(new JsonPrimitive(vol + ""));
    }
}
