/*
 * Holds the alarm status of a ZIGBEE_433GuardSensorBool as a single STATUS value.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class Zigbee433GuardSensorBoolStatus extends ZigbeeDeviceStatus {
    /**
     * Only one state is held at a time, so a low-power alarm and a trigger alarm cannot be shown
     * together.
     */
    public enum STATUS {
        UNKNOWN,          //未知
        NO_ALARM,         //未报警
        TRIGGER_ALARM,    //触发
        DISASSEMBLY_ALARM,//拆解
        POWER_LOW_ALARM  //低电量
    }

    private STATUS status;

    public Zigbee433GuardSensorBoolStatus(STATUS status) {
        super(SHDeviceType.ZIGBEE_433GuardSensorBool);
        this.status = status;
    }

    public STATUS getStatus() {
        return status;
    }
}
