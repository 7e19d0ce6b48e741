/*
 * Builds an argument-free request for one device's info, addressed by device id.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class GetDevInfoRequest extends SHRequest {

    public GetDevInfoRequest(int devId) {

        super(devId, OpcodeAndRequester.GET_DEV_INFO);
    }
}
