/*
 * Holds a smart socket's run settings: power-on state memory, overload auto-off switch, overload
 * threshold and load threshold. All are filled through setters, and getExtraData reports all four
 * in an ordered map.
 */
package com.lansabex.sdk.android.sh.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 获取智能插座电源记忆模式,过载自动断电开关，过载阈值，负载阈值的结果。<br/>
 * 该类包含接口调用成功返回的错误码以及错误提示。电源记忆模式： true：记忆，false：不记忆。
 * 过载自动断电开关： true：开，false：关。
 */
public class GetSocketRunArgsResult extends SHResult {

    /**
     * 电源记忆模式
     */
    private boolean powerOnResume;

    /**
     * 过载自动断电开关
     */
    private boolean overloadAutoOff;

    /**
     * 过载阈值
     */
    private String overloadThreshold;

    /**
     * 智能插排负载阈值
     */
    private String loadThreshold;

    /**
     * The two flags default to false until set, meaning no memory and auto-off disabled, while the
     * thresholds default to null.
     */
    public boolean isPowerOnResume() {
        return powerOnResume;
    }

    public void setPowerOnResume(boolean powerOnResume) {
        this.powerOnResume = powerOnResume;
    }

    public boolean isOverloadAutoOff() {
        return overloadAutoOff;
    }

    public void setOverloadAutoOff(boolean overloadAutoOff) {
        this.overloadAutoOff = overloadAutoOff;
    }

    /**
     * Thresholds stay strings; no unit, range, or check that one exceeds the other is applied
     * here.
     */
    public String getOverloadThreshold() {
        return overloadThreshold;
    }

    public void setOverloadThreshold(String overloadThreshold) {
        this.overloadThreshold = overloadThreshold;
    }

    public String getLoadThreshold() {
        return loadThreshold;
    }

    public void setLoadThreshold(String loadThreshold) {
        this.loadThreshold = loadThreshold;
    }

    @Override
    public Object getExtraData() {
        Map<String, Object> extraData = new LinkedHashMap<>();
        // Booleans are autoboxed into the map, and the key names match the fields.
        extraData.put("powerOnResume", powerOnResume);
        extraData.put("overloadAutoOff", overloadAutoOff);
        extraData.put("overloadThreshold", overloadThreshold);
        extraData.put("loadThreshold", loadThreshold);
        return extraData;
    }
}
