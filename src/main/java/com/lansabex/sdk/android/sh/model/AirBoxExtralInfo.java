package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceType;

/**
 * Extra info for an air box: mac, ip and model (the CCU's air_box_type).
 */
public class AirBoxExtralInfo extends DeviceExtralInfo {
    private String mac;
    private String ip;
    private String model;

    public AirBoxExtralInfo(String mac, String ip, String model) {
        // The device type is always NET_AIR_BOX. The three fields have no getters in this class.
        super(SHDeviceType.NET_AIR_BOX);
        this.mac = mac;
        this.ip = ip;
        this.model = model;
    }
}
