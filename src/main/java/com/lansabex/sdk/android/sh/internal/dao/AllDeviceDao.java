/*
 * Serves the device repository interface by handing each lookup to one of five table DAOs. For
 * device results it also overlays the online state kept in memory by the hardware-info DAO.
 * Devices from DeviceDao pass through setDeviceOnlineState or setDevicesOnlineState before they
 * are returned, so a device's status object carries the most recently reported online value, not
 * only what was stored with the device. Controller, guard sensor, hardware-info and gateway
 * queries are passed straight through, and raw sensor type and real type codes are converted to
 * their enums.
 */
package com.lansabex.sdk.android.sh.internal.dao;

import com.lansabex.sdk.android.sh.SHDeviceRepository;
import com.lansabex.sdk.android.sh.common.SHDeviceRealType;
import com.lansabex.sdk.android.sh.common.SHDeviceSubType;
import com.lansabex.sdk.android.sh.common.SHDeviceType;
import com.lansabex.sdk.android.sh.common.SHGuardSensorType;
import com.lansabex.sdk.android.sh.model.Controller;
import com.lansabex.sdk.android.sh.model.Device;
import com.lansabex.sdk.android.sh.model.DeviceOnlineState;
import com.lansabex.sdk.android.sh.model.Gateway;
import com.lansabex.sdk.android.sh.model.ZigbeeDevHwInfo;
import com.lansabex.sdk.android.sh.model.ZigbeeDeviceExtralInfo;
import com.lansabex.sdk.android.sh.model.ZigbeeDeviceStatus;

import java.util.List;

public class AllDeviceDao implements SHDeviceRepository {

    private GatewayDao gwDao;

    private DeviceDao deviceDao;

    private ControllerDao controllerDao;

    private GuardSensorDao guardSensorDao;

    /**
     * Also the source of online states, which it serves from its in-memory map rather than from a
     * table.
     */
    private DevHwInfoDao devHwInfoDao;

    public AllDeviceDao(DeviceDao deviceDao, ControllerDao controllerDao, GuardSensorDao guardSensorDao, DevHwInfoDao devHwInfoDao, GatewayDao gwDao) {
        this.deviceDao = deviceDao;
        this.controllerDao = controllerDao;
        this.guardSensorDao = guardSensorDao;
        this.devHwInfoDao = devHwInfoDao;
        this.gwDao = gwDao;
    }

    @Override
    public List<Device> findDevicesByRoom(int roomId) {
        // Each device-returning lookup below follows this pattern: fetch from DeviceDao, then
        // patch the online state in place on the returned objects before handing them back.
        List<Device> dList = deviceDao.findDevicesByRoom(roomId);
        setDevicesOnlineState(dList);
        return dList;
    }

    @Override
    public List<Device> findAllDevices() {
        List<Device> dList = deviceDao.findAllDevices();
        setDevicesOnlineState(dList);
        return dList;
    }

    @Override
    public Device findDevice(int deviceId, SHDeviceType type) {
        Device device = deviceDao.findDevice(deviceId, type);
        setDeviceOnlineState(device);
        return device;
    }

    @Override
    public Device findDevice(String uuid, SHDeviceType type) {
        Device device = deviceDao.findDevice(uuid, type);
        setDeviceOnlineState(device);
        return device;
    }

    @Override
    public Device findDevice(int deviceId, SHDeviceRealType realType) {
        Device device = deviceDao.findDevice(deviceId, realType);
        setDeviceOnlineState(device);
        return device;
    }

    @Override
    public SHDeviceRealType findDeviceRealtype(int deviceId, SHDeviceType type) {
        // DeviceDao returns a raw real-type code, and parseValue maps it to the enum.
        return SHDeviceRealType.parseValue(deviceDao.findDeviceRealtype(deviceId, type));
    }

    @Override
    public List<Device> findDevices(SHDeviceType type) {
        List<Device> dList = deviceDao.findDevices(type);
        setDevicesOnlineState(dList);
        return dList;
    }

    @Override
    public List<Device> findDevices(SHDeviceType type, SHDeviceSubType shDeviceSubType) {
        List<Device> dList = deviceDao.findDevices(type, shDeviceSubType);
        setDevicesOnlineState(dList);
        return dList;
    }

    @Override
    public List<Device> findDevices(int roomId, SHDeviceType shDeviceType) {
        List<Device> dList = deviceDao.findDevices(roomId, shDeviceType);
        setDevicesOnlineState(dList);
        return dList;
    }

    @Override
    public Device findZigbeeDevice(int devid) {
        Device device = deviceDao.findZigbeeDevice(devid);
        setDeviceOnlineState(device);
        return device;
    }

    @Override
    public List<Device> findZigbeeDevices() {
        List<Device> dList = deviceDao.findZigbeeDevices();
        setDevicesOnlineState(dList);
        return dList;
    }

    @Override
    public List<Device> findZigbeeDevicesByMac(String mac) {
        List<Device> dList = deviceDao.findZigbeeDevicesByMac(mac);
        setDevicesOnlineState(dList);
        return dList;
    }

    @Override
    public List<Device> findDevicesByName(String name) {
        List<Device> dList = deviceDao.findDevicesByName(name);
        setDevicesOnlineState(dList);
        return dList;
    }

    @Override
    public List<Device> findZigbeeDevicesByLast4Mac(String mac) {
        // The given string is passed unchanged to DeviceDao.findZigbeeDevicesByMac4.
        List<Device> dList = deviceDao.findZigbeeDevicesByMac4(mac);
        setDevicesOnlineState(dList);
        return dList;
    }

    @Override
    public List<Controller> findAllControllers() {
        return controllerDao.findAllControllers();
    }

    @Override
    public Controller findController(int id) {
        return controllerDao.findController(id);
    }

    @Override
    public SHGuardSensorType findGuardSensorType(int devId) {
        // The stored sensor type code is converted with SHGuardSensorType.parse.
        return SHGuardSensorType.parse(guardSensorDao.findSensorType(devId));
    }

    @Override
    public boolean inShortCutPanel(int devId) {
        // The shortcut-panel device type is fixed here, so callers supply only the device id.
        return deviceDao.inShortCutPanel(SHDeviceType.ZIGBEE_ShortcutPanel, devId);
    }

    @Override
    public boolean inController(int devId) {
        // True when some controller row has this id as its bind_socket; see
        // ControllerDao.inControllerBind.
        return controllerDao.inControllerBind(devId);
    }

    @Override
    public boolean isDoorcontactInLock(int doorsocketId) {
        return deviceDao.isDoorcontactInLock(doorsocketId);
    }

    @Override
    public List<Device> findZigbeeDevicesByGwMac(String gwmac) {
        // The gateway MAC goes to the single-string overload of findZigbeeDevices, which is a
        // different query from findZigbeeDevicesByMac.
        List<Device> dList = deviceDao.findZigbeeDevices(gwmac);
        setDevicesOnlineState(dList);
        return dList;
    }

    @Override
    public List<Device> findDevices(int gatewayType, String gwmac) {
        // Uses the int-plus-string overload of findZigbeeDevices, filtering by gateway type as
        // well as the MAC.
        List<Device> dList = deviceDao.findZigbeeDevices(gatewayType, gwmac);
        setDevicesOnlineState(dList);
        return dList;
    }

    @Override
    public List<Device> findDevices(int gatewayType, SHDeviceType shDeviceType, SHDeviceSubType shDeviceSubType) {
        List<Device> dList = deviceDao.findDevices(gatewayType, shDeviceType, shDeviceSubType);
        setDevicesOnlineState(dList);
        return dList;
    }

    @Override
    public int findZigbeeDeviceProductId(String devMac) {
        // Returns -1 when no hardware row exists for the MAC.
        return devHwInfoDao.findDevProductId(devMac);
    }

    @Override
    public String findZigbeeDeviceHwVersion(String devMac) {
        // Returns an empty string, not null, when no hardware row matches.
        return devHwInfoDao.findDevHwVersion(devMac);
    }

    /**
     * Changes the given device's status in place. Null input and non-Zigbee devices are left
     * untouched.
     */
    private void setDeviceOnlineState(Device dZigbee) {
        if (dZigbee == null) {
            return;
        }
        if (SHDeviceType.isZigbeeDevice(dZigbee.getType())) {
            // Assumes every Zigbee device carries a ZigbeeDeviceExtralInfo; any other extra-info
            // object would throw ClassCastException here.
            String mac = ((ZigbeeDeviceExtralInfo) dZigbee.getExtralInfo()).getMac();
            // A MAC with no recorded report yields ONLINE, so a device that has never reported
            // counts as online.
            DeviceOnlineState onlineState = devHwInfoDao.getOnlineState(mac);


            // For air switch, floor heating and fresh air devices an ONLINE state is not written,
            // and only a non-ONLINE value replaces the stored one. Example: a floor heating device
            // whose status already holds an offline state keeps it even when the map reports
            // ONLINE.
            if (dZigbee.getType() == SHDeviceType.ZIGBEE_AirSwitch) {
                if (onlineState.equals(DeviceOnlineState.ONLINE)) {
                    return;
                }
            }

            if (dZigbee.getType() == SHDeviceType.ZIGBEE_FloorHeatingDev) {
                if (onlineState.equals(DeviceOnlineState.ONLINE)) {
                    return;
                }
            }

            if (dZigbee.getType() == SHDeviceType.ZIGBEE_FreshAirDev) {
                if (onlineState.equals(DeviceOnlineState.ONLINE)) {
                    return;
                }
            }

            // A device with no status object gets no online state.
            if (dZigbee.getStatus() != null) {
                ((ZigbeeDeviceStatus) dZigbee.getStatus()).setOnlineState(onlineState);
            }

        }
    }


    /**
     * List form of the same rule, applied to each element in place. A null list is ignored, and
     * continue skips only the current device.
     */
    private void setDevicesOnlineState(List<Device> dList) {
        if (dList == null) {
            return;
        }
        for (Device device : dList) {
            if (SHDeviceType.isZigbeeDevice(device.getType())) {
                // Same ZigbeeDeviceExtralInfo cast precondition as in the single-device path.
                String mac = ((ZigbeeDeviceExtralInfo) device.getExtralInfo()).getMac();
                DeviceOnlineState onlineState = devHwInfoDao.getOnlineState(mac);

                if (device.getType() == SHDeviceType.ZIGBEE_AirSwitch) {
                    if (onlineState.equals(DeviceOnlineState.ONLINE)) {
                        continue;
                    }
                }

                if (device.getType() == SHDeviceType.ZIGBEE_FloorHeatingDev) {
                    if (onlineState.equals(DeviceOnlineState.ONLINE)) {
                        continue;
                    }
                }

                if (device.getType() == SHDeviceType.ZIGBEE_FreshAirDev) {
                    if (onlineState.equals(DeviceOnlineState.ONLINE)) {
                        continue;
                    }
                }

                if (device.getStatus() != null) {
                    ((ZigbeeDeviceStatus) device.getStatus()).setOnlineState(onlineState);
                }
            }
        }
    }


    /**
     * Reads only the in-memory map and returns ONLINE for unknown MACs; no table is queried.
     */
    @Override
    public DeviceOnlineState findZigbeeDeviceOnlineState(String devMac) {
        return devHwInfoDao.getOnlineState(devMac);
    }

    @Override
    public List<ZigbeeDevHwInfo> findAllZigbeeDeviceHardwareInfo() {
        // The online states in these results are read from the table's onlineStatus column, not
        // from the in-memory map used by findZigbeeDeviceOnlineState.
        return devHwInfoDao.findAllDevHwInfo();
    }

    @Override
    public Gateway findGetwayInfo(int gwfacId) {
        // Looks up the gateway by gwfacId; the overload below looks it up by MAC.
        return gwDao.findGatewayInfo(gwfacId);
    }

    @Override
    public Gateway findGetwayInfo(String mac) {
        return gwDao.findGatewayInfo(mac);
    }
}
