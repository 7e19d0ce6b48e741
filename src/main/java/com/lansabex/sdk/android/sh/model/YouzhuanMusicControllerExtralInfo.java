/*
 * Holds the network identity of a NET_YouzhuanMusicController: its MAC, IP and model, fixed at
 * construction. getExtraData exposes them as a map.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceType;

import java.util.LinkedHashMap;
import java.util.Map;

public class YouzhuanMusicControllerExtralInfo extends DeviceExtralInfo {
    private String mac;
    private String ip;
    private String model;

    public YouzhuanMusicControllerExtralInfo(String mac, String ip, String model) {
        super(SHDeviceType.NET_YouzhuanMusicController);
        this.mac = mac;
        this.ip = ip;
        this.model = model;
    }

    public String getMac() {
        return this.mac;
    }

    public String getIp() {
        return this.ip;
    }

    public String getModel() {
        return this.model;
    }

    @Override
    public Object getExtraData() {
        // A new LinkedHashMap is built on each call, so keys keep the order mac, ip, model, and
        // callers may change the map without touching this object. Null fields are stored as null
        // values.
        Map<String,Object> map = new LinkedHashMap<>();
        map.put("mac", mac);
        map.put("ip", ip);
        map.put("model", model);
        return map;
    }
}
