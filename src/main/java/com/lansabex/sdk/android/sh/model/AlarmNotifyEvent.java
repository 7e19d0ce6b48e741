/*
 * Pushed alarm notice with a key, a message and the id of the node it came from; all three are set
 * once and only read afterwards.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * 告警通知事件
 */

public class AlarmNotifyEvent extends PushEvent{

    private String key;
    private String msg;
    private String nodeId;

    public AlarmNotifyEvent(String key, String msg, String nodeId) {
        this.key = key;
        this.msg = msg;
        this.nodeId = nodeId;
    }

    public String getKey() {
        return key;
    }

    public String getMsg() {
        return msg;
    }

    public String getNodeId() {
        return nodeId;
    }
}
