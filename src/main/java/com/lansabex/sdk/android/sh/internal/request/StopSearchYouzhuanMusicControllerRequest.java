/*
 * Builds a request with no argument that stops the Youzhuan music controller search, using the
 * base constructor that takes only an opcode.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class StopSearchYouzhuanMusicControllerRequest extends SHRequest {


    public StopSearchYouzhuanMusicControllerRequest() {
        super(OpcodeAndRequester.STOP_SEARCH_YOUZHUAN_MUSIC_CONTROLLER);
    }
}
