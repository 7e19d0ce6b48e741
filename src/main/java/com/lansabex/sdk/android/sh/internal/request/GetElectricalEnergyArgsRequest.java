/*
 * Builds an argument-free request, addressed by device id, for a device's electrical energy
 * arguments.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class GetElectricalEnergyArgsRequest extends SHRequest {

    public GetElectricalEnergyArgsRequest(int devId) {

        super(devId, OpcodeAndRequester.GET_ELECTRICAL_ENERGY_ARGS);
    }
}
