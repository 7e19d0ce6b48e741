/*
 * Keeps an in-memory copy of one smart-home controller's configuration and serves it through DAO
 * objects that all share a single MemDatabase obtained from DbManager by name. initDB takes one
 * JSON snapshot and, inside one transaction, clears and refills each table group in a fixed order:
 * CCU info, controllers, floors and rooms, devices, groups, scenes, rules and extended rules.
 * Device loading first reads guard-sensor, lock-binding and shortcut-panel configs into maps that
 * the zigbee pass consults. Zigbee manager devices fill status maps keyed by mac and address, and
 * their sub-devices read those maps in a later pass. After loading, push events patch device
 * status and arming state row by row, and the repository getters wrap the same DAOs for callers.
 */
package com.lansabex.sdk.android.sh.internal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.SHCCURepository;
import com.lansabex.sdk.android.sh.SHDeviceRepository;
import com.lansabex.sdk.android.sh.SHLocationRepository;
import com.lansabex.sdk.android.sh.SHLog;
import com.lansabex.sdk.android.sh.SHRepositoryFactory;
import com.lansabex.sdk.android.sh.SHVirtualDeviceRepository;
import com.lansabex.sdk.android.sh.common.SHDeviceRealType;
import com.lansabex.sdk.android.sh.common.SHDeviceSubType;
import com.lansabex.sdk.android.sh.common.SHDeviceType;
import com.lansabex.sdk.android.sh.common.util.JsonUtils;
import com.lansabex.sdk.android.sh.common.util.TextUtils;
import com.lansabex.sdk.android.sh.internal.dao.AllDeviceDao;
import com.lansabex.sdk.android.sh.internal.dao.CcuInfoDao;
import com.lansabex.sdk.android.sh.internal.dao.ControllerDao;
import com.lansabex.sdk.android.sh.internal.dao.DevAppArgsDao;
import com.lansabex.sdk.android.sh.internal.dao.DevHwInfoDao;
import com.lansabex.sdk.android.sh.internal.dao.DeviceDao;
import com.lansabex.sdk.android.sh.internal.dao.GatewayDao;
import com.lansabex.sdk.android.sh.internal.dao.GroupDao;
import com.lansabex.sdk.android.sh.internal.dao.GuardSensorDao;
import com.lansabex.sdk.android.sh.internal.dao.IftttDao;
import com.lansabex.sdk.android.sh.internal.dao.IftttExDao;
import com.lansabex.sdk.android.sh.internal.dao.LocationDao;
import com.lansabex.sdk.android.sh.internal.dao.LockBindDoorcontactConfigDao;
import com.lansabex.sdk.android.sh.internal.dao.SceneDao;
import com.lansabex.sdk.android.sh.internal.dao.ShortcutPanelConfigDao;
import com.lansabex.sdk.android.sh.internal.dao.VirtualDeviceDao;
import com.lansabex.sdk.android.sh.internal.db.DbManager;
import com.lansabex.sdk.android.sh.internal.db.MemDatabase;
import com.lansabex.sdk.android.sh.model.Action;
import com.lansabex.sdk.android.sh.model.AirBoxExtralInfo;
import com.lansabex.sdk.android.sh.model.AirBoxStatus;
import com.lansabex.sdk.android.sh.model.ArmingStateChangedEvent;
import com.lansabex.sdk.android.sh.model.CentralAcGwDeviceExtralInfo;
import com.lansabex.sdk.android.sh.model.CentralAcGwStatus;
import com.lansabex.sdk.android.sh.model.CentralAcIndoorunitExtralInfo;
import com.lansabex.sdk.android.sh.model.CnwiseMusicControllerExtralInfo;
import com.lansabex.sdk.android.sh.model.CnwiseMusicControllerStatus;
import com.lansabex.sdk.android.sh.model.Condition;
import com.lansabex.sdk.android.sh.model.DaikinIndoorunitExtralInfo;
import com.lansabex.sdk.android.sh.model.DaikinIndoorunitStatus;
import com.lansabex.sdk.android.sh.model.DeviceStatus;
import com.lansabex.sdk.android.sh.model.DeviceStatusChangedPushEvent;
import com.lansabex.sdk.android.sh.model.HueLightDeviceExtralInfo;
import com.lansabex.sdk.android.sh.model.HueLightStatus;
import com.lansabex.sdk.android.sh.model.JuFengDeviceExtralInfo;
import com.lansabex.sdk.android.sh.model.JuFengIpcStatus;
import com.lansabex.sdk.android.sh.model.KonkeAircleanerDeviceExtralInfo;
import com.lansabex.sdk.android.sh.model.KonkeAircleanerStatus;
import com.lansabex.sdk.android.sh.model.KonkeHumidifierDeviceExtralInfo;
import com.lansabex.sdk.android.sh.model.KonkeHumidifierStatus;
import com.lansabex.sdk.android.sh.model.KonkeLightDeviceExtralInfo;
import com.lansabex.sdk.android.sh.model.KonkeLightStatus;
import com.lansabex.sdk.android.sh.model.KonkeSocketDeviceExtralInfo;
import com.lansabex.sdk.android.sh.model.KonkeSocketStatus;
import com.lansabex.sdk.android.sh.model.Limit;
import com.lansabex.sdk.android.sh.model.ModbusDeviceExtralInfo;
import com.lansabex.sdk.android.sh.model.PushEvent;
import com.lansabex.sdk.android.sh.model.ShortcutPanelConfig;
import com.lansabex.sdk.android.sh.model.YouzhuanMusicControllerExtralInfo;
import com.lansabex.sdk.android.sh.model.YouzhuanMusicControllerStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeBoolSensorExtraInfo;
import com.lansabex.sdk.android.sh.model.ZigbeeDeviceExtralInfo;
import com.lansabex.sdk.android.sh.model.ZigbeeLockExtraInfo;
import com.lansabex.sdk.android.sh.model.ZigbeeShortcutPanelExtraInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the push-event hook through beforePushEvent and as the repository factory through the
 * get...Repository methods, so device and arming changes written by events show up in the
 * repositories it hands out.
 */
public class InternalDB implements OnPushEventReceivedAopListener, SHRepositoryFactory {

    /**
     * Holds null when the one-argument constructor is used; it is read only inside DBHelper, to
     * open the schema script from the app's assets.
     */
    private Context ctx;

    /**
     * Every DAO built in the constructors receives this same handle, and initDB uses it as the
     * lock object, so any code that synchronizes on it is serialized with a full reload.
     */
    private MemDatabase db;

    /**
     * Serves as the key for DbManager.getMemDatabase and as the bracketed prefix on every log
     * line, which tells apart the output of several instances running at once.
     */
    private String dbName;

    private DeviceDao deviceDao;

    private LocationDao locationDao;

    private SceneDao sceneDao;

    public SceneDao getSceneDao() {
        return sceneDao;
    }

    public IftttDao getIftttDao() {
        return iftttDao;
    }

    private IftttDao iftttDao;

    private ControllerDao controllerDao;
    private CcuInfoDao ccuInfoDao;
    private GroupDao groupDao;
    private IftttExDao iftttExDao;
    private GuardSensorDao guardSensorDao;
    private LockBindDoorcontactConfigDao lockBindConfigDao;
    private ShortcutPanelConfigDao shortcutPanelConfigDao;
    /**
     * Replaced by a new map each time initZigbeeDevice finds a "devices" array, and stays null
     * until then; keys are "<manager mac>_<address>" and values are the raw arg objects from the
     * manager's device_status entry.
     */
    private Map<String, JsonObject> mFloorheatingStatusMap;
    /**
     * Follows the same lifecycle and key format as mFloorheatingStatusMap but is filled from
     * fresh-air manager devices; its declared type is HashMap, while the getter returns it as a
     * Map.
     */
    private HashMap<String, JsonObject> mFreshStatusMap;

    public DeviceDao getDeviceDao() {
        return this.deviceDao;
    }

    public LocationDao getLocationDao() {
        return this.locationDao;
    }

    public IftttExDao getIftttExDao() {
        return this.iftttExDao;
    }

    public ControllerDao getControllerDao() {
        return controllerDao;
    }

    public GroupDao getGroupDao() {
        return groupDao;
    }

    private DevAppArgsDao devAppArgsDao;

    public DevAppArgsDao getDevAppArgsDao() {
        return this.devAppArgsDao;
    }

    private DevHwInfoDao devHwInfoDao;

    public DevHwInfoDao getDevHwInfoDao() {
        return this.devHwInfoDao;
    }

    private GatewayDao gatewayDao;

    public GatewayDao getGatewayDao() {
        return this.gatewayDao;
    }

    public String getDbName() {
        return dbName;
    }

    /**
     * Returns the live map, not a copy, so the caller sees the map built by the last reload and
     * gets null if no reload has processed a "devices" array yet.
     */
    public Map<String, JsonObject> getFloorheatingStatusMap() {
        return this.mFloorheatingStatusMap;
    }

    /**
     * Returns the live fresh-air map under the same rules as getFloorheatingStatusMap: no copy,
     * and null before the first reload with a "devices" array.
     */
    public Map<String, JsonObject> getFreshAirStatusMap() {
        return this.mFreshStatusMap;
    }

    /**
     * Builds the database schema by running the SQL script from the assets folder when
     * SQLiteOpenHelper creates the database; it reads the outer instance's ctx and dbName.
     */
    private class DBHelper extends SQLiteOpenHelper {

        /**
         * The asset file name is opened through ctx.getAssets(), so the script must ship in the
         * app's assets folder under exactly this name.
         */
        private static final String DB_SCHEMA = "sh-android.sql";
        /**
         * onUpgrade has an empty body, so a higher version number runs no migration on an existing
         * database.
         */
        private static final int VERSION = 1;

        public DBHelper(Context context) {
            // Passing a null name makes SQLiteOpenHelper open an in-memory database, so every new
            // helper starts empty and onCreate builds the schema again; the null factory selects
            // the default cursor factory.
            super(context, null, null, VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // The whole schema comes from the script, and a failure partway through is only
            // logged, so onCreate returns normally with a partial schema.
            executeAssetsSQL(db, DB_SCHEMA);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }

        /**
         * 执行assets中的sql文件。
         *
         * @param db       SQLiteDataBase
         * @param sqlFile  assets中的sql文件
         */
        private void executeAssetsSQL(SQLiteDatabase db, String sqlFile) {
            // Declared before the try so the finally block can close the reader even when open or
            // readLine throws.
            BufferedReader in = null;
            try {
                in = new BufferedReader(new InputStreamReader(ctx.getAssets().open(sqlFile)));
                String line;
                // Lines are joined with no separator, so a statement split over several lines must
                // carry its own spacing: "CREATE TABLE t" followed by "(id INTEGER);" becomes
                // "CREATE TABLE t(id INTEGER)".
                String buffer = "";
                while ((line = in.readLine()) != null) {
                    // A line is skipped only when "--" are its very first characters; an indented
                    // comment line, or a comment after code on the same line, stays in the buffer
                    // and is sent to execSQL.
                    if (line.startsWith("--")) {
                        continue;
                    }
                    buffer += line;
                    // A statement ends at the first line whose trimmed text ends with ";", so a
                    // semicolon in the middle of a line does not split the buffer.
                    if (line.trim().endsWith(";")) {
                        // replace removes every semicolon in the buffered text, not only the final
                        // one, so a literal such as 'a;b' reaches SQLite as 'ab'.
                        String Statement = buffer.replace(";", "");
                        // Statements run one at a time in file order, so a table must be created
                        // before any later line that refers to it.
                        db.execSQL(Statement);
                        SHLog.logD("["+ dbName +"]  execute sql ok. sql:" + Statement);
                        buffer = "";
                    }
                }
                // Logged only when the loop reaches end of file with no exception.
                SHLog.logI("["+ dbName +"] execute assets sql ok.sql file path:" + sqlFile);
            } catch (Exception e) {
                SHLog.logW("["+ dbName +"] execute assets sql failed." + e);
                e.printStackTrace();
            } finally {
                // The reader is null when the asset open itself failed, so there is nothing to
                // close in that case.
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        SHLog.logW("["+ dbName +"]  execute assets sql failed." + e);
                    }
                }
            }
        }
    }

    /**
     * Builds an instance without a Context, so ctx stays null; the database comes from the
     * name-only DbManager overload and every DAO is wired to it.
     */
    public InternalDB(String dbName) {
        this.dbName = dbName;
        db = DbManager.getMemDatabase(dbName);
        ccuInfoDao = new CcuInfoDao(dbName, db);
        controllerDao = new ControllerDao(dbName, db);
        guardSensorDao = new GuardSensorDao(dbName, db);
        lockBindConfigDao = new LockBindDoorcontactConfigDao(dbName, db);
        shortcutPanelConfigDao = new ShortcutPanelConfigDao(dbName, db);
        groupDao = new GroupDao(dbName, db);
        iftttDao = new IftttDao(dbName, db);
        deviceDao = new DeviceDao(dbName, db);
        locationDao = new LocationDao(dbName, db);
        // IftttExDao receives only the database handle, unlike every other DAO here, which also
        // receives dbName.
        iftttExDao = new IftttExDao(db);
        sceneDao = new SceneDao(dbName, db);
        devAppArgsDao = new DevAppArgsDao(dbName, db);
        devHwInfoDao = new DevHwInfoDao(dbName, db);
        gatewayDao = new GatewayDao(dbName, db);
    }

    /**
     * Same wiring as the name-only constructor, except that the Context is stored and passed to
     * DbManager, and the creation is logged.
     */
    public InternalDB(Context ctx, String dbName) {
        this.ctx = ctx;
        this.dbName = dbName;
        // The Context overload of getMemDatabase is used here, so both constructors address the
        // store by the same dbName.
        db = DbManager.getMemDatabase(ctx, dbName);
        SHLog.logI("create db " + dbName);
        ccuInfoDao = new CcuInfoDao(dbName, db);
        controllerDao = new ControllerDao(dbName, db);
        guardSensorDao = new GuardSensorDao(dbName, db);
        lockBindConfigDao = new LockBindDoorcontactConfigDao(dbName, db);
        shortcutPanelConfigDao = new ShortcutPanelConfigDao(dbName, db);
        groupDao = new GroupDao(dbName, db);
        iftttDao = new IftttDao(dbName, db);
        deviceDao = new DeviceDao(dbName, db);
        locationDao = new LocationDao(dbName, db);
        iftttExDao = new IftttExDao(db);
        sceneDao = new SceneDao(dbName, db);
        devAppArgsDao = new DevAppArgsDao(dbName, db);
        devHwInfoDao = new DevHwInfoDao(dbName, db);
        gatewayDao = new GatewayDao(dbName, db);
    }

    /**
     * Replaces all stored configuration with the snapshot jo. The whole sequence runs while
     * holding the db monitor and inside one transaction, so two reloads on the same handle cannot
     * interleave. The steps run in a fixed order, and the device step depends on its own helper
     * order described in initDevice. Most steps catch their own parsing errors, but initFloor, the
     * top of initCCuInfo, the device_status map, the guard check, and the shortcut-panel and
     * lock-binding helpers do not, so an exception from them leaves this method.
     */
    void initDB(JsonObject jo) {
        SHLog.logI("[" + dbName + "] try init db...");
        synchronized (db) {
            db.beginTransaction();
            try {
            //update ccu info
            initCCuInfo(jo);
            //update controller
            initController(jo);
            //update location floor and room
            initLocation(jo);
            //update  device
            initDevice(jo);
            //update group
            initGroup(jo);
            //update scene
            initScene(jo);
            //update ifttt
            initIfttt(jo);
            //update ifttt ex
            initIftttEx(jo);
            // Reached only when every init step returned, so an exception from any step leaves the
            // transaction unmarked when endTransaction runs and then propagates to the caller.
            db.setTransactionSuccessful();
            } finally {
                // In finally so the transaction is closed on both paths while the db monitor is
                // still held.
                db.endTransaction();
            }
        }
        // Outside the lock and logged only on the normal path, because an exception skips it.
        SHLog.logI("[" + dbName + "] init db success");
    }

    /**
     * Exposes the shared handle; callers that lock on it are serialized with initDB.
     */
    public MemDatabase getDb() {
        return db;
    }

    /**
     * Clears all CCU info first, then writes only the parts present in jo. Because no has() check
     * comes before the first two get calls, jo must contain "ccu_version" and "guard" keys: Gson
     * returns null for a missing member, and calling isJsonObject on null throws out of initDB.
     */
    private void initCCuInfo(JsonObject jo) {
        ccuInfoDao.deleteAll();
        SHLog.logI("[" + dbName + "] init ccuinfo..." + "start");

        // A JSON null or primitive here skips the version rows, so after deleteAll no version is
        // stored.
        if (jo.get("ccu_version").isJsonObject()) {
            // Both version fields are read with getAsString, so a missing field throws and aborts
            // the reload; neither field is optional once ccu_version is an object.
            String curCcuVersion = jo.get("ccu_version").getAsJsonObject().get("cur_ccu_version").getAsString();
            String downloadCcuVersion = jo.get("ccu_version").getAsJsonObject().get("downloaded_ccu_version").getAsString();
            ccuInfoDao.insertCurCcuVersion(curCcuVersion);
            ccuInfoDao.insertDownloadCcuVersion(downloadCcuVersion);
        }

        if (jo.get("guard").isJsonObject()) {
            // arming_status is required whenever guard is an object; it seeds the value that
            // ArmingStateChangedEvent later overwrites in beforePushEvent.
            String armingStatus = jo.get("guard").getAsJsonObject().get("arming_status").getAsString();
            ccuInfoDao.insertArmingStatus(armingStatus);
            // custom_guard_zone is optional; when it is absent or not an array, no zone update is
            // made after deleteAll.
            if (jo.get("guard").getAsJsonObject().has("custom_guard_zone") && jo.get("guard").getAsJsonObject().get("custom_guard_zone").isJsonArray()) {
                ccuInfoDao.updateGuardZones(jo.get("guard").getAsJsonObject().get("custom_guard_zone").getAsJsonArray());
            }
        }
        // The link-status object is stored as serialized JSON text instead of being split into
        // columns.
        if (jo.has("ccu_link_status") && jo.get("ccu_link_status").isJsonObject()) {
            String jsonStr = JsonUtils.toJson(jo.get("ccu_link_status").getAsJsonObject());
            ccuInfoDao.insertCcuLinkStatus(jsonStr);
        }
        SHLog.logI("[" + dbName + "] init ccuinfo..." + "end");
    }

    /**
     * Clears the controller table, then loads three lists into it with the same DAO call. Each
     * list has its own try, so a bad entry stops only that list: entries before it stay written,
     * and the later lists still load.
     */
    private void initController(JsonObject jo) {
        controllerDao.deleteAll();
        if (jo.has("controllers") && jo.get("controllers").isJsonArray()) {
            SHLog.logI("[" + dbName + "] init controllers...start");
            try {
                JsonArray acs = jo.get("controllers").getAsJsonArray();
                for (JsonElement jsonElement : acs) {
                    int id = jsonElement.getAsJsonObject().get("nodeid").getAsInt();
                    // bind_socket_nodeid is optional; -1 is stored when it is absent.
                    int bindSocketNodeId = jsonElement.getAsJsonObject().has("bind_socket_nodeid") ? jsonElement.getAsJsonObject().get("bind_socket_nodeid").getAsInt() : -1;
                    String buttons = "";
                    // The "buttons" key must exist, because get returns null and isJsonArray would
                    // throw; when present but not an array, buttons stays the empty string.
                    if (jsonElement.getAsJsonObject().get("buttons").isJsonArray()) {
                        // The buttons array is stored as its JSON text, for example
                        // "[{...},{...}]".
                        buttons = jsonElement.getAsJsonObject().get("buttons").getAsJsonArray().toString();
                    }
                    controllerDao.insertOrUpdateController(id, buttons, bindSocketNodeId);
                }
                // The size is that of the input array and is logged only when every entry parsed.
                SHLog.logI("[" + dbName + "] init controllers...size:" + acs.size());
            } catch (Exception e) {
                SHLog.logE(e);
            } finally {
                SHLog.logI("[" + dbName + "] " + "init controllers...end");
            }
        }
        if (jo.has("code_lib_controllers") && jo.get("code_lib_controllers").isJsonArray()) {
            SHLog.logI("[" + dbName + "] init code lib controllers...start");
            try {
                JsonArray acs = jo.get("code_lib_controllers").getAsJsonArray();
                for (JsonElement jsonElement : acs) {
                    int id = jsonElement.getAsJsonObject().get("nodeid").getAsInt();
                    int bindSocketNodeId = jsonElement.getAsJsonObject().has("bind_socket_nodeid") ? jsonElement.getAsJsonObject().get("bind_socket_nodeid").getAsInt() : -1;
                    // Code-lib controllers carry no button data, so the empty string is always
                    // stored for them.
                    String buttons = "";
                    controllerDao.insertOrUpdateController(id, buttons, bindSocketNodeId);
                }
                SHLog.logI("[" + dbName + "] init code lib controllers...size:" + acs.size());
            } catch (Exception e) {
                SHLog.logE(e);
            } finally {
                SHLog.logI("[" + dbName + "] " + "init code lib controllers...end");
            }
        }

        // rf_controllers entries are read exactly like the plain controllers list, including the
        // required "buttons" key.
        if (jo.has("rf_controllers") && jo.get("rf_controllers").isJsonArray()) {
            SHLog.logI("[" + dbName + "] init rf_controllers...start");
            try {
                JsonArray acs = jo.get("rf_controllers").getAsJsonArray();
                for (JsonElement jsonElement : acs) {
                    int id = jsonElement.getAsJsonObject().get("nodeid").getAsInt();
                    int bindSocketNodeId = jsonElement.getAsJsonObject().has("bind_socket_nodeid") ? jsonElement.getAsJsonObject().get("bind_socket_nodeid").getAsInt() : -1;
                    String buttons = "";
                    if (jsonElement.getAsJsonObject().get("buttons").isJsonArray()) {
                        buttons = jsonElement.getAsJsonObject().get("buttons").getAsJsonArray().toString();
                    }
                    controllerDao.insertOrUpdateController(id, buttons, bindSocketNodeId);
                }
                SHLog.logI("[" + dbName + "] init rf_controllers...size:" + acs.size());
            } catch (Exception e) {
                SHLog.logE(e);
            } finally {
                SHLog.logI("[" + dbName + "] " + "init rf_controllers...end");
            }
        }
    }

    /**
     * The three config helpers must run before initZigbeeDevice because it reads their maps, and
     * they also clear and refill their own tables. deleteAll on the device table follows, and then
     * each device family is appended in turn. Each family method returns early when its key is
     * absent, so a family missing from the snapshot ends up with no rows.
     */
    private void initDevice(JsonObject jo) {
        SHLog.logI("[" + dbName + "] init all Devices...start");
        // Maps nodeid to sensor_type; door contacts and bool sensors read it to build their extra
        // info.
        Map<Integer, Integer> boolSensorMap = initGuardSensor(jo);
        // Maps lock nodeid to the bound door-contact nodeid; lock devices fall back to -1 when
        // they have no entry.
        Map<Integer, Integer> lockBindDoorcontactMap = initLockBindDoorcontactConfig(jo);
        // Maps panel nodeid to its raw config array, which may be null; parseShortcutPanelConfig
        // turns it into ShortcutPanelConfig objects.
        Map<Integer, JsonArray> shortcutPanelMap = initShortcuPanelConfig(jo);
        deviceDao.deleteAll(false);
        initZigbeeDevice(jo, boolSensorMap, lockBindDoorcontactMap, shortcutPanelMap);
        initIpcDevice(jo);
        initKonkeSocketDevice(jo);
        initKonkeLightDevice(jo);
        initKonkeHumidifierDevice(jo);
        initKonkeAircleanerDevice(jo);

        initHueLightDevice(jo);
        initCnwiseMusicController(jo);
        initYouzhuanMusicController(jo);
        initModBusDevice(jo);
        initDaikinIndoorDevice(jo);

        initCentralAcGws(jo);
        initCentralAcIndoorDevice(jo);

        // Air boxes are stored last, after both central AC families.
        initAirBox(jo);

        SHLog.logI("[" + dbName + "] init all Devices...end");
    }

    /**
     * Loads zigbee devices in two passes. The first pass stores every device except the three
     * sub-device types and, for each manager device, records the per-address status objects from
     * its args. The second pass stores the air-switch, floor-heating and fresh-air sub-devices,
     * reading their status from those maps by mac and channel.
     */
    private void initZigbeeDevice(JsonObject jo, Map<Integer, Integer> boolSensorMap,
                                  Map<Integer, Integer> lockBindDoorcontactMap, Map<Integer, JsonArray> shortcutPanelMap) {
        if (jo.has("devices") && jo.get("devices").isJsonArray()) {
            JsonArray acs = jo.get("devices").getAsJsonArray();
            // Maps nodeid to the device's status object; when two status entries share a nodeid,
            // the later one replaces the earlier.
            Map<Integer, JsonObject> deviceStatusMap = new HashMap<>();
            // This loop sits outside every try, so a status entry without a nodeid, or one that is
            // not an object, throws out through initDevice and initDB.
            if (jo.has("device_status") && jo.get("device_status").isJsonArray()) {
                JsonArray statusArr = jo.get("device_status").getAsJsonArray();
                for (int i = 0; i < statusArr.size(); i++) {
                    JsonObject jsonObject = statusArr.get(i).getAsJsonObject();
                    deviceStatusMap.put(jsonObject.get("nodeid").getAsInt(), jsonObject);
                }
            }
            SHLog.logI("[" + dbName + "] init zigbee devices...start");
            try {
                Map<String, JsonObject> airSwitchStatusMap = new HashMap<>();
                List<JsonObject> airSwitchDev = new ArrayList<>();
                // Replaced only here, so the previous snapshot's floor-heating and fresh-air
                // status is dropped on each reload that has a devices array and kept when the
                // array is missing. The air-switch map is local and is never exposed.
                mFloorheatingStatusMap = new HashMap<>();
                List<JsonObject> floorheatingDev = new ArrayList<>();
                mFreshStatusMap = new HashMap<>();
                List<JsonObject> freshAirDev = new ArrayList<>();

                // Each element has its own try, so one malformed device is logged and skipped
                // while the rest still load.
                for (int i = 0; i < acs.size(); i++) {
                    try {
                        JsonObject jsonObject = acs.get(i).getAsJsonObject();

                        // operate_type is required and selects the device type; the sub type and
                        // real type are also derived from it below.
                        int operateType = jsonObject.get("operate_type").getAsInt();//设备类型
                        SHDeviceType deviceType = SHDeviceType.parseDevice(operateType);
                        // sub devices are stored after their managers have filled the status maps
                        if (deviceType == SHDeviceType.ZIGBEE_AirSwitch) {
                            airSwitchDev.add(jsonObject);
                            continue;
                        }
                        if (deviceType == SHDeviceType.ZIGBEE_FloorHeatingDev) {
                            floorheatingDev.add(jsonObject);
                            continue;
                        }
                        if (deviceType == SHDeviceType.ZIGBEE_FreshAirDev) {
                            freshAirDev.add(jsonObject);
                            continue;
                        }
                        // An unrecognized operate type is only logged; the device is still stored,
                        // with the unknown type.
                        if (deviceType == SHDeviceType.ZIGBEE_UNKOWN) {
                            SHLog.logW("[" + dbName + "] now sdk don't support operate id:" + operateType);
                        }
                        // The sub type is parsed only for types that declare sub types; every
                        // other type is stored as UNKOWN.
                        SHDeviceSubType deviceSubType = SHDeviceSubType.UNKOWN;
                        if (deviceType.hasSubType()) {
                            deviceSubType = SHDeviceSubType.parseDevice(operateType);
                        }

                        int nodeid = jsonObject.get("nodeid").getAsInt();
                        String name = jsonObject.get("name").getAsString();
                        String mac = jsonObject.get("mac").getAsString();//设备mac
                        // channel defaults to 0 when absent or not a primitive: {"channel":2}
                        // gives 2, {"channel":{}} gives 0.
                        int channel = jsonObject.has("channel") ? (jsonObject.get("channel").isJsonPrimitive() ? jsonObject.get("channel").getAsInt() : 0) : 0;//通道号  默认为0
                        String deviceIcon = jsonObject.get("device_icon").getAsString();//图标
                        String devicePos = jsonObject.get("device_pos").getAsString();
                        int roomId = jsonObject.get("room_id").getAsInt();//房间号
                        // gw_mac is optional; the null is stored both in the extra info and in the
                        // device row.
                        String gwMac = null;
                        if (jsonObject.has("gw_mac")) {
                            gwMac = jsonObject.get("gw_mac").getAsString();
                        }
                        DeviceStatus deviceStatus = null;
                        // Managers get a null status in their row here and receive their args
                        // through updateDevice below; the three sub-device types never reach this
                        // point because of the continue statements above.
                        if (deviceType != SHDeviceType.ZIGBEE_AirSwitchManager && deviceType != SHDeviceType.ZIGBEE_AirSwitch &&
                                deviceType != SHDeviceType.ZIGBEE_FloorHeatingManager && deviceType != SHDeviceType.ZIGBEE_FloorHeatingDev &&
                                deviceType != SHDeviceType.ZIGBEE_FreshAirManager && deviceType != SHDeviceType.ZIGBEE_FreshAirDev) {
                            try {
                                // A device with no entry in device_status passes null, which makes
                                // getZigbeeDeviceState fall back to the type's default status.
                                deviceStatus = getZigbeeDeviceState(nodeid, deviceType, deviceSubType, deviceStatusMap.get(nodeid));//device status
                            } catch (Exception e) {
                                SHLog.logE("getZigbeeDeviceState error:" + e.getMessage());
                            }
                        }

                        ZigbeeDeviceExtralInfo zigbeeDeviceExtralInfo;
                        // The extra-info class depends on the type: panels get their parsed button
                        // configs, the four lock types get the bound door-contact id or -1, and
                        // door contacts and bool sensors get the guard sensor_type or -1.
                        if (deviceType == SHDeviceType.ZIGBEE_ShortcutPanel) {
                            List<ShortcutPanelConfig> shortcutPanelConfigs = parseShortcutPanelConfig(nodeid, shortcutPanelMap);
                            zigbeeDeviceExtralInfo = new ZigbeeShortcutPanelExtraInfo(deviceType, SHDeviceRealType.parseValue(operateType),
                                    mac, deviceIcon, devicePos, shortcutPanelConfigs);
                        } else if (deviceType == SHDeviceType.ZIGBEE_KonkeLock || deviceType == SHDeviceType.ZIGBEE_CodedLock ||
                                deviceType == SHDeviceType.ZIGBEE_Lock_B1 || deviceType == SHDeviceType.ZIGBEE_Lock_M5) {
                            Integer doorcontactId = lockBindDoorcontactMap.get(nodeid);
                            zigbeeDeviceExtralInfo = new ZigbeeLockExtraInfo(deviceType, mac, deviceIcon, devicePos,
                                    doorcontactId == null ? -1 : doorcontactId.intValue());
                        } else if (deviceType == SHDeviceType.ZIGBEE_DoorContact || deviceType == SHDeviceType.ZIGBEE_BoolSensor) {
                            Integer sensorType = boolSensorMap.get(nodeid);
                            zigbeeDeviceExtralInfo = new ZigbeeBoolSensorExtraInfo(deviceType, mac, deviceIcon, devicePos,
                                    sensorType == null ? -1 : sensorType.intValue());
                        } else {
                            zigbeeDeviceExtralInfo = new ZigbeeDeviceExtralInfo(deviceType, mac, deviceIcon, devicePos);
                        }
                        // Channel and gateway mac are set after construction because the
                        // constructors above do not take them.
                        zigbeeDeviceExtralInfo.setChannel(channel);
                        zigbeeDeviceExtralInfo.setGwMac(gwMac);

                        // The last argument is the last five characters of the mac, so
                        // "00:12:4B:00:1A:2B:3C:4D" gives "3C:4D". A mac shorter than five
                        // characters throws and is caught per device. The row is written before
                        // the manager handling below, so a failure there leaves the row without
                        // its args.
                        deviceDao.insertOrUpdateDevice(nodeid, name, deviceType, deviceSubType, operateType, roomId, deviceStatus, zigbeeDeviceExtralInfo, gwMac, mac.substring(mac.length()-5));

                        // A manager must have a device_status entry whose "arg" key exists;
                        // otherwise the lookup returns null, the access throws, and the per-device
                        // catch skips the args while the row written above stays.
                        if(deviceType == SHDeviceType.ZIGBEE_AirSwitchManager){
                            if(deviceStatusMap.get(nodeid).get("arg").isJsonArray()){
                                JsonArray args = deviceStatusMap.get(nodeid).getAsJsonArray("arg");
                                if(args != null){
                                    for(int k = 0; k < args.size(); k++){
                                        JsonObject argdev = args.get(k).getAsJsonObject();
                                        // Each arg is keyed by the manager mac and its integer
                                        // address, so mac "AB12" with address 0 gives "AB12_0",
                                        // which the second pass looks up by channel.
                                        airSwitchStatusMap.put(mac + "_" + argdev.get("address").getAsInt(), argdev);
                                    }
                                }
                                // The whole args array is stored on the manager's own row; push
                                // events for managers are ignored in beforePushEvent, so this
                                // reload is what sets them.
                                deviceDao.updateDevice(nodeid, deviceType, args);
                            }
                        }
                        if(deviceType == SHDeviceType.ZIGBEE_FloorHeatingManager){
                            if(deviceStatusMap.get(nodeid).get("arg").isJsonArray()){
                                JsonArray args = deviceStatusMap.get(nodeid).getAsJsonArray("arg");
                                if(args != null){
                                    for(int k = 0; k < args.size(); k++){
                                        JsonObject argdev = args.get(k).getAsJsonObject();
                                        mFloorheatingStatusMap.put(mac + "_" + argdev.get("address").getAsInt(), argdev);
                                    }
                                }
                                deviceDao.updateDevice(nodeid, deviceType, args);
                            }
                        }
                        if(deviceType == SHDeviceType.ZIGBEE_FreshAirManager){
                            if(deviceStatusMap.get(nodeid).get("arg").isJsonArray()){
                                JsonArray args = deviceStatusMap.get(nodeid).getAsJsonArray("arg");
                                if(args != null){
                                    for(int k = 0; k < args.size(); k++){
                                        JsonObject argdev = args.get(k).getAsJsonObject();
                                        mFreshStatusMap.put(mac + "_" + argdev.get("address").getAsInt(), argdev);
                                    }
                                }
                                deviceDao.updateDevice(nodeid, deviceType, args);
                            }
                        }
                    } catch (Exception e) {
                        SHLog.logE("parse zigbeeDevice error:" + e.getMessage() + "\n"+ e.getStackTrace().toString());
                    }
                }

                List<JsonObject> dataList;
                Map<String, JsonObject> statusMap;
                SHDeviceType subDeviceType;
                // Runs after the first loop has seen every manager, so a sub-device finds its
                // manager's status even when it comes before the manager in the devices array.
                // Cases 0, 1 and 2 select the air-switch, floor-heating and fresh-air list, map
                // and type.
                for (int j = 0; j < 3; j++) {
                    switch (j) {
                        case 0:
                            dataList = airSwitchDev;
                            statusMap = airSwitchStatusMap;
                            subDeviceType = SHDeviceType.ZIGBEE_AirSwitch;
                            break;
                        case 1:
                            dataList = floorheatingDev;
                            statusMap = mFloorheatingStatusMap;
                            subDeviceType = SHDeviceType.ZIGBEE_FloorHeatingDev;
                            break;
                        default:
                            dataList = freshAirDev;
                            statusMap = mFreshStatusMap;
                            subDeviceType = SHDeviceType.ZIGBEE_FreshAirDev;
                            break;
                    }

                    // These entries have no per-item try, so one malformed sub-device is caught by
                    // the outer catch, which ends this list, skips the later lists and skips the
                    // size logs.
                    for (JsonObject jsonObject : dataList) {
                        int operateType = jsonObject.get("operate_type").getAsInt();//设备类型
                        int nodeid = jsonObject.get("nodeid").getAsInt();
                        String name = jsonObject.get("name").getAsString();
                        String mac = jsonObject.get("mac").getAsString();//设备mac
                        int channel = jsonObject.has("channel") ? (jsonObject.get("channel").isJsonPrimitive() ? jsonObject.get("channel").getAsInt() : 0) : 0;//通道号  默认为0
                        String deviceIcon = jsonObject.get("device_icon").getAsString();//图标
                        String devicePos = jsonObject.get("device_pos").getAsString();
                        int roomId = jsonObject.get("room_id").getAsInt();//房间号
                        String gwMac = null;
                        if (jsonObject.has("gw_mac")) {
                            gwMac = jsonObject.get("gw_mac").getAsString();
                        }
                        DeviceStatus deviceStatus;
                        try {
                            // The key uses the sub-device's own mac, so it matches only when the
                            // sub-device reports its manager's mac. Channels are one-based against
                            // zero-based addresses: channel 3 looks up "<mac>_2", and a missing
                            // channel (0) looks up "<mac>_-1". A key with no entry gives null,
                            // which falls back to the default status.
                            deviceStatus = getZigbeeDeviceState(nodeid, subDeviceType, SHDeviceSubType.UNKOWN, statusMap.get(mac + "_" + (channel - 1)));//device status
                        } catch (Exception e) {
                            SHLog.logE("getZigbeeDeviceState error:" + e.getMessage());
                            deviceStatus = null;
                        }
                        // This constructor takes the channel directly, so setChannel is not
                        // needed; the stored type is the list's sub-device type rather than a type
                        // parsed from operate_type.
                        ZigbeeDeviceExtralInfo zigbeeDeviceExtralInfo = new ZigbeeDeviceExtralInfo(subDeviceType, mac, channel, deviceIcon, devicePos);
                        zigbeeDeviceExtralInfo.setGwMac(gwMac);
                        // The sub type is always UNKOWN for these rows, while the raw operate_type
                        // is still stored alongside the forced type.
                        deviceDao.insertOrUpdateDevice(nodeid, name, subDeviceType, SHDeviceSubType.UNKOWN, operateType, roomId, deviceStatus, zigbeeDeviceExtralInfo, gwMac, mac.substring(mac.length()-5));
                    }
                }

                // These counts cover the collected lists, not the rows actually written.
                SHLog.logI("[" + dbName + "] init floorheating devices...size:" + floorheatingDev.size());
                SHLog.logI("[" + dbName + "] init freshair devices...size:" + freshAirDev.size());
                SHLog.logI("[" + dbName + "] init zigbee devices...size:" + acs.size());
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                SHLog.logI("[" + dbName + "] init zigbee devices...end");
            }
        }
    }

    /**
     * Returns null when no map was given, when the panel has no entry, or when its entry holds a
     * null config. Otherwise it returns one ShortcutPanelConfig per element, in array order, each
     * with its button_id and an action parsed with the flag set to true. A malformed element
     * throws to initZigbeeDevice's per-device catch, so that panel is not stored.
     */
    private List<ShortcutPanelConfig> parseShortcutPanelConfig(int id, Map<Integer, JsonArray> shortcutPanelMap) {
        if (shortcutPanelMap == null) {
            return null;
        }
        List<ShortcutPanelConfig> shortcutPanelConfigList = null;
        JsonArray array = shortcutPanelMap.get(id);
        if (array != null) {
            shortcutPanelConfigList = new ArrayList<>();
            ShortcutPanelConfig shortcutPanelConfig = null;
            JsonObject jsonObject = null;
            for (int i = 0; i < array.size(); i++) {
                jsonObject = array.get(i).getAsJsonObject();
                shortcutPanelConfig = new ShortcutPanelConfig();
                shortcutPanelConfig.setButtonId(jsonObject.get("button_id").getAsInt());
                shortcutPanelConfig.setAction(Actions.parseAction(jsonObject.get("action").getAsJsonObject(), true));
                shortcutPanelConfigList.add(shortcutPanelConfig);
            }
        }
        return shortcutPanelConfigList;
    }

    /**
     * Writes pushed changes into the stored data: a device-status event replaces that device's
     * status through updateDevice, and an arming event replaces the arming status in ccuInfoDao.
     * Every other event type is ignored.
     */
    @Override
    public void beforePushEvent(PushEvent event) {
        if (event instanceof DeviceStatusChangedPushEvent) {
            DeviceStatusChangedPushEvent deviceStatusChangedPushEvent = (DeviceStatusChangedPushEvent) event;
            int nodeid = deviceStatusChangedPushEvent.getId();
            SHDeviceType deviceType = deviceStatusChangedPushEvent.getDevType();
            if (deviceType == SHDeviceType.ZIGBEE_AirSwitchManager || deviceType == SHDeviceType.ZIGBEE_FloorHeatingManager || 
            		deviceType == SHDeviceType.ZIGBEE_FreshAirManager) {
                // manager devices are not updated from push events
                return;
            }
            // Type and status come straight from the event, so the row keyed by nodeid takes the
            // pushed status even if initDB stored a different type for that id.
            deviceDao.updateDevice(nodeid, deviceType, deviceStatusChangedPushEvent.getStatus());
        } else if (event instanceof ArmingStateChangedEvent) {
            ArmingStateChangedEvent armingStateChangedEvent = (ArmingStateChangedEvent) event;
            ccuInfoDao.updateArmingStatus(armingStateChangedEvent.getState());
        }
    }

    /**
     * No work is done after an event; every write happens in beforePushEvent.
     */
    @Override
    public void afterPushEvent(PushEvent event) {

    }

	/**
	 * Resolves a zigbee status in up to three steps: parse stateObj when present, use the type's
	 * default when parsing failed or gave null, and log a warning when there is still no status.
	 * It never throws for a parse failure, so callers always continue with a status or null.
	 * Example: a nodeid missing from device_status passes null and gets the type's default.
	 */
	private DeviceStatus getZigbeeDeviceState(int nodeid, SHDeviceType deviceType, SHDeviceSubType deviceSubType, JsonObject stateObj) {
        DeviceStatus deviceStatus = null;
        if (stateObj != null) {
            try {
                // A parse exception is logged with the raw JSON and then treated like a missing
                // state object.
                deviceStatus = ZigbeeDeviceStatus.parseZigbeeDeviceStatusObj(deviceType, deviceSubType, stateObj);
            } catch (Exception e) {
                SHLog.logE("parse dev status error:" + stateObj.toString());
                e.printStackTrace();
            }
        }
        if (deviceStatus == null) {
            deviceStatus = ZigbeeDeviceStatus.getDefaultZigbeeDeviceState(deviceType, deviceSubType);
        }
        if (deviceStatus == null) {
            SHLog.logW("[" + dbName + "] now sdk can't parse the device status.id:"+nodeid+",type:" + deviceType.name());
        }
        return deviceStatus;
    }

    /**
     * Stores IP cameras with operate type 0 and no gateway mac or mac suffix. The list shares one
     * try, so the first malformed camera stops the rest, while cameras before it stay stored.
     */
    private void initIpcDevice(JsonObject jo) {
        if (jo.has("ipc") && jo.get("ipc").isJsonArray()) {
            JsonArray acs = jo.get("ipc").getAsJsonArray();
            SHLog.logI("[" + dbName + "] init ipc...start");
            try {
                for (int i = 0; i < acs.size(); i++) {
                    JsonObject jsonObject = acs.get(i).getAsJsonObject();
                    int id = jsonObject.get("id").getAsInt();
                    String name = jsonObject.get("name").getAsString();
                    String ip = jsonObject.get("ip").getAsString();
                    int roomId = jsonObject.get("room_id").getAsInt();
                    // online_status 1 means online and any other integer means offline; the key is
                    // required.
                    JuFengIpcStatus ipcStatus = new JuFengIpcStatus(jsonObject.get("online_status").getAsInt() == 1);
                    JuFengDeviceExtralInfo ipcDeviceExtralInfo = new JuFengDeviceExtralInfo(ip);
                    deviceDao.insertOrUpdateDevice(id, name, SHDeviceType.NET_JuFengIpc, SHDeviceSubType.UNKOWN, 0, roomId, ipcStatus, ipcDeviceExtralInfo, null, null);
                }
            } catch (Exception e) {
                SHLog.logE(e);
            } finally {
                SHLog.logI("[" + dbName + "] " + "init ipc...end");
            }
        }
    }

    /**
     * Stores sockets with operate type -5; every field read here, including all three switch
     * booleans inside socket_state, is required. One try covers the whole list.
     */
    private void initKonkeSocketDevice(JsonObject jo) {
        if (jo.has("konke_sockets") && jo.get("konke_sockets").isJsonArray()) {
            JsonArray acs = jo.get("konke_sockets").getAsJsonArray();
            SHLog.logI("[" + dbName + "] init konke_sockets...start");
            try {
                for (int i = 0; i < acs.size(); i++) {
                    JsonObject jsonObject = acs.get(i).getAsJsonObject();
                    int id = jsonObject.get("id").getAsInt();
                    String name = jsonObject.get("socket_name").getAsString();
                    String socketMac = jsonObject.get("socket_mac").getAsString();
                    String socketType = jsonObject.get("socket_type").getAsString();
                    int roomId = jsonObject.get("room_id").getAsInt();
                    JsonObject jsonObject1 = jsonObject.get("socket_state").getAsJsonObject();
                    // Only socket_online equal to 1 counts as online.
                    boolean onLine = jsonObject.get("socket_online").getAsInt() == 1 ? true : false;
                    boolean controllerOnOff = jsonObject1.get("light_switch_on").getAsBoolean();
                    boolean socketOnOFF = jsonObject1.get("socket_switch_on").getAsBoolean();
                    boolean usbSwitchOnOff = jsonObject1.get("usb_switch_on").getAsBoolean();
                    KonkeSocketStatus konkeSocketStatus = new KonkeSocketStatus(onLine, controllerOnOff, socketOnOFF, usbSwitchOnOff);
                    KonkeSocketDeviceExtralInfo konkeSocketDeviceExtralInfo = new KonkeSocketDeviceExtralInfo(socketMac, socketType);
                    deviceDao.insertOrUpdateDevice(id, name, SHDeviceType.NET_KonkeSocket, SHDeviceSubType.UNKOWN, -5, roomId, konkeSocketStatus, konkeSocketDeviceExtralInfo, null, null);
                }
                SHLog.logI("[" + dbName + "] init konke_sockets...size:" + acs.size());
            } catch (Exception e) {
                SHLog.logE(e);
            } finally {
                SHLog.logI("[" + dbName + "] " + "init konke_sockets...end");
            }
        }
    }

    /**
     * Stores lights with operate type -6. The rgb values default to -1 when "rgb" is absent; when
     * it is present, the array must have at least three elements or the read throws and stops the
     * remaining lights.
     */
    private void initKonkeLightDevice(JsonObject jo) {
        if (jo.has("konke_lights") && jo.get("konke_lights").isJsonArray()) {
            JsonArray acs = jo.get("konke_lights").getAsJsonArray();
            SHLog.logI("[" + dbName + "] init konke_lights...start");
            try {
                for (int i = 0; i < acs.size(); i++) {
                    JsonObject jsonObject = acs.get(i).getAsJsonObject();
                    int id = jsonObject.get("id").getAsInt();
                    String lightName = jsonObject.get("light_name").getAsString();
                    String lightMac = jsonObject.get("light_mac").getAsString();
                    String lightType = jsonObject.get("light_type").getAsString();
                    int roomId = jsonObject.get("room_id").getAsInt();
                    int onLineInt = jsonObject.get("light_online").getAsInt();
                    JsonObject jsonObject1 = jsonObject.get("light_state").getAsJsonObject();
                    boolean onOff = jsonObject1.get("on").getAsBoolean();
                    int rgb[] = new int[3];
                    rgb[0] = -1;
                    rgb[1] = -1;
                    rgb[2] = -1;
                    if (jsonObject1.has("rgb")) {
                        rgb[0] = jsonObject1.get("rgb").getAsJsonArray().get(0).getAsInt();
                        rgb[1] = jsonObject1.get("rgb").getAsJsonArray().get(1).getAsInt();
                        rgb[2] = jsonObject1.get("rgb").getAsJsonArray().get(2).getAsInt();
                    }
                    // bri, model and speed are required inside light_state even when rgb is
                    // absent.
                    int brightness = jsonObject1.get("bri").getAsInt();
                    String model = jsonObject1.get("model").getAsString();
                    int speed = jsonObject1.get("speed").getAsInt();
                    KonkeLightStatus konkeLightStatus = new KonkeLightStatus(onLineInt == 1 ? true : false, onOff, rgb, brightness, model, speed);
                    KonkeLightDeviceExtralInfo konkeLightDeviceExtralInfo = new KonkeLightDeviceExtralInfo(lightMac, lightType);
                    deviceDao.insertOrUpdateDevice(id, lightName, SHDeviceType.NET_KonkeLight, SHDeviceSubType.UNKOWN, -6, roomId, konkeLightStatus, konkeLightDeviceExtralInfo, null, null);
                }
                SHLog.logI("[" + dbName + "] init konke_lights...size:" + acs.size());
            } catch (Exception e) {
                SHLog.logE(e);
            } finally {
                SHLog.logI("[" + dbName + "] " + "init konke_lights...end");
            }
        }
    }

    /**
     * Stores humidifiers with operate type -10. temperature and wet_vol are optional and stored as
     * null when absent; every other field is required.
     */
    private void initKonkeHumidifierDevice(JsonObject jo) {
        if (jo.has("konke_humidifiers") && jo.get("konke_humidifiers").isJsonArray()) {
            JsonArray acs = jo.get("konke_humidifiers").getAsJsonArray();
            SHLog.logI("[" + dbName + "] init konke_humidifiers...start");
            try {
                for (int i = 0; i < acs.size(); i++) {
                    JsonObject jsonObject = acs.get(i).getAsJsonObject();
                    int id = jsonObject.get("id").getAsInt();
                    String humidifierName = jsonObject.get("humidifier_name").getAsString();
                    String humidifierMac = jsonObject.get("humidifier_mac").getAsString();
                    String humidifierType = jsonObject.get("humidifier_type").getAsString();
                    int roomId = jsonObject.get("room_id").getAsInt();
                    int onLineInt = jsonObject.get("humidifier_online").getAsInt();
                    JsonObject jsonObject1 = jsonObject.get("humidifier_state").getAsJsonObject();
                    String fogVol = jsonObject1.get("fog_vol").getAsString();
                    String temper = jsonObject1.has("temperature") ? jsonObject1.get("temperature").getAsString() : null;
                    String humi = jsonObject1.has("wet_vol") ? jsonObject1.get("wet_vol").getAsString() : null;
                    // The status text is upper-cased and must then match a STATUS constant name
                    // exactly; any other text throws IllegalArgumentException and stops the
                    // remaining humidifiers.
                    KonkeHumidifierStatus.STATUS status = KonkeHumidifierStatus.STATUS.valueOf(jsonObject1.get("status").getAsString().toUpperCase());
                    // constand_wet must be an object with both "on" and "vol"; they become the
                    // auto-mode flag and its value.
                    boolean autoMode = jsonObject1.get("constand_wet").getAsJsonObject().get("on").getAsBoolean();
                    String autoModeVol = jsonObject1.get("constand_wet").getAsJsonObject().get("vol").getAsString();
                    KonkeHumidifierStatus konkeHumidifierStatus = new KonkeHumidifierStatus(onLineInt == 1 ? true : false, status, fogVol, autoMode, autoModeVol, temper, humi);
                    KonkeHumidifierDeviceExtralInfo konkeHumidifierDeviceExtralInfo = new KonkeHumidifierDeviceExtralInfo(humidifierMac, humidifierType);
                    deviceDao.insertOrUpdateDevice(id, humidifierName, SHDeviceType.NET_KonkeHumidifier, SHDeviceSubType.UNKOWN, -10, roomId, konkeHumidifierStatus, konkeHumidifierDeviceExtralInfo, null, null);
                }
                SHLog.logI("[" + dbName + "] init konke_humidifiers...size:" + acs.size());
            } catch (Exception e) {
                SHLog.logE(e);
            } finally {
                SHLog.logI("[" + dbName + "] " + "init konke_humidifiers...end");
            }
        }
    }

    /**
     * Stores air cleaners with operate type -11; all nine state fields are required and copied
     * as-is, booleans as booleans and the rest as strings.
     */
    private void initKonkeAircleanerDevice(JsonObject jo) {
        if (jo.has("konke_aircleaners") && jo.get("konke_aircleaners").isJsonArray()) {
            JsonArray acs = jo.get("konke_aircleaners").getAsJsonArray();
            SHLog.logI("[" + dbName + "] init konke_aircleaners...start");
            try {
                for (int i = 0; i < acs.size(); i++) {
                    JsonObject jsonObject = acs.get(i).getAsJsonObject();
                    int id = jsonObject.get("id").getAsInt();
                    String aircleanerName = jsonObject.get("aircleaner_name").getAsString();
                    String aircleanerMac = jsonObject.get("aircleaner_mac").getAsString();
                    String aircleanerType = jsonObject.get("aircleaner_type").getAsString();
                    int roomId = jsonObject.get("room_id").getAsInt();
                    int onLineInt = jsonObject.get("aircleaner_online").getAsInt();
                    JsonObject jsonObject1 = jsonObject.get("aircleaner_state").getAsJsonObject();
                    boolean isOn = jsonObject1.get("on").getAsBoolean();
                    boolean anionOn = jsonObject1.get("anion_on").getAsBoolean();
                    boolean autoModeOn = jsonObject1.get("auto_mode_on").getAsBoolean();
                    boolean sleepModeOn = jsonObject1.get("sleep_mode_on").getAsBoolean();
                    String runTime = jsonObject1.get("runtime").getAsString();
                    String wind = jsonObject1.get("wind").getAsString();
                    String airvol = jsonObject1.get("air_vol").getAsString();
                    String airQuality = jsonObject1.get("air_quality").getAsString();
                    String airIndex = jsonObject1.get("air_index").getAsString();

                    KonkeAircleanerStatus aircleanerStatus = new KonkeAircleanerStatus(onLineInt == 1 ? true : false, isOn, anionOn, runTime, wind, airvol, autoModeOn, sleepModeOn, airQuality, airIndex);
                    KonkeAircleanerDeviceExtralInfo konkeAircleanerDeviceExtralInfo = new KonkeAircleanerDeviceExtralInfo(aircleanerMac, aircleanerType);
                    deviceDao.insertOrUpdateDevice(id, aircleanerName, SHDeviceType.NET_KonkeAircleaner, SHDeviceSubType.UNKOWN, -11, roomId, aircleanerStatus, konkeAircleanerDeviceExtralInfo, null, null);
                }
                SHLog.logI("[" + dbName + "] init konke_aircleaners...size:" + acs.size());
            } catch (Exception e) {
                SHLog.logE(e);
            } finally {
                SHLog.logI("[" + dbName + "] " + "init konke_aircleaners...end");
            }
        }
    }

    /**
     * Stores music controllers with operate type -8. music_controller_state is required, while the
     * current-track block and the controller-status block are each optional objects.
     */
    private void initCnwiseMusicController(JsonObject jo) {
        if (jo.has("cnwise_music_controllers") && jo.get("cnwise_music_controllers").isJsonArray()) {
            JsonArray acs = jo.get("cnwise_music_controllers").getAsJsonArray();
            SHLog.logI("[" + dbName + "] init cnwiseMusicController...start");
            try {
                CnwiseMusicControllerStatus cnwiseMusicControllerStatus;
                CnwiseMusicControllerExtralInfo cnwiseMusicControllerExtralInfo;
                for (int i = 0; i < acs.size(); i++) {
                    JsonObject jsonObject = acs.get(i).getAsJsonObject();
                    int id = jsonObject.get("id").getAsInt();
                    int roomId = jsonObject.get("room_id").getAsInt();
                    String musicControlIp = jsonObject.get("music_controller_ip").getAsString();
                    String musicControlMac = jsonObject.get("music_controller_mac").getAsString();
                    String musicControlName = jsonObject.get("music_controller_name").getAsString();
                    String musicControllerType = jsonObject.get("music_controller_type").getAsString();
                    boolean musicControlOnline = jsonObject.get("music_controller_online").getAsInt() == 1 ? true : false;
                    JsonObject musicControlState = jsonObject.get("music_controller_state").getAsJsonObject();
                    
                    // A new status object is built for each controller, so no field carries over
                    // from the previous one.
                    cnwiseMusicControllerStatus = new CnwiseMusicControllerStatus(musicControlOnline);
                    if(musicControlState.has("current_music_status")
                    		&& musicControlState.get("current_music_status").isJsonObject()){
                    	JsonObject currentMusicStatusObj = musicControlState.getAsJsonObject("current_music_status");
                    	// Inside current_music_status all four track fields are required; one
                    	// missing field throws and stops the remaining controllers.
                    	cnwiseMusicControllerStatus.setMusicArtist(currentMusicStatusObj.get("music_artist").getAsString());
                    	cnwiseMusicControllerStatus.setMusicName(currentMusicStatusObj.get("music_name").getAsString());
                    	cnwiseMusicControllerStatus.setMusicDuration(currentMusicStatusObj.get("music_duration").getAsInt());
                    	cnwiseMusicControllerStatus.setMusicPosition(currentMusicStatusObj.get("music_position").getAsInt());
                    }
                    // only controllers reporting a controller status are stored
                    if(musicControlState.has("music_controller_status")
                    		&& musicControlState.get("music_controller_status").isJsonObject()){
                    	JsonObject musicControllerStatusObj = musicControlState.getAsJsonObject("music_controller_status");
                    	if(musicControllerStatusObj.has("eq"))
                    		cnwiseMusicControllerStatus.setEq(musicControllerStatusObj.get("eq").getAsString());
                    	if(musicControllerStatusObj.has("eq_switch"))
                    		cnwiseMusicControllerStatus.setEqSwitch(musicControllerStatusObj.get("eq_switch").getAsInt() == 1 ? true : false);
                    	if(musicControllerStatusObj.has("loop_model"))
                    		cnwiseMusicControllerStatus.setLoopMode(musicControllerStatusObj.get("loop_model").getAsString());
                    	if(musicControllerStatusObj.has("play_status"))
                    		cnwiseMusicControllerStatus.setPlayStatus(musicControllerStatusObj.get("play_status").getAsString());
                    	if(musicControllerStatusObj.has("volume_leave"))
                    		cnwiseMusicControllerStatus.setVolume(musicControllerStatusObj.get("volume_leave").getAsInt());
                    	
                    	if(musicControllerStatusObj.has("zone_volume") && 
                    			musicControllerStatusObj.get("zone_volume").isJsonArray()){
                    		JsonArray zoneVolumeArr = musicControllerStatusObj.get("zone_volume").getAsJsonArray();
                    		List<CnwiseMusicControllerStatus.ZoneVolume> zoneVolumeList = new ArrayList<>();
                    		int volume = 0;
                    		boolean leave = false;
                    		String zoneName = "";
                    		String zoneNickName = "";
                    		// Each zone is read with defaults, so a zone object missing every key
                    		// still adds an entry with volume 0, switch false and empty names;
                    		// zone order follows the array.
                    		for(int j = 0; j < zoneVolumeArr.size(); j++){
                    			JsonObject volumeObj = zoneVolumeArr.get(j).getAsJsonObject();
                    			volume = volumeObj.has("volume_leave") ? volumeObj.get("volume_leave").getAsInt() : 0;
                    			leave = (volumeObj.has("volume_switch")) ? (volumeObj.get("volume_switch").getAsInt() == 1 ? true : false) : false;
                    			zoneName = volumeObj.has("zone_name") ? volumeObj.get("zone_name").getAsString() : "";
                    			zoneNickName = volumeObj.has("zone_nickname") ? volumeObj.get("zone_nickname").getAsString() : "";
                    			CnwiseMusicControllerStatus.ZoneVolume zoneVolume = new CnwiseMusicControllerStatus.ZoneVolume(volume, leave, zoneName, zoneNickName);
                    			zoneVolumeList.add(zoneVolume);
                    		}
                    		cnwiseMusicControllerStatus.setZoneVolumeList(zoneVolumeList);
                    	}

                    	// Built only inside the controller-status block, so the extra info and the
                    	// stored row both depend on that block being present.
                    	cnwiseMusicControllerExtralInfo = new CnwiseMusicControllerExtralInfo(musicControlMac, musicControlIp, musicControllerType);

                    	deviceDao.insertOrUpdateDevice(id, musicControlName, SHDeviceType.NET_CnwiseMusicController, SHDeviceSubType.UNKOWN,
                    	        -8, roomId, cnwiseMusicControllerStatus, cnwiseMusicControllerExtralInfo, null, null);
                    }
                }
                SHLog.logI("[" + dbName + "] init cnwiseMusicController...size:" + acs.size());
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                SHLog.logI("[" + dbName + "] " + "init cnwiseMusicController...end");
            }
        }
    }

    /**
     * Stores air boxes with operate type -24. air_box_state is optional, and each of the seven
     * readings inside it is set only when present, as a double.
     */
    private void initAirBox(JsonObject jo) {
        if (jo.has("air_box_devices") && jo.get("air_box_devices").isJsonArray()) {
            JsonArray acs = jo.get("air_box_devices").getAsJsonArray();
            SHLog.logI("[" + dbName + "] init airbox...start");
            try {
                AirBoxStatus airBoxStatus;
                AirBoxExtralInfo airboxExtralInfo;
                for (int i = 0; i < acs.size(); i++) {
                    JsonObject jsonObject = acs.get(i).getAsJsonObject();
                    int id = jsonObject.get("id").getAsInt();
                    int roomId = jsonObject.get("room_id").getAsInt();
                    String airboxIp = jsonObject.get("air_box_ip").getAsString();
                    String airboxMac = jsonObject.get("air_box_mac").getAsString();
                    String airboxName = jsonObject.get("air_box_name").getAsString();
                    String airboxType = jsonObject.get("air_box_type").getAsString();
                    // air_box_online 1 means online; the key is required even when no state block
                    // follows.
                    boolean airboxOnline = jsonObject.get("air_box_online").getAsInt() == 1 ? true : false;
                    airBoxStatus = new AirBoxStatus(airboxOnline);
                    if(jsonObject.has("air_box_state")
                    		&& jsonObject.get("air_box_state").isJsonObject()){
                    	JsonObject airboxStateObj = jsonObject.get("air_box_state").getAsJsonObject();
                    	if(airboxStateObj.has("co2"))
                    		airBoxStatus.setCo2(airboxStateObj.get("co2").getAsDouble());
                    	if(airboxStateObj.has("hcho"))
                    		airBoxStatus.setHcho(airboxStateObj.get("hcho").getAsDouble());
                    	if(airboxStateObj.has("humi"))
                    		airBoxStatus.setHumi(airboxStateObj.get("humi").getAsDouble());
                    	if(airboxStateObj.has("lux"))
                    		airBoxStatus.setLux(airboxStateObj.get("lux").getAsDouble());
                    	if(airboxStateObj.has("pm25"))
                    		airBoxStatus.setPm25(airboxStateObj.get("pm25").getAsDouble());
                    	if(airboxStateObj.has("temp"))
                    		airBoxStatus.setTemp(airboxStateObj.get("temp").getAsDouble());
                    	if(airboxStateObj.has("tvoc"))
                    		airBoxStatus.setTvoc(airboxStateObj.get("tvoc").getAsDouble());
                    }
                    // The extra info keeps mac, ip and type in that order; the air box name goes
                    // only into the row.
                    airboxExtralInfo = new AirBoxExtralInfo(airboxMac, airboxIp, airboxType);

                    deviceDao.insertOrUpdateDevice(id, airboxName, SHDeviceType.NET_AIR_BOX, SHDeviceSubType.UNKOWN,
                            -24, roomId, airBoxStatus, airboxExtralInfo, null, null);
                }
                SHLog.logI("[" + dbName + "] init airbox...size:" + acs.size());
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                SHLog.logI("[" + dbName + "] " + "init cnwiseMusicController...end");
            }
        }
    }

    /**
     * Stores lights with operate type -4. reachable, on and bri are required; xy defaults to -1.0
     * for both parts when absent and needs at least two elements when present.
     */
    private void initHueLightDevice(JsonObject jo) {
        if (jo.has("hue_lights") && jo.get("hue_lights").isJsonArray()) {
            JsonArray acs = jo.get("hue_lights").getAsJsonArray();
            SHLog.logI("[" + dbName + "] init hue_lights...start");
            try {
                for (int i = 0; i < acs.size(); i++) {
                    JsonObject jsonObject = acs.get(i).getAsJsonObject();
                    int id = jsonObject.get("id").getAsInt();
                    String lightName = jsonObject.get("light_name").getAsString();
                    String lightModel = jsonObject.get("hue_light_model").getAsString();
                    int roomId = jsonObject.get("room_id").getAsInt();
                    JsonObject jsonObject1 = jsonObject.get("light_state").getAsJsonObject();
                    boolean reachable = jsonObject1.get("reachable").getAsBoolean();
                    boolean onOff = jsonObject1.get("on").getAsBoolean();
                    double xy[] = new double[2];
                    xy[0] = -1.0;
                    xy[1] = -1.0;
                    if (jsonObject1.has("xy")) {
                        xy[0] = jsonObject1.get("xy").getAsJsonArray().get(0).getAsDouble();
                        xy[1] = jsonObject1.get("xy").getAsJsonArray().get(1).getAsDouble();
                    }
                    int brightness = jsonObject1.get("bri").getAsInt();
                    HueLightStatus hueLightStatus = new HueLightStatus(reachable, onOff, xy, brightness);
                    // The second extra-info argument is always the empty string here.
                    HueLightDeviceExtralInfo hueLightDeviceExtralInfo = new HueLightDeviceExtralInfo(lightModel, "");
                    deviceDao.insertOrUpdateDevice(id, lightName, SHDeviceType.NET_HueLight, SHDeviceSubType.UNKOWN, -4, roomId, hueLightStatus, hueLightDeviceExtralInfo, null, null);
                }
                SHLog.logI("[" + dbName + "] init hue_lights...size:" + acs.size());
            } catch (Exception e) {
                SHLog.logE(e);
            } finally {
                SHLog.logI("[" + dbName + "] " + "init hue_lights...end");
            }
        }
    }

    /**
     * Stores music controllers with operate type -23, read like the other music controllers but
     * with volume_max and source and without eq_switch or zone volumes.
     */
    private void initYouzhuanMusicController(JsonObject jo) {
        if (jo.has("youzhuan_music_controllers") && jo.get("youzhuan_music_controllers").isJsonArray()) {
            JsonArray acs = jo.get("youzhuan_music_controllers").getAsJsonArray();
            SHLog.logI("[" + dbName + "] init youchuanMusicController...start");
            try {
                YouzhuanMusicControllerStatus youzhuanMusicControllerStatus;
                YouzhuanMusicControllerExtralInfo youzhuanMusicControllerExtralInfo;
                for (int i = 0; i < acs.size(); i++) {
                    JsonObject jsonObject = acs.get(i).getAsJsonObject();
                    int id = jsonObject.get("id").getAsInt();
                    int roomId = jsonObject.get("room_id").getAsInt();
                    String musicControlIp = jsonObject.get("music_controller_ip").getAsString();
                    String musicControlMac = jsonObject.get("music_controller_mac").getAsString();
                    String musicControlName = jsonObject.get("music_controller_name").getAsString();
                    String musicControllerType = jsonObject.get("music_controller_type").getAsString();
                    boolean musicControlOnline = jsonObject.get("music_controller_online").getAsInt() == 1 ? true : false;
                    JsonObject musicControlState = jsonObject.get("music_controller_state").getAsJsonObject();
                    
                    // A new status is built for each controller, starting from only the online
                    // flag.
                    youzhuanMusicControllerStatus = new YouzhuanMusicControllerStatus(musicControlOnline);
                    if(musicControlState.has("current_music_status")
                    		&& musicControlState.get("current_music_status").isJsonObject()){
                    	JsonObject currentMusicStatusObj = musicControlState.getAsJsonObject("current_music_status");
                    	youzhuanMusicControllerStatus.setMusicArtist(currentMusicStatusObj.get("music_artist").getAsString());
                    	youzhuanMusicControllerStatus.setMusicName(currentMusicStatusObj.get("music_name").getAsString());
                    	youzhuanMusicControllerStatus.setMusicDuration(currentMusicStatusObj.get("music_duration").getAsInt());
                    	youzhuanMusicControllerStatus.setMusicPosition(currentMusicStatusObj.get("music_position").getAsInt());
                    }
                    // only controllers reporting a controller status are stored
                    if(musicControlState.has("music_controller_status")
                    		&& musicControlState.get("music_controller_status").isJsonObject()){
                        JsonObject musicControllerStatusObj = musicControlState.getAsJsonObject("music_controller_status");
                    	if(musicControllerStatusObj.has("eq"))
                    		youzhuanMusicControllerStatus.setEq(musicControllerStatusObj.get("eq").getAsString());
                    	if(musicControllerStatusObj.has("loop_model"))
                    		youzhuanMusicControllerStatus.setLoopMode(musicControllerStatusObj.get("loop_model").getAsString());
                    	if(musicControllerStatusObj.has("play_status"))
                    		youzhuanMusicControllerStatus.setPlayStatus(musicControllerStatusObj.get("play_status").getAsString());
                    	if(musicControllerStatusObj.has("volume_leave"))
                    		youzhuanMusicControllerStatus.setVolume(musicControllerStatusObj.get("volume_leave").getAsInt());
                    	if(musicControllerStatusObj.has("volume_max"))
                    		youzhuanMusicControllerStatus.setVolumeMax(musicControllerStatusObj.get("volume_max").getAsInt());
                    	if(musicControllerStatusObj.has("source"))
                    		youzhuanMusicControllerStatus.setSource(musicControllerStatusObj.get("source").getAsString());

                    	// Created only inside the controller-status block, as the shown code
                    	// stores the row only from within that block.
                    	youzhuanMusicControllerExtralInfo = new YouzhuanMusicControllerExtralInfo(musicControlMac, musicControlIp, musicControllerType);

                    	deviceDao.insertOrUpdateDevice(id, musicControlName, SHDeviceType.NET_YouzhuanMusicController, SHDeviceSubType.UNKOWN,
                    	        -23, roomId, youzhuanMusicControllerStatus, youzhuanMusicControllerExtralInfo, null, null);
                    }
                }
                SHLog.logI("[" + dbName + "] init cnwiseMusicController...size:" + acs.size());
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                SHLog.logI("[" + dbName + "] " + "init cnwiseMusicController...end");
            }
        }
    }

    /**
     * Stores devices with operate type -22 and a null status; the type, address and bound gateway
     * node id go into the extra info. All six fields are required.
     */
    private void initModBusDevice(JsonObject jo) {
        if (jo.has("modbus_devs") && jo.get("modbus_devs").isJsonArray()) {
            JsonArray acs = jo.get("modbus_devs").getAsJsonArray();
            SHLog.logI("[" + dbName + "] init modbus_devs...start");
            try {
                for (int i = 0; i < acs.size(); i++) {
                    int roomId = 0;
                    int id = 0;
                    String devName = "";
                    String devType = "";
                    String devAddr = "";
                    int bindGwNodeId = 0;
                    JsonObject jsonObject = acs.get(i).getAsJsonObject();
                    id = jsonObject.get("id").getAsInt();
                    roomId = jsonObject.get("room_id").getAsInt();
                    devName = jsonObject.get("name").getAsString();
                    devType = jsonObject.get("dev_type").getAsString();
                    devAddr = jsonObject.get("dev_addr").getAsString();
                    bindGwNodeId = jsonObject.get("bind_gw_node_id").getAsInt();
                    ModbusDeviceExtralInfo modbusDeviceExtralInfo = new ModbusDeviceExtralInfo(devType, devAddr, bindGwNodeId);
                    deviceDao.insertOrUpdateDevice(id, devName, SHDeviceType.NET_ModBusDevice, SHDeviceSubType.UNKOWN, -22, roomId, null, modbusDeviceExtralInfo, null, null);
                }
                SHLog.logI("[" + dbName + "] init modbus_devs...size:" + acs.size());
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                SHLog.logI("[" + dbName + "] " + "init modbus_devs...end");
            }
        }
    }

    /**
     * Stores gateways with operate type -20. The status is parsed when the "status" key is present
     * and must then be an object; it is replaced by new CentralAcGwStatus(true, 0) when the key is
     * absent or parsing returns null.
     */
    private void initCentralAcGws(JsonObject jo) {
        if (jo.has("central_ac_gws") && jo.get("central_ac_gws").isJsonArray()) {
            JsonArray acs = jo.get("central_ac_gws").getAsJsonArray();
            SHLog.logI("[" + dbName + "] init central_ac_gws...start");
            try {
                for (int i = 0; i < acs.size(); i++) {
                    int roomId = 0;
                    int id = 0;
                    String devName = "";
                    int bindGwNodeId = 0;
                    JsonObject jsonObject = acs.get(i).getAsJsonObject();
                    id = jsonObject.get("id").getAsInt();
                    roomId = jsonObject.get("room_id").getAsInt();
                    devName = jsonObject.get("dev_name").getAsString();
                    // The bound gateway node id is required and is the only value kept in this
                    // family's extra info.
                    bindGwNodeId = jsonObject.get("bind_central_ac_gw_node_id").getAsInt();
                    CentralAcGwDeviceExtralInfo centralAcGwDeviceExtralInfo = new CentralAcGwDeviceExtralInfo(bindGwNodeId);
                    CentralAcGwStatus status = null;
                    if (jsonObject.has("status")) {
                        status = CentralAcGwStatus.parse(jsonObject.get("status").getAsJsonObject());
                    }
                    if (status == null) {
                        status = new CentralAcGwStatus(true, 0);
                    }
                    deviceDao.insertOrUpdateDevice(id, devName, SHDeviceType.NET_CENTRAL_AC_Gateway,
                            SHDeviceSubType.UNKOWN, -20, roomId, status, centralAcGwDeviceExtralInfo, null, null);
                }
                SHLog.logI("[" + dbName + "] init central_ac_gws...size:" + acs.size());
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                SHLog.logI("[" + dbName + "] " + "init central_ac_gws...end");
            }
        }
    }

    /**
     * Stores indoor units with operate type -21. indoorunit_state is optional and leaves a null
     * status when absent; when present, all six fields are required, so one missing field stops
     * the remaining units.
     */
    private void initDaikinIndoorDevice(JsonObject jo) {
        if (jo.has("modbus_daikin_indoorunits") && jo.get("modbus_daikin_indoorunits").isJsonArray()) {
            JsonArray acs = jo.get("modbus_daikin_indoorunits").getAsJsonArray();
            SHLog.logI("[" + dbName + "] init modbus_daikin_indoorunits...start");
            try {
                for (int i = 0; i < acs.size(); i++) {
                    int roomId = 0;
                    int id = 0;
                    String devName = "";
                    String devAddr = "";
                    int bindDaikinNodeId = 0;
                    JsonObject jsonObject = acs.get(i).getAsJsonObject();
                    id = jsonObject.get("id").getAsInt();
                    roomId = jsonObject.get("room_id").getAsInt();
                    devName = jsonObject.get("indoorunit_name").getAsString();
                    devAddr = jsonObject.get("indooruint_addr").getAsString();
                    // The bound gateway id is required and is stored in the extra info together
                    // with the unit address.
                    bindDaikinNodeId = jsonObject.get("bind_daikin_gw_devid").getAsInt();
                    DaikinIndoorunitExtralInfo daikinIndoorunitExtralInfo = new DaikinIndoorunitExtralInfo(devAddr, bindDaikinNodeId);
                    DaikinIndoorunitStatus daikinIndoorunitStatus = null;
                    if (jsonObject.has("indoorunit_state")) {
                        JsonObject stateObj = jsonObject.get("indoorunit_state").getAsJsonObject();

                        boolean online = stateObj.get("online").getAsBoolean();
                        boolean on = stateObj.get("on").getAsBoolean();
                        String runModel = stateObj.get("runModel").getAsString();
                        String fanSpeed = stateObj.get("fanSpeed").getAsString();
                        String settingTemperature = stateObj.get("settingTemperature").getAsString();
                        String roomTemperature = stateObj.get("roomTemperature").getAsString();
                        daikinIndoorunitStatus = new DaikinIndoorunitStatus(online, on, runModel, fanSpeed, settingTemperature, roomTemperature);
                    }

                    deviceDao.insertOrUpdateDevice(id, devName, SHDeviceType.NET_DaikinIndoorUnit, SHDeviceSubType.UNKOWN, -21, roomId, daikinIndoorunitStatus, daikinIndoorunitExtralInfo, null, null);
                }
                SHLog.logI("[" + dbName + "] init modbus_daikin_indoorunits...size:" + acs.size());
            } catch (Exception e) {
                SHLog.logE(e);
            } finally {
                SHLog.logI("[" + dbName + "] " + "init modbus_daikin_indoorunits...end");
            }
        }
    }

    /**
     * Stores indoor units with operate type -13, reusing the DaikinIndoorunitStatus class. Each
     * state field has its own default, so a partial state object still loads.
     */
    private void initCentralAcIndoorDevice(JsonObject jo) {
        if (jo.has("central_ac_indoorunits") && jo.get("central_ac_indoorunits").isJsonArray()) {
            JsonArray acs = jo.get("central_ac_indoorunits").getAsJsonArray();
            SHLog.logI("[" + dbName + "] init central_ac_indoorunits...start");
            try {
                for (int i = 0; i < acs.size(); i++) {
                    int roomId = 0;
                    int id = 0;
                    String devName = "";
                    String devAddr = "";
                    int bindCentralGwId = 0;
                    JsonObject jsonObject = acs.get(i).getAsJsonObject();
                    id = jsonObject.get("id").getAsInt();
                    roomId = jsonObject.get("room_id").getAsInt();
                    devName = jsonObject.get("indoorunit_name").getAsString();
                    devAddr = jsonObject.get("indooruint_addr").getAsString();
                    bindCentralGwId = jsonObject.get("central_ac_gw_devid").getAsInt();
                    CentralAcIndoorunitExtralInfo centralAcIndoorunitExtralInfo = new CentralAcIndoorunitExtralInfo(devAddr, bindCentralGwId);
                    DaikinIndoorunitStatus daikinIndoorunitStatus = null;
                    if (jsonObject.has("indoorunit_state")) {
                        JsonObject stateObj = jsonObject.get("indoorunit_state").getAsJsonObject();

                        // Defaults are false for the flags, "UNKNOWN" for mode and fan speed, and
                        // "0" for both temperatures: {"on":true} gives online false, on true,
                        // "UNKNOWN", "UNKNOWN", "0", "0".
                        boolean online = stateObj.has("online") ? stateObj.get("online").getAsBoolean() : false;
                        boolean on = stateObj.has("on") ? stateObj.get("on").getAsBoolean() : false;
                        String runModel = stateObj.has("runModel") ? stateObj.get("runModel").getAsString() : "UNKNOWN";
                        String fanSpeed = stateObj.has("fanSpeed") ? stateObj.get("fanSpeed").getAsString() : "UNKNOWN";
                        String settingTemperature = stateObj.has("settingTemperature") ? stateObj.get("settingTemperature").getAsString() : "0";
                        String roomTemperature = stateObj.has("roomTemperature") ? stateObj.get("roomTemperature").getAsString() : "0";
                        daikinIndoorunitStatus = new DaikinIndoorunitStatus(online, on, runModel, fanSpeed, settingTemperature, roomTemperature);
                    }

                    deviceDao.insertOrUpdateDevice(id, devName, SHDeviceType.NET_CENTRAL_AC_IndoorUnit, SHDeviceSubType.UNKOWN, -13, roomId, daikinIndoorunitStatus, centralAcIndoorunitExtralInfo, null, null);
                }
                SHLog.logI("[" + dbName + "] init central_ac_indoorunits...size:" + acs.size());
            } catch (Exception e) {
                // Logs only the exception text, so the units written before the failing entry stay
                // stored and the later ones are skipped.
                SHLog.logE("process central_ac_indoorunit error:" + e);
            } finally {
                SHLog.logI("[" + dbName + "] " + "init central_ac_indoorunits...end");
            }
        }
    }

    /**
     * A single deleteAll clears floors and rooms together, and floors are inserted before rooms,
     * which carry a floor_id.
     */
    private void initLocation(JsonObject jo) {
        locationDao.deleteAll();
        initFloor(jo);
        initRoom(jo);
    }

    /**
     * Unlike the other sections there is no try block, so a malformed floor entry makes initDB
     * throw before the transaction is committed.
     */
    private void initFloor(JsonObject jo) {
        SHLog.logI("[" + dbName + "] init floor..." + "start");
        if (jo.has("floors") && jo.get("floors").isJsonArray()) {
            JsonArray acs = jo.get("floors").getAsJsonArray();
            for (int i = 0; i < acs.size(); i++) {
                JsonObject jsonObject = acs.get(i).getAsJsonObject();
                int id = jsonObject.get("id").getAsInt();
                String floorName = jsonObject.get("name").getAsString();
                locationDao.insertFloor(id, floorName);
            }
        }
        SHLog.logI("[" + dbName + "] init floor..." + "end");
    }

    /**
     * Loads rooms with required id, name, floor_id, icon and position. room_status is optional,
     * and its all_DND value becomes the notification text, which defaults to "". One try covers
     * the list.
     */
    private void initRoom(JsonObject jo) {
        if (jo.has("rooms") && jo.get("rooms").isJsonArray()) {
            JsonArray acs = jo.get("rooms").getAsJsonArray();
            SHLog.logI("[" + dbName + "] init rooms...start");
            try {
                for (int i = 0; i < acs.size(); i++) {
                    JsonObject jsonObject = acs.get(i).getAsJsonObject();
                    int id = jsonObject.get("id").getAsInt();
                    String roomName = jsonObject.get("name").getAsString();
                    int floorId = jsonObject.get("floor_id").getAsInt();
                    String roomIcon = jsonObject.get("room_icon").getAsString();
                    String roomPos = jsonObject.get("room_pos").getAsString();
                    String notification = "";
                    if (jsonObject.has("room_status")) {
                        JsonObject jsonObject1 = jsonObject.get("room_status").getAsJsonObject();
                        // When room_status is present, all_DND inside it is required and read as a
                        // string even if the JSON holds a number.
                        notification = jsonObject1.get("all_DND").getAsString();
                    }
                    locationDao.insertRoom(id, roomName, floorId, roomIcon, roomPos, notification);
                }
                SHLog.logI("[" + dbName + "] init rooms...size:" + acs.size());
            } catch (Exception e) {
                SHLog.logE(e);
            } finally {
                SHLog.logI("[" + dbName + "] " + "init rooms...end");
            }
        }
    }

    /**
     * Clears groups and then stores each group with its member node ids in array order. "nodes" is
     * required and must be an array, or the list stops at that group.
     */
    private void initGroup(JsonObject jo) {
        groupDao.deleteAll();
        if (jo.has("group") && jo.get("group").isJsonArray()) {
            JsonArray acs = jo.get("group").getAsJsonArray();
            SHLog.logI("[" + dbName + "] init group..." + "start");
            try {
                for (JsonElement jsonElement : acs) {
                    int groupId = jsonElement.getAsJsonObject().get("id").getAsInt();
                    String groupName = jsonElement.getAsJsonObject().get("name").getAsString();
                    JsonArray sortArray = jsonElement.getAsJsonObject().get("nodes").getAsJsonArray();
                    List<String> sorts = new ArrayList<>();
                    if (sortArray != null) {
                        for (int i = 0; i < sortArray.size(); i++) {
                            // Member ids are stored as strings, so nodes
                            // [{"nodeid":12},{"nodeid":7}] gives ["12","7"].
                            sorts.add(sortArray.get(i).getAsJsonObject().get("nodeid").getAsString());
                        }
                    }
                    groupDao.insertOrUpdateGroup(groupId, groupName, sorts);
                }
                SHLog.logI("[" + dbName + "] init group..." + "size:" + acs.size());
            } catch (Exception e) {
                SHLog.logE(e);
            } finally {
                SHLog.logI("[" + dbName + "] " + "init group..." + "end");
            }
        }
    }

    /**
     * Clears rules and then stores each one with its parsed conditions and actions. Top-level rule
     * fields are required and stop the list when missing. A single bad condition or action is
     * logged and dropped, and the rule is still stored with the rest.
     */
    private void initIfttt(JsonObject jo) {
        iftttDao.deleteAll();
        if (jo.has("rules") && jo.get("rules").isJsonArray()) {
            JsonArray acs = jo.get("rules").getAsJsonArray();
            SHLog.logI("[" + dbName + "] init rules..." + "start");
            try {
                for (int i = 0; i < acs.size(); i++) {
                    JsonObject jsonObject = acs.get(i).getAsJsonObject();
                    int id = jsonObject.get("rule_id").getAsInt();
                    String name = jsonObject.get("rule_name").getAsString();
                    int roomId = jsonObject.get("room_id").getAsInt();
                    String type = jsonObject.get("rule_type").getAsString();
                    // notification_use and rule_enable are integers, and only 1 maps to true.
                    boolean notificationUse = jsonObject.get("notification_use").getAsInt() == 1 ? true : false;
                    boolean ruleEnable = jsonObject.get("rule_enable").getAsInt() == 1 ? true : false;

                    List<Condition> conditions = new ArrayList<>();
                    if (jsonObject.has("rule_condtions") && jsonObject.get("rule_condtions").isJsonArray()) {
                        JsonArray conditionsArr = jsonObject.get("rule_condtions").getAsJsonArray();
                        JsonObject jsonObject1 = null;
                        for (int j = 0; j < conditionsArr.size(); j++) {
                            jsonObject1 = conditionsArr.get(j).getAsJsonObject();
                            try {
                                conditions.add(Conditions.parseContion(jsonObject1));
                            } catch (Exception e) {
                                SHLog.logW("[" + dbName + "] parse condition fail:" + e.getMessage());
                            }
                        }
                    }

                    List<Action> actions = new ArrayList<>();
                    if (jsonObject.has("rule_results") && jsonObject.get("rule_results").isJsonArray()) {
                        JsonArray actionsArr = jsonObject.get("rule_results").getAsJsonArray();
                        JsonObject jsonObject2 = null;
                        for (int j = 0; j < actionsArr.size(); j++) {
                            jsonObject2 = actionsArr.get(j).getAsJsonObject();
                            try {
                                // The false flag is used for rule actions, while shortcut-panel
                                // actions pass true.
                                actions.add(Actions.parseAction(jsonObject2, false));
                            } catch (Exception e) {
                                SHLog.logW("[" + dbName + "] parse action fail:" + e.getMessage());
                            }
                        }
                    }
                    iftttDao.insertIfttt(id, name, roomId, type, notificationUse, ruleEnable, conditions, actions);
                }
                SHLog.logI("[" + dbName + "] init rules..." + "size:" + acs.size());
            } catch (Exception e) {
                SHLog.logE(e);
            } finally {
                SHLog.logI("[" + dbName + "] " + "init rules..." + "end");
            }
        }
    }

    /**
     * Works like initIfttt but reads OR conditions from rule_or_condtions and limits from
     * rule_limit_condtions. Each of the three lists drops only the entries that fail to parse.
     */
    private void initIftttEx(JsonObject jo) {
        iftttExDao.deleteAll();
        if (jo.has("expand_rules") && jo.get("expand_rules").isJsonArray()) {
            JsonArray acs = jo.get("expand_rules").getAsJsonArray();
            SHLog.logI("[" + dbName + "] init ex rules..." + "start");
            try {
                for (int i = 0; i < acs.size(); i++) {
                    JsonObject jsonObject = acs.get(i).getAsJsonObject();
                    int id = jsonObject.get("rule_id").getAsInt();
                    String name = jsonObject.get("rule_name").getAsString();
                    int roomId = jsonObject.get("room_id").getAsInt();
                    String type = jsonObject.get("rule_type").getAsString();
                    boolean notificationUse = jsonObject.get("notification_use").getAsInt() == 1 ? true : false;
                    boolean ruleEnable = jsonObject.get("rule_enable").getAsInt() == 1 ? true : false;
                    List<Condition> conditions = new ArrayList<>();
                    if (jsonObject.has("rule_or_condtions") && jsonObject.get("rule_or_condtions").isJsonArray()) {
                        JsonArray conditionsArr = jsonObject.get("rule_or_condtions").getAsJsonArray();
                        JsonObject jsonObject1 = null;
                        for (int j = 0; j < conditionsArr.size(); j++) {
                            jsonObject1 = conditionsArr.get(j).getAsJsonObject();
                            try {
                                conditions.add(Conditions.parseContion(jsonObject1));
                            } catch (Exception e) {
                                SHLog.logW("[" + dbName + "] parse condition fail:" + e.getMessage());
                            }
                        }
                    }
                    List<Limit> limits = new ArrayList<>();
                    if (jsonObject.has("rule_limit_condtions") && jsonObject.get("rule_limit_condtions").isJsonArray()) {
                        JsonArray limitsArr = jsonObject.get("rule_limit_condtions").getAsJsonArray();
                        JsonObject jsonObject1 = null;
                        for (int j = 0; j < limitsArr.size(); j++) {
                            jsonObject1 = limitsArr.get(j).getAsJsonObject();
                            try {
                                limits.add(Limits.parseLimit(jsonObject1));
                            } catch (Exception e) {
                                SHLog.logW("[" + dbName + "] parse limit fail:" + e.getMessage());
                            }
                        }
                    }
                    List<Action> actions = new ArrayList<>();
                    if (jsonObject.has("rule_results") && jsonObject.get("rule_results").isJsonArray()) {
                        JsonArray actionsArr = jsonObject.get("rule_results").getAsJsonArray();
                        JsonObject jsonObject2 = null;
                        for (int j = 0; j < actionsArr.size(); j++) {
                            jsonObject2 = actionsArr.get(j).getAsJsonObject();
                            try {
                                actions.add(Actions.parseAction(jsonObject2, false));
                            } catch (Exception e) {
                                SHLog.logW("[" + dbName + "] parse action fail:" + e.getMessage());
                            }
                        }
                    }

                    // The three lists can be empty when their keys are absent, and the rule is
                    // still stored.
                    iftttExDao.insertIftttEx(id, name, roomId, type, notificationUse, ruleEnable, conditions, limits, actions);
                }
                SHLog.logI("[" + dbName + "] init ex rules..." + "size:" + acs.size());
            } catch (Exception e) {
                SHLog.logE(e);
            } finally {
                SHLog.logI("[" + dbName + "]" + "init ex rules..." + "end");
            }
        }
    }

    /**
     * Clears scenes and then stores each with its schedule, panel ids and actions. All scalar
     * fields, including time, week and pannel_id, are required; an action that fails to parse is
     * logged and dropped.
     */
    private void initScene(JsonObject jo) {
        sceneDao.deleteAll();
        if (jo.has("scenes") && jo.get("scenes").isJsonArray()) {
            JsonArray acs = jo.get("scenes").getAsJsonArray();
            SHLog.logI("[" + dbName + "] init scenes..." + "start");
            try {
                for (int i = 0; i < acs.size(); i++) {
                    JsonObject jsonObject = acs.get(i).getAsJsonObject();
                    int id = jsonObject.get("id").getAsInt();
                    String name = jsonObject.get("name").getAsString();
                    int roomId = jsonObject.get("room_id").getAsInt();
                    String type = jsonObject.get("scene_image").getAsString();
                    int actionType = jsonObject.get("scene_type").getAsInt();
                    // The timer_enable flag (1 gives true) is what fills the DAO's ruleEnable
                    // argument.
                    boolean ruleEnable = jsonObject.get("timer_enable").getAsInt() == 1 ? true : false;
                    String time = jsonObject.get("time").getAsString();
                    String weeks = jsonObject.get("week").getAsString();
                    // A comma list such as "1,3,5" gives ["1","3","5"] and an empty string gives
                    // an empty list; Arrays.asList returns a fixed-size list backed by the split
                    // array.
                    List<String> weekList = !TextUtils.isEmpty(weeks) ? Arrays.asList(weeks.split(",")) : new ArrayList<>();
                    String panelStrs = jsonObject.get("pannel_id").getAsString();
                    // pannel_id is split the same way as week, so "4,9" gives ["4","9"].
                    List<String> panel = !TextUtils.isEmpty(panelStrs) ? Arrays.asList(panelStrs.split(",")) : new ArrayList<>();
                    List<Action> actions = new ArrayList<>();
                    if (jsonObject.has("actions") && jsonObject.get("actions").isJsonArray()) {
                        JsonArray actionsArr = jsonObject.get("actions").getAsJsonArray();
                        JsonObject jsonObject2 = null;
                        for (int j = 0; j < actionsArr.size(); j++) {
                            jsonObject2 = actionsArr.get(j).getAsJsonObject();
                            try {
                                actions.add(Actions.parseAction(jsonObject2, false));
                            } catch (Exception e) {
                                SHLog.logW("[" + dbName + "] parse action fail:" + e.getMessage());
                            }
                        }
                    }

                    sceneDao.insertScene(id, name, roomId, type, actionType, ruleEnable, time, weekList, panel, actions);
                }
                SHLog.logI("[" + dbName + "] init scenes..." + "size:" + acs.size());
            } catch (Exception e) {
                SHLog.logE(e);
            } finally {
                SHLog.logI("[" + dbName + "] " + "init scenes..." + "end");
            }
        }
    }

    /**
     * Clears guard sensors, stores each nodeid with its sensor_type, and returns the same pairs as
     * a map, where a repeated nodeid keeps its last type. The key check sits outside the try, so a
     * "guard" that is present but not an object throws out of initDB, while a bad sensor entry
     * only stops the remaining sensors.
     */
    private Map<Integer, Integer> initGuardSensor(JsonObject jo) {
        guardSensorDao.deleteAll();
        Map<Integer, Integer> boolSensors = new HashMap<>();
        if (jo.has("guard") && jo.get("guard").getAsJsonObject().has("guard_sensors") && jo.get("guard").getAsJsonObject().get("guard_sensors").isJsonArray()) {
            JsonArray acs = jo.get("guard").getAsJsonObject().get("guard_sensors").getAsJsonArray();
            SHLog.logI("[" + dbName + "] init guard_sensors..." + "start");
            try {
                for (JsonElement jsonElement : acs) {
                    int nodeid = jsonElement.getAsJsonObject().get("nodeid").getAsInt();
                    int sensorType = jsonElement.getAsJsonObject().get("sensor_type").getAsInt();
                    boolSensors.put(nodeid, sensorType);
                    guardSensorDao.insertOrUpdate(nodeid, sensorType);
                }
            } catch (Exception e) {
                SHLog.logE(e);
            } finally {
                SHLog.logI("[" + dbName + "] " + "init guard_sensors..." + "end");
            }
        }
        return boolSensors;
    }

    /**
     * Clears panel configs and stores each panel's config array, using null when "config" is
     * absent or not an array. Nothing here catches exceptions, so an entry without a nodeid aborts
     * the reload. The returned map feeds parseShortcutPanelConfig, and a repeated nodeid keeps its
     * last config.
     */
    private Map<Integer, JsonArray> initShortcuPanelConfig(JsonObject jo) {
        shortcutPanelConfigDao.deleteAll();
        Map<Integer, JsonArray> shortcutPanelConfigMap = new HashMap<>();
        if (jo.has("shortcut_panel_configs") && jo.get("shortcut_panel_configs").isJsonArray()) {
            JsonArray acs = jo.get("shortcut_panel_configs").getAsJsonArray();
            for (JsonElement jsonElement : acs) {
                JsonObject jsonObject = jsonElement.getAsJsonObject();
                int nodeid = jsonObject.get("nodeid").getAsInt();
                JsonArray config = null;
                if (jsonObject.has("config") && jsonObject.get("config").isJsonArray()) {
                    config = jsonObject.get("config").getAsJsonArray();
                }
                shortcutPanelConfigMap.put(nodeid, config);
                shortcutPanelConfigDao.insertOrUpdate(nodeid, config);
            }
        }
        return shortcutPanelConfigMap;
    }

    /**
     * Clears lock bindings and maps each lock nodeid to its door-contact nodeid, keeping the last
     * pair for a repeated lock. Both ids are required, and with no try here a bad entry aborts the
     * reload.
     */
    private Map<Integer, Integer> initLockBindDoorcontactConfig(JsonObject jo) {
        lockBindConfigDao.deleteAll();
        Map<Integer, Integer> lockBindDoorcontactConfigMap = new HashMap<>();
        if (jo.has("lock_bind_doorcontact_configs") && jo.get("lock_bind_doorcontact_configs").isJsonArray()) {
            JsonArray acs = jo.get("lock_bind_doorcontact_configs").getAsJsonArray();
            for (int i = 0; i < acs.size(); i++) {
                JsonObject jsonObject = acs.get(i).getAsJsonObject();
                int lockNodeId = jsonObject.get("lock_nodeid").getAsInt();
                int doorcontatId = jsonObject.get("bind_doorcontact_nodeid").getAsInt();
                lockBindDoorcontactConfigMap.put(lockNodeId, doorcontatId);
                lockBindConfigDao.insertOrUpdate(lockNodeId, doorcontatId);
            }
        }
        return lockBindDoorcontactConfigMap;
    }

    /**
     * Closes the shared handle; the DAOs and any repositories already handed out keep referring to
     * that same handle.
     */
    void destroy() {
        SHLog.logI("[" + dbName + "] destroy db " + dbName);
        db.close();
    }

    @Override
    public SHLocationRepository getLocationRepository() {
        // Returns the location DAO itself, so callers read the same rows that initDB writes.
        return locationDao;
    }

    @Override
    public SHDeviceRepository getDeviceRepository() {
        // Builds a new AllDeviceDao on each call from the five DAOs that hold device, controller,
        // guard, hardware and gateway data; nothing is cached.
        return new AllDeviceDao(deviceDao, controllerDao, guardSensorDao, devHwInfoDao, gatewayDao);
    }

    @Override
    public SHCCURepository getCcuRepository() {
        return ccuInfoDao;
    }

    @Override
    public SHVirtualDeviceRepository getVirtualDeviceRepository() {
        // Builds a new VirtualDeviceDao on each call from the group, rule, extended rule, scene
        // and controller DAOs.
        return new VirtualDeviceDao(groupDao, iftttDao, iftttExDao, sceneDao, controllerDao);
    }

    public CcuInfoDao getCcuInfoDao() {
        return ccuInfoDao;
    }

    public ShortcutPanelConfigDao getShortcutPanelConfigDao() {
        return shortcutPanelConfigDao;
    }

    public LockBindDoorcontactConfigDao getLockBindConfigDao() {
        return lockBindConfigDao;
    }

    public GuardSensorDao getGuardSensorDao() {
        return this.guardSensorDao;
    }

    /**
     * Unlike initDB these do not lock db; callers follow the same pattern: begin, mark successful
     * only after every write, and end in a finally block.
     */
    public void beginTransaction() {
        db.beginTransaction();
    }

    /**
     * Marks the open transaction as successful; call it only after every write has succeeded, as
     * initDB does.
     */
    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    /**
     * Closes the transaction opened by beginTransaction; call it in a finally block so it runs
     * even when a write throws.
     */
    public void endTransaction() {
        db.endTransaction();
    }
}
