package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceType;

/**
 * SOS panel status; on while the alarm is active.
 */
public class ZigbeeSosPanelStatus extends ZigbeeDeviceStatus {
    private boolean on;

    /**
     * on is fixed at construction, so a changed alarm needs a new status object.
     */
    public ZigbeeSosPanelStatus(boolean on) {
        super(SHDeviceType.ZIGBEE_SOSPanel);
        this.on = on;
    }

    public boolean isOn() {
        return on;
    }
}
