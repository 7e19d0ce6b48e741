/*
 * Builds a request that reads the smart model of the fan coil with the given id; it sets no
 * argument.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class FanCoilFanGetSmartModelRequest extends SHRequest {
    public FanCoilFanGetSmartModelRequest(int requestId) {
        super(requestId, OpcodeAndRequester.FAN_COIL_GET_SMART_MODEL);
    }
}
