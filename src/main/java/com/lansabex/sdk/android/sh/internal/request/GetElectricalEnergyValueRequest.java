/*
 * Builds an argument-free request, addressed by device id, for a device's electrical energy value.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class GetElectricalEnergyValueRequest extends SHRequest {

    public GetElectricalEnergyValueRequest(int devId) {

        super(devId, OpcodeAndRequester.GET_ELECTRICAL_ENERGY_VALUE);
    }
}
