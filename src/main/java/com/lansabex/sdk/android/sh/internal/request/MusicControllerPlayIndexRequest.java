/*
 * Builds a PLAY_CNWISE_MUSIC_BY_INDEX request for one node, sending the index as a string
 * primitive, so 3 becomes "3".
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class MusicControllerPlayIndexRequest extends SHRequest{
    public MusicControllerPlayIndexRequest(int nodeId, int index){
        super(nodeId, OpcodeAndRequester.PLAY_CNWISE_MUSIC_BY_INDEX);
        setArg(new JsonPrimitive(index + ""));
    }
}
