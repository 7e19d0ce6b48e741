/*
 * Builds a PLAY_YOUZHUAN_MUSIC_BY_INDEX request for one node; the index is a numeric primitive, so
 * 3 serializes as 3, not "3".
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class PlayYouzhuanMusicByIndexRequest extends SHRequest{
    public PlayYouzhuanMusicByIndexRequest(int nodeId, int index){
        super(nodeId, OpcodeAndRequester.PLAY_YOUZHUAN_MUSIC_BY_INDEX);
        setArg(new JsonPrimitive(index));
    }
}
