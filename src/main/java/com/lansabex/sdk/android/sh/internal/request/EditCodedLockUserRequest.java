/*
 * Edits one coded lock user's rights on a gateway: open type, hijack flag, permission flag, key,
 * open count, start and end time, and an optional weekly repeat. It also replaces the inherited
 * timeout with 20000.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

/**
 * 编辑密码锁用户权限
 */
public class EditCodedLockUserRequest extends SHRequest {

    /**
     * weekRepeat 为空时不启用按周重复
     */
    public EditCodedLockUserRequest(int gatewayId, int userId, int openType, boolean ishijack,
                             boolean havePermissions, String password, int openTimes,
                             int[] weekRepeat, String starttime, String endtime) {
        super(gatewayId, OpcodeAndRequester.CODE_LOCK_EDIT_USER_PERMISSIONS);
        JsonObject content = new JsonObject();
        content.addProperty("user_id", userId);
        content.addProperty("open_type", openType);
        content.addProperty("hijack", ishijack);
        // Every request sends key_display true and key_encrypt false, whatever the caller passes.
        content.addProperty("key_display", true);
        content.addProperty("key_encrypt", false);
        content.addProperty("permissions", havePermissions);
        content.addProperty("key", password);
        content.addProperty("open_times", openTimes);
        content.addProperty("start_time", starttime);
        content.addProperty("end_time", endtime);
        // Weekly repeat is enabled only for a non-null, non-empty array. For example, {1,3,5} sets
        // week_enable true and week_repeat [1,3,5], while null or {} sets week_enable false and
        // leaves week_repeat out.
        boolean weekEnable = weekRepeat != null && weekRepeat.length > 0;
        content.addProperty("week_enable", weekEnable);
        if (weekEnable) {
            JsonArray week = new JsonArray();
            for (int repeat : weekRepeat) {
                week.add(repeat);
            }
            content.add("week_repeat", week);
        }
        setArg(content);
    }

    @Override
    public int getRequestTimeout() {
        // Replaces the inherited timeout with 20 * 1000 = 20000.
        return 20 * 1000;
    }
}
