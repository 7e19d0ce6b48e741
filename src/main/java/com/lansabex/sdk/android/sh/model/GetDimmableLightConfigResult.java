/*
 * Holds a dimmable light's soft-start time and its lower and upper brightness limits as mutable
 * ints, each 0 until set, and reports all three in an ordered map.
 */
package com.lansabex.sdk.android.sh.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class GetDimmableLightConfigResult extends SHResult{


    /**
     * No range is enforced; setSoftOnValue stores any int, including values outside 0-5.
     */
    private int softOnValue;//软起时间 0-5

    private int ilumLowValue;//亮度下限

    /**
     * Nothing checks that ilumLowValue stays at or below ilumHighValue.
     */
    private int ilumHighValue;//亮度上限

    public int getSoftOnValue() {
        return softOnValue;
    }

    public void setSoftOnValue(int softOnValue) {
        this.softOnValue = softOnValue;
    }

    public int getIlumLowValue() {
        return ilumLowValue;
    }

    public void setIlumLowValue(int ilumLowValue) {
        this.ilumLowValue = ilumLowValue;
    }

    public int getIlumHighValue() {
        return ilumHighValue;
    }

    public void setIlumHighValue(int ilumHighValue) {
        this.ilumHighValue = ilumHighValue;
    }

    @Override
    public Object getExtraData() {
        Map<String, Object> extraData = new LinkedHashMap<>();
        extraData.put("softOnValue", softOnValue);
        extraData.put("ilumLowValue", ilumLowValue);
        extraData.put("ilumHighValue", ilumHighValue);
        return extraData;
    }
}
