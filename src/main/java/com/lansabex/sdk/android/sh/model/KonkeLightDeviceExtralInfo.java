/*
 * Carries a light's mac and model as DeviceExtralInfo for SHDeviceType.NET_KonkeLight.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceType;

import java.util.LinkedHashMap;

public class KonkeLightDeviceExtralInfo extends DeviceExtralInfo {
    private String mac;
    private String model;

    public KonkeLightDeviceExtralInfo(String mac, String model) {
        super(SHDeviceType.NET_KonkeLight);
        this.mac = mac;
        this.model = model;
    }

    @Override
    public Object getExtraData() {
        // A LinkedHashMap keeps insertion order, so model always comes before mac when the map is
        // iterated or serialized.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("model", model);
        map.put("mac", mac);
        return map;
    }
}
