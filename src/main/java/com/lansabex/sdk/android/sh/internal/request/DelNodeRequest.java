/*
 * Requests deletion of a device by its MAC, sent as {"mac": ...} without a gateway id.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

/**
 * 删除node请求
 */
public class DelNodeRequest extends SHRequest {

    /**
     * Holds the same value as the mac JSON property, so the caller can read it back through
     * getMac.
     */
    private String mac;

    public DelNodeRequest(String deviceMac) {
        super(OpcodeAndRequester.DEL_DEVICE);
        mac = deviceMac;
        JsonObject content = new JsonObject();
        content.addProperty("mac", deviceMac);
        setArg(content);
    }

    public String getMac() {
        return mac;
    }
}
