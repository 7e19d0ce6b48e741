/*
 * Builds a 9531 gateway upgrade request whose argument is the target version string, wrapped
 * unchanged as a JSON string.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class UpgradeGw9531Request extends SHRequest {
    public UpgradeGw9531Request(int reqId, String version) {
        super(reqId, OpcodeAndRequester.UPGRADE_9531_GW);
        setArg(new JsonPrimitive(version));
    }
}
