/*
 * Stores extended IFTTT rules in the iftttex table. It matches the plain rule table's layout, plus
 * a limit_list column holding a JSON list of Limit objects beside the condition and action lists.
 * Inserts and full updates serialize all three lists with Gson TypeTokens, and mapper decodes them
 * back into an IFTTTEX. Three membership checks look for a device among conditions, actions or
 * device-status limits, each filtering rows with a LIKE on the JSON text before confirming on
 * parsed objects. Lookups lock on the shared database while querying and draining the cursor.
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
import com.lansabex.sdk.android.sh.model.IFTTTEX;
import com.lansabex.sdk.android.sh.model.Limit;
import com.lansabex.sdk.android.sh.model.LimitDevStatus;

import java.util.Iterator;
import java.util.List;

public class IftttExDao extends AbstractDao<IFTTTEX> {
   private MemDatabase db;

   public IftttExDao(MemDatabase db) {
      this.db = db;
   }

   /**
    * Takes the three lists as separate arguments and writes each as a JSON column; the insert
    * result is not checked here.
    */
   public void insertIftttEx(int id, String name, int roomId, String type, boolean notificationEnable, boolean ruleEnable, List<Condition> conditionList, List<Limit> limitList, List<Action> actionList) {
      ContentValues values = new ContentValues();
      values.put("id", id);
      values.put("name", name);
      values.put("room_id", roomId);
      values.put("type", type);
      values.put("notification", notificationEnable ? 1 : 0);
      values.put("enable", ruleEnable ? 1 : 0);
      values.put("condtion_list", JsonUtils.gson().toJson(conditionList, new TypeToken<List<Condition>>() {
      }.getType()));
      // Limits are serialized as List<Limit>, and inLimits later casts entries whose limit type is
      // dev_status to LimitDevStatus, so that check relies on decoding returning that subclass for
      // such entries.
      values.put("limit_list", JsonUtils.gson().toJson(limitList, new TypeToken<List<Limit>>() {
      }.getType()));
      values.put("result_list", JsonUtils.gson().toJson(actionList, new TypeToken<List<Action>>() {
      }.getType()));
      this.db.insert("iftttex", null, values);
   }

   public IFTTTEX findIftttEx(int id) {
      synchronized (this.db) {
         Cursor cursor = this.db.rawQuery("select * from iftttex where id = ?", new String[]{id + ""});
         return this.loadUniqueAndCloseCursor(cursor);
      }
   }

   public List<IFTTTEX> findAllIftttEx() {
      synchronized (this.db) {
         Cursor cursor = this.db.rawQuery("select * from IFTTTEX", null);
         return this.loadAllAndCloseCursor(cursor);
      }
   }

   public boolean inLimits(SHDeviceType type, int deviceId) {
      // Filters on the limit_list text: deviceId 3 gives %"deviceId":3%, which also catches 30 or
      // 301 and any limit holding that key, so the loop narrows this down to exact matches.
      Cursor cursor = this.db.rawQuery("select * from iftttex where limit_list like ?", new String[]{"%\"deviceId\":" + deviceId + "%"});
      List<IFTTTEX> infos = this.loadAllAndCloseCursor(cursor);
      if (infos != null && !infos.isEmpty()) {
         Iterator<IFTTTEX> infoIterator = infos.iterator();

         while (infoIterator.hasNext()) {
            IFTTTEX info = infoIterator.next();
            List<Limit> limitList = info.getLimitList();
            Iterator<Limit> limitIterator = limitList.iterator();

            while (limitIterator.hasNext()) {
               Limit limit = limitIterator.next();
               // Only device-status limits carry a Condition, so other limit types are skipped;
               // the cast depends on a dev_status limit being decoded as LimitDevStatus.
               if (limit.getLimitType().equals("dev_status")) {
                  LimitDevStatus status = (LimitDevStatus) limit;
                  Condition condition = status.getCondition();
                  // Both id and type must match, since the text filter ignores type.
                  if (condition.getDeviceId() == deviceId && condition.getDeviceType().equals(type)) {
                     return true;
                  }
               }
            }
         }
      }

      return false;
   }

   public boolean inConditions(SHDeviceType type, int deviceId) {
      // Applies the same prefilter-then-confirm scheme as inLimits to the condition list.
      Cursor cursor = this.db.rawQuery("select * from iftttex where condtion_list like ?", new String[]{"%\"deviceId\":" + deviceId + "%"});
      List<IFTTTEX> infos = this.loadAllAndCloseCursor(cursor);
      if (infos != null && !infos.isEmpty()) {
         Iterator<IFTTTEX> infoIterator = infos.iterator();

         while (infoIterator.hasNext()) {
            IFTTTEX info = infoIterator.next();
            List<Condition> conditionList = info.getConditionList();
            Iterator<Condition> conditionIterator = conditionList.iterator();

            while (conditionIterator.hasNext()) {
               Condition condition = conditionIterator.next();
               if (condition.getDeviceId() == deviceId && condition.getDeviceType().equals(type)) {
                  return true;
               }
            }
         }
      }

      return false;
   }

   public boolean inActions(SHDeviceType type, int actorId) {
      // Checks actions by actorId; the pattern for actorId 4 also matches 40, so each hit is
      // confirmed on both id and actor type.
      Cursor cursor = this.db.rawQuery("select * from iftttex where result_list like ?", new String[]{"%\"actorId\":" + actorId + "%"});
      List<IFTTTEX> infos = this.loadAllAndCloseCursor(cursor);
      if (infos != null && !infos.isEmpty()) {
         Iterator<IFTTTEX> infoIterator = infos.iterator();

         while (infoIterator.hasNext()) {
            IFTTTEX info = infoIterator.next();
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
    * Replaces only limit_list for the given id, leaving conditions, actions and flags as stored.
    */
   public void updateIftttEx(int id, List<Limit> limitList) {
      ContentValues values = new ContentValues();
      values.put("limit_list", JsonUtils.gson().toJson(limitList, new TypeToken<List<Limit>>() {
      }.getType()));
      String[] whereArgs = new String[]{id + ""};
      this.db.update("iftttex", values, "id =?", whereArgs);
   }

   public void deleteIftttExById(int id) {
      String[] whereArgs = new String[]{id + ""};
      this.db.delete("iftttex", "id =?", whereArgs);
   }

   /**
    * Changes only the enable flag, which is stored as 1 or 0 and read back as true only for 1.
    */
   public void updateIftttEx(int id, boolean enable) {
      ContentValues values = new ContentValues();
      values.put("enable", enable ? 1 : 0);
      String[] whereArgs = new String[]{id + ""};
      this.db.update("iftttex", values, "id =?", whereArgs);
   }

   /**
    * Rewrites every column except id for the row with the rule's own id, reserializing all three
    * lists.
    */
   public void updateIftttEx(IFTTTEX iftttex) {
      ContentValues values = new ContentValues();
      values.put("name", iftttex.getName());
      values.put("room_id", iftttex.getRoomId());
      values.put("type", iftttex.getType());
      values.put("notification", iftttex.isNotificationEnable() ? 1 : 0);
      values.put("enable", iftttex.isRuleEnable() ? 1 : 0);
      values.put("condtion_list", JsonUtils.gson().toJson(iftttex.getConditionList(), new TypeToken<List<Condition>>() {
      }.getType()));
      values.put("limit_list", JsonUtils.gson().toJson(iftttex.getLimitList(), new TypeToken<List<Limit>>() {
      }.getType()));
      values.put("result_list", JsonUtils.gson().toJson(iftttex.getActionList(), new TypeToken<List<Action>>() {
      }.getType()));
      String[] whereArgs = new String[]{iftttex.getId() + ""};
      this.db.update("iftttex", values, "id =?", whereArgs);
   }

   public void deleteAll() {
      this.db.delete("iftttex", null, null);
   }

   @Override
   protected IFTTTEX mapper(Cursor cursor) {
      int id = cursor.getInt(cursor.getColumnIndex("id"));
      String name = cursor.getString(cursor.getColumnIndex("name"));
      int roomId = cursor.getInt(cursor.getColumnIndex("room_id"));
      String type = cursor.getString(cursor.getColumnIndex("type"));
      boolean notificationEnable = cursor.getInt(cursor.getColumnIndex("notification")) == 1;
      boolean ruleEnable = cursor.getInt(cursor.getColumnIndex("enable")) == 1;
      IFTTTEX info = new IFTTTEX(id, name, roomId, type, notificationEnable, ruleEnable);
      List<Condition> conditionList = JsonUtils.fromJson(cursor.getString(cursor.getColumnIndex("condtion_list")), new TypeToken<List<Condition>>() {
      }.getType());
      info.setConditionList(conditionList);
      List<Limit> limitList = JsonUtils.fromJson(cursor.getString(cursor.getColumnIndex("limit_list")), new TypeToken<List<Limit>>() {
      }.getType());
      info.setLimitList(limitList);
      List<Action> actionList = JsonUtils.fromJson(cursor.getString(cursor.getColumnIndex("result_list")), new TypeToken<List<Action>>() {
      }.getType());
      info.setActionList(actionList);
      return info;
   }
}
