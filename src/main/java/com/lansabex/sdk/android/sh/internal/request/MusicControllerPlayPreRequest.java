/*
 * Builds a PLAY_CNWISE_MUSIC_PRE request for one node, keeping the inherited "*" argument.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class MusicControllerPlayPreRequest extends SHRequest{
    public MusicControllerPlayPreRequest(int nodeId){
        super(nodeId, OpcodeAndRequester.PLAY_CNWISE_MUSIC_PRE);
    }
}
