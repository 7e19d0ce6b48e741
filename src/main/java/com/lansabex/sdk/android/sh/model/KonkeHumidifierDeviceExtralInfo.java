/*
 * Holds a humidifier's MAC and model strings, exposed only through getExtraData.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceType;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Konke加湿器设备信息
 */
public class KonkeHumidifierDeviceExtralInfo extends DeviceExtralInfo {

    private String mac;
    private String model;

    public KonkeHumidifierDeviceExtralInfo(String mac, String model) {
        super(SHDeviceType.NET_KonkeHumidifier);
        this.mac = mac;
        this.model = model;
    }

    /**
     * Returns a fresh LinkedHashMap, so model always comes before mac in iteration, whatever the
     * constructor order.
     */
    @Override
    public Object getExtraData() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("model", model);
        map.put("mac", mac);
        return map;
    }
}
