/*
 * Turns a motor command for one device into the operation value that Action exposes through
 * getOperation. Both constructors fix the device type to ZIGBEE_Motor and store the command. Only
 * the second constructor fills move_to_pos, which getOperation reads only when the command is
 * MOVE_TO_POS.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class DooyaAction extends Action {


    private MotorOpt opt;
    /**
     * Stays null when the first constructor is used, and getOperation reads it only for
     * MOVE_TO_POS.
     */
    private String move_to_pos;

    public DooyaAction(int scenedId, MotorOpt opt, int deviceId, String deviceCode, int gatewayId) {
        super(scenedId, SHDeviceType.ZIGBEE_Motor, deviceId, deviceCode, gatewayId);
        this.opt = opt;
    }

    public DooyaAction(int scenedId, MotorOpt opt, int deviceId, String deviceCode, int gatewayId, String move_to_pos) {
        super(scenedId, SHDeviceType.ZIGBEE_Motor, deviceId, deviceCode, gatewayId);
        this.opt = opt;
        this.move_to_pos = move_to_pos;
    }

    public MotorOpt getOpt() {
        return opt;
    }

    @Override
    public JsonElement getOperation() {
        // Fallback text "未知" (unknown) is returned for a null opt and for any MotorOpt constant
        // not tested below.
        String op = "未知";
        if(opt == MotorOpt.OPEN) {
            op = "开";
        } else if(opt == MotorOpt.CLOSE) {
            op = "关";
        } else if(opt == MotorOpt.STOP) {
            op = "停";
        } else if(opt == MotorOpt.MOVE_TO_POS){
            // MOVE_TO_POS produces a JSON object keyed move_to_pos instead of a plain string, so
            // callers must handle both element kinds.
            JsonObject object = new JsonObject();
            object.addProperty("move_to_pos", move_to_pos);
            return object;
        }
        return new JsonPrimitive(op);
    }
}
