/*
 * Tracks Zigbee hardware details per device MAC in the devHwInfo table: version, product id,
 * online status and optFailCount. It also keeps a concurrent in-memory map from MAC to the latest
 * online state. insertOrUpdateArgs writes both the map and the table, but getOnlineState reads
 * only the map, so callers see states reported since this object was created. deleteAll and
 * deleteZigbeeDevHwInfoBymac remove table rows but leave map entries in place.
 */
package com.lansabex.sdk.android.sh.internal.dao;

import com.lansabex.sdk.android.sh.internal.db.ContentValues;
import com.lansabex.sdk.android.sh.internal.db.Cursor;
import com.lansabex.sdk.android.sh.internal.db.MemDatabase;
import com.lansabex.sdk.android.sh.model.DeviceOnlineState;
import com.lansabex.sdk.android.sh.model.ZigbeeDevHwInfo;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DevHwInfoDao extends AbstractDao<ZigbeeDevHwInfo> {

    private MemDatabase db;

    /**
     * ConcurrentHashMap rejects null keys, so a null MAC makes insertOrUpdateArgs throw before it
     * touches the table, and makes getOnlineState throw too.
     */
    private Map<String, DeviceOnlineState> onlineStates;

    public DevHwInfoDao(String dbname, MemDatabase db) {
        this.db = db;
        this.onlineStates = new ConcurrentHashMap<>();
    }

    public void insertOrUpdateArgs(String mac, String version, int product_id, int online_status) {
        ContentValues values = new ContentValues();
        values.put("mac", mac);
        values.put("version", version);
        values.put("productId", product_id);
        values.put("onlineStatus", online_status);
        // The map is updated before the table, so a failing replace still leaves the new state
        // visible to getOnlineState.
        onlineStates.put(mac, DeviceOnlineState.valueOf(online_status));
        db.replace("devHwInfo", null, values);
    }


    /**
     * 获取设备最新状态信息
     *
     * @param devMac
     * @return 未更新过时返回 ONLINE
     */
    public DeviceOnlineState getOnlineState(String devMac) {
        DeviceOnlineState state = onlineStates.get(devMac);
        // Example: a MAC never passed to insertOrUpdateArgs reports ONLINE.
        return state == null ? DeviceOnlineState.ONLINE : state;//设备从未更新过状态
    }

    public void deleteAll() {
        db.delete("devHwInfo", null, null);
    }


    /**
     * Returns -1 when no row exists for the MAC, which sets that case apart from a stored count of
     * 0.
     */
    public int findDevOptfailCount(String mac) {
        synchronized (db) {
            Cursor cursor = db.rawQuery("select optFailCount from devHwInfo where mac=?", new String[]{mac});
            int count = -1;
            if (cursor.moveToNext()) {
                count = cursor.getInt(cursor.getColumnIndex("optFailCount"));
            }
            cursor.close();
            return count;
        }
    }

    /**
     * Updates only the optFailCount column of an existing row; insertOrUpdateArgs never sets this
     * column.
     */
    public void updateDevOptfailCount(String mac, int optFailCount) {
        ContentValues values = new ContentValues();
        values.put("optFailCount", optFailCount);
        db.update("devHwInfo", values, "mac=?", new String[]{mac});
    }


    public int findDevProductId(String mac) {
        synchronized (db) {
            Cursor cursor = db.rawQuery("select productId from devHwInfo where mac=?", new String[]{mac});
            // A null cursor or a missing row both give -1.
            if (cursor == null) {
                return -1;
            }
            int pro = -1;
            if (cursor.moveToNext()) {
                pro = cursor.getInt(cursor.getColumnIndex("productId"));
            }
            cursor.close();
            return pro;
        }
    }

    public String findDevHwVersion(String mac) {
        synchronized (db) {
            Cursor cursor = db.rawQuery("select version from devHwInfo where mac=?", new String[]{mac});
            // Returns an empty string, not null, when no row matches.
            String version = "";
            if (cursor.moveToNext()) {
                version = cursor.getString(cursor.getColumnIndex("version"));
            }
            cursor.close();
            return version;
        }
    }


    public List<ZigbeeDevHwInfo> findAllDevHwInfo() {
        synchronized (db) {
            return loadAllAndCloseCursor(db.rawQuery("select * from devHwInfo", null));
        }
    }

    /**
     * Returns the number of deleted rows; the map entry for this MAC is kept.
     */
    public int deleteZigbeeDevHwInfoBymac(String mac) {
        return db.delete("devHwInfo", "mac=?", new String[]{mac});
    }


    @Override
    protected ZigbeeDevHwInfo mapper(Cursor cursor) {

        int productId = cursor.getInt(cursor.getColumnIndex("productId"));
        String mac = cursor.getString(cursor.getColumnIndex("mac"));
        String version = cursor.getString(cursor.getColumnIndex("version"));
        int onlineStatus = cursor.getInt(cursor.getColumnIndex("onlineStatus"));
        // The state here comes from the stored column, which matches the map only for rows written
        // through insertOrUpdateArgs.
        DeviceOnlineState state = DeviceOnlineState.valueOf(onlineStatus);

        return new ZigbeeDevHwInfo(mac, version, productId, state);
    }
}
