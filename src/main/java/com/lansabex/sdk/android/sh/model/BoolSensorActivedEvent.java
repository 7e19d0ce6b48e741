/*
 * Carries one push with a boolean sensor's id and its new active state, both fixed at construction
 * with no setters.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * 布尔传感器激活状态变化
 */
public class BoolSensorActivedEvent extends PushEvent {

    private int id;
    private boolean active;

    public BoolSensorActivedEvent(int id, boolean active) {
        this.id = id;
        this.active = active;
    }

    public int getId() {
        return id;
    }

    public boolean isActive() {
        return active;
    }
}
