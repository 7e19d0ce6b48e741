/*
 * A push event carrying one integer id, set at construction and read-only afterwards.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * 设备识别信息推送
 */
public class IdentifyPushEvent extends PushEvent {

    private int id;

    public IdentifyPushEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

}
