/*
 * Builds an ADD_DEVS_TO_GW_WHITE_LIST request whose argument is a JSON array with one object
 * holding mac and productId for each WhiteDev, in list order.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;
import com.lansabex.sdk.android.sh.model.WhiteDev;

import java.util.List;

public class AddWhiteListRequest extends SHRequest {
    public AddWhiteListRequest(int productId, List<WhiteDev> devs) {
        super(productId, OpcodeAndRequester.ADD_DEVS_TO_GW_WHITE_LIST);
        JsonArray argArray = new JsonArray();
        // A null list sends an empty array instead of failing.
        if (devs != null) {
            for (WhiteDev dev : devs) {
                JsonObject json = new JsonObject();
                json.addProperty("mac", dev.getMac());
                json.addProperty("productId", dev.getProductId());
                argArray.add(json);
            }
        }
        setArg(argArray);
    }
}
