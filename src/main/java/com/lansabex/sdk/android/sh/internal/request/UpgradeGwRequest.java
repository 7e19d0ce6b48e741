/*
 * Builds a gateway upgrade request with no argument, tied to the caller's request id.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class UpgradeGwRequest extends SHRequest {

    public UpgradeGwRequest(int reqId) {
        super(reqId, OpcodeAndRequester.UPGRADE_GW);
    }
}
