/*
 * Motor action that maps a MotorOpt to a fixed text operation for open, close, stop and cycle,
 * sent as a JSON string.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class ShortcutPanelMotorAction extends Action {

    private MotorOpt opt;

    public ShortcutPanelMotorAction(int actionId, MotorOpt opt, int deviceId, String name, int roomId) {
        super(actionId, SHDeviceType.ZIGBEE_Motor, deviceId, name, roomId);
        this.opt = opt;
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
        } else {
            operation = "未知";
        }
        return new JsonPrimitive(operation);
    }
}
