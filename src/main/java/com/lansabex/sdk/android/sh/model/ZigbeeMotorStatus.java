package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceType;

/**
 * Motor status. STATUS constants are the CCU's words, read with STATUS.valueOf.
 */
public class ZigbeeMotorStatus extends ZigbeeDeviceStatus {
    private STATUS switchStatus;

    public ZigbeeMotorStatus(STATUS switchStatus) {
        super(SHDeviceType.ZIGBEE_Motor);
        this.switchStatus = switchStatus;
    }

    public STATUS getSwitchStatus() {
        return switchStatus;
    }

    /**
     * The CCU's word is read with STATUS.valueOf, which throws IllegalArgumentException for an
     * unknown name. Renaming or removing a constant breaks that lookup.
     */
    public enum STATUS {
        STOP,
        OPEN,
        CLOSE,
        LOCK,
        UNLOCK
    }
}
