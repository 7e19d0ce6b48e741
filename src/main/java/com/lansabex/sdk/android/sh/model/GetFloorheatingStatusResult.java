/*
 * Holds a floor heating unit's set and measured temperatures plus its power and screen-lock flags.
 * These are filled either all at once by the four-argument constructor or field by field through
 * setters after the empty one, and getExtraData reports all four in an ordered map.
 */
package com.lansabex.sdk.android.sh.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class GetFloorheatingStatusResult extends SHResult {

    private double settingTemperature;//设定温度
    private double currentTemperature;//实际温度
    private boolean on; //开关状态
    private boolean lock;//是否锁屏

    /**
     * With this constructor the temperatures start at 0.0 and both flags at false until the
     * setters run.
     */
    public GetFloorheatingStatusResult() {
    }


    public GetFloorheatingStatusResult(double settingTemperature, double currentTemperature, boolean on,
    boolean lock) {
    this.settingTemperature = settingTemperature;
    this.currentTemperature = currentTemperature;
    this.on = on;
    this.lock = lock;
    }

    public double getSettingTemperature() {
        return settingTemperature;
    }

    public void setSettingTemperature(double settingTemperature) {
        this.settingTemperature = settingTemperature;
    }

    public double getCurrentTemperature() {
        return currentTemperature;
    }

    public void setCurrentTemperature(double currentTemperature) {
        this.currentTemperature = currentTemperature;
    }

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
    }

    public boolean isLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    @Override
    public Object getExtraData() {
        Map<String, Object> extraData = new LinkedHashMap<>();
        // The doubles and booleans are autoboxed into Double and Boolean map values.
        extraData.put("settingTemperature", settingTemperature);
        extraData.put("currentTemperature", currentTemperature);
        extraData.put("on", on);
        extraData.put("lock", lock);
        return extraData;
    }
}
