/*
 * Builds a request carrying only the SEARCH_NEW_IPC opcode, with no id and no argument.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class SearchNewIpcRequest extends SHRequest {

    public SearchNewIpcRequest() {
        super(OpcodeAndRequester.SEARCH_NEW_IPC);
    }
}
