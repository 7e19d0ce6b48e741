/*
 * Keeps IFTTT rules in the in-memory table ifttt, one row per rule id. Scalar fields are stored as
 * columns, and the condition and action lists are stored as Gson JSON text. Writers serialize the
 * lists with explicit TypeTokens and mapper parses them back, so both sides must agree on column
 * names and list element types. The two membership checks use a SQL LIKE on the JSON text as a
 * coarse filter, then confirm each match on the parsed objects. Single and full lookups lock on
 * the shared database object while they run the query and drain the cursor.
 */
package com.lansabex.sdk.android.sh.internal.dao;

import com.google.gson.reflect.TypeToken;
import com.lansabex.sdk.android.sh.common.SHDeviceType;
import com.lansabex.sdk.android.sh.common.util.JsonUtils;
import com.lansabex.sdk.android.sh.internal.db.ContentValues;
import com.lansabex.sdk.android.sh.internal.db.Cursor;
import com.lansabex.sdk.android.sh.internal.db.MemDatabase;
import com.lansabex.sdk.android.sh.model.Action;
import com.lansabex.sdk.android.sh.model.Condition;
import com.lansabex.sdk.android.sh.model.IFTTT;

import java.util.Iterator;
import java.util.List;

public class IftttDao extends AbstractDao<IFTTT> {
   private static final String TAG = "[IftttDao]";
   private String daoName;
   private MemDatabase db;

   public IftttDao(String daoName, MemDatabase db) {
      this.daoName = daoName;
      this.db = db;
   }

   public void insertIfttt(int id, String name, int roomId, String type, boolean notificationEnable, boolean ruleEnable, List<Condition> conditionList, List<Action> actionList) {
      ContentValues values = new ContentValues();
      values.put("id", id);
      values.put("name", name);
      values.put("room_id", roomId);
      values.put("type", type);
      // Booleans are stored as 1 or 0, and mapper treats only 1 as true.
      values.put("notification", notificationEnable ? 1 : 0);
      values.put("enable", ruleEnable ? 1 : 0);
      // Lists go in as JSON, and the TypeToken keeps the generic element type so Gson writes each
      // Condition's fields; mapper reads this column back with the same token.
      values.put("condtion_list", JsonUtils.gson().toJson(conditionList, new TypeToken<List<Condition>>() {
      }.getType()));
      values.put("result_list", JsonUtils.gson().toJson(actionList, new TypeToken<List<Action>>() {
      }.getType()));
      this.db.insert("ifttt", null, values);
   }

   public IFTTT findIfttt(int id) {
      // Locking on db makes this query and the cursor draining wait for any other block holding
      // the same database object.
      synchronized (this.db) {
         Cursor cursor = this.db.rawQuery("select * from ifttt where id = ?", new String[]{id + ""});
         return this.loadUniqueAndCloseCursor(cursor);
      }
   }

   public List<IFTTT> findAllIfttt() {
      synchronized (this.db) {
         Cursor cursor = this.db.rawQuery("select * from ifttt", null);
         return this.loadAllAndCloseCursor(cursor);
      }
   }

   public boolean inConditions(SHDeviceType type, int deviceId) {
      // The LIKE pattern is only a prefilter: for deviceId 5 it becomes %"deviceId":5%, which also
      // matches rows holding deviceId 50 or 512. The loop below therefore rechecks the exact id,
      // and also the device type, which the pattern ignores.
      Cursor cursor = this.db.rawQuery("select * from ifttt where condtion_list like ?", new String[]{"%\"deviceId\":" + deviceId + "%"});
      List<IFTTT> infos = this.loadAllAndCloseCursor(cursor);
      if (infos != null && !infos.isEmpty()) {
         Iterator<IFTTT> infoIterator = infos.iterator();

         while (infoIterator.hasNext()) {
            IFTTT info = infoIterator.next();
            List<Condition> conditionList = info.getConditionList();
            Iterator<Condition> conditionIterator = conditionList.iterator();

            while (conditionIterator.hasNext()) {
               Condition condition = conditionIterator.next();
               // Returns true on the first condition whose id and type both match; rows that only
               // passed the text filter fall through to false.
               if (condition.getDeviceId() == deviceId && condition.getDeviceType().equals(type)) {
                  return true;
               }
            }
         }
      }

      return false;
   }

   public boolean inActions(SHDeviceType type, int actorId) {
      // Uses the same prefilter as inConditions, but on the action JSON and the actorId key;
      // actorId 7 also matches 70, hence the exact check below.
      Cursor cursor = this.db.rawQuery("select * from ifttt where result_list like ?", new String[]{"%\"actorId\":" + actorId + "%"});
      List<IFTTT> infos = this.loadAllAndCloseCursor(cursor);
      if (infos != null && !infos.isEmpty()) {
         Iterator<IFTTT> infoIterator = infos.iterator();

         while (infoIterator.hasNext()) {
            IFTTT info = infoIterator.next();
            List<Action> actionList = info.getActionList();
            Iterator<Action> actionIterator = actionList.iterator();

            while (actionIterator.hasNext()) {
               Action action = actionIterator.next();
               if (action.getActorId() == actorId && action.getActorType().equals(type)) {
                  return true;
               }
            }
         }
      }

      return false;
   }

   /**
    * Touches only the enable column; no row changes when the id is absent.
    */
   public void updateIfttt(int id, boolean enable) {
      ContentValues values = new ContentValues();
      values.put("enable", enable ? 1 : 0);
      String[] whereArgs = new String[]{id + ""};
      this.db.update("ifttt", values, "id =?", whereArgs);
   }

   public void deleteIftttById(int id) {
      String[] whereArgs = new String[]{id + ""};
      this.db.delete("ifttt", "id =?", whereArgs);
   }

   /**
    * Rewrites every column except id, locating the row by the rule's own id and reserializing both
    * lists in full.
    */
   public void updateIfttt(IFTTT ifttt) {
      ContentValues values = new ContentValues();
      values.put("name", ifttt.getName());
      values.put("room_id", ifttt.getRoomId());
      values.put("type", ifttt.getType());
      values.put("notification", ifttt.isNotificationEnable() ? 1 : 0);
      values.put("enable", ifttt.isRuleEnable() ? 1 : 0);
      values.put("condtion_list", JsonUtils.gson().toJson(ifttt.getConditionList(), new TypeToken<List<Condition>>() {
      }.getType()));
      values.put("result_list", JsonUtils.gson().toJson(ifttt.getActionList(), new TypeToken<List<Action>>() {
      }.getType()));
      String[] whereArgs = new String[]{ifttt.getId() + ""};
      this.db.update("ifttt", values, "id =?", whereArgs);
   }

   public void deleteAll() {
      this.db.delete("ifttt", null, null);
   }

   @Override
   protected IFTTT mapper(Cursor cursor) {
      int id = cursor.getInt(cursor.getColumnIndex("id"));
      String name = cursor.getString(cursor.getColumnIndex("name"));
      int roomId = cursor.getInt(cursor.getColumnIndex("room_id"));
      String type = cursor.getString(cursor.getColumnIndex("type"));
      boolean notificationEnable = cursor.getInt(cursor.getColumnIndex("notification")) == 1;
      boolean ruleEnable = cursor.getInt(cursor.getColumnIndex("enable")) == 1;
      IFTTT info = new IFTTT(id, name, roomId, type, notificationEnable, ruleEnable);
      List<Condition> conditionList = JsonUtils.fromJson(cursor.getString(cursor.getColumnIndex("condtion_list")), new TypeToken<List<Condition>>() {
      }.getType());
      info.setConditionList(conditionList);
      List<Action> actionList = JsonUtils.fromJson(cursor.getString(cursor.getColumnIndex("result_list")), new TypeToken<List<Action>>() {
      }.getType());
      info.setActionList(actionList);
      return info;
   }
}
