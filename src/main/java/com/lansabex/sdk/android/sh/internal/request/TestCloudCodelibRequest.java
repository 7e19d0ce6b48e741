/*
 * Builds a cloud code-library test request whose object argument holds both ids as decimal
 * strings; codelibId 7 and codeId 3 give {"codeLibId":"7","codeId":"3"}.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class TestCloudCodelibRequest extends SHRequest {

    public TestCloudCodelibRequest(int reqId, int codelibId, int codeId) {
        super(reqId, OpcodeAndRequester.TEST_CLOUD_CODE_LIB);
        JsonObject object = new JsonObject();
        object.addProperty("codeLibId", codelibId + "");
        object.addProperty("codeId", codeId + "");
        setArg(object);
    }
}
