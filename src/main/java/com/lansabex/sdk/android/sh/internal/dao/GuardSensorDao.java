/*
 * Keeps a map from security sensor id to an integer type in the guardSensor table. insertOrUpdate
 * replaces the row for an id, and findSensorType reads a single type under a lock on db.
 * findAllConfig reads every row into a new HashMap without taking that lock. deleteAll clears the
 * table.
 */
package com.lansabex.sdk.android.sh.internal.dao;

import com.lansabex.sdk.android.sh.internal.db.ContentValues;
import com.lansabex.sdk.android.sh.internal.db.Cursor;
import com.lansabex.sdk.android.sh.internal.db.MemDatabase;

import java.util.HashMap;
import java.util.Map;

/**
 * 安防传感器Dao
 */
public class GuardSensorDao  {

    private static final String TAG = "[GuardSensorDao]";

    private MemDatabase db;
    private String daoName;

    public GuardSensorDao(String daoName, MemDatabase db) {
        this.daoName = daoName;
        this.db = db;
    }

    /**
     * 添加或更新
     */
    public void insertOrUpdate(int sid, int type) {

        ContentValues cv = new ContentValues();
        cv.put("id", sid);
        cv.put("type", type);

        // One row per sensor id, with the type overwritten on each call.
        db.replace("guardSensor", null, cv);

    }

    /**
     * 获取设备类型
     */
    public int findSensorType(int sid) {

        synchronized (db) {

            Cursor c = db.rawQuery("select * from guardSensor where id=?", new String[]{sid + ""});

            if (c == null) {
                return -1;
            }

            // -1 is returned both for a null cursor and for an id with no row, so callers cannot
            // tell these two cases apart.
            int type = -1;
            if (c.moveToNext()) {
                type = c.getInt(c.getColumnIndex("type"));
            }
            c.close();
            return type;

        }
    }

    /**
     * 获取所有配置
     */
    public Map<Integer, Integer> findAllConfig() {

        Cursor c = db.rawQuery("select * from guardSensor", null);

        if (c == null) {
            // A null cursor yields an empty map rather than null.
            return new HashMap<>();
        }

        try {
            Map<Integer, Integer> map = new HashMap<>();
            while (c.moveToNext()) {
                int sid = c.getInt(c.getColumnIndex("id"));
                int type = c.getInt(c.getColumnIndex("type"));
                // If two rows share an id, the later row read overwrites the earlier one in the
                // map.
                map.put(sid, type);
            }
            return map;
        } finally {
            // The cursor is closed even if reading a row throws.
            c.close();
        }
    }

    /**
     * 删除所有设备
     */
    public void deleteAll() {
        db.delete("guardSensor", null, null);
    }
}
