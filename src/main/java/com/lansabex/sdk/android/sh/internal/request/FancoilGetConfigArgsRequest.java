/*
 * Builds a request that reads the configuration arguments of the fan coil with the given id, with
 * no argument.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class FancoilGetConfigArgsRequest extends SHRequest {

    public FancoilGetConfigArgsRequest(int id) {
        super(id, OpcodeAndRequester.FAN_COIL_GET_CONFIG_ARGS);
    }
}
