/*
 * Builds an argument-free request for a socket id, choosing CONTROLLER_SMART_SWITCH_ON or
 * CONTROLLER_SMART_SWITCH_OFF as the opcode from the on flag.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class InfraredSmartSwitchRequest extends SHRequest {

    public InfraredSmartSwitchRequest(int socketId, boolean on) {
        super(socketId, on ? OpcodeAndRequester.CONTROLLER_SMART_SWITCH_ON :
                OpcodeAndRequester.CONTROLLER_SMART_SWITCH_OFF);
    }
}
