/*
 * Builds a PLAY_CNWISE_MUSIC_NEXT request for one node, keeping the inherited "*" argument.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class MusicControllerPlayNextRequest extends SHRequest{
    public MusicControllerPlayNextRequest(int nodeId){
        super(nodeId, OpcodeAndRequester.PLAY_CNWISE_MUSIC_NEXT);
    }
}
