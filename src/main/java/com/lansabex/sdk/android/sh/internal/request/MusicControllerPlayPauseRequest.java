/*
 * Builds a SET_CNWISE_MUSIC_PLAY_PAUSE request for one node, keeping the inherited "*" argument.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class MusicControllerPlayPauseRequest extends SHRequest{
    public MusicControllerPlayPauseRequest(int nodeId){
        super(nodeId, OpcodeAndRequester.SET_CNWISE_MUSIC_PLAY_PAUSE);
    }
}
