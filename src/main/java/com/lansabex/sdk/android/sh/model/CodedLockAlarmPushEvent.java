/*
 * Carries an alarm event as plain fields: a device id, two integer codes for alarm type and alarm
 * data that this class does not interpret, and week and time values kept as strings exactly as
 * passed. The constructor fills all five, and each has a setter, so a handler can overwrite any of
 * them after the event is built.
 */
package com.lansabex.sdk.android.sh.model;

public class CodedLockAlarmPushEvent extends PushEvent {

    private int devId;
    private int alarmType;
    private int alarmData;
    private String alarmInWeek;
    private String alarmInTime;

    public CodedLockAlarmPushEvent(int devId, int alarmType, int alarmData, String alarmInWeek, String alarmInTime) {
        this.devId = devId;
        this.alarmType = alarmType;
        this.alarmData = alarmData;
        this.alarmInWeek = alarmInWeek;
        this.alarmInTime = alarmInTime;
    }

    public int getDevId() {
        return devId;
    }

    public void setDevId(int mDevId) {
        this.devId = mDevId;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int mAlarmType) {
        this.alarmType = mAlarmType;
    }

    public int getAlarmData() {
        return alarmData;
    }

    public void setAlarmData(int mAlarmData) {
        this.alarmData = mAlarmData;
    }

    public String getAlarmInWeek() {
        return alarmInWeek;
    }

    public void setAlarmInWeek(String mAlarmInWeek) {
        this.alarmInWeek = mAlarmInWeek;
    }

    public String getAlarmInTime() {
        return alarmInTime;
    }

    public void setAlarmInTime(String mAlarmInTime) {
        this.alarmInTime = mAlarmInTime;
    }
}
