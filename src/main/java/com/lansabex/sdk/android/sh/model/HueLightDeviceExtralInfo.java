/*
 * Holds a colour light's model and gateway strings.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceType;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Hue设备信息
 */
public class HueLightDeviceExtralInfo extends DeviceExtralInfo {

    private String model;
    private String geteway;

    public HueLightDeviceExtralInfo(String model, String geteway) {
        super(SHDeviceType.NET_HueLight);
        this.model = model;
        this.geteway = geteway;
    }

    public String getModel() {
        return model;
    }

    public String getGeteway() {
        return geteway;
    }

    /**
     * Returns a fresh map with model first and then geteway, in LinkedHashMap insertion order; the
     * key keeps the spelling geteway.
     */
    @Override
    public Object getExtraData() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("model", model);
        map.put("geteway", geteway);
        return map;
    }

}
