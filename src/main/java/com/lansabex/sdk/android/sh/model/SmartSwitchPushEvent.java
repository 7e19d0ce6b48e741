/*
 * Carries a pushed smart switch update: the device id, its on flag and a free-text status, all
 * fixed at construction.
 */
package com.lansabex.sdk.android.sh.model;

public class SmartSwitchPushEvent extends PushEvent {
    private int id;
    private boolean on;
    private String status;

    public SmartSwitchPushEvent(int id, boolean on, String status) {
        super();
        this.id = id;
        this.on = on;
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public boolean isOn() {
        return on;
    }

    public String getStatus() {
        return status;
    }
}
