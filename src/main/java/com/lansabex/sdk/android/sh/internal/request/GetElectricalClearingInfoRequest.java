/*
 * Builds an argument-free request, addressed by device id, for an electrical meter's clearing
 * arguments.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class GetElectricalClearingInfoRequest extends SHRequest {

    public GetElectricalClearingInfoRequest(int devId) {

        super(devId, OpcodeAndRequester.GET_ELECTRICAL_METER_CLEARING_ARGS);
    }
}
