/*
 * Builds an argument-free request telling one fresh-air device, by id, to reset its filter screen.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class FreshAirFilterScreenResetRequest extends SHRequest {

    public FreshAirFilterScreenResetRequest(int devId) {

        super(devId, OpcodeAndRequester.FRESH_AIR_RESET_FILTER_SCREEN);
    }
}
