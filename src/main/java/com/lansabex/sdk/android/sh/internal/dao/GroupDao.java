/*
 * Keeps groups in the groups table, with each member list stored as the JSON text of a list of
 * strings in node_list. insertOrUpdateGroup serializes the list and replaces the row. inGroups and
 * findGroupsByDeviceId find a device by matching its quoted id inside that JSON text. mapper
 * parses node_list back into a list when it is not empty. The find methods hold a lock on db while
 * they query and load.
 */
package com.lansabex.sdk.android.sh.internal.dao;

import com.lansabex.sdk.android.sh.common.util.JsonUtils;
import com.lansabex.sdk.android.sh.common.util.TextUtils;
import com.lansabex.sdk.android.sh.internal.db.ContentValues;
import com.lansabex.sdk.android.sh.internal.db.Cursor;
import com.lansabex.sdk.android.sh.internal.db.MemDatabase;
import com.lansabex.sdk.android.sh.model.Group;

import java.util.ArrayList;
import java.util.List;

/**
 * 群组数据库 Dao
 * 
 */
public class GroupDao extends AbstractDao<Group> {

    private static final String TAG = "[GroupDao]";
    private MemDatabase db;
    private String daoName;

    public GroupDao(String dbName, MemDatabase db) {
        this.daoName = dbName;
        this.db = db;
    }

    /**
     * 判断指定设备是否在群组中
     * 
     * @param deviceId
     *            设备id
     * @return 指定设备是否在群组中
     */
    public boolean inGroups(int deviceId) {

        // Matches the quoted element in the JSON node list, so device 1 does not match 10 or 21.
        // This check does not lock db, unlike the find methods.
        Cursor cursor = db.rawQuery("select * from groups where node_list like ?", new String[]{"%\"" + deviceId + "\"%"});

        // A null cursor is treated as the device not being in any group.
        if (cursor == null) {
            return false;
        }

        // True as soon as one matching row exists; the row's contents are never read.
        boolean res = cursor.moveToNext();
        cursor.close();

        return res;

    }

    /**
     * 获取指定设备所在的群组
     * 
     * @param deviceId
     *            设备id
     * @return 设备所在的群组list
     */
    public List<Group> findGroupsByDeviceId(int deviceId) {

        synchronized (db) {
            // Same quoted element match as inGroups.
            Cursor c = db.rawQuery("select * from groups where node_list like ?", new String[]{"%\"" + deviceId + "\"%"});

            return super.loadAllAndCloseCursor(c);
        }
    }

    /**
     * 获取所有群组
     * 
     * @return 所有群组list
     */
    public List<Group> findAllGroups() {

        synchronized (db) {
            Cursor c = db.rawQuery("select * from groups", null);

            return super.loadAllAndCloseCursor(c);
        }
    }

    public Group findGroup(int groupId) {

        synchronized (db) {
            Cursor c = db.rawQuery("select * from groups where id = ?",
                    new String[]{groupId + ""});

            return super.loadUniqueAndCloseCursor(c);
        }
    }

    /**
     * 添加或更新群组
     * 
     * @param groupId
     *            群组id
     * @param groupName
     *            群组名
     * @param nodeList
     *            群成员list
     */
    public void insertOrUpdateGroup(int groupId, String groupName, List<String> nodeList) {

        ContentValues cv = new ContentValues();
        cv.put("id", groupId);
        cv.put("name", groupName);
        // Because the members are strings, the JSON quotes each one. For example, ["3","15"]
        // contains "3" with its quotes, which is what the pattern in inGroups and
        // findGroupsByDeviceId relies on, while 15 does not match 5.
        cv.put("node_list", JsonUtils.toJson(nodeList));

        db.replace("groups", null, cv);

    }

    /**
     * 删除指定群组
     * 
     * @param groupId
     *            群组id
     */
    public void deleteGroupById(int groupId) {

        String strWhere = "id =?";
        String[] whereArgs = {groupId + ""};

        // Removes only the group with this id; the devices in it are not touched.
        db.delete("groups", strWhere, whereArgs);
    }

    /**
     * 删除所有群组
     */
    public void deleteAll() {
        db.delete("groups", null, null);
    }

    @Override
    protected Group mapper(Cursor c) {

        int groupId = c.getInt(c.getColumnIndex("id"));
        String groupName = c.getString(c.getColumnIndex("name"));
        Group g = new Group(groupId, groupName);

        String nodeListJson = c.getString(c.getColumnIndex("node_list"));
        // A null or empty node_list leaves the group's node list as the Group constructor set it.
        if (!TextUtils.isEmpty(nodeListJson)) {
            // The class passed carries no element type, so the element values come from the JSON
            // itself.
            g.setNodeList(JsonUtils.fromJson(nodeListJson, new ArrayList<String>().getClass()));
        }
        return g;
    }
}
