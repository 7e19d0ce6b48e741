/*
 * Read-only lookup contract for devices, controllers, gateways and Zigbee hardware data, reached
 * through SHRepositoryFactory.getDeviceRepository. Lookups go by numeric id, MAC address, type,
 * subtype, room or name. Results are model objects, lists, enum types or boolean flags. The
 * declarations do not say what is returned when nothing matches.
 */
package com.lansabex.sdk.android.sh;

import com.lansabex.sdk.android.sh.common.SHDeviceRealType;
import com.lansabex.sdk.android.sh.common.SHDeviceSubType;
import com.lansabex.sdk.android.sh.common.SHDeviceType;
import com.lansabex.sdk.android.sh.common.SHGuardSensorType;
import com.lansabex.sdk.android.sh.model.Controller;
import com.lansabex.sdk.android.sh.model.Device;
import com.lansabex.sdk.android.sh.model.DeviceOnlineState;
import com.lansabex.sdk.android.sh.model.Gateway;
import com.lansabex.sdk.android.sh.model.ZigbeeDevHwInfo;

import java.util.List;

/**
 * 存储管理设备相关信息的接口类
 */
public interface SHDeviceRepository {
    List<Controller> findAllControllers();

    List<Device> findAllDevices();

    List<ZigbeeDevHwInfo> findAllZigbeeDeviceHardwareInfo();

    Controller findController(int id);

    List<Device> findDevices(SHDeviceType type);

    /**
     * These overloads differ only in pairing the id with the SHDeviceType category or with the
     * SHDeviceRealType.
     */
    Device findDevice(int devId, SHDeviceType type);

    Device findDevice(int devId, SHDeviceRealType realType);

    /** 通过mac地址和设备类型找到设备*/
    Device findDevice(String mac, SHDeviceType type);

    /** 通过设备id和设备类型找到设备真实类型*/
    SHDeviceRealType findDeviceRealtype(int id, SHDeviceType type);

    /** 通过设备id和设备类型找到设备列表*/
    List<Device> findDevices(int id, SHDeviceType type);

    /** 通过主设备号，设备类型， 子设备类型找到符合条件的设备列表*/
    List<Device> findDevices(int id, SHDeviceType type, SHDeviceSubType subType);

    List<Device> findDevices(int id, String mac);

    List<Device> findDevicesByName(String name);

    /** 找到对应房间id的设备*/
    List<Device> findDevicesByRoom(int id);

    /**
     * The name is spelled as declared; one overload finds a gateway by id, the next by MAC.
     */
    Gateway findGetwayInfo(int id);

    Gateway findGetwayInfo(String mac);

    List<Device> findZigbeeDevices();

    Device findZigbeeDevice(int devId);

    String findZigbeeDeviceHwVersion(String devMac);

    List<Device> findZigbeeDevicesByMac(String zigbeeMac);

    /**
     * Returns a list because a partial MAC can match several devices.
     */
    List<Device> findZigbeeDevicesByLast4Mac(String last4MacAddr);

    List<Device> findZigbeeDevicesByGwMac(String gwMac);

    DeviceOnlineState findZigbeeDeviceOnlineState(String macAddr);

    /** 通过主设备类型和设备子类型找到设备*/
    List<Device> findDevices(SHDeviceType type, SHDeviceSubType subType);

    int findZigbeeDeviceProductId(String deviceMac);

    /**
     * These checks take a device or controller id alone, with no type, unlike the findDevice
     * overloads.
     */
    SHGuardSensorType findGuardSensorType(int deviceId);
    boolean isDoorcontactInLock(int deviceId);
    boolean inController(int controllerId);

    boolean inShortCutPanel(int deviceId);

}
