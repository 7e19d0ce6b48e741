/*
 * Either renames a gateway, sending the name as a bare JSON string, or deletes it with no
 * argument. The rename form keeps the name for getName.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

/**
 * 设置网关名称或删除网关
 */
public class EditGatewayRequest extends SHRequest {

    private String name;

    public EditGatewayRequest(int gatewayId, String name) {
        super(gatewayId, OpcodeAndRequester.SET_GW_NAME);
        this.name = name;
        setArg(new JsonPrimitive(name));
    }

    /**
     * The delete form uses the DEL_GW opcode and leaves name null.
     */
    public EditGatewayRequest(int gatewayId) {
        super(gatewayId, OpcodeAndRequester.DEL_GW);
    }

    public String getName() {
        return name;
    }
}
