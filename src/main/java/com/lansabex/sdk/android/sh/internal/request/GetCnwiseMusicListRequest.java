/*
 * Builds an argument-free request, addressed by device id, for that device's music list.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class GetCnwiseMusicListRequest extends SHRequest {

    public GetCnwiseMusicListRequest(int devId) {

        super(devId, OpcodeAndRequester.GET_CNWISE_MUSIC_LIST);
    }

}
