/*
 * Builds a PREPARE_TEST_CLOUD_CODE_LIB request with node "*", sending codeLibId as a string under
 * "codeLibId", so 7 becomes "7".
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class PrepareTestCloudCodelibRequest extends SHRequest{
    public PrepareTestCloudCodelibRequest(int codeLibId){
        super(OpcodeAndRequester.PREPARE_TEST_CLOUD_CODE_LIB);
        JsonObject arg = new JsonObject();
        arg.addProperty("codeLibId", codeLibId + "");
        setArg(arg);
    }
}
