/*
 * Builds a GET_YOUZHUAN_MUSIC_LIST request for an id with info as a string argument; info+"" turns
 * null into "null".
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class GetYouzhuanMusicListRequest extends SHRequest {
    public GetYouzhuanMusicListRequest(int id, String info) {
        super(id, OpcodeAndRequester.GET_YOUZHUAN_MUSIC_LIST);
        setArg(new JsonPrimitive(info+""));
    }
}
