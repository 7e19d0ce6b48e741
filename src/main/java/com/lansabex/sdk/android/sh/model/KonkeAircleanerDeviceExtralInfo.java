/*
 * Holds an air cleaner's MAC and model strings, which have no getters.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceType;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Konke空气净化器设备信息
 */
public class KonkeAircleanerDeviceExtralInfo extends DeviceExtralInfo {

    private String mac;
    private String model;

    public KonkeAircleanerDeviceExtralInfo(String mac, String model) {
        super(SHDeviceType.NET_KonkeAircleaner);
        this.mac = mac;
        this.model = model;
    }

    /**
     * Returns a new map ordered model then mac, the reverse of the constructor's argument order,
     * and keeps null values as given.
     */
    @Override
    public Object getExtraData() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("model", model);
        map.put("mac", mac);
        return map;
    }
}
