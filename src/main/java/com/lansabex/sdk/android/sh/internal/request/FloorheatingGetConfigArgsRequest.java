/*
 * Builds an argument-free request asking one floor-heating device, by id, for its configuration
 * arguments.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class FloorheatingGetConfigArgsRequest extends SHRequest {

    public FloorheatingGetConfigArgsRequest(int devId) {

        super(devId, OpcodeAndRequester.FLOOR_HEATING_GET_CONFIG_ARGS);
    }
}
