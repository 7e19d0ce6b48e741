/*
 * A push event holding a kit installation status string, set once at construction.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * 套件安装状态推送事件
 */
public class KitInstallStatusPushEvent extends PushEvent {

    /** 安装状态值 */
    private String status;

    public KitInstallStatusPushEvent(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

}
