/*
 * Builds an argument-free request, addressed by the id given as specialDevId, for that device's
 * detected power.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class GetDevDetectedPowerRequest extends SHRequest {
    public GetDevDetectedPowerRequest(int specialDevId) {
        super(specialDevId, OpcodeAndRequester.GET_DEV_DETECTED_POWER);
    }

}
