/*
 * Deletes coded lock users on one gateway, either every user or a given list of ids. Both forms
 * share the same opcode and the same 20000 timeout override.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

/**
 * 密码锁删除用户
 */
public class DeleteCodedLockUserRequest extends SHRequest {

    //删除所有用户
    public DeleteCodedLockUserRequest(int gatewayId) {
        super(gatewayId, OpcodeAndRequester.CODE_LOCK_DELETE_USER);
        JsonObject content = new JsonObject();
        // ALL_USER mode sets content to JSON null, so no ids travel with the request.
        content.addProperty("del_type", "ALL_USER");
        content.add("content", null);
        setArg(content);
    }

    //删除指定用户
    public DeleteCodedLockUserRequest(int gatewayId, int[] users) {
        super(gatewayId, OpcodeAndRequester.CODE_LOCK_DELETE_USER);
        // The check runs after super, so a null or empty id list throws IllegalArgumentException
        // before any argument is set. A list such as {3} gives del_type NO_ALL and content [3].
        if (users == null || users.length == 0) {
            throw new IllegalArgumentException("user id cannot empty");
        }
        JsonObject content = new JsonObject();
        content.addProperty("del_type", "NO_ALL");
        JsonArray userAry = new JsonArray();
        for (int id : users) {
            userAry.add(id);
        }
        content.add("content", userAry);
        setArg(content);
    }

    @Override
    public int getRequestTimeout() {
        // Replaces the inherited timeout with 20 * 1000 = 20000.
        return 20 * 1000;
    }
}
