/*
 * Deletes a local code library by its id. Unlike most requests here, it takes no gateway id.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

/**
 * 删除本地码库
 */
public class DelCodelibRequest extends SHRequest {

    public DelCodelibRequest(int codeId) {
        super(OpcodeAndRequester.DEL_LOCAL_CODE_LIB);
        JsonObject content = new JsonObject();
        // The id is sent as a JSON string rather than a number, so 7 becomes "7".
        content.addProperty("codeLibId", String.valueOf(codeId));
        setArg(content);
    }
}
