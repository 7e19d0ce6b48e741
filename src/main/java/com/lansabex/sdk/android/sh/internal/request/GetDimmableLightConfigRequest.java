/*
 * Builds an argument-free request for a dimmable light's configuration, addressed by the id given
 * as dimDevId.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class GetDimmableLightConfigRequest extends SHRequest {

    public GetDimmableLightConfigRequest(int dimDevId) {

        super(dimDevId, OpcodeAndRequester.GET_DIMMABLE_LIGHT_CONFIG);
    }
}
