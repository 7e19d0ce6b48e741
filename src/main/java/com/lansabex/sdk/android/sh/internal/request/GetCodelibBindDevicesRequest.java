/*
 * Builds a request listing the infrared transceivers bound to one code library, using the
 * opcode-only constructor with no device id.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class GetCodelibBindDevicesRequest extends SHRequest {

    public GetCodelibBindDevicesRequest(int CodeLibId) {

        super(OpcodeAndRequester.GET_CODE_LIB_BIND_INFRARED_TRANSCEIVERS);
        JsonObject object = new JsonObject();
        // The id is concatenated into a string, so codeLibId 12 is sent as "12", not as a number.
        object.addProperty("codeLibId", "" + CodeLibId);
        setArg(object);
    }
}
