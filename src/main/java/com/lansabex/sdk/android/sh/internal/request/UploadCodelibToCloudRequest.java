/*
 * Builds a request, with no request id, that uploads a code library to the cloud and sends
 * codeLibId as a decimal string inside an object.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class UploadCodelibToCloudRequest extends SHRequest {

    public UploadCodelibToCloudRequest(int codelibId) {
        super(OpcodeAndRequester.UPLOAD_CODE_LIB_TO_CLOUD);
        JsonObject object = new JsonObject();
        object.addProperty("codeLibId", codelibId + "");
        setArg(object);
    }
}
