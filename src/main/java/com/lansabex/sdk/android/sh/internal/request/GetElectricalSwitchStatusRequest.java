/*
 * Builds an argument-free request for an electrical switch's status, addressed by the id given as
 * targetDevId.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class GetElectricalSwitchStatusRequest extends SHRequest {

    public GetElectricalSwitchStatusRequest(int targetDevId) {

        super(targetDevId, OpcodeAndRequester.GET_ELECTRICAL_SWITCH_STATUS);
    }
}
