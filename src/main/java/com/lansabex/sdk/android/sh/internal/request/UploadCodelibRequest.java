/*
 * Builds a request that uploads a code library to the infrared transceiver; the object argument
 * holds codeLibId as a decimal string, so 12 becomes "12".
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class UploadCodelibRequest extends SHRequest {

    public UploadCodelibRequest(int reqId, int codelibId) {
        super(reqId, OpcodeAndRequester.UPLOAD_CODE_LIB_TO_INFRARED_TRANSCEIVER);
        JsonObject object = new JsonObject();
        object.addProperty("codeLibId", codelibId + "");
        setArg(object);
    }
}
