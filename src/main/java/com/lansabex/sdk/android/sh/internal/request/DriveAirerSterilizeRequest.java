/*
 * Turns a drying rack's sterilize function on for a working time, or off. Which one happens
 * depends on the constructor that is called.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

/**
 * 控制晾衣架灭菌开关
 */
public class DriveAirerSterilizeRequest extends SHRequest {

    public DriveAirerSterilizeRequest(int gatewayId, int time) {
        super(gatewayId, OpcodeAndRequester.HANGER_STERILIZE_ON);
        JsonObject content = new JsonObject();
        // The working time is sent as a string, so 15 becomes "15".
        content.addProperty("work_time", String.valueOf(time));
        setArg(content);
    }

    /**
     * The off form uses its own opcode and sends no argument.
     */
    public DriveAirerSterilizeRequest(int gatewayId) {
        super(gatewayId, OpcodeAndRequester.HANGER_STERILIZE_OFF);
    }
}
