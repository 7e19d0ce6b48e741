/*
 * Builds an argument-free request for a fresh-air device's PM2.5 reading, addressed by device id.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class FreshAirGetPM25Request extends SHRequest {

    public FreshAirGetPM25Request(int devId) {

        super(devId, OpcodeAndRequester.FRESH_AIR_GET_PM2DOT5);
    }
}
