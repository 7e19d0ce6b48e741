/*
 * Builds a Youzhuan music pause request that carries only the request id and opcode, with no
 * argument.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class SetYouzhuanMusicPauseRequest extends SHRequest {


    public SetYouzhuanMusicPauseRequest(int resId) {
        super(resId, OpcodeAndRequester.SET_YOUZHUAN_MUSIC_PAUSE);
    }
}
