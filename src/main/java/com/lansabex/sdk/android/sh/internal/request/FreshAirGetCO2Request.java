/*
 * Builds an argument-free request for a fresh-air device's CO2 reading, addressed by device id.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class FreshAirGetCO2Request extends SHRequest {

    public FreshAirGetCO2Request(int devId) {

        super(devId, OpcodeAndRequester.FRESH_AIR_GET_CO2);
    }
}
