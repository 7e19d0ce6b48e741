/*
 * Builds a Youzhuan music EQ request whose argument is the eq value as a JSON number, not a
 * string.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class SetYouzhuanMusicEqRequest extends SHRequest {


    public SetYouzhuanMusicEqRequest(int resId, int eq) {
        super(resId, OpcodeAndRequester.SET_YOUZHUAN_MUSIC_EQ);
        setArg(new JsonPrimitive(eq));
    }
}
