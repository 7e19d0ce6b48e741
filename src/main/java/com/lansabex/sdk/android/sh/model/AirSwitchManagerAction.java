package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

/**
 * 空气开关管理模块
 */
public class AirSwitchManagerAction extends Action {

    private boolean on;

    /**
     * 空气开关管理动作
     * @param deviceId 设备标识
     * @param on 全部开启
     * @param delay 延迟
     * @param deviceName 设备名称
     * @param roomId 房间标识
     */
    public AirSwitchManagerAction(int deviceId, boolean on, int delay, String deviceName, int roomId) {
        super(deviceId, SHDeviceType.ZIGBEE_AirSwitchManager, delay, deviceName, roomId);
        this.on = on;
    }

    public boolean isOn() {
        return on;
    }

    @Override
    public JsonElement getOperation() {
        // The operation text 全开 means all on and 全关 means all off. This separates it from the
        // single-switch wording.
        return new JsonPrimitive(on ? "全开" : "全关");
    }
}
