/*
 * Motor action that maps a MotorOpt to its operation. Open, close, stop and cycle become fixed
 * text values, a move-to-position choice becomes a JSON object holding the target position, and
 * any other option becomes a fixed unknown text.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class ShortcutPanelDooyaAction extends Action {

    private MotorOpt opt;
    /**
     * Stays null unless the six-argument constructor sets it, and it is only sent for MOVE_TO_POS.
     */
    private String move_to_pos;

    public ShortcutPanelDooyaAction(int actionId, MotorOpt opt, int deviceId, String name, int roomId) {
        super(actionId, SHDeviceType.ZIGBEE_Motor, deviceId, name, roomId);
        this.opt = opt;
    }

    public ShortcutPanelDooyaAction(int actionId, MotorOpt opt, int deviceId, String name, int roomId, String move_to_pos) {
        super(actionId, SHDeviceType.ZIGBEE_Motor, deviceId, name, roomId);
        this.opt = opt;
        this.move_to_pos = move_to_pos;
    }

    public MotorOpt getOpt() {
        return opt;
    }

    @Override
    public JsonElement getOperation() {
        String operation = "";
        if (opt == MotorOpt.OPEN) {
            operation = "开";
        } else if (opt == MotorOpt.CLOSE) {
            operation = "关";
        } else if (opt == MotorOpt.STOP) {
            operation = "停";
        } else if (opt == MotorOpt.CYCLE) {
            operation = "循环交替";
        } else if (opt == MotorOpt.MOVE_TO_POS) {
            JsonObject object = new JsonObject();
            object.addProperty("move_to_pos", move_to_pos);
            return object;
        } else {
            operation = "未知";
        }
        return new JsonPrimitive(operation);
    }
}
