/*
 * Keeps one JSON-array configuration per shortcut panel id in the shortcutPanelConfig table.
 * insertOrUpdate writes a row through db.replace, and findAllConfig reads every row back into a
 * map keyed by id.
 */
package com.lansabex.sdk.android.sh.internal.dao;

import com.google.gson.JsonArray;
import com.lansabex.sdk.android.sh.common.util.JsonUtils;
import com.lansabex.sdk.android.sh.internal.db.ContentValues;
import com.lansabex.sdk.android.sh.internal.db.Cursor;
import com.lansabex.sdk.android.sh.internal.db.MemDatabase;

import java.util.HashMap;
import java.util.Map;

public class ShortcutPanelConfigDao {
    private String daoName;
    private MemDatabase db;

    public ShortcutPanelConfigDao(String daoName, MemDatabase db) {
        this.daoName = daoName;
        this.db = db;
    }

    public void insertOrUpdate(int id, JsonArray value) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        // A null array is stored as an empty string rather than as the text null.
        values.put("config", value == null? "" : value.toString());
        db.replace("shortcutPanelConfig", null, values);
    }

    public Map<Integer, JsonArray> findAllConfig() {
        Cursor cursor = db.rawQuery("select * from shortcutPanelConfig", null);
        // A null cursor gives null, not an empty map, so callers must tell the two cases apart.
        if(cursor == null) return null;
        try{
            Map<Integer, JsonArray> result = new HashMap<>();
            while(cursor.moveToNext()) {
                int id = cursor.getInt(cursor.getColumnIndex("id"));
                JsonArray json = JsonUtils.fromJson(cursor.getString(cursor.getColumnIndex("config")), JsonArray.class);
                result.put(id, json);
            }
            return result;
        }finally {
            cursor.close();
        }
    }

    public void deleteAll() {
        db.delete("shortcutPanelConfig", null, null);
    }
}
