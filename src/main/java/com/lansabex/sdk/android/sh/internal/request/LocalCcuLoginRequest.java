/*
 * Builds the LC_LOGIN request with node "*", whose argument object carries the fixed username and
 * password values, both "local".
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public    class LocalCcuLoginRequest extends SHRequest{
    public LocalCcuLoginRequest(){
        super(OpcodeAndRequester.LC_LOGIN);

        JsonObject arg = new JsonObject();
        arg.addProperty("username", "local");
        arg.addProperty("password", "local");
        setArg(arg);
    }
}
