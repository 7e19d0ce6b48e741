/*
 * Push event reporting a power value for one node; both values are fixed at construction and
 * exposed only through getters.
 */
package com.lansabex.sdk.android.sh.model;

public class PowerNotifyEvent extends PushEvent {

    private int nodeId;
    private int power;

    public PowerNotifyEvent(int nodeId, int power) {
        this.nodeId = nodeId;
        this.power = power;
    }

    public int getNodeId() {
        return nodeId;
    }

    public int getPower() {
        return power;
    }
}
