/*
 * Builds a RESTORE_CCU request with node "*" whose argument object carries the from_ccu and
 * bak_tar_url strings as given, and reports a timeout of 30000.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class RestoreCcuRequest extends SHRequest{
    public RestoreCcuRequest(String fromCcu, String bakTarUrl){
        super(OpcodeAndRequester.RESTORE_CCU);

        JsonObject arg = new JsonObject();
        arg.addProperty("from_ccu", fromCcu);
        arg.addProperty("bak_tar_url", bakTarUrl);
        setArg(arg);
    }

    @Override
    public int getRequestTimeout() {
        return 30000;
    }
}
