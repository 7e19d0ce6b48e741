package com.lansabex.sdk.android.sh.internal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.SHLog;
import com.lansabex.sdk.android.sh.common.SHDeviceRealType;
import com.lansabex.sdk.android.sh.common.SHDeviceSubType;
import com.lansabex.sdk.android.sh.common.SHDeviceType;
import com.lansabex.sdk.android.sh.internal.dao.DeviceDao;
import com.lansabex.sdk.android.sh.model.Device;
import com.lansabex.sdk.android.sh.model.DeviceOnlineState;
import com.lansabex.sdk.android.sh.model.HueLightDeviceExtralInfo;
import com.lansabex.sdk.android.sh.model.HueLightStatus;
import com.lansabex.sdk.android.sh.model.KonkeHumidifierDeviceExtralInfo;
import com.lansabex.sdk.android.sh.model.KonkeHumidifierStatus;
import com.lansabex.sdk.android.sh.model.KonkeLightStatus;
import com.lansabex.sdk.android.sh.model.KonkeSocketDeviceExtralInfo;
import com.lansabex.sdk.android.sh.model.KonkeSocketStatus;
import com.lansabex.sdk.android.sh.model.ShortcutPanelConfig;
import com.lansabex.sdk.android.sh.model.ZigbeeAirSwitchStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeDeviceExtralInfo;
import com.lansabex.sdk.android.sh.model.ZigbeeFloorHeatingDevStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeFreshAirDevStatus;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class InternalSHClient
        implements OnPushEventReceivedAopListener, InternalRequestOperation.OnResponseListener, EditCompletedProcessors.DeviceDelCallack {

    private String        clientName;
    private InternalDB    internalDB;
    private List<Device>  newJoinDevies;
    private boolean parseRealNewDevices;

    /**
     * Scans every zigbee device recorded under roomMac and overwrites the stored status of
     * floor-heating devices that have an entry in floorHeatingDevStatus. Devices without an entry
     * keep their old status. A null device list means nothing is done.
     */
    private void processFloorHeatingStatus(Map<String, JsonObject> floorHeatingDevStatus, DeviceDao dao, String roomMac) {
        List<Device> zigbeeDevices = dao.findZigbeeDevicesByMacInRoom(roomMac);
        if (zigbeeDevices != null) {
            for (Device device : zigbeeDevices) {
                if (device.getType() == SHDeviceType.ZIGBEE_FloorHeatingDev) {
                    // Status keys are "<mac>_<n>" where n is zero-based, so channel 1 maps to
                    // "<mac>_0" and channel 2 to "<mac>_1". The maps filled by
                    // loadFloorheatingDevStatusFromDb use the same "<roomMac>_<address>" form, so
                    // the address stored there must equal channel minus one.
                    JsonObject jsonObject = floorHeatingDevStatus.get(((ZigbeeDeviceExtralInfo) device.getExtralInfo()).getMac() + "_" + (((ZigbeeDeviceExtralInfo) device.getExtralInfo()).getChannel()-1));
                    if (jsonObject != null) {
                        SHLog.logI(this.clientName + " update floorheating dev status:" + device.getId() + "," + jsonObject);
                        // Each matched entry must carry boolean "online", "on" and "lock". A
                        // missing key makes get return null and throws, which stops the loop for
                        // the rest of the room's devices.
                        boolean online = jsonObject.get("online").getAsBoolean();
                        DeviceOnlineState deviceOnlineState = (online ? DeviceOnlineState.ONLINE : DeviceOnlineState.OFFLINE);
                        boolean ison = jsonObject.get("on").getAsBoolean();
                        boolean lock = jsonObject.get("lock").getAsBoolean();
                        ZigbeeFloorHeatingDevStatus zigbeefloorHeatingDevStatus = new ZigbeeFloorHeatingDevStatus(ison, lock);
                        zigbeefloorHeatingDevStatus.setOnlineState(deviceOnlineState);
                        dao.updateDevice(device.getId(), SHDeviceType.ZIGBEE_FloorHeatingDev, zigbeefloorHeatingDevStatus);
                    }
                }
            }
        }
    }

    private void processFreshAirDevStatus(Map<String, JsonObject> freshAirDevStatus, DeviceDao dao, String roomMac) {
        List<Device> zigbeeDevices = dao.findZigbeeDevicesByMacInRoom(roomMac);
        if (zigbeeDevices != null) {
            for (Device device : zigbeeDevices) {
                if (device.getType() == SHDeviceType.ZIGBEE_FreshAirDev) {
                    // Same key rule as floor heating: the device channel is one-based and the
                    // map's address is zero-based, so channel 3 is looked up as "<mac>_2".
                    JsonObject jsonObject = freshAirDevStatus.get(((ZigbeeDeviceExtralInfo) device.getExtralInfo()).getMac() + "_" + (((ZigbeeDeviceExtralInfo) device.getExtralInfo()).getChannel()-1));
                    if (jsonObject != null) {
                        SHLog.logI(this.clientName + " update freshair dev status:" + device.getId() + "," + jsonObject);
                        boolean online = jsonObject.get("online").getAsBoolean();
                        DeviceOnlineState deviceOnlineState = (online ? DeviceOnlineState.ONLINE : DeviceOnlineState.OFFLINE);
                        boolean ison = jsonObject.get("on").getAsBoolean();
                        // The online state goes both to the constructor and to setOnlineState.
                        // Both carry the same value, so removing either one leaves the result
                        // unchanged.
                        ZigbeeFreshAirDevStatus zigbeefreshAirDevStatus = new ZigbeeFreshAirDevStatus(ison, deviceOnlineState);
                        zigbeefreshAirDevStatus.setOnlineState(deviceOnlineState);
                        dao.updateDevice(device.getId(), SHDeviceType.ZIGBEE_FreshAirDev, zigbeefreshAirDevStatus);
                    }
                }
            }
        }
    }

    private void processAirSwitchStatus(Map<String, JsonObject> airSwitchStatus, DeviceDao dao, String roomMac) {
        List<Device> zigbeeDevices = dao.findZigbeeDevicesByMacInRoom(roomMac);
        if (zigbeeDevices != null) {
            for (Device device : zigbeeDevices) {
                if (device.getType() == SHDeviceType.ZIGBEE_AirSwitch) {
                    // Key is "<mac>_<channel-1>", matching the "<roomMac>_<address>" keys built in
                    // loadAirSwitchStatusFromDb. A status entry with no matching device is
                    // ignored.
                    JsonObject jsonObject = airSwitchStatus.get(((ZigbeeDeviceExtralInfo) device.getExtralInfo()).getMac() + "_" + (((ZigbeeDeviceExtralInfo) device.getExtralInfo()).getChannel()-1));
                    if (jsonObject != null) {
                        SHLog.logI(this.clientName + " update air switch status:" + device.getId() + "," + jsonObject);
                        boolean online = jsonObject.get("online").getAsBoolean();
                        DeviceOnlineState deviceOnlineState = (online ? DeviceOnlineState.ONLINE : DeviceOnlineState.OFFLINE);
                        // On/off arrives as a string here, unlike the boolean "on" of the other
                        // managers. Only the exact value "ON" counts as on, so any other text,
                        // lowercase included, is stored as off.
                        boolean on = jsonObject.get("status").getAsString().equals("ON");
                        boolean loadAlarm = jsonObject.get("loadAlarm").getAsBoolean();
                        boolean temperatureAlarm = jsonObject.get("temperatureAlarm").getAsBoolean();
                        ZigbeeAirSwitchStatus zigbeeAirSwitchStatus = new ZigbeeAirSwitchStatus(on, loadAlarm, temperatureAlarm);
                        zigbeeAirSwitchStatus.setOnlineState(deviceOnlineState);
                        dao.updateDevice(device.getId(), SHDeviceType.ZIGBEE_AirSwitch, zigbeeAirSwitchStatus);
                    }
                }
            }
        }
    }

    /**
     * Fills airSwitchManagerState with the entries stored for roomMac, keyed
     * "<roomMac>_<address>", for example "<roomMac>_0" for address 0. Entries sharing an address
     * overwrite each other, so the last one wins. A null or empty array leaves the map untouched.
     */
    private void loadAirSwitchStatusFromDb(Map<String, JsonObject> airSwitchManagerState, DeviceDao dao, String roomMac) {
        JsonArray airswitchStatus = dao.findAirSwitchManagerState(roomMac);
        if (airswitchStatus != null && airswitchStatus.size() > 0) {
            for (int i = 0; i < airswitchStatus.size(); i++) {
                JsonObject jsonObject = airswitchStatus.get(i).getAsJsonObject();
                airSwitchManagerState.put(roomMac + "_" + jsonObject.get("address").getAsInt(), jsonObject);
            }
        }
    }

    /**
     * Same keying as loadAirSwitchStatusFromDb. These keys are what processFloorHeatingStatus
     * looks up with the device channel minus one.
     */
    private void loadFloorheatingDevStatusFromDb(Map<String, JsonObject> floorHeatingManagerState, DeviceDao dao, String roomMac) {
        JsonArray floorHeatingStatuss = dao.findFloorheatingManagerState(roomMac);
        if (floorHeatingStatuss != null && floorHeatingStatuss.size() > 0) {
            for (int i = 0; i < floorHeatingStatuss.size(); i++) {
                JsonObject jsonObject = floorHeatingStatuss.get(i).getAsJsonObject();
                floorHeatingManagerState.put(roomMac + "_" + jsonObject.get("address").getAsInt(), jsonObject);
            }
        }
    }

    /**
     * Same keying as loadAirSwitchStatusFromDb, so it pairs with processFreshAirDevStatus.
     */
    private void loadFreshAirDevStatusFromDb(Map<String, JsonObject> freshAirManagerState, DeviceDao dao, String roomMac) {
        JsonArray freshAirStatuss = dao.findFreshAirManagerState(roomMac);
        if (freshAirStatuss != null && freshAirStatuss.size() > 0) {
            for (int i = 0; i < freshAirStatuss.size(); i++) {
                JsonObject jsonObject = freshAirStatuss.get(i).getAsJsonObject();
                freshAirManagerState.put(roomMac + "_" + jsonObject.get("address").getAsInt(), jsonObject);
            }
        }
    }

    /**
     * Returns null, not an empty list, when config is null or empty or has no entry for id.
     * Callers must therefore tell "no config" apart from "config with no buttons".
     */
    private List<ShortcutPanelConfig> parseShortcutPanelConfig(int id, Map<Integer, JsonArray> config) {
        if (config != null && !config.isEmpty()) {
            JsonArray jsonArray = config.get(id);
            if (jsonArray != null) {
                List<ShortcutPanelConfig> shortcutPanelConfigs = new ArrayList<>();
                for (int i=0; i<jsonArray.size(); i++) {
                    JsonObject object = jsonArray.get(i).getAsJsonObject();
                    ShortcutPanelConfig shortcutPanelConfig = new ShortcutPanelConfig();
                    shortcutPanelConfig.setButtonId(object.get("button_id").getAsInt());
                    // The true flag is passed to Actions.parseAction as-is. Each element needs
                    // "button_id" and an "action" object, or the whole parse throws.
                    shortcutPanelConfig.setAction(Actions.parseAction(object.get("action").getAsJsonObject(), true));
                    shortcutPanelConfigs.add(shortcutPanelConfig);
                }

                return shortcutPanelConfigs;
            }
        }

        return null;
    }

    /**
     * All lights are written in one transaction. Any exception is logged and swallowed, and
     * because setTransactionSuccessful is then skipped, the entire batch is rolled back rather
     * than saved in part.
     */
    private void processHueLightNewDevices(final JsonArray jsonArray) {
        final DeviceDao dao = internalDB.getDeviceDao();
        internalDB.beginTransaction();
        SHLog.logI(this.clientName + " insert new huelight...start");
        try {
            for (JsonElement jsonElement : jsonArray) {
                JsonObject obj = jsonElement.getAsJsonObject();
                int deviceId = obj.get("hue_light_id").getAsInt();
                String gatewayId = obj.get("hue_gw_id").getAsString();
                HueLightDeviceExtralInfo hueLightDeviceExtralInfo = new HueLightDeviceExtralInfo("", gatewayId);

                HueLightStatus hueLightStatus = null;
                if (obj.has("light_state")) {
                    JsonObject light_state = obj.get("light_state").getAsJsonObject();
                    boolean reachable = light_state.get("reachable").getAsBoolean();
                    boolean on = light_state.get("on").getAsBoolean();

                    // -1 marks "no colour coordinates" when the "xy" array is absent. The default
                    // status below uses the same {-1, -1}.
                    double xy1 = -1;
                    double xy2 = -1;
                    if (light_state.has("xy")) {
                        xy1 = light_state.get("xy").getAsJsonArray().get(0).getAsDouble();
                        xy2 = light_state.get("xy").getAsJsonArray().get(1).getAsDouble();
                    }

                    int bri = light_state.get("bri").getAsInt();
                    hueLightStatus = new HueLightStatus(reachable, on, new double[]{xy1, xy2}, bri);
                }

                if (hueLightStatus == null) {
                    // A light sent without "light_state" is stored as reachable, off, with no
                    // colour and brightness 100.
                    hueLightStatus = new HueLightStatus(true, false, new double[]{-1, -1}, 100);
                }

                // The fixed -4 and -1 are passed for this device type. The sockets, lights and
                // humidifiers below pass -5, -6 and -10 in the same position.
                dao.insertOrUpdateDevice(deviceId, "", SHDeviceType.NET_HueLight, SHDeviceSubType.UNKOWN, -4, -1, hueLightStatus, hueLightDeviceExtralInfo, null, null);
                // New hue lights are reported only when parseRealNewDevices is set. The Konke
                // lights and humidifiers use a deletion set for this instead.
                if (this.parseRealNewDevices) {
                    newJoinDevies.add(new Device(deviceId, SHDeviceRealType.KONKE_NET_HueLight, hueLightStatus, hueLightDeviceExtralInfo, null));
                }
            }

            internalDB.setTransactionSuccessful();
        } catch (Exception e) {
            SHLog.logE(e);
        } finally {
            internalDB.endTransaction();
            SHLog.logI(this.clientName + " insert new huelight...end");
        }
    }

    /**
     * One transaction per batch, as with hue lights: a single bad element rolls back every socket
     * in the array. Sockets are never added to newJoinDevies.
     */
    private void processKonkeSocketNewDevices(final JsonArray jsonArray) {
        final DeviceDao dao = internalDB.getDeviceDao();
        internalDB.beginTransaction();
        SHLog.logI(this.clientName + " insert new ksocket...start");
        try {
            for (JsonElement jsonElement : jsonArray) {
                JsonObject obj = jsonElement.getAsJsonObject();
                int deviceId = obj.get("konke_socket_id").getAsInt();
                String deviceMac = obj.get("konke_socket_mac").getAsString();
                KonkeSocketDeviceExtralInfo konkeSocketDeviceExtralInfo = new KonkeSocketDeviceExtralInfo(deviceMac, "");

                KonkeSocketStatus konkeSocketStatus = null;
                if (obj.has("konke_socket_status")) {
                    JsonObject konke_socket_status = obj.get("konke_socket_status").getAsJsonObject();
                    // The online flag is read from the outer object, not from the status object,
                    // and only the value 1 means online. It is read only when
                    // "konke_socket_status" exists.
                    int onlineI = obj.get("konke_socket_online").getAsInt();
                    boolean online = onlineI == 1;
                    boolean lightSwitchOn = konke_socket_status.get("light_switch_on").getAsBoolean();
                    boolean socketSwitchOn = konke_socket_status.get("socket_switch_on").getAsBoolean();
                    boolean usbSwitchOn = konke_socket_status.get("usb_switch_on").getAsBoolean();
                    konkeSocketStatus = new KonkeSocketStatus(online, lightSwitchOn, socketSwitchOn, usbSwitchOn);
                }

                if (konkeSocketStatus == null) {
                    // A socket sent without status is stored as online with the light, socket and
                    // USB switches all off.
                    konkeSocketStatus = new KonkeSocketStatus(true, false, false, false);
                }

                dao.insertOrUpdateDevice(deviceId, "", SHDeviceType.NET_KonkeSocket, SHDeviceSubType.UNKOWN, -5, -1, konkeSocketStatus, konkeSocketDeviceExtralInfo, null, null);
            }

            internalDB.setTransactionSuccessful();
        } catch (Exception e) {
            SHLog.logE(e);
        } finally {
            internalDB.endTransaction();
            SHLog.logI(this.clientName + " insert new ksocket...end");
        }
    }

    private void processKonkeLightNewDevices(final JsonArray jsonArray, Set<String> lightDels) {
        final DeviceDao dao = internalDB.getDeviceDao();
        internalDB.beginTransaction();
        SHLog.logI(this.clientName + " insert new klight...start");
        try {
            for (JsonElement jsonElement : jsonArray) {
                JsonObject obj = jsonElement.getAsJsonObject();
                int deviceId = obj.get("konke_light_id").getAsInt();
                String deviceMac = obj.get("konke_light_mac").getAsString();
                // Lights reuse the socket extra-info type, built with the MAC and an empty second
                // field.
                KonkeSocketDeviceExtralInfo konkeSocketDeviceExtralInfo = new KonkeSocketDeviceExtralInfo(deviceMac, "");

                KonkeLightStatus konkeLightStatus = null;
                if (obj.has("konke_light_status")) {//LIGHT
                    JsonObject konke_light_status = obj.get("konke_light_status").getAsJsonObject();
                    boolean on = konke_light_status.get("on").getAsBoolean();
                    int red = -1;
                    int g = -1;
                    int b = -1;
                    if (konke_light_status.has("rgb")) {
                        red = konke_light_status.get("rgb").getAsJsonArray().get(0).getAsInt();
                        g = konke_light_status.get("rgb").getAsJsonArray().get(1).getAsInt();
                        b = konke_light_status.get("rgb").getAsJsonArray().get(2).getAsInt();
                    }
                    // A missing "konke_light_online" defaults to 0, which means offline, while the
                    // no-status default further down is online.
                    int online = 0;
                    if (obj.has("konke_light_online")) {
                        online = obj.get("konke_light_online").getAsInt();
                    }
                    int brightness = 0;
                    if (konke_light_status.has("bri")) {
                        brightness = konke_light_status.get("bri").getAsInt();
                    }
                    String mode = "";
                    if (konke_light_status.has("model")) {
                        mode = konke_light_status.get("model").getAsString();
                    }
                    int speed = 0;
                    if (konke_light_status.has("speed")) {
                        speed = konke_light_status.get("speed").getAsInt();
                    }
                    KonkeLightStatus lightStatus = new KonkeLightStatus(online == 1, on, new int[]{red, g, b}, brightness, mode, speed);
                    konkeLightStatus = lightStatus;
                }

                if (konkeLightStatus == null) {
                    // A light sent without status defaults to online, off, white (255, 255, 255),
                    // brightness 100, mode "COLOR", speed 0.
                    konkeLightStatus = new KonkeLightStatus(true, false, new int[]{255,255,255}, 100, "COLOR", 0);
                }

                dao.insertOrUpdateDevice(deviceId, "", SHDeviceType.NET_KonkeLight, SHDeviceSubType.UNKOWN, -6, -1, konkeLightStatus, konkeSocketDeviceExtralInfo, null, null);
                // A light is reported as newly joined only when lightDels is non-null and lacks
                // "<id>_NET_KonkeLight", for example "12_NET_KonkeLight". A null set means nothing
                // is reported, and every light is still upserted either way.
                if (lightDels != null && !lightDels.contains(deviceId + "_NET_KonkeLight")) {
                    newJoinDevies.add(new Device(deviceId, SHDeviceRealType.KONKE_NET_KonkeLight, konkeLightStatus, konkeSocketDeviceExtralInfo, null));
                    SHLog.logI("join new klight :" + deviceId);
                }
            }

            internalDB.setTransactionSuccessful();
        } catch (Exception e) {
            SHLog.logE(e);
        } finally {
            internalDB.endTransaction();
            SHLog.logI(this.clientName + " insert new klight...end");
        }
    }

    private void processKonkeHumidifierNewDevices(final JsonArray jsonArray, Set<String> hdels) {
        final DeviceDao dao = internalDB.getDeviceDao();
        internalDB.beginTransaction();
        SHLog.logI(this.clientName + " insert new humidifier...start");
        try {
            for (JsonElement jsonElement : jsonArray) {
                JsonObject obj = jsonElement.getAsJsonObject();
                int deviceId = obj.get("konke_humidifier_id").getAsInt();
                String deviceMac = obj.get("konke_humidifier_mac").getAsString();
                KonkeHumidifierDeviceExtralInfo konkeHumidifierDeviceExtralInfo = new KonkeHumidifierDeviceExtralInfo(deviceMac, "");

                KonkeHumidifierStatus konkeHumidifierStatus = null;
                if (obj.has("konke_humidifier_status")) {
                    // "konke_humidifier_online" is required once the status object is present.
                    // Only 1 means online.
                    int onlineH = obj.get("konke_humidifier_online").getAsInt();
                    JsonObject konke_humidifier_status = obj.get("konke_humidifier_status").getAsJsonObject();
                    String fogVol = konke_humidifier_status.get("fog_vol").getAsString();
                    String temperature = null;
                    if (konke_humidifier_status.has("temperature")) {
                        temperature = konke_humidifier_status.get("temperature").getAsString();
                    }
                    String wetVol = null;
                    if (konke_humidifier_status.has("wet_vol")) {
                        wetVol = konke_humidifier_status.get("wet_vol").getAsString();
                    }
                    // The status text is upper-cased before valueOf, so "close" maps to CLOSE. An
                    // unknown value throws IllegalArgumentException, which rolls back the whole
                    // batch.
                    KonkeHumidifierStatus.STATUS status = KonkeHumidifierStatus.STATUS.valueOf(konke_humidifier_status.get("status").getAsString().toUpperCase());
                    // The key is spelled "constand_wet" in the payload and must stay spelled that
                    // way to match.
                    boolean constant_wet_on = konke_humidifier_status.get("constand_wet").getAsJsonObject().get("on").getAsBoolean();
                    String constant_wet_vol = konke_humidifier_status.get("constand_wet").getAsJsonObject().get("vol").getAsString();
                    konkeHumidifierStatus = new KonkeHumidifierStatus(onlineH == 1, status, fogVol, constant_wet_on, constant_wet_vol, temperature, wetVol);
                }

                if (konkeHumidifierStatus == null) {
                    // A humidifier sent without status defaults to online and CLOSE, with fog
                    // volume "1", constant-wet off at "1", temperature "20" and wet volume "30".
                    konkeHumidifierStatus = new KonkeHumidifierStatus(true, KonkeHumidifierStatus.STATUS.CLOSE, "1", false, "1", "20", "30");
                }

                dao.insertOrUpdateDevice(deviceId, "", SHDeviceType.NET_KonkeHumidifier, SHDeviceSubType.UNKOWN, -10, -1, konkeHumidifierStatus, konkeHumidifierDeviceExtralInfo, null, null);
                // Reported as new only when hdels is non-null and lacks
                // "<id>_NET_KonkeHumidifier", the same rule as for lights.
                if (hdels != null && !hdels.contains(deviceId + "_NET_KonkeHumidifier")) {
                    newJoinDevies.add(new Device(deviceId, SHDeviceRealType.KONKE_NET_KonkeHumidifier, konkeHumidifierStatus, konkeHumidifierDeviceExtralInfo, null));
                    SHLog.logI("join new khumidifier :" + deviceId);
                }
            }

            internalDB.setTransactionSuccessful();
        } catch (Exception e) {
            SHLog.logE(e);
        } finally {
            internalDB.endTransaction();
            SHLog.logI(this.clientName + " insert new humidifier...end");
        }
    }
}
