/*
 * Builds an argument-free SHRequest pairing a device id with the GET_FLOOR_HEATING_STATUS opcode.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class GetFloorheatingDevStatusRequest extends SHRequest {

    public GetFloorheatingDevStatusRequest(int id) {
        super(id, OpcodeAndRequester.GET_FLOOR_HEATING_STATUS);
    }
}
