/*
 * Builds a Youzhuan music loop-mode request and sends the loopModel value unchanged as a JSON
 * number argument.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class SetYouzhuanMusicLoopModeRequest extends SHRequest {


    public SetYouzhuanMusicLoopModeRequest(int resId, int loopModel) {
        super(resId, OpcodeAndRequester.SET_YOUZHUAN_MUSIC_LOOP_MODEL);
        setArg(new JsonPrimitive(loopModel));
    }
}
