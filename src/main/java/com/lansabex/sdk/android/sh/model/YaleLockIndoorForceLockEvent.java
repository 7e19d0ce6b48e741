/*
 * Carries a pushed indoor force-lock event that holds only the device id.
 */
package com.lansabex.sdk.android.sh.model;

public class YaleLockIndoorForceLockEvent extends PushEvent {
    private int id;

    public YaleLockIndoorForceLockEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
