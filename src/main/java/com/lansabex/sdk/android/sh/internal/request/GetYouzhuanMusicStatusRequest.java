/*
 * Builds an argument-free SHRequest pairing an id with the GET_YOUZHUAN_MUSIC_STATUS opcode.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class GetYouzhuanMusicStatusRequest extends SHRequest {
    public GetYouzhuanMusicStatusRequest(int id) {
        super(id, OpcodeAndRequester.GET_YOUZHUAN_MUSIC_STATUS);
    }

}
