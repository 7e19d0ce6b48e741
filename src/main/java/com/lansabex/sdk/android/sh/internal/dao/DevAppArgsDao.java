/*
 * Saves one argument string per device id and device type pair in the devAppArgs table and reads
 * it back as plain text, with no entity mapping.
 */
package com.lansabex.sdk.android.sh.internal.dao;

import com.lansabex.sdk.android.sh.internal.db.ContentValues;
import com.lansabex.sdk.android.sh.internal.db.Cursor;
import com.lansabex.sdk.android.sh.internal.db.MemDatabase;

public class DevAppArgsDao {

    private static final String TAG = "[DevAppArgsDao]";

    private MemDatabase db;

    public DevAppArgsDao(String dbname, MemDatabase db) {
        this.db = db;
    }

    /**
     * replace writes the three columns together, overwriting an earlier row that conflicts on the
     * table's key.
     */
    public void insertOrUpdateArgs(int devId, int devType, String args) {
        ContentValues values = new ContentValues();
        values.put("devId", devId);
        values.put("devType", devType);
        values.put("args", args);
        db.replace("devAppArgs", null, values);
    }

    public void deleteAll() {
        db.delete("devAppArgs", null, null);
    }

    /**
     * 返回该设备保存的配置信息，没有则返回 null
     */
    public String findDevArg(int devId, int devType) {
        synchronized (db) {
            String args = null;
            // Both ids are bound as strings. The first matching row wins, and any further rows are
            // ignored.
            Cursor cursor = db.rawQuery("select args from devAppArgs where devId=? and devType = ?", new String[]{devId + "", devType + ""});
            if (cursor.moveToNext()) {
                args = cursor.getString(cursor.getColumnIndex("args"));
            }
            cursor.close();
            return args;
        }
    }
}
