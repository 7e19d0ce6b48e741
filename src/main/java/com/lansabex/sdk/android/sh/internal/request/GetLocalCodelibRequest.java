/*
 * Builds a GET_LOCAL_CODE_LIB request whose argument is an object with a filters array holding one
 * ByCodeDevType filter or none.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.common.util.TextUtils;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class GetLocalCodelibRequest extends SHRequest {

    public GetLocalCodelibRequest(String codedevType) {
        super(OpcodeAndRequester.GET_LOCAL_CODE_LIB);
        JsonArray array = new JsonArray();
        JsonObject objFilterType = new JsonObject();
        // When TextUtils.isEmpty holds, the array stays empty and the argument becomes
        // {"filters":[]}.
        if (!TextUtils.isEmpty(codedevType)) {
            objFilterType.addProperty("type", "ByCodeDevType");
            objFilterType.addProperty("arg", codedevType);
            array.add(objFilterType);
        }
        JsonObject objFilters = new JsonObject();
        objFilters.add("filters", array);
        setArg(objFilters);
    }
}
