/*
 * Extra info for a music controller device: its mac, ip and model, fixed at construction and
 * exposed as a map.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceType;

import java.util.LinkedHashMap;
import java.util.Map;

public class CnwiseMusicControllerExtralInfo extends DeviceExtralInfo {

    private String mac;

    private String ip;

    private String model;

    public CnwiseMusicControllerExtralInfo(String mac, String ip, String model) {
        super(SHDeviceType.NET_CnwiseMusicController);
        this.mac = mac;
        this.ip = ip;
        this.model = model;
    }

    public String getMac() {
        return mac;
    }

    public String getIp() {
        return ip;
    }

    public String getModel() {
        return model;
    }

    @Override
    public Object getExtraData() {
        // LinkedHashMap keeps the entries in mac, ip, model order, and null arguments stay as null
        // values.
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("mac", mac);
        data.put("ip", ip);
        data.put("model", model);
        return data;
    }
}
