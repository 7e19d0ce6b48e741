/*
 * Holds a temperature threshold result, down_temperature and up_temperature. getExtraData copies
 * both into a map under the same key names.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.model.SHResult;

import java.util.HashMap;
import java.util.Map;

public class FancoilTemperatureThresholdResult extends SHResult {
    private int down_temperature;
    private int up_temperature;

    public int getDown_temperature() {
        return down_temperature;
    }

    public void setDown_temperature(int down_temperature) {
        this.down_temperature = down_temperature;
    }

    public int getUp_temperature() {
        return up_temperature;
    }

    public void setUp_temperature(int up_temperature) {
        this.up_temperature = up_temperature;
    }

    @Override
    public Object getExtraData() {
        // Both ints are boxed to Integer; a field never set reads as 0, giving "up_temperature"
        // mapped to 0.
        Map<String,Integer> m = new HashMap<>();
        m.put("down_temperature",down_temperature);
        m.put("up_temperature",up_temperature);
        return m;
    }
}
