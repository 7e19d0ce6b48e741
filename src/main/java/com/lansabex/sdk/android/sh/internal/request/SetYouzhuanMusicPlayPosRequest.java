/*
 * Builds a Youzhuan music play-position request and sends pos unchanged as a JSON number argument.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class SetYouzhuanMusicPlayPosRequest extends SHRequest {


    public SetYouzhuanMusicPlayPosRequest(int resId, int pos) {
        super(resId, OpcodeAndRequester.SET_YOUZHUAN_MUSIC_PLAY_POS);
        setArg(new JsonPrimitive(pos));
    }
}
