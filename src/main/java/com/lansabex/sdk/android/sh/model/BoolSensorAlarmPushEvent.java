/*
 * Carries one alarm push for a boolean sensor: its id, whether the alarm is activated or cleared,
 * and the alarm value, all set once in the constructor.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * 布尔传感器报警激活/解除
 */
public class BoolSensorAlarmPushEvent extends PushEvent {

    private int id;
    private boolean activated;
    /**
     * The alarm value as the CCU sends it.
     */
    private int alarm;

    public BoolSensorAlarmPushEvent(int id, boolean activated, int alarm) {
        this.id = id;
        this.activated = activated;
        this.alarm = alarm;
    }

    public int getId() {
        return id;
    }

    public boolean isActivated() {
        return activated;
    }

    public int getAlarm() {
        return alarm;
    }
}
