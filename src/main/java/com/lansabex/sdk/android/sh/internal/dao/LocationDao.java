/*
 * Persists floors and rooms in two in-memory tables and serves rooms back through the
 * SHLocationRepository methods. Floors are only written and deleted here, while rooms are also
 * updated and rebuilt into Room objects by mapper, which turns the all_dnd text into a RoomStatus
 * flag. Inserts and the full room update log failures tagged with the database name, and room
 * lookups lock on the shared database while they run.
 */
package com.lansabex.sdk.android.sh.internal.dao;

import com.lansabex.sdk.android.sh.SHLocationRepository;
import com.lansabex.sdk.android.sh.SHLog;
import com.lansabex.sdk.android.sh.internal.db.ContentValues;
import com.lansabex.sdk.android.sh.internal.db.Cursor;
import com.lansabex.sdk.android.sh.internal.db.MemDatabase;
import com.lansabex.sdk.android.sh.model.Room;
import com.lansabex.sdk.android.sh.model.RoomStatus;

import java.util.List;

public class LocationDao extends AbstractDao<Room> implements SHLocationRepository {
   private static final String TAG = "[LocationDao]";
   private String dbName;
   private MemDatabase db;

   public LocationDao(String dbName, MemDatabase db) {
      this.dbName = dbName;
      this.db = db;
   }

   public void insertFloor(int id, String name) {
      ContentValues values = new ContentValues();
      values.put("id", id);
      values.put("name", name);
      long returnCode = this.db.insert("floor", null, values);
      // An insert result of -1 marks failure and is logged at debug level; the method returns
      // normally either way.
      if (returnCode == -1L) {
         SHLog.logD("[" + this.dbName + "] [LocationDao] insert floor fail.id:" + id + " name:" + name);
      }

   }

   public void deleteFloor(int id) {
      String[] whereArgs = new String[]{id + ""};
      this.db.delete("floor", "id =?", whereArgs);
   }

   public void insertRoom(int id, String name, int floorId, String iconType, String iconPos, String allDnd) {
      ContentValues values = new ContentValues();
      values.put("id", id);
      values.put("name", name);
      values.put("floor_id", floorId);
      values.put("room_icon", iconType);
      values.put("room_pos", iconPos);
      values.put("all_dnd", allDnd);
      long returnCode = this.db.insert("room", null, values);
      // Room insert failures are logged at error level, unlike floors.
      if (returnCode == -1L) {
         SHLog.logE("[" + this.dbName + "] [LocationDao] insert room failed.id:" + id + " name:" + name);
      }

   }

   public void updateRoom(int id, String name, int floorId, String iconType, String iconPos) {
      ContentValues values = new ContentValues();
      values.put("name", name);
      values.put("floor_id", floorId);
      values.put("room_icon", iconType);
      values.put("room_pos", iconPos);
      String[] whereArgs = new String[]{id + ""};
      int col = this.db.update("room", values, "id =?", whereArgs);
      // Success means exactly one row changed; zero rows (an unknown id) and more than one row are
      // both logged as failure.
      if (col == 1) {
         SHLog.logD("[" + this.dbName + "] [LocationDao] update room ok.id:" + id + " name:" + name);
      } else {
         SHLog.logE("[" + this.dbName + "] [LocationDao] update room failed.id:" + id + " name:" + name);
      }

   }

   /**
    * Updates only all_dnd, leaving the name, floor and icon fields intact; the result count is not
    * checked.
    */
   public void updateRoom(int id, String allDnd) {
      ContentValues values = new ContentValues();
      values.put("all_dnd", allDnd);
      String[] whereArgs = new String[]{id + ""};
      this.db.update("room", values, "id =?", whereArgs);
   }

   public void deleteRoom(int id) {
      String[] whereArgs = new String[]{id + ""};
      this.db.delete("room", "id =?", whereArgs);
   }

   /**
    * Empties floor first, then room; no row filter is passed, so every row in each table goes.
    */
   public void deleteAll() {
      this.db.delete("floor", null, null);
      this.db.delete("room", null, null);
   }

   @Override
   public List<Room> findAllRooms() {
      synchronized (this.db) {
         Cursor cursor = this.db.rawQuery("select * from room", null);
         return this.loadAllAndCloseCursor(cursor);
      }
   }

   @Override
   public Room findRoomById(int roomId) {
      synchronized (this.db) {
         Cursor cursor = this.db.rawQuery("select * from room where id = ?", new String[]{roomId + ""});
         return this.loadUniqueAndCloseCursor(cursor);
      }
   }

   @Override
   protected Room mapper(Cursor cursor) {
      int id = cursor.getInt(cursor.getColumnIndex("id"));
      String name = cursor.getString(cursor.getColumnIndex("name"));
      int floorId = cursor.getInt(cursor.getColumnIndex("floor_id"));
      String iconType = cursor.getString(cursor.getColumnIndex("room_icon"));
      String iconPos = cursor.getString(cursor.getColumnIndex("room_pos"));
      Room room = new Room(id, name, floorId, iconType, iconPos);
      String allDnd = cursor.getString(cursor.getColumnIndex("all_dnd"));
      // Only the exact string ON turns do-not-disturb on; OFF, any other text or a null column
      // gives false.
      room.setStatus(new RoomStatus("ON".equals(allDnd)));
      return room;
   }
}
