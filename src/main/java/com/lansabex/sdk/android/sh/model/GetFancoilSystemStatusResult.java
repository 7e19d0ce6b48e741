/*
 * Holds a fan coil unit's system settings: power-loss restart memory, temperature limits and
 * calibration, keypad lock, screen timeout and low-temperature protection. All fields are mutable
 * with setters, so the object is filled in after construction. getExtraData reports only the
 * restart setting; the other six are read through their getters.
 */
package com.lansabex.sdk.android.sh.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class GetFancoilSystemStatusResult extends VoidResult {


    private String electricityRestart;//断电后开关状态是否记住

    private String temperatureHigherLimit;//温度上限

    private String temperatureLowerLimit;//温度下限

    /**
     * Calibration is the only int setting and low-temperature protection the only boolean; they
     * default to 0 and false until set, while the string settings default to null.
     */
    private int temperatureCalibration;//温度校准

    private String keyboardLock;//启用/禁用键盘锁

    /**
     * The screen timeout is stored as text, so its codes arrive as strings such as "1" rather than
     * as ints.
     */
    private String screenDisplay;//屏显时长 0：一直亮 1：25s 2：全关闭

    private boolean lowTemperatureProtection;//低温保护

    public String getElectricityRestart() {
        return electricityRestart;
    }

    public void setElectricityRestart(String electricityRestart) {
        this.electricityRestart = electricityRestart;
    }

    public String getTemperatureHigherLimit() {
        return temperatureHigherLimit;
    }

    public void setTemperatureHigherLimit(String temperatureHigherLimit) {
        this.temperatureHigherLimit = temperatureHigherLimit;
    }

    public String getTemperatureLowerLimit() {
        return temperatureLowerLimit;
    }

    public void setTemperatureLowerLimit(String temperatureLowerLimit) {
        this.temperatureLowerLimit = temperatureLowerLimit;
    }

    public String getKeyboardLock() {
        return keyboardLock;
    }

    public void setKeyboardLock(String keyboardLock) {
        this.keyboardLock = keyboardLock;
    }

    public String getScreenDisplay() {
        return screenDisplay;
    }

    public void setScreenDisplay(String screenDisplay) {
        this.screenDisplay = screenDisplay;
    }

    public boolean isLowTemperatureProtection() {
        return lowTemperatureProtection;
    }

    public void setLowTemperatureProtection(boolean lowTemperatureProtection) {
        this.lowTemperatureProtection = lowTemperatureProtection;
    }

    public int getTemperatureCalibration() {
        return temperatureCalibration;
    }

    public void setTemperatureCalibration(int temperatureCalibration) {
        this.temperatureCalibration = temperatureCalibration;
    }

    @Override
    public Object getExtraData() {
        Map<String, Object> extraData = new LinkedHashMap<>();
        extraData.put("electricityRestart", electricityRestart);
        return extraData;
    }
}
