/*
 * Builds an ADD_MANUAL_ZIGBEE_GW request with no product id, whose argument is a JSON object of
 * the gateway's mac, ip, port, name and type, each sent as the string given.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class AddGatewayRequest extends SHRequest{
    public AddGatewayRequest(String gwMac, String gwIp, String gwPort, String gwName, String gwType){
        super(OpcodeAndRequester.ADD_MANUAL_ZIGBEE_GW);
        JsonObject argObj = new JsonObject();
        argObj.addProperty("gw_mac",gwMac);
        argObj.addProperty("gw_ip",gwIp);
        argObj.addProperty("gw_port",gwPort);
        argObj.addProperty("gw_name",gwName);
        argObj.addProperty("gw_type",gwType);
        setArg(argObj);
    }
}
