/*
 * Builds a SET_CNWISE_MUSIC_PLAY_POS request for one node, sending seekTime as a string primitive,
 * so 90 becomes "90".
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class MusicControllerPlaySeekRequest extends SHRequest{
    public MusicControllerPlaySeekRequest(int nodeId, int seekTime){
        super(nodeId, OpcodeAndRequester.SET_CNWISE_MUSIC_PLAY_POS);
        setArg(new JsonPrimitive(seekTime + ""));
    }
}
