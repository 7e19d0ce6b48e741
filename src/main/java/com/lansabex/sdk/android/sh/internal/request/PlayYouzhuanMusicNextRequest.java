/*
 * Builds a PLAY_YOUZHUAN_MUSIC_NEXT request for one node, keeping the inherited "*" argument.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class PlayYouzhuanMusicNextRequest extends SHRequest{
    public PlayYouzhuanMusicNextRequest(int nodeId){
        super(nodeId, OpcodeAndRequester.PLAY_YOUZHUAN_MUSIC_NEXT);
    }
}
