/*
 * Turns a drying rack's drying (stoving) function on for a working time, or off, depending on the
 * constructor.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

/**
 * 控制晾衣架烘干
 */
public class DriveAirerStovingRequest extends SHRequest {

    public DriveAirerStovingRequest(int gatewayId, int time) {
        super(gatewayId, OpcodeAndRequester.HANGER_STOVING_ON);
        JsonObject content = new JsonObject();
        // The working time is sent as a string, so 60 becomes "60".
        content.addProperty("work_time", String.valueOf(time));
        setArg(content);
    }

    /**
     * The off form uses its own opcode and sends no argument.
     */
    public DriveAirerStovingRequest(int gatewayId) {
        super(gatewayId, OpcodeAndRequester.HANGER_STOVING_OFF);
    }
}
