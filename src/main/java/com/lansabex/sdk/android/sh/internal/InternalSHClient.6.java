package com.lansabex.sdk.android.sh.internal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.SHLog;
import com.lansabex.sdk.android.sh.common.SHDeviceRealType;
import com.lansabex.sdk.android.sh.common.SHDeviceSubType;
import com.lansabex.sdk.android.sh.common.SHDeviceType;
import com.lansabex.sdk.android.sh.internal.dao.DeviceDao;
import com.lansabex.sdk.android.sh.internal.dao.GuardSensorDao;
import com.lansabex.sdk.android.sh.internal.dao.LockBindDoorcontactConfigDao;
import com.lansabex.sdk.android.sh.internal.dao.ShortcutPanelConfigDao;
import com.lansabex.sdk.android.sh.model.Device;
import com.lansabex.sdk.android.sh.model.DeviceStatus;
import com.lansabex.sdk.android.sh.model.ShortcutPanelConfig;
import com.lansabex.sdk.android.sh.model.ZigbeeBoolSensorExtraInfo;
import com.lansabex.sdk.android.sh.model.ZigbeeDeviceExtralInfo;
import com.lansabex.sdk.android.sh.model.ZigbeeLockExtraInfo;
import com.lansabex.sdk.android.sh.model.ZigbeeShortcutPanelExtraInfo;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class InternalSHClient implements OnPushEventReceivedAopListener, InternalRequestOperation.OnResponseListener, EditCompletedProcessors.DeviceDelCallack {

    private InternalDB internalDB;

    private List<Device> newJoinDevies;

    private String clientName;


    /**
     * 解析并存储设备
     * newDevIdTypeSet 不为空时，不在其中的设备（id_type）记为新加入设备
     */
    private void procesZigbeeNewDevices(JsonArray reply, Set<String> newDevIdTypeSet) {
        DeviceDao deviceDao = internalDB.getDeviceDao();
        GuardSensorDao guardSensorDao = internalDB.getGuardSensorDao();
        ShortcutPanelConfigDao shortcutPanelConfigDao = internalDB.getShortcutPanelConfigDao();
        LockBindDoorcontactConfigDao lockBindDoorcontactConfigDao = internalDB.getLockBindConfigDao();

        // Everything up to setTransactionSuccessful belongs to one transaction. A per-device
        // failure is caught inside the loops and only skips that device, but an exception thrown
        // outside them (for example while reading the config maps) stops the commit, so all writes
        // are rolled back.
        internalDB.beginTransaction();
        SHLog.logI(clientName + " insert new devices...start");
        int deviceNum = 0;
        try {
            deviceNum = reply.size();
            // Guard, lock-binding and shortcut configs are each loaded once up front and looked up
            // by node id, so the loop does not query the database once per device.
            Map<Integer, Integer> guardSensorConfigs = guardSensorDao.findAllConfig();
            Map<Integer, Integer> lockBindSensorConfig = lockBindDoorcontactConfigDao.findAllConfig();
            Map<Integer, JsonArray> shortcutConfigMap = shortcutPanelConfigDao.findAllConfig();

            // These three maps are keyed "mac_address", where mac is the manager's mac and address
            // is the sub-device address taken from the manager's status "arg" entries. The
            // sub-device passes later look up their own status by that key.
            Map<String, JsonObject> airswitchStatusMap = new HashMap<String, JsonObject>();
            List<JsonObject> airSwitchStatusList = new ArrayList<JsonObject>();

            Map<String, JsonObject> floorheatingDeviceStatusMap = new HashMap<String, JsonObject>();
            List<JsonObject> floorheatingDeviceStatusList = new ArrayList<JsonObject>();

            Map<String, JsonObject> freshAirDeviceStatusMap = new HashMap<String, JsonObject>();
            List<JsonObject> freshAirDeviceStatusList = new ArrayList<JsonObject>();
            DeviceStatus deviceStatus;

            //遍历设备信息列表
            for (JsonElement device : reply) {
                // Reset on every pass, because deviceStatus is declared outside the loop and a
                // value left over from the previous device would otherwise be stored for a
                // manager, which never parses status.
                deviceStatus = null;
                try {
                    JsonObject deviceInfo = device.getAsJsonObject();
                    int operationType = deviceInfo.get("operate_type").getAsInt();
                    SHDeviceType deviceType = SHDeviceType.parseDevice(operationType);

                    // 子设备在管理器处理完之后再处理
                    if (deviceType == SHDeviceType.ZIGBEE_AirSwitch) {
                        airSwitchStatusList.add(deviceInfo);
                        continue;
                    } else if (deviceType == SHDeviceType.ZIGBEE_FloorHeatingDev) {
                        floorheatingDeviceStatusList.add(deviceInfo);
                        continue;
                    } else if (deviceType == SHDeviceType.ZIGBEE_FreshAirDev) {
                        freshAirDeviceStatusList.add(deviceInfo);
                        continue;
                    }
                    // An unknown operate_type is only logged. The device is still stored under
                    // ZIGBEE_UNKOWN.
                    if (deviceType == SHDeviceType.ZIGBEE_UNKOWN) {
                        SHLog.logW(" now sdk don't support operate id:" + operationType);
                    }
                    SHDeviceSubType deviceSubType = SHDeviceSubType.UNKOWN;
                    if (deviceType.hasSubType()) {
                        deviceSubType = SHDeviceSubType.parseDevice(operationType);
                    }
                    int deviceId = deviceInfo.get("nodeid").getAsInt();
                    String deviceName = "";
                    String devMac = deviceInfo.get("mac").getAsString();
                    int channel = 0;
                    // "channel" is read only when it is a JSON primitive, so a missing, null,
                    // object or array value leaves channel at 0.
                    boolean hasChannel = deviceInfo.has("channel");
                    if (hasChannel) {
                        JsonElement defaultChannel = deviceInfo.get("channel");
                        if (defaultChannel.isJsonPrimitive()) {
                            channel = deviceInfo.get("channel").getAsInt();
                        }
                    }
                    String gMac = null;
                    boolean hasGMac = deviceInfo.has("gw_mac");
                    if (hasGMac) {
                        gMac = deviceInfo.get("gw_mac").getAsString();
                    }
                    ZigbeeDeviceExtralInfo deviceextralInfo = null;
                    if (deviceType == SHDeviceType.ZIGBEE_ShortcutPanel) { //快捷面板信息获取
                        List<ShortcutPanelConfig> shortcutPanelConfigList;
                        shortcutPanelConfigList = parseShortcutPanelConfig(deviceId, shortcutConfigMap);
                        deviceextralInfo = new ZigbeeShortcutPanelExtraInfo(deviceType, SHDeviceRealType.parseValue(operationType), devMac, deviceName, "", shortcutPanelConfigList);
                    } else if ((deviceType == SHDeviceType.ZIGBEE_KonkeLock || deviceType == SHDeviceType.ZIGBEE_CodedLock || deviceType == SHDeviceType.ZIGBEE_Lock_B1 || deviceType == SHDeviceType.ZIGBEE_Lock_M5)) { //锁防信息获取
                        Integer openSensorStatus = lockBindSensorConfig.get(deviceId);
                        deviceextralInfo = new ZigbeeLockExtraInfo(deviceType, devMac, deviceName, "", openSensorStatus == null ? -1 : openSensorStatus);
                    } else if ((deviceType == SHDeviceType.ZIGBEE_DoorContact || deviceType == SHDeviceType.ZIGBEE_BoolSensor)) { //防区信息获取
                        Integer guardStatus = guardSensorConfigs.get(deviceId);
                        deviceextralInfo = new ZigbeeBoolSensorExtraInfo(deviceType, devMac, deviceName, "", guardStatus == null ? -1 : guardStatus);
                    } else {
                        deviceextralInfo = new ZigbeeDeviceExtralInfo(deviceType, devMac, deviceName, "");
                    }

                    deviceextralInfo.setChannel(channel);
                    deviceextralInfo.setGwMac(gMac);

                    // 管理器类设备不解析自身状态
                    if (deviceType != SHDeviceType.ZIGBEE_AirSwitchManager && deviceType != SHDeviceType.ZIGBEE_AirSwitch
                            && deviceType != SHDeviceType.ZIGBEE_FloorHeatingManager && deviceType != SHDeviceType.ZIGBEE_FloorHeatingDev
                            && deviceType != SHDeviceType.ZIGBEE_FreshAirManager && deviceType != SHDeviceType.ZIGBEE_FreshAirDev) {
                        /**
                         * 本地解析状态
                         * **/
                        if (deviceInfo.has("status") && deviceInfo.get("status").isJsonObject()) {
                            try {
                                // A parse failure is logged and falls through to the default state
                                // below rather than dropping the device.
                                deviceStatus = ZigbeeDeviceStatus.parseZigbeeDeviceStatusObj(deviceType, deviceSubType, deviceInfo.getAsJsonObject("status"));
                            } catch (Exception e) {
                                SHLog.logE("parse new device status error:" + deviceInfo.get("status").toString());
                                e.printStackTrace();
                            }
                        }
                        /**
                         * 本地解析状态失败，使用默认状态
                         * **/
                        if (deviceStatus == null) {
                            deviceStatus = ZigbeeDeviceStatus.getDefaultZigbeeDeviceState(deviceType, deviceSubType);
                        }
                    }
                    // The key has the form deviceId + "_" + the enum name, for example 12 + "_" +
                    // ZIGBEE_DoorContact gives "12_ZIGBEE_DoorContact". newDevIdTypeSet must hold
                    // keys built the same way, or every device will look newly joined.
                    if (newDevIdTypeSet != null && !newDevIdTypeSet.contains(deviceId + "_" + deviceType)) {
                        newJoinDevies.add(new Device(deviceId, SHDeviceRealType.parseValue(operationType), deviceStatus, deviceextralInfo, gMac));
                        SHLog.logI("join new zigbee dev:" + deviceId + ",type:" + deviceType);
                    }
                    // The last argument is the last 5 characters of the device mac. A mac shorter
                    // than 5 characters makes substring throw, and then only this device is
                    // skipped by the catch below.
                    deviceDao.insertOrUpdateDevice(deviceId, deviceName, deviceType, deviceSubType, operationType, -1, deviceStatus, deviceextralInfo, gMac, devMac.substring(devMac.length() - 5));

                    // 管理器状态中的子设备状态按 mac_address 缓存
                    if (deviceType == SHDeviceType.ZIGBEE_AirSwitchManager) {
                        // get("arg") is dereferenced without a null check, so a status object with
                        // no "arg" throws a NullPointerException, and the catch skips this
                        // manager.
                        if (deviceInfo.has("status") && deviceInfo.get("status").isJsonObject()
                                && deviceInfo.get("status").getAsJsonObject().get("arg").isJsonArray()) {
                            JsonArray args = deviceInfo.get("status").getAsJsonObject().get("arg").getAsJsonArray();
                            if (args != null) {
                                for (int i = 0; i < args.size(); i++) {
                                    JsonObject subDeviceStatusObj = args.get(i).getAsJsonObject();
                                    // Entries with the same address under the same manager mac
                                    // overwrite one another, so the last one wins.
                                    airswitchStatusMap.put(devMac + "_" + subDeviceStatusObj.get("address").getAsInt(), subDeviceStatusObj);
                                }
                            }
                            // The manager's own row gets the raw args array, and after that its
                            // sub-devices' rows are refreshed from the cached map.
                            deviceDao.updateDevice(deviceId, deviceType, args);
                            processAirSwitchStatus(airswitchStatusMap, deviceDao, devMac);
                        }
                    } else if (deviceType == SHDeviceType.ZIGBEE_FloorHeatingManager) {
                        if (deviceInfo.has("status") && deviceInfo.get("status").isJsonObject()
                                && deviceInfo.get("status").getAsJsonObject().get("arg").isJsonArray()) {
                            JsonArray args = deviceInfo.get("status").getAsJsonObject().get("arg").getAsJsonArray();
                            if (args != null) {
                                for (int i = 0; i < args.size(); i++) {
                                    JsonObject subDeviceStatusObj = args.get(i).getAsJsonObject();
                                    floorheatingDeviceStatusMap.put(devMac + "_" + subDeviceStatusObj.get("address").getAsInt(), subDeviceStatusObj);
                                }
                            }
                            deviceDao.updateDevice(deviceId, deviceType, args);
                            processFloorHeatingStatus(floorheatingDeviceStatusMap, deviceDao, devMac);
                        }
                    } else if (deviceType == SHDeviceType.ZIGBEE_FreshAirManager) {
                        if (deviceInfo.has("status") && deviceInfo.get("status").isJsonObject()
                                && deviceInfo.get("status").getAsJsonObject().get("arg").isJsonArray()) {
                            JsonArray args = deviceInfo.get("status").getAsJsonObject().get("arg").getAsJsonArray();
                            if (args != null) {
                                for (int i = 0; i < args.size(); i++) {
                                    JsonObject subDeviceStatusObj = args.get(i).getAsJsonObject();
                                    freshAirDeviceStatusMap.put(devMac + "_" + subDeviceStatusObj.get("address").getAsInt(), subDeviceStatusObj);
                                }
                            }
                            deviceDao.updateDevice(deviceId, deviceType, args);
                            processFreshAirDevStatus(freshAirDeviceStatusMap, deviceDao, devMac);
                        }
                    }
                } catch (Exception e) {
                    SHLog.logE("parse new device error:" + e.getMessage());
                    e.printStackTrace();
                }

            }

            // 空开子设备
            for (JsonObject deviceInfo : airSwitchStatusList) {
                try {
                    int operationType = deviceInfo.get("operate_type").getAsInt();
                    SHDeviceType deviceType = SHDeviceType.parseDevice(operationType);
                    SHDeviceSubType deviceSubType = SHDeviceSubType.UNKOWN;
                    if (deviceType.hasSubType()) {
                        deviceSubType = SHDeviceSubType.parseDevice(operationType);
                    }
                    int deviceId = deviceInfo.get("nodeid").getAsInt();
                    String devMac = deviceInfo.get("mac").getAsString();
                    // Unlike the main loop, this read has no "channel" check. A missing channel
                    // throws, and the catch skips the sub-device.
                    int channel = deviceInfo.get("channel").getAsInt();
                    String gMac = null;
                    if (deviceInfo.has("gw_mac")) {
                        gMac = deviceInfo.get("gw_mac").getAsString();
                    }
                    ZigbeeDeviceExtralInfo deviceextralInfo = new ZigbeeDeviceExtralInfo(deviceType, devMac, "", "");
                    deviceextralInfo.setChannel(channel);
                    deviceextralInfo.setGwMac(gMac);
                    // 子设备状态的 address 为 channel - 1
                    String deviceUid = devMac + "_" + (channel - 1);
                    JsonObject deviceStatusObj = airswitchStatusMap.get(deviceUid);
                    if (deviceStatusObj == null) {
                        loadAirSwitchStatusFromDb(airswitchStatusMap, deviceDao, devMac);
                        deviceStatusObj = airswitchStatusMap.get(deviceUid);
                    }
                    /**
                     * 本地解析状态
                     * **/
                    deviceStatus = ZigbeeDeviceStatus.parseZigbeeDeviceStatusObj(SHDeviceType.ZIGBEE_AirSwitch, SHDeviceSubType.UNKOWN, deviceStatusObj);
                    if (deviceStatus == null) {
                        deviceStatus = ZigbeeDeviceStatus.getDefaultZigbeeDeviceState(deviceType, deviceSubType);
                    }
                    if (newDevIdTypeSet != null && !newDevIdTypeSet.contains(deviceId + "_" + deviceType)) {
                        newJoinDevies.add(new Device(deviceId, SHDeviceRealType.parseValue(operationType), deviceStatus, deviceextralInfo, gMac));
                        SHLog.logI("join new zigbee dev:" + deviceId + ",type:" + deviceType);
                    }
                    deviceDao.insertOrUpdateDevice(deviceId, "", deviceType, deviceSubType, operationType, -1, deviceStatus, deviceextralInfo, gMac, devMac.substring(devMac.length() - 5));
                } catch (Exception e) {
                    SHLog.logE("parse new device error:" + e.getMessage());
                    e.printStackTrace();
                }
            }

            // 地暖子设备
            if (floorheatingDeviceStatusList.size() > 0) {
                Map<String, JsonObject> floorheatingStatusMap = internalDB.getFloorheatingStatusMap();
                if (floorheatingStatusMap != null && !floorheatingStatusMap.isEmpty()) {
                    floorheatingDeviceStatusMap.putAll(floorheatingStatusMap);
                }
                for (JsonObject deviceInfo : floorheatingDeviceStatusList) {
                    try {
                        int operationType = deviceInfo.get("operate_type").getAsInt();
                        SHDeviceType deviceType = SHDeviceType.parseDevice(operationType);
                        SHDeviceSubType deviceSubType = SHDeviceSubType.UNKOWN;
                        if (deviceType.hasSubType()) {
                            deviceSubType = SHDeviceSubType.parseDevice(operationType);
                        }
                        int deviceId = deviceInfo.get("nodeid").getAsInt();
                        String devMac = deviceInfo.get("mac").getAsString();
                        int channel = deviceInfo.get("channel").getAsInt();
                        String gMac = null;
                        if (deviceInfo.has("gw_mac")) {
                            gMac = deviceInfo.get("gw_mac").getAsString();
                        }
                        ZigbeeDeviceExtralInfo deviceextralInfo = new ZigbeeDeviceExtralInfo(deviceType, devMac, "", "");
                        deviceextralInfo.setChannel(channel);
                        deviceextralInfo.setGwMac(gMac);
                        // The same channel-minus-one address mapping as for air-switch sub-devices
                        // applies here.
                        String deviceUid = devMac + "_" + (channel - 1);
                        JsonObject deviceStatusObj = floorheatingDeviceStatusMap.get(deviceUid);
                        if (deviceStatusObj == null) {
                            loadFloorheatingDevStatusFromDb(floorheatingDeviceStatusMap, deviceDao, devMac);
                            deviceStatusObj = floorheatingDeviceStatusMap.get(deviceUid);
                        }
                        /**
                         * 本地解析状态
                         * **/
                        deviceStatus = ZigbeeDeviceStatus.parseZigbeeDeviceStatusObj(SHDeviceType.ZIGBEE_FloorHeatingDev, SHDeviceSubType.UNKOWN, deviceStatusObj);
                        if (deviceStatus == null) {
                            deviceStatus = ZigbeeDeviceStatus.getDefaultZigbeeDeviceState(deviceType, deviceSubType);
                        }
                        if (newDevIdTypeSet != null && !newDevIdTypeSet.contains(deviceId + "_" + deviceType)) {
                            newJoinDevies.add(new Device(deviceId, SHDeviceRealType.parseValue(operationType), deviceStatus, deviceextralInfo, gMac));
                            SHLog.logI("join new zigbee dev:" + deviceId + ",type:" + deviceType);
                        }
                        deviceDao.insertOrUpdateDevice(deviceId, "", deviceType, deviceSubType, operationType, -1, deviceStatus, deviceextralInfo, gMac, devMac.substring(devMac.length() - 5));
                    } catch (Exception e) {
                        SHLog.logE("parse new device error:" + e.getMessage());
                        e.printStackTrace();
                    }
                }
            }

            // 新风子设备
            SHLog.logE("freshAir list size:" + freshAirDeviceStatusList.size());
            // This is done only when fresh-air sub-devices are present. The database map is merged
            // in the same way as for floor heating, and its entries take precedence on shared
            // keys.
            if (freshAirDeviceStatusList.size() > 0) {
                SHLog.logE("freshAir list size:" + freshAirDeviceStatusList.size());
                Map<String, JsonObject> freshAirStatusMap = internalDB.getFreshAirStatusMap();
                if (freshAirStatusMap != null && !freshAirStatusMap.isEmpty()) {
                    freshAirDeviceStatusMap.putAll(freshAirStatusMap);
                }
                for (JsonObject deviceInfo : freshAirDeviceStatusList) {
                    try {
                        int operationType = deviceInfo.get("operate_type").getAsInt();
                        SHDeviceType deviceType = SHDeviceType.parseDevice(operationType);
                        SHDeviceSubType deviceSubType = SHDeviceSubType.UNKOWN;
                        if (deviceType.hasSubType()) {
                            deviceSubType = SHDeviceSubType.parseDevice(operationType);
                        }
                        int deviceId = deviceInfo.get("nodeid").getAsInt();
                        String devMac = deviceInfo.get("mac").getAsString();
                        int channel = deviceInfo.get("channel").getAsInt();
                        String gMac = null;
                        if (deviceInfo.has("gw_mac")) {
                            gMac = deviceInfo.get("gw_mac").getAsString();
                        }
                        ZigbeeDeviceExtralInfo deviceextralInfo = new ZigbeeDeviceExtralInfo(deviceType, devMac, "", "");
                        deviceextralInfo.setChannel(channel);
                        deviceextralInfo.setGwMac(gMac);
                        // The same channel-minus-one address mapping as for air-switch sub-devices
                        // applies here.
                        String deviceUid = devMac + "_" + (channel - 1);
                        JsonObject deviceStatusObj = freshAirDeviceStatusMap.get(deviceUid);
                        if (deviceStatusObj == null) {
                            loadFreshAirDevStatusFromDb(freshAirDeviceStatusMap, deviceDao, devMac);
                            deviceStatusObj = freshAirDeviceStatusMap.get(deviceUid);
                        }
                        /**
                         * 本地解析状态
                         * **/
                        deviceStatus = ZigbeeDeviceStatus.parseZigbeeDeviceStatusObj(SHDeviceType.ZIGBEE_FreshAirDev, SHDeviceSubType.UNKOWN, deviceStatusObj);
                        if (deviceStatus == null) {
                            deviceStatus = ZigbeeDeviceStatus.getDefaultZigbeeDeviceState(deviceType, deviceSubType);
                        }
                        if (newDevIdTypeSet != null && !newDevIdTypeSet.contains(deviceId + "_" + deviceType)) {
                            newJoinDevies.add(new Device(deviceId, SHDeviceRealType.parseValue(operationType), deviceStatus, deviceextralInfo, gMac));
                            SHLog.logE("join new zigbee dev:" + deviceId + ",type:" + deviceType);
                        } else {
                            // For a device that is already known, this logs an empty string. Only
                            // when newDevIdTypeSet is null does it log a marker.
                            String s = "";
                            if (newDevIdTypeSet == null) {
                                s = "newDevIdTypeSet==null";
                            }
                            SHLog.logE(s);
                        }
                        deviceDao.insertOrUpdateDevice(deviceId, "", deviceType, deviceSubType, operationType, -1, deviceStatus, deviceextralInfo, gMac, devMac.substring(devMac.length() - 5));
                    } catch (Exception e) {
                        SHLog.logE("parse new device error:" + e.getMessage());
                        e.printStackTrace();
                    }
                }
            }

            // This is reached only if no exception escaped the loops, and only then is the
            // transaction committed.
            internalDB.setTransactionSuccessful();
        } catch (Exception e) {
            SHLog.logE("procesZigbeeNewDevices error:" + e);

        } finally {
            // The transaction is always ended, whether it committed or rolled back. deviceNum is
            // the size of the reply, not the number of rows actually stored.
            internalDB.endTransaction();
            SHLog.logI(clientName + " insert new devices...end:" + deviceNum);
        }
    }


}
