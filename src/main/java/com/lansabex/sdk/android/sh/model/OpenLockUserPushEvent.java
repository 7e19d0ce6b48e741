/*
 * Only the lock id is fixed at construction; open type, user id and nickname are optional strings
 * added by setters and read null until set.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * 门锁开锁用户推送；nickName 可能为空值
 */
public class OpenLockUserPushEvent extends PushEvent {

    private int id;
    private String openType;
    /**
     * userId is a String here, unlike the int userId in GetGeneralLockUserInfoResult.
     */
    private String userId;
    private String nickName;

    public OpenLockUserPushEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getOpenType() {
        return openType;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
