/*
 * Immutable push event pairing a gateway id with a success flag, both fixed by the constructor and
 * unchangeable afterwards.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * 网关升级结果推送
 */
public class GwUpgradeResultPushEvent extends PushEvent {

    private int gwId;
    private boolean success;

    public GwUpgradeResultPushEvent(int gwId, boolean success) {
        this.gwId = gwId;
        this.success = success;
    }

    public int getGwId() {
        return gwId;
    }

    public boolean isSuccess() {
        return success;
    }
}
