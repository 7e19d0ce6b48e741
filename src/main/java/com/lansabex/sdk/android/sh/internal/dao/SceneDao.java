/*
 * Stores scenes as rows of the scene table in a MemDatabase and rebuilds them as Scene objects.
 * The list fields (timer weeks, panel ids, actions) are written as JSON text, and mapper parses
 * that text back when a row is read, so inserts and updates must encode lists the way mapper
 * decodes them. Each update method rewrites its own group of columns matched by id and leaves the
 * rest untouched. Lookups by panel or by actor search the JSON text with LIKE. findSceneWithPanel
 * then takes the first hit, while inActions re-checks every parsed action.
 */
package com.lansabex.sdk.android.sh.internal.dao;

import com.google.gson.reflect.TypeToken;
import com.lansabex.sdk.android.sh.SHLog;
import com.lansabex.sdk.android.sh.common.SHDeviceType;
import com.lansabex.sdk.android.sh.common.util.JsonUtils;
import com.lansabex.sdk.android.sh.internal.db.ContentValues;
import com.lansabex.sdk.android.sh.internal.db.Cursor;
import com.lansabex.sdk.android.sh.internal.db.MemDatabase;
import com.lansabex.sdk.android.sh.model.Action;
import com.lansabex.sdk.android.sh.model.Scene;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SceneDao extends AbstractDao<Scene> {
    private static final String TAG = "[SceneDao]";

    /**
     * findAllScene, findScene, findSceneWithPanel and findSceneByRoom lock on this object while
     * they query and load the cursor.
     */
    private MemDatabase db;
    /**
     * In the code shown, this value is used only to label log lines.
     */
    private String dbName;

    public SceneDao(String dbName, MemDatabase db) {
        this.dbName = dbName;
        this.db = db;
    }

    public void insertScene(int id, String name, int roomId, String image,
                            int type, boolean enable, String time, List<String> weeks, List<String> panelIds, List<Action> actions) {
        ContentValues cv = new ContentValues();
        cv.put("id", id);
        cv.put("name", name);
        cv.put("room_id", roomId);
        cv.put("scene_image", image);
        cv.put("scene_type", type);
        cv.put("timer_enable", enable);
        cv.put("timer_time", time);
        cv.put("timer_week_list", JsonUtils.toJson(weeks));
        cv.put("pannel_id_list", JsonUtils.toJson(panelIds));
        // Actions are serialized with an explicit List<Action> TypeToken, and mapper reads them
        // back with the same type, so each action's fields round-trip.
        cv.put("action_list", JsonUtils.toJson(actions, new TypeToken<List<Action>>() {
        }.getType()));

        db.insert("scene", null, cv);
    }

    public void deleteSceneById(int sceneId) {
        String[] args = {"" + sceneId};
        db.delete("scene", "id =?", args);
    }

    /**
     * Only the three timer columns change; name, room, image, type, panels and actions keep their
     * stored values.
     */
    public void updateScene(int id, boolean enable, String time, List<String> weeks) {
        ContentValues cv = new ContentValues();
        cv.put("timer_enable", enable);
        cv.put("timer_time", time);
        cv.put("timer_week_list", JsonUtils.toJson(weeks));
        String[] args = {"" + id};
        db.update("scene", cv, "id =?", args);
    }

    /**
     * The stored action list is replaced as a whole, not merged with the existing one.
     */
    public void updateScene(int id, List<Action> actions){
        ContentValues cv = new ContentValues();
        cv.put("action_list", JsonUtils.toJson(actions, new TypeToken<List<Action>>(){}.getType()));
        String[] args = {"" + id};
        db.update("scene", cv, "id =?", args);
    }

    /**
     * Rewrites the descriptive columns only; the timer, panel and action columns are left as
     * stored.
     */
    public void updateScene(int id, String name, int roomId, String image,
                            int type) {
        ContentValues cv = new ContentValues();
        cv.put("name", name);
        cv.put("room_id", roomId);
        cv.put("scene_image", image);
        cv.put("scene_type", type);
        String[] args = {"" + id};
        db.update("scene", cv, "id =?", args);
    }

    public void updateScenePanel(int scenId, List<String> list) {
        ContentValues cv = new ContentValues();
        // id is written with the same value it is matched on, so the row key does not change.
        cv.put("id", scenId);
        cv.put("pannel_id_list", JsonUtils.toJson(list));
        String[] args = {"" + scenId};
        db.update("scene", cv, "id =?", args);
    }

    public List<Scene> findAllScene() {
        SHLog.logI("[" + dbName + "] findAllScene");
        synchronized (db) {
            Cursor cursor = db.rawQuery("select * from scene", null);
            List<Scene> ret = loadAllAndCloseCursor(cursor);
            // Logs the row count, so an empty table shows up as ret:0.
            SHLog.logI("[" + dbName + "] findAllScene ret:" + ret.size());
            return ret;
        }
    }

    public Scene findScene(int sceneId) {
        synchronized (db) {
            return loadUniqueAndCloseCursor(db.rawQuery("select * from scene where id = ?", new String[]{"" + sceneId}));
        }
    }

    public Scene findSceneWithPanel(int panelId) {
        synchronized (db) {
            // The id is matched with its surrounding quotes in the JSON text, so panel 1 does not
            // match a list holding "12"; the first matching row is returned when several match.
            List<Scene> list = loadAllAndCloseCursor(db.rawQuery("select * from scene where pannel_id_list like ?", new String[]{"%\"" + panelId + "\"%"}));
            // A null or empty result gives null instead of throwing, so callers must handle a
            // panel that has no scene.
            return list == null || list.isEmpty() ? null : list.get(0);
        }
    }

    /**
     * Returns true only when a scene holds an action whose actor id and actor type both equal the
     * arguments. For actorId 5, a row containing "actorId":57 passes the LIKE filter, but the loop
     * rejects it because 57 != 5.
     */
    public boolean inActions(SHDeviceType type, int actorId) {
        Cursor cursor = db.rawQuery("select * from scene where action_list like ?",
                new String[]{"%\"actorId\":" + actorId + "%"});
        List<Scene> list = loadAllAndCloseCursor(cursor);
        if (list == null || list.isEmpty()) {
            return false;
        }

        // the LIKE query may match longer ids, so check each action exactly
        for (Scene scene : list) {
            List<Action> actions = scene.getActions();
            for (Action action : actions) {
                if (action.getActorId() == actorId && action.getActorType().equals(type))
                    return true;
            }
        }

        return false;
    }

    public List<Scene> findSceneByRoom(int roomId) {
        synchronized (db) {
            Cursor cursor = db.rawQuery("select * from scene where room_id = ?", new String[]{"" + roomId});
            return loadAllAndCloseCursor(cursor);
        }
    }

    /**
     * With a null where clause, every scene row is removed.
     */
    public void deleteAll() {
        db.delete("scene", null, null);
    }

    @Override
    protected Scene mapper(Cursor cursor) {
        int id = cursor.getInt(cursor.getColumnIndex("id"));
        String name = cursor.getString(cursor.getColumnIndex("name"));
        int roomId = cursor.getInt(cursor.getColumnIndex("room_id"));
        String image = cursor.getString(cursor.getColumnIndex("scene_image"));
        int type = cursor.getInt(cursor.getColumnIndex("scene_type"));
        // Any stored value other than 1 reads as false.
        boolean enable = cursor.getInt(cursor.getColumnIndex("timer_enable")) == 1 ? true : false;
        String time = cursor.getString(cursor.getColumnIndex("timer_time"));
        // The week and panel columns are decoded as plain lists of strings; the action column
        // needs the typed TypeToken below.
        List<String> weeks = JsonUtils.fromJson(cursor.getString(cursor
                        .getColumnIndex("timer_week_list")),
                new ArrayList<String>().getClass());
        List<String> ids = JsonUtils.fromJson(cursor.getString(cursor
                        .getColumnIndex("pannel_id_list")),
                new ArrayList<String>().getClass());
        List<Action> actions = JsonUtils.fromJson(cursor.getString(cursor.getColumnIndex("action_list")), new TypeToken<List<Action>>(){}.getType());

        // The constructor takes only id, name, image, type and the timer flag, so the remaining
        // columns are set afterwards.
        Scene scene = new Scene(id, name, image, type, enable);
        scene.setRoomId(roomId);
        scene.setTimerTime(time);
        scene.setTimerWeeks(weeks);
        scene.setPannelIds(ids);
        scene.setActions(actions);
        return scene;
    }
}
