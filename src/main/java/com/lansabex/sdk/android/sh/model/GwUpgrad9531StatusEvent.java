/*
 * A push event reporting a gateway's upgrade status; both fields are filled through setters.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * 升级9531状态推送
 */
public class GwUpgrad9531StatusEvent extends PushEvent {

    /**
     * Holds 0 until setGwId is called.
     */
    private int gwId;
    /** 升级状态 */
    private String status;

    public int getGwId() {
        return gwId;
    }

    public void setGwId(int gwId) {
        this.gwId = gwId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
