/*
 * Builds a RENAME_LOCAL_CODE_LIB request with node "*", sending the library id as a string such as
 * "7" alongside the new name.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class RenameLocalCodeLibRequest extends SHRequest{
    public RenameLocalCodeLibRequest(int codeLibId, String codeLibName){
        super(OpcodeAndRequester.RENAME_LOCAL_CODE_LIB);
        JsonObject arg = new JsonObject();
        arg.addProperty("codeLibId", codeLibId + "");
        arg.addProperty("codeLibName", codeLibName);
        setArg(arg);
    }
}
