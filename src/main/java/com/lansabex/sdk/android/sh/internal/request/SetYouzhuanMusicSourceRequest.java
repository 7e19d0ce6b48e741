/*
 * Builds a Youzhuan music source request and passes the source value as a JSON number argument,
 * with no range check here.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class SetYouzhuanMusicSourceRequest extends SHRequest {


    public SetYouzhuanMusicSourceRequest(int resId, int source) {
        super(resId, OpcodeAndRequester.SET_YOUZHUAN_MUSIC_SOURCE);
        setArg(new JsonPrimitive(source));
    }
}
