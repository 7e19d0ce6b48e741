package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

/**
 * 风机盘管动作
 */
public class FanCoilAction extends Action {

    private boolean on;

    /**
     *
     *
     * @param scenedId  规则ID
     * @param open 是否开
     * @param deviceId  设备ID
     * @param name 设备名
     * @param gatewayId 网关ID
     */
    public FanCoilAction(int scenedId, boolean open, int deviceId, String name, int gatewayId) {
        // The name argument is passed where other actions pass the device code.
        super(scenedId, SHDeviceType.ZIGBEE_FanCoil, deviceId, name, gatewayId);
        this.on = open;
    }

    public boolean isOn() {
        return on;
    }

    @Override
    public JsonElement getOperation() {
        // Operation is "开" when on, "关" otherwise.
        String op = on ? "开" : "关";
        return new JsonPrimitive(op);
    }
}
