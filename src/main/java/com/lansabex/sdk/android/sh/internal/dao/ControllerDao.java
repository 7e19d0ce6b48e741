/*
 * Keeps one row per controller in the controller table: its id, a JSON list of buttons and the id
 * of the socket it is bound to. Writes use replace or single-column updates matched by id. Reads
 * map rows back into Controller objects and parse the button JSON with Gson. inControllerBind
 * reports whether any controller is bound to a given socket id.
 */
package com.lansabex.sdk.android.sh.internal.dao;

import com.google.gson.reflect.TypeToken;
import com.lansabex.sdk.android.sh.common.util.JsonUtils;
import com.lansabex.sdk.android.sh.common.util.TextUtils;
import com.lansabex.sdk.android.sh.internal.db.ContentValues;
import com.lansabex.sdk.android.sh.internal.db.Cursor;
import com.lansabex.sdk.android.sh.internal.db.MemDatabase;
import com.lansabex.sdk.android.sh.model.Controller;

import java.util.List;

public class ControllerDao extends AbstractDao<Controller> {

    private static final String TAG = "[ControllerDao]";
    private MemDatabase db;

    public ControllerDao(String dbname, MemDatabase db) {
        this.db = db;
    }

    /**
     * replace writes all three columns together, overwriting an existing row that conflicts on the
     * table's key.
     */
    public void insertOrUpdateController(int id, String buttons, int bindSocket) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("button_list", buttons);
        values.put("bind_socket", bindSocket);
        db.replace("controller", null, values);
    }

    public void deleteAll() {
        db.delete("controller", null, null);
    }

    public List<Controller> findAllControllers() {
        synchronized (db) {
            return loadAllAndCloseCursor(db.rawQuery("select * from controller", null));
        }
    }

    public Controller findController(int id) {
        synchronized (db) {
            return loadUniqueAndCloseCursor(db.rawQuery("select * from controller where id=?", new String[]{id + ""}));
        }
    }

    /**
     * Changes only bind_socket; the stored button list is left as it is.
     */
    public void updateController(int id, int bindSocket) {

        ContentValues values = new ContentValues();
        values.put("bind_socket", bindSocket);
        db.update("controller", values, "id = ?", new String[]{id + ""});
    }


    /**
     * Changes only button_list, which the caller passes as JSON text rather than a parsed list.
     */
    public void updateController(int id, String bind_buttonlist) {
        ContentValues values = new ContentValues();
        values.put("button_list", bind_buttonlist);
        db.update("controller", values, "id = ?", new String[]{id + ""});
    }


    public void deleteControllerById(int id) {
        db.delete("controller", "id =?", new String[]{id + ""});
    }

    /**
     * True if at least one controller row has bind_socket equal to this id; only the first row is
     * checked. The cursor is closed here directly rather than through the base-class helpers.
     */
    public boolean inControllerBind(int id) {
        Cursor cursor = db.rawQuery("select * from controller where bind_socket = ?", new String[]{id + ""});
        boolean result = cursor.moveToNext();
        cursor.close();
        return result;
    }

    @Override
    protected Controller mapper(Cursor cursor) {
        int id = cursor.getInt(cursor.getColumnIndex("id"));
        String buttonList = cursor.getString(cursor.getColumnIndex("button_list"));
        int bindSocketId = cursor.getInt(cursor.getColumnIndex("bind_socket"));
        Controller controller = new Controller(id);
        controller.setBind_socket(bindSocketId);
        // An empty or null button_list leaves the buttons unset instead of setting an empty list.
        // The TypeToken captures List<Controller.Button> so that Gson builds typed elements.
        if (!TextUtils.isEmpty(buttonList)) {
            List<Controller.Button> buttons = JsonUtils.fromJson(buttonList, new TypeToken<List<Controller.Button>>() {
            }.getType());
            controller.setButtons(buttons);
        }
        return controller;
    }
}
