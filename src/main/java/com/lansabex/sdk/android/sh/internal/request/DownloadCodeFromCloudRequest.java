/*
 * Downloads a code library from the cloud without a gateway id. Its id, type, device type, brand,
 * model, name and pcode are packed into one JSON object.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

/**
 * 从云端下载码库
 */
public class DownloadCodeFromCloudRequest extends SHRequest {

    public DownloadCodeFromCloudRequest(int cloudCodeLibId, int type, String devType, String devBrand, String devMode, String codelibName, String pcode) {
        super(OpcodeAndRequester.DOWNLOAD_CODE_LIB_FROM_CLOUD);
        JsonObject content = new JsonObject();
        // Both int values are sent as JSON strings, so type 2 becomes "2"; the string fields pass
        // through unchanged, and devMode is sent under the key devModel.
        content.addProperty("cloudCodeLibId", String.valueOf(cloudCodeLibId));
        content.addProperty("type", String.valueOf(type));
        content.addProperty("devType", devType);
        content.addProperty("devBrand", devBrand);
        content.addProperty("devModel", devMode);
        content.addProperty("name", codelibName);
        content.addProperty("pcode", pcode);
        setArg(content);
    }
}
