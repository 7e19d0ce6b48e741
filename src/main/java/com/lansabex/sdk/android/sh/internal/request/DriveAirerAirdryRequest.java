/*
 * Turns a drying rack's air-dry function on for a working time, or off. Which one happens depends
 * on the constructor that is called.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

/**
 * 控制晾衣架风干
 */
public class DriveAirerAirdryRequest extends SHRequest {

    public DriveAirerAirdryRequest(int gatewayId, int time) {
        super(gatewayId, OpcodeAndRequester.HANGER_AIRDRY_ON);
        JsonObject content = new JsonObject();
        // The working time is sent as a string, so 30 becomes "30".
        content.addProperty("work_time", String.valueOf(time));
        setArg(content);
    }

    /**
     * The off form uses its own opcode and sends no argument.
     */
    public DriveAirerAirdryRequest(int gatewayId) {
        super(gatewayId, OpcodeAndRequester.HANGER_AIRDRY_OFF);
    }
}
