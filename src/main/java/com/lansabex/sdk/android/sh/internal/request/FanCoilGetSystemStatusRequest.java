/*
 * Builds a request that reads the system status of the fan coil with the given id, with no
 * argument.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class FanCoilGetSystemStatusRequest extends SHRequest {

    public FanCoilGetSystemStatusRequest(int id) {
        super(id, OpcodeAndRequester.FAN_COIL_GET_SYSTEM_STATUS);
    }
}
