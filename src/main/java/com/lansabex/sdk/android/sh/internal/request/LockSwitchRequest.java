/*
 * Builds a SWITCH request for a lock node whose argument object carries the password and a status
 * of "ON" when open is true, otherwise "OFF".
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class LockSwitchRequest  extends SHRequest{
    public LockSwitchRequest(int id, String password, boolean open){
        super(id, OpcodeAndRequester.SWITCH);

        JsonObject arg = new JsonObject();
        arg.addProperty("password", password);
        arg.addProperty("status", open?"ON":"OFF");
        setArg(arg);
    }

    /**
     * Reports 18000 in place of SHConstants.REQ_WAIT_RESPOND_TIMEOUT.
     */
    @Override
    public int getRequestTimeout() {
        return 18000;
    }
}
