/*
 * Scene action that sets a central AC indoor unit's power, run mode, fan speed and target
 * temperature. getOperation packs these four values into one JSON object. Delay, name and room
 * stay in the Action base.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

/**
 * 中央空调执行动作
 */
public class CentralAcIndoorunitAction extends Action {

    /**
     * 是否打开
     */
    private boolean on;

    /**
     * 运行模式
     */
    private String runModel;

    /**
     * 风速
     */
    private String fanSpeed;

    /**
     * 设置温度
     */
    private int settingTemperature;



    /**
     * 中央空调动作
     * @param deviceId 中央空调设备序列号
     * @param on 是否开启
     * @param runModel 运行模式
     * @param fanSpeed 风速
     * @param settingTemperature 目标温度
     * @param delay 延迟执行
     * @param deviceName 设备名
     * @param roomId 设备所在房间
     */
    public CentralAcIndoorunitAction(int deviceId, boolean on, String runModel, String fanSpeed, int settingTemperature, int delay, String deviceName, int roomId) {
        // Room and name are set through the protected setters after the three-argument base
        // constructor, matching what the five-argument base constructor would store.
        super(deviceId, SHDeviceType.NET_CENTRAL_AC_IndoorUnit, delay);
        this.on = on;
        this.runModel = runModel;
        this.fanSpeed = fanSpeed;
        this.settingTemperature = settingTemperature;
        this.setRoomId(roomId);
        this.setName(deviceName);
    }

    public boolean isOn() {
        return on;
    }

    public String getRunModel() {
        return runModel;
    }

    public String getFanSpeed() {
        return fanSpeed;
    }

    public int getSettingTemperature() {
        return settingTemperature;
    }

    @Override
    public JsonElement getOperation() {
         // Keys match the field names, and the temperature is written as a JSON number, e.g. 26. A
         // null run mode or fan speed is added as JSON null.
         JsonObject op = new JsonObject();
         op.addProperty("on", on);
         op.addProperty("runModel", runModel);
         op.addProperty("fanSpeed", fanSpeed);
         op.addProperty("settingTemperature", settingTemperature);
         return op;
    }
}
