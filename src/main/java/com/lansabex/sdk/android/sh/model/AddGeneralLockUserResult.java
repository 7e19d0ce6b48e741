/*
 * Result of adding a general lock user, holding the user id, open type and permission.
 */
package com.lansabex.sdk.android.sh.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 添加通用锁用户的结果
 */
public class AddGeneralLockUserResult extends SHResult {

    //用户ID
    private int userid;
    //用户类型
    private int open_type;
    //用户权限
    private int permission;

    public AddGeneralLockUserResult(int userid, int open_type, int permission) {
        this.userid = userid;
        this.open_type = open_type;
        this.permission = permission;
    }

    @Override
    public Object getExtraData() {
        // LinkedHashMap keeps insertion order, so the map always reads userid, open_type,
        // permission in that order.
        Map<String, Object> extraData = new LinkedHashMap<>();
        extraData.put("userid", userid);
        extraData.put("open_type", open_type);
        extraData.put("permission", permission);
        return extraData;
    }
}
