/*
 * Builds an argument-free request, addressed by device id, for an electrical meter's clearing
 * dates.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class GetElectricalClearingDateRequest extends SHRequest {

    public GetElectricalClearingDateRequest(int devId) {

        super(devId, OpcodeAndRequester.GET_ELECTRICAL_METER_CLEARING_DATES);
    }
}
