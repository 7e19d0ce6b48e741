/*
 * Push event for a node, carrying an integer code and a success flag; all values are fixed at
 * construction and read through getters.
 */
package com.lansabex.sdk.android.sh.model;

public class RFLearnPushEvent extends PushEvent {

    private int nodeId;

    private int code;

    private boolean success;

    public RFLearnPushEvent(int nodeId, int code, boolean success) {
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
