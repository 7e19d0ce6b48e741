/*
 * Result of adding a coded lock user; its extra data is the bare new user id, not a map.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * 添加编码锁用户的结果
 */
public class AddCodedLockUserResult extends SHResult {

    private int userId;

    public AddCodedLockUserResult(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }

    @Override
    public Object getExtraData() {
        return userId;
    }
}
