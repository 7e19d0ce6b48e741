/*
 * Mutable push event: the lock id and on flag start at 0 and false and are filled in by setters.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * 门锁开关推送
 */
public class LockSwitchPushEvent extends PushEvent {

    private int id;
    private boolean on;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
    }
}
