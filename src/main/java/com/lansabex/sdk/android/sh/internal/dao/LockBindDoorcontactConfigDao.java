/*
 * Records which door contact each lock is bound to, one row per lock id, and returns all pairs as
 * a lock-to-contact map.
 */
package com.lansabex.sdk.android.sh.internal.dao;

import com.lansabex.sdk.android.sh.internal.db.ContentValues;
import com.lansabex.sdk.android.sh.internal.db.Cursor;
import com.lansabex.sdk.android.sh.internal.db.MemDatabase;

import java.util.HashMap;
import java.util.Map;

public class LockBindDoorcontactConfigDao {
   private String daoName;
   private MemDatabase db;

   public LockBindDoorcontactConfigDao(String daoName, MemDatabase db) {
      this.daoName = daoName;
      this.db = db;
   }

   public void insertOrUpdate(int lockId, int doorcontactId) {
      ContentValues values = new ContentValues();
      values.put("id", lockId);
      values.put("bindId", doorcontactId);
      // Written through replace rather than insert, so rebinding a lock relies on the database
      // replacing its existing row.
      this.db.replace("lockBindDoorcontactConfig", null, values);
   }

   public Map<Integer, Integer> findAllConfig() {
      Cursor cursor = this.db.rawQuery("select * from lockBindDoorcontactConfig", null);
      // A null cursor yields an empty map instead of an error.
      if (cursor == null) {
         return new HashMap<>();
      } else {
         try {
            Map<Integer, Integer> infoMap = new HashMap<>();

            while (cursor.moveToNext()) {
               int lockId = cursor.getInt(cursor.getColumnIndex("id"));
               int doorcontactId = cursor.getInt(cursor.getColumnIndex("bindId"));
               // HashMap put keeps the last row seen if a lock id appears twice.
               infoMap.put(lockId, doorcontactId);
            }

            return infoMap;
         } finally {
            // Closes the cursor even when a column read throws.
            cursor.close();
         }
      }
   }

   public void deleteAll() {
      this.db.delete("lockBindDoorcontactConfig", null, null);
   }
}
