/*
 * Immutable event with sensor id, switch state and link as raw ints fixed at construction; the
 * ints are not mapped to names here, so callers interpret them.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * 接近传感器状态变化；switchStatus 为 CCU 的 switch 值
 */
public class ProximitySensorStatusEvent extends PushEvent {

    private int id;
    private int switchStatus;
    private int link;

    public ProximitySensorStatusEvent(int id, int switchStatus, int link) {
        this.id = id;
        this.switchStatus = switchStatus;
        this.link = link;
    }

    public int getId() {
        return id;
    }

    public int getSwitchStatus() {
        return switchStatus;
    }

    public int getLink() {
        return link;
    }
}
