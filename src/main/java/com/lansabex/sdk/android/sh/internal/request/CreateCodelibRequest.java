/*
 * Builds a create-code-library request for one gateway. The caller's device type, name and
 * location are copied into a JSON object under the wire keys codeLibDevType, codeLibName and
 * codeLibLocation.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

/**
 * 创建新的码库
 */
public class CreateCodelibRequest extends SHRequest {

    public CreateCodelibRequest(int gatewayId, String devType, String name, String location) {
        super(gatewayId, OpcodeAndRequester.CREATE_NEW_CODE_LIB);
        JsonObject content = new JsonObject();
        content.addProperty("codeLibDevType", devType);
        content.addProperty("codeLibName", name);
        content.addProperty("codeLibLocation", location);
        setArg(content);
    }
}
