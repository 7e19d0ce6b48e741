package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

/**
 * 新风开关动作
 */
public class ChopinFreshAirAction extends Action {

    private boolean on;

    /**
     * 新风开关动作
     * @param deviceId 设备标识
     * @param on 是否开启
     * @param delay 需要等待的时延
     * @param deviceName 设备名称
     * @param roomId 房间标识
     */
    public ChopinFreshAirAction(int deviceId, boolean on, int delay, String deviceName, int roomId) {
        super(deviceId, SHDeviceType.ZIGBEE_ChopinFreshAir, delay, deviceName, roomId);
        this.on = on;
    }

    public boolean isOn() {
        return on;
    }

    @Override
    public JsonElement getOperation() {
        // The operation is the literal text 开 (on) or 关 (off).
        return new JsonPrimitive(on ? "开" : "关");
    }
}
