/*
 * Builds an upgrade request with no argument, sent with the INSTALL_NEW opcode and without a
 * request id.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class UpgradeCcuRequest extends SHRequest {

    public UpgradeCcuRequest() {
        super(OpcodeAndRequester.INSTALL_NEW);
    }
}
