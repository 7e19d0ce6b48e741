/*
 * A push event reporting one node's code and whether it succeeded, all fixed at construction.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * 红外推送事件
 */
public class InfraredPushEvent extends PushEvent {

    private int nodeId;
    /**
     * An integer, set once and with no setter.
     */
    private int code;
    private boolean success;

    public InfraredPushEvent(int nodeId, int code, boolean success) {
        this.nodeId = nodeId;
        this.code = code;
        this.success = success;
    }

    public int getNodeId() {
        return nodeId;
    }

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }

}
