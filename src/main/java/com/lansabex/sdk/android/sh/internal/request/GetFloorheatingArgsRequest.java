/*
 * Builds an argument-free request, addressed by device id, for a floor-heating device's system
 * arguments.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class GetFloorheatingArgsRequest extends SHRequest {

    public GetFloorheatingArgsRequest(int devId) {

        super(devId, OpcodeAndRequester.GET_FLOOR_HEATING_DEV_SYS_ARGS);
    }
}
