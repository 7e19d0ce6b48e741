/*
 * Mutable record of one lock user, filled field by field through setters after construction. Unset
 * ints read 0, and unset strings and weekDay read null, so an unset int cannot be told apart from
 * a value the CCU really sent as 0.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * 通用门锁用户信息；CCU 未给出的字段保持默认值
 */
public class GetGeneralLockUserInfoResult extends SHResult {

    /**
     * userId is an int here, while OpenLockUserPushEvent keeps its userId as a String, so matching
     * the two needs a conversion.
     */
    private int userId;
    private String nickName;
    private int openType;
    private String key;
    private int permission;
    private int openTimes;
    private String startTime;
    private String endTime;
    /**
     * The array is stored and returned as the same reference, so a caller that changes it after
     * setWeekDay or getWeekDay changes this record too.
     */
    private int[] weekDay;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getOpenType() {
        return openType;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getPermission() {
        return permission;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }

    public int getOpenTimes() {
        return openTimes;
    }

    public void setOpenTimes(int openTimes) {
        this.openTimes = openTimes;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int[] getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(int[] weekDay) {
        this.weekDay = weekDay;
    }
}
