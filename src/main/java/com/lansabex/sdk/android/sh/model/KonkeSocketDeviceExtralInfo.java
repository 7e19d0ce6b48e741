/*
 * Records a socket's mac and model as DeviceExtralInfo tagged SHDeviceType.NET_KonkeSocket; both
 * values are set only by the constructor.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class KonkeSocketDeviceExtralInfo extends DeviceExtralInfo {
    private String mac;
    private String model;

    public KonkeSocketDeviceExtralInfo(String mac, String model) {
        super(SHDeviceType.NET_KonkeSocket);
        this.mac = mac;
        this.model = model;
    }
}
