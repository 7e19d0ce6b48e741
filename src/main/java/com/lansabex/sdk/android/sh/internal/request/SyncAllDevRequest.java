/*
 * Builds a request with no argument and no caller request id that syncs all devices.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class SyncAllDevRequest extends SHRequest {

    public SyncAllDevRequest() {
        super(OpcodeAndRequester.SYNC_ALL_DEV);
    }
}
