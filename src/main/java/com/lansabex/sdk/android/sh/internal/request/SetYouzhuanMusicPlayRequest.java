/*
 * Builds a Youzhuan music play request with no argument, tied to the caller's request id.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class SetYouzhuanMusicPlayRequest extends SHRequest {


    public SetYouzhuanMusicPlayRequest(int resId) {
        super(resId, OpcodeAndRequester.SET_YOUZHUAN_MUSIC_PLAY);
    }
}
