/*
 * Keeps smart-home devices as rows of the device table in an in-memory database and rebuilds them
 * as Device objects. Writes build ContentValues or id-plus-type where clauses directly against db.
 * The find methods hold a lock on db while they query and then hand the cursor to AbstractDao's
 * loadAllAndCloseCursor or loadUniqueAndCloseCursor, which call mapper for each row. Status and
 * extra info are stored as the text of their objects, and mapper parses them back using the class
 * that the subtype or type declares. Several lookups match substrings of extral_info, and
 * hasWholeNumber narrows those hits to whole numbers.
 */
package com.lansabex.sdk.android.sh.internal.dao;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.lansabex.sdk.android.sh.SHLog;
import com.lansabex.sdk.android.sh.common.SHDeviceRealType;
import com.lansabex.sdk.android.sh.common.SHDeviceSubType;
import com.lansabex.sdk.android.sh.common.SHDeviceType;
import com.lansabex.sdk.android.sh.common.util.JsonUtils;
import com.lansabex.sdk.android.sh.internal.ZigbeeDeviceStatus;
import com.lansabex.sdk.android.sh.internal.db.ContentValues;
import com.lansabex.sdk.android.sh.internal.db.Cursor;
import com.lansabex.sdk.android.sh.internal.db.MemDatabase;
import com.lansabex.sdk.android.sh.model.Device;
import com.lansabex.sdk.android.sh.model.DeviceExtralInfo;
import com.lansabex.sdk.android.sh.model.DeviceStatus;

import java.util.List;

/**
 * 设备数据库 Dao
 * 
 */
public class DeviceDao extends AbstractDao<Device> {

    private static final String TAG = "[DeviceDao]";
    /**
     * Shared database. Every find method synchronizes on this instance, so a query and its cursor
     * load finish before another find on the same db starts. Writes and the two boolean checks run
     * without the lock.
     */
    private MemDatabase db;
    /**
     * Used only as a bracketed prefix in log lines, so output from different databases can be told
     * apart.
     */
    private String dbName;

    public DeviceDao(String dbName, MemDatabase db) {
        this.dbName = dbName;
        this.db = db;
    }

    /**
     * 添加或更新设备
     * 
     * @param id
     *            设备id
     * @param name
     *            设备名
     * @param type
     *            设备类型
     * @param subType
     *            设备子类型
     * @param realType
     *            网络设备真类型
     * @param roomId
     *            设备房间id
     * @param status
     *            设备状态
     * @param info
     *            设备额外信息
     * @param gwMac
     *            gateway mac地址
     * @param macLastFour
     *            mac地址后四位
     */
    public void insertOrUpdateDevice(int id, String name, SHDeviceType type, SHDeviceSubType subType,
                                     int realType, int roomId, DeviceStatus status, DeviceExtralInfo info, String gwMac,String macLastFour) {

        // A null type, subtype, status or info is stored as an empty string. mapper calls valueOf
        // on the type and subtype text, so a row written with a null type or subtype later maps to
        // null rather than to a Device.
        ContentValues cv = new ContentValues();
        cv.put("id", id);
        cv.put("name", name);
        cv.put("type", type == null ? "" : type.name());
        cv.put("subtype", subType == null ? "" : subType.name());
        cv.put("realtype", realType);
        cv.put("room_id", roomId);
        cv.put("status", status == null ? "" : status.toString());
        cv.put("extral_info", info == null ? "" : info.toString());
        cv.put("gw_mac", gwMac);
        cv.put("mac_last_four",macLastFour);

        // Unlike the update methods, which set only some columns, this writes every column of the
        // row, including realtype and mac_last_four.
        db.replace("device", null, cv);

    }

    /**
     * 更新设备状态
     * 
     * @param deviceId
     *            设备id
     * @param deviceType
     *            设备类型
     * @param status
     *            设备状态
     */
    public void updateDevice(int deviceId, SHDeviceType deviceType, DeviceStatus status) {

        // Only the status column changes. The row is picked by id and the type's enum name
        // together, the same pair that findDevice(int, SHDeviceType) reads back.
        ContentValues cv = new ContentValues();
        cv.put("status", status == null ? "" : status.toString());

        String strWhere = "id =? and type=?";
        // deviceType must not be null, since name() is called on it to build the where argument.
        String[] whereArgs = {deviceId + "", deviceType.name()};

        db.update("device", cv, strWhere, whereArgs);

    }

    /**
     * Same as the DeviceStatus overload, but it stores the JSON text as given. mapper later parses
     * it with the status class of the row's subtype or type, so the shape must fit that class.
     */
    public void updateDevice(int deviceId, SHDeviceType deviceType, JsonElement status) {

        ContentValues cv = new ContentValues();
        cv.put("status", status == null ? "" : status.toString());

        String strWhere = "id =? and type=?";
        String[] whereArgs = {deviceId + "", deviceType.name()};

        db.update("device", cv, strWhere, whereArgs);

    }

    /**
     * 更新设备
     * 
     * @param device
     *            待更新的设备
     */
    public void updateDevice(Device device) {

        // Rewrites name, subtype, room, gateway MAC, status and extra info. realtype and
        // mac_last_four keep their stored values. Both getType() and getSubType() must be non-null
        // because name() is called on each.
        ContentValues cv = new ContentValues();
        cv.put("name", device.getName());
        cv.put("subtype", device.getSubType().name());
        cv.put("room_id", device.getRoomId());
        cv.put("gw_mac", device.getGwMac());
        cv.put("status", device.getStatus() == null ? "" : device.getStatus().toString());
        cv.put("extral_info", device.getExtralInfo() == null ? "" : device.getExtralInfo().toString());

        String strWhere = "id =? and type = ?";
        String[] whereArgs = {device.getId() + "", device.getType().name()};

        db.update("device", cv, strWhere, whereArgs);

    }

    /**
     * 判断是否在快捷面板
     */
    public boolean inShortCutPanel(SHDeviceType shDeviceType, int keyId) {

        boolean res = false;
        // Matches by substring on the serialized extra info, not by parsed JSON. Rows whose actorId
        // only starts with keyId, such as 12 for 1, are not counted.
        Cursor cursor = db.rawQuery("select * from device where type = ? and extral_info like ?",
                new String[]{shDeviceType.name(), "%\"actorId\":" + keyId + "%"});
        res = hasWholeNumber(cursor, "\"actorId\":" + keyId);
        // hasWholeNumber may return while rows remain, so the cursor is closed here, after the
        // check, in every case.
        cursor.close();

        return res;
    }

    /**
     * Checks each lock type in turn and stops at the first match. A door contact bound to any of
     * the four counts. Rows are found by substring, but a lock bound to 21 does not count for 2.
     */
    public boolean isDoorcontactInLock(int doorContactId) {
        boolean rc = false;
        Cursor cursor = db.rawQuery("select * from device where type = ? and extral_info like ?",
                new String[]{SHDeviceType.ZIGBEE_KonkeLock
                .name(),
                "%\"bindDoorContactId\":" + doorContactId + "%"});
        rc = hasWholeNumber(cursor, "\"bindDoorContactId\":" + doorContactId);
        cursor.close();
        // Each later lock type is queried only when no earlier one matched. The cursor variable is
        // reused, and each cursor is closed before the next query opens another.
        if (!rc) {
            cursor = db.rawQuery("select * from device where type = ? and extral_info like ?",
                    new String[]{SHDeviceType.ZIGBEE_CodedLock
                    .name(),
                    "%\"bindDoorContactId\":" + doorContactId + "%"});
            rc = hasWholeNumber(cursor, "\"bindDoorContactId\":" + doorContactId);
            cursor.close();
            if (!rc) {
                cursor = db.rawQuery("select * from device where type = ? and extral_info like ?",
                        new String[]{SHDeviceType
                        .ZIGBEE_Lock_B1.name(),
                        "%\"bindDoorContactId\":" + doorContactId + "%"});
                rc = hasWholeNumber(cursor, "\"bindDoorContactId\":" + doorContactId);
                cursor.close();
                if (!rc) {
                    cursor = db.rawQuery("select * from device where type = ? and extral_info like ?",
                            new String[]{SHDeviceType
                            .ZIGBEE_Lock_M5.name(),
                            "%\"bindDoorContactId\":" + doorContactId + "%"});
                    rc = hasWholeNumber(cursor, "\"bindDoorContactId\":" + doorContactId);
                    cursor.close();
                }
            }
        }
        return rc;
    }

    /**
     * 根据device id来删除device数据记录
     * 
     * @param deviceId
     *            被删除设备的id
     * @return 此次操作影响的数据记录数
     */
    public int deleteDeviceById(int deviceId, SHDeviceType type) {

        // Returns the count reported by db.delete. Zero means no row had both that id and that
        // type name.
        String strWhere = "id =? and type=?";
        String[] whereArgs = {deviceId + "", type.name()};

        return db.delete("device", strWhere, whereArgs);
    }

    /**
     * 根据mac来删除device数据记录
     * 
     * @param mac
     *            被删除设备的mac
     * @return 此次操作影响的数据记录数
     */
    public int deleteDeviceByMac(String mac) {

        // The MAC is looked up as a substring anywhere in the extra info text, not in gw_mac.
        // Every row whose extra info contains it is removed, of any type, which is the same row
        // set findZigbeeDevicesByMac lists for Zigbee types.
        String strWhere = "extral_info like ?";
        String[] whereArgs = {"%" + mac + "%"};

        return db.delete("device", strWhere, whereArgs);

    }

    /**
     * 删除所有设备
     * 
     * @param isDeleteOutRoomDevice
     *            是否删除未分配设备
     */
    public void deleteAll(boolean isDeleteOutRoomDevice) {

        // The flag picks one of two disjoint row sets. true removes only unassigned devices
        // (room_id -1), and false removes every device that has a room. No single call clears
        // both.
        String whereClause = "";
        if (isDeleteOutRoomDevice) {
            whereClause = "room_id == -1";
        } else {
            whereClause = "room_id != -1";
        }
        // The clause has no placeholders, so no where arguments are passed.
        db.delete("device", whereClause, null);
    }

    /**
     * 根据room id查找所有房间内的设备
     * 
     * @param roomId
     *            房间id
     * @return 设备list
     */
    public List<Device> findDevicesByRoom(int roomId) {

        synchronized (db) {
            Cursor c = db.rawQuery("select * from device where room_id = ?", new String[]{roomId + ""});

            List<Device> devicelist = super.loadAllAndCloseCursor(c);

            // A null or empty result is logged as 0, so the log line cannot fail on a null list.
            SHLog.logI("[" + dbName + "]" + " findDevicesByRoom:" + roomId + ", ret:"
                    + (devicelist == null || devicelist.size() <= 0 ? 0 : devicelist.size()));

            return devicelist;
        }
    }

    /**
     * 根据设备type查找
     * 
     * @param deviceType
     *            设备类型
     * @return 设备list
     */
    public List<Device> findDevices(SHDeviceType deviceType) {

        synchronized (db) {
            Cursor c = db.rawQuery("select * from device where  type = ?",
                    new String[]{deviceType.name()});

            return super.loadAllAndCloseCursor(c);
        }
    }

    /**
     * 根据设备type和subType查找
     * 
     * @param deviceType
     *            设备类型
     * @param subType
     *            设备子类型
     * @return 设备list
     */
    public List<Device> findDevices(SHDeviceType deviceType, SHDeviceSubType subType) {

        synchronized (db) {
            Cursor c = db.rawQuery("select * from device where  type = ? and subtype = ?",
                    new String[]{deviceType.name(), subType.name()});

            return super.loadAllAndCloseCursor(c);
        }
    }

    /**
     * 根据设备type和id获取device realtype
     * 
     * @param id
     * @param deviceType
     * @return
     */
    public int findDeviceRealtype(int id, SHDeviceType deviceType) {

        synchronized (db) {
            Cursor c = db.rawQuery("select realtype from device where id = ? and type = ?",
                    new String[]{id + "", deviceType.name()});

            // Stays 0 when no row matches. Only the first row is read if several share the id and
            // type.
            int deviceRealType = 0;
            if (c.moveToNext()) {
                deviceRealType = c.getInt(c.getColumnIndex("realtype"));
            }
            c.close();

            return deviceRealType;
        }
    }

    /**
     * Like findDeviceRealtype, but the type only has to start with ZIGBEE_. If two Zigbee types
     * share an id, the first row the cursor yields decides the result.
     */
    public int findZigbeeDeviceRealtype(int id) {

        synchronized (db) {
            Cursor c = db.rawQuery("select realtype from device where id = ? and type like ?",
                    new String[]{id + "", "ZIGBEE_%"});

            int deviceRealType = 0;
            if (c.moveToNext()) {
                deviceRealType = c.getInt(c.getColumnIndex("realtype"));
            }
            c.close();

            return deviceRealType;
        }
    }

    /**
     * 根据设备type和房间id查找
     * 
     * @param roomId
     *            房间id
     * @param deviceType
     *            设备类型
     * @return 设备list
     */
    public List<Device> findDevices(int roomId, SHDeviceType deviceType) {

        synchronized (db) {
            Cursor c = db.rawQuery("select * from device where room_id = ? and type = ?",
                    new String[]{roomId + "", deviceType.name()});

            return super.loadAllAndCloseCursor(c);
        }
    }

    /**
     * 根据设备type和房间id查找
     * 
     * @param roomId
     *            房间id
     * @param deviceType
     *            设备类型
     * @param subType
     *            设备子类型
     * @return 设备list
     */
    public List<Device> findDevices(int roomId, SHDeviceType deviceType, SHDeviceSubType subType) {

        synchronized (db) {
            Cursor c = db.rawQuery("select * from device where room_id = ? and type = ? and subtype = ?",
                    new String[]{roomId + "", deviceType.name(), subType.name()});

            return super.loadAllAndCloseCursor(c);
        }
    }

    /**
     * 查找所有的设备
     * 
     * @return 设备list
     */
    public List<Device> findAllDevices() {

        // This first log line is written before the lock is taken; the result count is logged
        // inside it.
        SHLog.logI("[" + dbName + "]" + " findAllDevices");
        synchronized (db) {
            Cursor c = db.rawQuery("select * from device", null);

            List<Device> ret = super.loadAllAndCloseCursor(c);
            SHLog.logI("[" + dbName + "]" + " findAllDevices ret:" + ret.size());
            return ret;
        }
    }

    /**
     * 根据id和类型查找
     * 
     * @param deviceId
     *            设备id
     * @param type
     *            设备类型
     * @return 设备
     */
    public Device findDevice(int deviceId, SHDeviceType type) {

        // The id is turned into decimal text to match the stored id column.
        synchronized (db) {
            Cursor c = db.rawQuery("select * from device where id = ? and type = ?",
                    new String[]{deviceId + "", type.name()});

            Device d = super.loadUniqueAndCloseCursor(c);

            // Both a missing row and a row that mapper could not parse end up here as null.
            // Callers must handle a null result.
            if (d == null) {
                SHLog.logW("can not find device:" + deviceId + " with type:" + type);
            }

            return d;
        }
    }

    /**
     * 根据id和类型查找
     * 
     * @param deviceId
     *            设备id
     * @param type
     *            设备类型
     * @return 设备
     */
    public Device findDevice(String deviceId, SHDeviceType type) {

        // The text id is passed unchanged, so it must be in the plain decimal form that the int
        // overloads produce; for example, "07" will not find id 7.
        synchronized (db) {
            Cursor c = db.rawQuery("select * from device where id = ? and type = ?",
                    new String[]{deviceId, type.name()});

            Device d = super.loadUniqueAndCloseCursor(c);

            if (d == null) {
                SHLog.logW("can not find device:" + deviceId + " with type:" + type);
            }

            return d;
        }
    }

    /**
     * 查找空开控制器下挂设备状态
     *
     * @param deviceId
     *            空开控制器id
     * @return 空开控制器下挂设备状态
     */
    public JsonArray findAirSwitchManagerState(String deviceId) {
        synchronized (db) {
            // The device id is looked up as a substring of a manager row's extra info. For
            // example, id 1 also hits a manager whose extra info contains 12 or 21.
            Cursor c = db.rawQuery("select status from device where type = 'ZIGBEE_AirSwitchManager' and extral_info like ?",
                    new String[]{"%" +  deviceId +  "%" });
            // A null cursor gives null, the same result as finding no manager.
            if (c == null) {
                return null;
            }

            JsonArray jsonArray = null;
            // The break after the first row means only the first matching manager's status is
            // parsed. The result stays null when no row matches.
            while (c.moveToNext()) {
                String jsonStr = c.getString(c.getColumnIndex("status"));
                // This is the only place the stored status of a manager row is read as a JSON
                // array. mapper ignores this column for manager types and builds a default status
                // instead.
                jsonArray = JsonUtils.fromJson(jsonStr, JsonArray.class);
                break;
            }
            c.close();
            return jsonArray;
        }
    }

    /**
     * 查找地暖控制器下挂设备状态
     *
     * @param deviceId
     *            地暖控制器id
     * @return 地暖控制器下挂设备状态
     */
    public JsonArray findFloorheatingManagerState(String deviceId) {
        synchronized (db) {
            // Same substring lookup as findAirSwitchManagerState, restricted to
            // ZIGBEE_FloorHeatingManager rows, and it also returns only the first match's status.
            Cursor c = db.rawQuery("select status from device where type = 'ZIGBEE_FloorHeatingManager' and extral_info like ?",
                    new String[]{"%" +  deviceId +  "%" });
            if (c == null) {
                return null;
            }

            JsonArray jsonArray = null;
            while (c.moveToNext()) {
                String jsonStr = c.getString(c.getColumnIndex("status"));
                jsonArray = JsonUtils.fromJson(jsonStr, JsonArray.class);
                break;
            }
            c.close();
            return jsonArray;
        }
    }

    /**
     * 查找新风系统下挂设备状态
     *
     * @param deviceId
     *            新风系统id
     * @return 新风系统下挂设备状态
     */
    public JsonArray findFreshAirManagerState(String deviceId) {
        synchronized (db) {
            // Same substring lookup as findAirSwitchManagerState, restricted to
            // ZIGBEE_FreshAirManager rows, and it also returns only the first match's status.
            Cursor c = db.rawQuery("select status from device where type = 'ZIGBEE_FreshAirManager' and extral_info like ?",
                    new String[]{"%" +  deviceId +  "%" });
            if (c == null) {
                return null;
            }

            JsonArray jsonArray = null;
            while (c.moveToNext()) {
                String jsonStr = c.getString(c.getColumnIndex("status"));
                jsonArray = JsonUtils.fromJson(jsonStr, JsonArray.class);
                break;
            }
            c.close();
            return jsonArray;
        }
    }

    /**
     * 根据id和类型查找
     * 
     * @param deviceId
     *            设备id
     * @param realType
     *            网关真实设备类型
     * @return 设备
     */
    public Device findDevice(int deviceId, SHDeviceRealType realType) {

        synchronized (db) {
            // Matches the numeric realtype column rather than the type name, so a row of any type
            // with this id and real type qualifies.
            Cursor c = db.rawQuery("select * from device where id = ? and realtype = ?",
                    new String[]{"" + deviceId + "", realType.getValue() + ""});

            return super.loadUniqueAndCloseCursor(c);
        }
    }

    /**
     * 根据id查找zigbee设备
     * 
     * @param deviceId
     *            设备id
     * @return 设备
     */
    public Device findZigbeeDevice(int deviceId) {

        synchronized (db) {
            // The id is matched exactly, and the type only has to begin with ZIGBEE_. A miss is
            // logged without a type.
            Cursor c = db.rawQuery("select * from device where id=? and type like ?",
                    new String[]{deviceId + "", "ZIGBEE_%"});

            Device d = super.loadUniqueAndCloseCursor(c);

            if (d == null) {
                SHLog.logW("can not find device:" + deviceId);
            }
            return d;
        }
    }

    /**
     * 查找zigbee设备
     * 
     * @return 设备list
     */
    public List<Device> findZigbeeDevices() {

        synchronized (db) {
            Cursor c = db.rawQuery("select * from device where type like ?", new String[]{"ZIGBEE_%"});

            return super.loadAllAndCloseCursor(c);
        }
    }

    /**
     * 根据macid查找zigbee设备
     * 
     * @param mac
     *            网关mac地址
     * @return 设备list
     */
    public List<Device> findZigbeeDevicesByMac(String mac) {

        synchronized (db) {
            // Substring match on extra info. It lists exactly the Zigbee rows that
            // deleteDeviceByMac would remove for the same MAC.
            Cursor c = db.rawQuery("select * from device where type like ? and extral_info like ?",
                    new String[]{"ZIGBEE_%", "%" + mac + "%"});

            return super.loadAllAndCloseCursor(c);
        }
    }

    /**
     * Same as findZigbeeDevicesByMac, but it leaves out unassigned devices, whose room_id is -1.
     */
    public List<Device> findZigbeeDevicesByMacInRoom(String mac) {

        synchronized (db) {
            Cursor c = db.rawQuery("select * from device where room_id !=-1 and type like ? and extral_info like ?",
                    new String[]{"ZIGBEE_%", "%" + mac + "%"});

            return super.loadAllAndCloseCursor(c);
        }
    }

    /**
     * 根据gw mac查找在某房间的所有各类型的zigbee设备
     * 
     * @param roomId
     *            房间id
     * @param mac
     *            网关mac地址
     * @return 设备list
     */
    public List<Device> findZigbeeDevices(int roomId, String mac) {

        synchronized (db) {
            // Unlike the extra-info MAC lookups, this compares gw_mac exactly and applies no type
            // filter, so any device in the room on that gateway is returned.
            Cursor c = db.rawQuery("select * from device where room_id = ? and gw_mac = ?",
                    new String[]{roomId + "", mac});

            return super.loadAllAndCloseCursor(c);
        }
    }

    /**
     * 根据gw mac查找所有各类型的zigbee设备
     * 
     * @param mac
     *            网关mac地址
     * @return 设备list
     */
    public List<Device> findZigbeeDevices(String mac) {

        synchronized (db) {
            // Exact gw_mac match with no type or room filter.
            Cursor c = db.rawQuery("select * from device where gw_mac = ?", new String[]{mac});

            return super.loadAllAndCloseCursor(c);
        }
    }

    /**
     * 根据名字模糊查询所有各类型的设备
     *
     * @param name
     *           名字，可模糊
     * @return 设备list
     */
    public List<Device> findDevicesByName(String name) {

        synchronized (db) {
            // Substring match on name. For example, "lamp" finds a device named "Desk lamp".
            Cursor c = db.rawQuery("select * from device where  name like ? ",new String[]{"%"+name+"%"});

            return super.loadAllAndCloseCursor(c);
        }
    }

    /**
     * 根据mac后四位模糊查询zigbee设备
     */
    public  List<Device> findZigbeeDevicesByMac4(String mac4) {
        synchronized (db) {
            // Substring match on the stored last four MAC characters, so partial input of two or
            // three characters also matches.
            Cursor c = db.rawQuery("select * from device where type like ? and mac_last_four like ?",
                    new String[]{"ZIGBEE_%", "%" + mac4 + "%"});

            return super.loadAllAndCloseCursor(c);
        }
    }

    // ----------helper------------

    private static boolean hasWholeNumber(Cursor cursor, String key) {
        // Walks every row and returns true at the first occurrence of key that the end of the text
        // or a non-digit follows. For example, with key "actorId":1 and info
        // {"a":{"actorId":12},"b":{"actorId":1}}, the first hit is followed by 2, so the search
        // resumes after it. The second hit is followed by }, so the result is true. The cursor is
        // left open for the caller.
        while (cursor.moveToNext()) {
            String info = cursor.getString(cursor.getColumnIndex("extral_info"));
            // Null extra info counts as no occurrence, and the scan moves on to the next row.
            int i = info == null ? -1 : info.indexOf(key);
            while (i >= 0) {
                int end = i + key.length();
                if (end >= info.length() || !Character.isDigit(info.charAt(end))) {
                    return true;
                }
                // Resumes the search just past the rejected hit, so each occurrence is checked
                // once.
                i = info.indexOf(key, end);
            }
        }
        return false;
    }

    @Override
    protected Device mapper(Cursor c) {

        int deviceId = c.getInt(c.getColumnIndex("id"));
        String deviceName = c.getString(c.getColumnIndex("name"));
        // realtype is stored as its integer value and turned back into the enum through
        // parseValue.
        SHDeviceRealType deviceRealType = SHDeviceRealType.parseValue(c.getInt(c.getColumnIndex("realtype")));
        int roomId = c.getInt(c.getColumnIndex("room_id"));
        Device d = null;
        try {
            // valueOf throws on an empty or unknown name. That happens inside the try block, so a
            // bad row comes back as null.
            SHDeviceType type = SHDeviceType.valueOf(c.getString(c.getColumnIndex("type")));
            SHDeviceSubType subType = SHDeviceSubType.valueOf(c.getString(c.getColumnIndex("subtype")));
            // The subtype's status class wins when it declares one. Otherwise the type's class is
            // used, and with neither, status stays null here.
            Class<? extends DeviceStatus> deviceStatusClass = null;
            if (subType != null && subType.getDeviceStatusClass() != null) {
                deviceStatusClass = subType.getDeviceStatusClass();
            } else if (type.getDeviceStatusClass() != null) {
                deviceStatusClass = type.getDeviceStatusClass();
            }
            DeviceStatus status = null;
            if (deviceStatusClass != null) {
                // Manager types never parse the stored status column. They get a default Zigbee
                // state, and their stored JSON array is read only by the find...ManagerState
                // methods.
                if (SHDeviceType.ZIGBEE_AirSwitchManager.equals(type) || SHDeviceType.ZIGBEE_FreshAirManager.equals(type)
                        || SHDeviceType.ZIGBEE_FloorHeatingManager.equals(type)) {
                    status = ZigbeeDeviceStatus.getDefaultZigbeeDeviceState(type, subType);
                } else {
                    status = JsonUtils.fromJson(c.getString(c.getColumnIndex("status")), deviceStatusClass);
                }
            }
            // Any Zigbee device whose status is still null at this point, because it has no status
            // class or the parse gave nothing, falls back to its default state. Non-Zigbee devices
            // may keep a null status.
            if(status == null && SHDeviceType.isZigbeeDevice(type)) {
                status = ZigbeeDeviceStatus.getDefaultZigbeeDeviceState(type, subType);
            }

            DeviceExtralInfo extralInfo = null;
            // Extra info is parsed only for types that declare an extra-info class; for other
            // types it stays null.
            if (type.getDeviceExtralInfoClass() != null) {
                extralInfo = JsonUtils.fromJson(c.getString(c.getColumnIndex("extral_info")),
                        type.getDeviceExtralInfoClass());
            }

            String gwMac = c.getString(c.getColumnIndex("gw_mac"));

            // gwMac and realType are not constructor arguments, so they are set afterwards.
            d = new Device(deviceId, deviceName, roomId, type, subType, status, extralInfo);
            d.setGwMac(gwMac);
            d.setRealType(deviceRealType);

        } catch (Exception e) {
            // Any exception, such as a JSON parse error, is logged with its message and stack
            // trace, and d stays null.
            SHLog.logE(e.getMessage());
            e.printStackTrace();

        }

        return d;
    }
}
