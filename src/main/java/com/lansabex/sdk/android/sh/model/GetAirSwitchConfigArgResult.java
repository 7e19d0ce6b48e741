/*
 * Holds the configuration read from an air switch, namely overload current, over-temperature
 * value, break-action enable flag and break duration, and returns them as an ordered map through
 * getExtraData.
 */
package com.lansabex.sdk.android.sh.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class GetAirSwitchConfigArgResult extends SHResult {
    private double overloadCurrent;     //过载电流
    private double excessiveTemperature;    //过温值

    private boolean swicthEnable;   // 推闸动作使能
    private int breakTime;  //推闸时长

    /**
     * Leaves both doubles at 0.0, the flag false and breakTime 0 until the setters fill them.
     */
    public GetAirSwitchConfigArgResult() {
    }

    public GetAirSwitchConfigArgResult(double overloadCurrent, double excessiveTemperature, boolean swicthEnable, int breakTime) {
        this.overloadCurrent = overloadCurrent;
        this.excessiveTemperature = excessiveTemperature;
        this.swicthEnable = swicthEnable;
        this.breakTime = breakTime;
    }

    public double getOverloadCurrent() {
        return overloadCurrent;
    }

    public void setOverloadCurrent(double overloadCurrent) {
        this.overloadCurrent = overloadCurrent;
    }

    public double getExcessiveTemperature() {
        return excessiveTemperature;
    }

    public void setExcessiveTemperature(double excessiveTemperature) {
        this.excessiveTemperature = excessiveTemperature;
    }

    public boolean isSwicthEnable() {
        return swicthEnable;
    }

    public void setSwicthEnable(boolean swicthEnable) {
        this.swicthEnable = swicthEnable;
    }

    public int getBreakTime() {
        return breakTime;
    }

    public void setBreakTime(int breakTime) {
        this.breakTime = breakTime;
    }

    /**
     * Builds a LinkedHashMap so that keys keep insertion order: overloadCurrent,
     * excessiveTemperature, swicthEnable, breakTime. For example, a result of 16.0, 70.0, true, 5
     * yields {overloadCurrent=16.0, excessiveTemperature=70.0, swicthEnable=true, breakTime=5},
     * with the primitives boxed.
     */
    @Override
    public Object getExtraData() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("overloadCurrent", overloadCurrent);
        map.put("excessiveTemperature", excessiveTemperature);
        map.put("swicthEnable", swicthEnable);
        map.put("breakTime", breakTime);
        return map;
    }
}
