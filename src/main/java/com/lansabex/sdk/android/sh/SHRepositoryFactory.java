/*
 * Single access point that hands out the device, room, CCU and rule, scene and group repositories.
 */
package com.lansabex.sdk.android.sh;

/**
 * 存储器提供者接口类
 */
public interface SHRepositoryFactory {

    SHDeviceRepository getDeviceRepository();

    SHLocationRepository getLocationRepository();

    SHCCURepository getCcuRepository();

    SHVirtualDeviceRepository getVirtualDeviceRepository();
}
