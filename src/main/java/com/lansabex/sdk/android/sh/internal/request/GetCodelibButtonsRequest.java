/*
 * Builds a request for one code library's button UI template, with no device id attached.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class GetCodelibButtonsRequest extends SHRequest {

    public GetCodelibButtonsRequest(int CodeLibId) {

        super(OpcodeAndRequester.GET_CODE_LIB_UI_TEMPLATE);

        JsonObject object = new JsonObject();
        // The code library id goes out as a string under the key "codeLibId"; for example, 7
        // becomes "7".
        object.addProperty("codeLibId", "" + CodeLibId);
        setArg(object);
    }
}
