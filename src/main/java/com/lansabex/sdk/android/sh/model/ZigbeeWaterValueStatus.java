/*
 * Immutable valve status tied to SHDeviceType.ZIGBEE_WaterValueSwitch through the parent, with the
 * on flag fixed by the constructor.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceType;

/**
 * Water valve status; on means open.
 */
public class ZigbeeWaterValueStatus extends ZigbeeDeviceStatus {
    private boolean on;

    public ZigbeeWaterValueStatus(boolean on) {
        super(SHDeviceType.ZIGBEE_WaterValueSwitch);
        this.on = on;
    }

    public boolean isOn() {
        return on;
    }
}
