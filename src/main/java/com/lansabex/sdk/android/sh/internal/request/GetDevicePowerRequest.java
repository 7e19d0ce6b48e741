/*
 * Builds an argument-free request for one device's power, addressed by device id.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class GetDevicePowerRequest extends SHRequest{

    public GetDevicePowerRequest (int devId){
        super(devId,OpcodeAndRequester.GET_DEV_POWER);
    }

}
