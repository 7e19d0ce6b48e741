/*
 * Extra info for a Modbus device tagged SHDeviceType.NET_ModBusDevice. It holds the device's own
 * type string, its address and the id of the gateway it is bound to, all fixed at construction.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class ModbusDeviceExtralInfo extends DeviceExtralInfo {

    private String devType;
    private String devAddr;
    private int bindGwId;

    public ModbusDeviceExtralInfo(String devType, String devAddr, int bindGwId) {
        super(SHDeviceType.NET_ModBusDevice);
        this.devType = devType;
        this.devAddr = devAddr;
        this.bindGwId = bindGwId;
    }

    public String getDevType() {
        return devType;
    }

    public String getDevAddr() {
        return devAddr;
    }

    public int getBindGwId() {
        return bindGwId;
    }
}
