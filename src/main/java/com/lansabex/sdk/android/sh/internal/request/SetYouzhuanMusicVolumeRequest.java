/*
 * Builds a Youzhuan music volume request; the volume goes out as a JSON number and is not checked
 * against any range here.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class SetYouzhuanMusicVolumeRequest extends SHRequest {

    public SetYouzhuanMusicVolumeRequest(int  resId,int  volume) {
        super(resId,OpcodeAndRequester.SET_YOUZHUAN_MUSIC_VOLUME);
        setArg(new JsonPrimitive(volume));
    }
}
