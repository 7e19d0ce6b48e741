/*
 * Builds a kit upgrade request that carries the version string as its argument, uses the
 * KK_INSTALL_NEW opcode with no request id, and returns a timeout of 10000.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class UpgradeKitCcuRequest extends SHRequest {
    public UpgradeKitCcuRequest(String version) {
        super(OpcodeAndRequester.KK_INSTALL_NEW);
        setArg(new JsonPrimitive(version));
    }

    @Override
    public int getRequestTimeout() {
        return 10000;
    }
}
