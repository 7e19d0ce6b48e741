/*
 * A scene or timer step for a Zigbee motor that turns its MotorOpt into a single JSON string
 * operation.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class MotorAction extends Action {

    private MotorOpt opt;

    public MotorAction(int devid, MotorOpt opt, int delay, String name, int roomId) {
        super(devid, SHDeviceType.ZIGBEE_Motor, delay, name, roomId);
        this.opt = opt;
    }

    public MotorOpt getOpt() {
        return opt;
    }

    @Override
    public JsonElement getOperation() {
        // Only OPEN, CLOSE and STOP get their own labels; CYCLE, MOVE_TO_POS and a null opt all
        // fall to the unknown label, and the labels match MotorCondition's values.
        String opt;
        if (this.opt == MotorOpt.OPEN) {
            opt = "开";
        } else if (this.opt == MotorOpt.CLOSE) {
            opt = "关";
        } else if (this.opt == MotorOpt.STOP) {
            opt = "停";
        } else {
            opt = "未知";
        }
        return new JsonPrimitive(opt);
    }
}
