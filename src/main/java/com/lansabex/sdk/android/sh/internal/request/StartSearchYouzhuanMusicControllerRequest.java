/*
 * Builds a request with no argument that starts the search for Youzhuan music controllers, using
 * the base constructor that takes only an opcode.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class StartSearchYouzhuanMusicControllerRequest extends SHRequest {


    public StartSearchYouzhuanMusicControllerRequest() {
        super(OpcodeAndRequester.START_SEARCH_YOUZHUAN_MUSIC_CONTROLLER);
    }
}
