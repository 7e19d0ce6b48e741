/*
 * Builds the request that adds an air box: the constructor keeps mac and type in fields and also
 * writes them into the arg object as air_box_mac and air_box_type.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

/**
 * 添加Air Box设备；CCU 回复的 arg 为新设备的 id
 */
public class AddAirBoxDeviceRequest extends SHRequest {

    private String mac;
    private String type;

    public AddAirBoxDeviceRequest(String mac, String type) {
        super(OpcodeAndRequester.ADD_AIR_BOX_DEVICE);
        this.mac = mac;
        this.type = type;
        JsonObject argObj = new JsonObject();
        argObj.addProperty("air_box_mac", mac);
        argObj.addProperty("air_box_type", type);
        // The arg is set once, from the same values the getters return, and there are no setters.
        setArg(argObj);
    }

    public String getMac() {
        return mac;
    }

    public String getType() {
        return type;
    }
}
