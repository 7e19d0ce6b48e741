/*
 * Immutable: the constructor fixes the device id and the activated flag, so each change of state
 * needs a new event object.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * SOS 激活/解除推送
 */
public class SosActivedEvent extends PushEvent {

    private int id;
    private boolean actived;

    public SosActivedEvent(int id, boolean actived) {
        this.id = id;
        this.actived = actived;
    }

    public int getId() {
        return id;
    }

    public boolean isActived() {
        return actived;
    }
}
