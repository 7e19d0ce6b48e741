/*
 * Runs two JUnit checks on JdbcSqlite. The first opens an InternalDB, confirms its database is a
 * JdbcSqlite, selects from every table in TABLES and round-trips a guard sensor through its DAO.
 * The second drives a JdbcSqlite directly through the MemDatabase calls to pin down its return
 * values on conflicts, skipped nulls, column lookup and nested transactions.
 */
package com.lansabex.sdk.android.sh.internal.db.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lansabex.sdk.android.sh.internal.InternalDB;
import com.lansabex.sdk.android.sh.internal.db.ContentValues;
import com.lansabex.sdk.android.sh.internal.db.Cursor;
import com.lansabex.sdk.android.sh.internal.db.MemDatabase;

import org.junit.Test;

public class JdbcSqliteTest {

    private static final String[] TABLES = {"ccuInfo", "controller", "devAppArgs", "devHwInfo", "device", "gateway", "groups",
            "guardSensor", "ifttt", "iftttex", "floor", "room", "lockBindDoorcontactConfig", "scene", "shortcutPanelConfig"};

    @Test
    public void schemaLoadsAndDaoReadsBack() {
        InternalDB internalDB = new InternalDB("test");
        assertTrue(internalDB.getDb() instanceof JdbcSqlite);
        for (String table : TABLES) {
            // The cursor is closed unread because the select only has to run, which proves the
            // table exists.
            internalDB.getDb().rawQuery("select * from " + table, null).close();
        }
        internalDB.getGuardSensorDao().insertOrUpdate(104, 1);
        internalDB.getGuardSensorDao().insertOrUpdate(104, 2);
        // The second insertOrUpdate for node 104 replaces type 1 with 2 rather than adding a row,
        // so the lookup gives 2.
        assertEquals(2, internalDB.getGuardSensorDao().findSensorType(104));
        // A node never stored gives -1.
        assertEquals(-1, internalDB.getGuardSensorDao().findSensorType(105));
        internalDB.getDb().close();
    }

    @Test
    public void androidSemantics() throws Exception {
        MemDatabase db = new JdbcSqlite(null);
        ContentValues floor = new ContentValues();
        floor.put("id", 1);
        floor.put("name", "floor 1");
        assertEquals(1, db.insert("floor", null, floor));
        // The same id again is a conflict, which insert reports as -1 rather than as an exception.
        assertEquals(-1, db.insert("floor", null, floor));
        // a null value is skipped, so the update leaves the name as it was
        ContentValues rename = new ContentValues();
        rename.put("name", (String) null);
        rename.put("id", 1);
        assertEquals(1, db.update("floor", rename, "id = ?", new String[]{"1"}));
        Cursor cursor = db.rawQuery("select * from floor where id = ?", new String[]{"1"});
        assertTrue(cursor.moveToNext());
        // Column lookup ignores case, so NAME finds the name column.
        assertEquals("floor 1", cursor.getString(cursor.getColumnIndex("NAME")));
        assertEquals(-1, cursor.getColumnIndex("missing"));
        cursor.close();

        ContentValues scene = new ContentValues();
        scene.put("id", 7);
        scene.put("timer_enable", true);
        db.replace("scene", null, scene);
        cursor = db.rawQuery("select * from scene where id = ?", new String[]{"7"});
        assertTrue(cursor.moveToNext());
        // The boolean true reads back as 1, and room_id, never put, reads back as 0.
        assertEquals(1, cursor.getInt(cursor.getColumnIndex("timer_enable")));
        assertEquals(0, cursor.getInt(cursor.getColumnIndex("room_id")));
        cursor.close();

        // an inner level not marked successful rolls back the whole transaction
        db.beginTransaction();
        db.beginTransaction();
        db.delete("scene", null, null);
        db.endTransaction();
        db.setTransactionSuccessful();
        db.endTransaction();
        // An empty where clause deletes every row, and the count is 1 because scene 7 survived the
        // rolled-back delete.
        assertEquals(1, db.delete("scene", "", null));
    }
}
