/*
 * Builds a code-library test request with the same string-valued codeLibId and codeId object as
 * the cloud variant, but under the TEST_CODE_LIB opcode.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class TestCodelibRequest extends SHRequest {
    public TestCodelibRequest(int reqId, int codelibId, int codeId) {
        super(reqId, OpcodeAndRequester.TEST_CODE_LIB);
        JsonObject object = new JsonObject();
        object.addProperty("codeLibId", codelibId + "");
        object.addProperty("codeId", codeId + "");
        setArg(object);
    }
}
