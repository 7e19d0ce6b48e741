/*
 * Builds an argument-free request for an air switch's configuration arguments, addressed by the id
 * given as doorMagnetDevId.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class GetAirSwitchConfigArgRequest extends SHRequest {

    public GetAirSwitchConfigArgRequest(int doorMagnetDevId) {

        super(doorMagnetDevId, OpcodeAndRequester.GET_AIR_SWITCH_CONFIG_ARG);
    }
}
