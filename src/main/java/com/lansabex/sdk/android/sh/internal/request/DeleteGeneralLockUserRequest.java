/*
 * Deletes general lock users on one gateway, either every user or up to 16 pairs of user id and
 * open type. Both forms share one opcode and the 20000 timeout override.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

/**
 * 删除通用锁用户
 */
public class DeleteGeneralLockUserRequest extends SHRequest {

    //删除所有用户
    public DeleteGeneralLockUserRequest(int gatewayId) {
        super(gatewayId, OpcodeAndRequester.GENERAL_LOCK_DELETE_USER);

        JsonObject content = new JsonObject();
        // As in the delete-all form, ALL_USER leaves content as JSON null.
        content.addProperty("del_type", "ALL_USER");
        content.add("content", null);
        setArg(content);
    }

    //删除指定用户
    public DeleteGeneralLockUserRequest(int gatewayId, int[] users, int[] openTypes) {
        super(gatewayId, OpcodeAndRequester.GENERAL_LOCK_DELETE_USER);
        // users and openTypes are parallel arrays, because index i of each forms one entry. Both
        // must be non-null, non-empty and the same length, or IllegalArgumentException is thrown.
        if (users == null || users.length == 0 ||
                openTypes == null || openTypes.length == 0 || users.length != openTypes.length) {
            throw new IllegalArgumentException("userid error");
        }

        // A request holds at most 16 pairs; 17 ids throw the same IllegalArgumentException.
        if (users.length > 16) {
            throw new IllegalArgumentException("userid error");
        }

        JsonObject content = new JsonObject();
        content.addProperty("del_type", "NO_ALL");
        JsonArray editUser = new JsonArray();
        // For example, users {1,2} and openTypes {0,3} give content
        // [{"userid":1,"open_type":0},{"userid":2,"open_type":3}].
        for (int index = 0; index < users.length; index++) {
            JsonObject object = new JsonObject();
            object.addProperty("userid", users[index]);
            object.addProperty("open_type", openTypes[index]);
            editUser.add(object);
        }
        content.add("content", editUser);
        setArg(content);
    }

    @Override
    public int getRequestTimeout() {
        // Replaces the inherited timeout with 20 * 1000 = 20000.
        return 20 * 1000;
    }
}
