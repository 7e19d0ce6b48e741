/*
 * Holds one coded-lock user's record as a result: identity, opening type and key, two flags, two
 * counters, a time window and repeat days, each behind a getter and setter with no checks or links
 * between them.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * 密码锁用户信息
 */
public class GetCodedLockUserInfoResult extends SHResult {

    /**
     * Until set, the int fields are 0, the flags false, and the strings and weekDay null.
     */
    private int userId;
    private String nickName;
    private int openType;
    private String key;
    private boolean hijack;
    private boolean permission;
    /**
     * openTimes and remainTimes are set separately; nothing here keeps them consistent with each
     * other.
     */
    private int openTimes;
    private int remainTimes;
    /**
     * startTime and endTime are plain strings with no format check and no check that start comes
     * before end.
     */
    private String startTime;
    private String endTime;
    /**
     * Stays null when week_repeat is not an array.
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

    public boolean isHijack() {
        return hijack;
    }

    public void setHijack(boolean hijack) {
        this.hijack = hijack;
    }

    public boolean isPermission() {
        return permission;
    }

    public void setPermission(boolean permission) {
        this.permission = permission;
    }

    public int getOpenTimes() {
        return openTimes;
    }

    public void setOpenTimes(int openTimes) {
        this.openTimes = openTimes;
    }

    public int getRemainTimes() {
        return remainTimes;
    }

    public void setRemainTimes(int remainTimes) {
        this.remainTimes = remainTimes;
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

    /**
     * Returns the stored array itself, so changes to its elements reach this result.
     */
    public int[] getWeekDay() {
        return weekDay;
    }

    /**
     * The array is kept as passed, so later changes to the caller's array also show through
     * getWeekDay.
     */
    public void setWeekDay(int[] weekDay) {
        this.weekDay = weekDay;
    }
}
