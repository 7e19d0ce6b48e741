/*
 * Builds a zone-wide curtain request whose opcode is chosen from the motor operation, with request
 * id -1 and the zone id sent as a string.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;
import com.lansabex.sdk.android.sh.model.MotorOpt;

public class ZoneCurtainOptRequest extends SHRequest {
    public ZoneCurtainOptRequest(int zoneId, MotorOpt opt) {
        super(-1, OpcodeAndRequester.ALL_CURTAINS_OPEN);
        // The opcode passed to super is overwritten here by the mapped one; a null opt makes the
        // enum switch throw a NullPointerException.
        setOpcode(getOpt(opt));
        setArg(new JsonPrimitive(zoneId + ""));
    }

    private OpcodeAndRequester getOpt(MotorOpt opt) {
        switch (opt) {
            case OPEN:
                return OpcodeAndRequester.ALL_CURTAINS_OPEN;
            case STOP:
                return OpcodeAndRequester.ALL_CURTAINS_STOP;
            case CLOSE:
                return OpcodeAndRequester.ALL_CURTAINS_CLOSE;
        }
        // Any MotorOpt value that the cases above do not match falls back to the close opcode.
        return OpcodeAndRequester.ALL_CURTAINS_CLOSE;
    }
}
