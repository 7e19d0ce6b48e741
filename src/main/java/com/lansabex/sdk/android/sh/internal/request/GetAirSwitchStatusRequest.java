/*
 * Builds an argument-free request for an air switch's current status, addressed by the id given as
 * doorMagnetDevId.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class GetAirSwitchStatusRequest extends SHRequest {

    public GetAirSwitchStatusRequest(int doorMagnetDevId) {

        super(doorMagnetDevId, OpcodeAndRequester.GET_AIR_SWITCH_STATUS);
    }
}
