/*
 * Builds a request that reads the temperature threshold of the fan coil with the given id,
 * carrying no argument.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class FancoilGetTemperatureThresholdRequest extends SHRequest{
    public FancoilGetTemperatureThresholdRequest(int id) {
        super(id, OpcodeAndRequester.FAN_COIL_GET_TEMPERATURE_THRESHOLD);
    }
}
