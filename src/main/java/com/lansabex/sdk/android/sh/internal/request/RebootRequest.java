/*
 * Builds a REBOOT request with node "*", the default argument, and a timeout of 20000 instead of
 * the shared default.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class RebootRequest extends SHRequest{
    public RebootRequest(){
        super(OpcodeAndRequester.REBOOT);
    }

    @Override
    public int getRequestTimeout() {
        return 20000;
    }
}
