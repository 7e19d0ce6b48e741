/*
 * Builds a SYNC_INFO request with no product id or argument, and replaces the inherited timeout
 * with 60000.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class CcuSynchRequest extends SHRequest {
    public CcuSynchRequest() {
        super(OpcodeAndRequester.SYNC_INFO);
    }

    @Override
    public int getRequestTimeout() {
        return 60000;
    }
}
