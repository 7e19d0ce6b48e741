/*
 * Builds an argument-free SHRequest pairing an id with the GET_CNWISE_MUSIC_STATUS opcode.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class GetMusicControllerStatusRequest extends SHRequest {

    public GetMusicControllerStatusRequest(int id) {
        super(id, OpcodeAndRequester.GET_CNWISE_MUSIC_STATUS);
    }
}
