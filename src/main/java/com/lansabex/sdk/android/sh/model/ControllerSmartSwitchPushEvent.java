/*
 * Immutable push event holding a device id, an on flag and a success flag, all fixed at
 * construction.
 */
package com.lansabex.sdk.android.sh.model;

public class ControllerSmartSwitchPushEvent extends PushEvent {

    private int id;
    private boolean on;
    private boolean success;

    public ControllerSmartSwitchPushEvent(int id, boolean on, boolean success) {
        this.id = id;
        this.on = on;
        this.success = success;
    }

    public int getId() {
        return id;
    }

    public boolean isOn() {
        return on;
    }

    public boolean isSuccess() {
        return success;
    }
}
