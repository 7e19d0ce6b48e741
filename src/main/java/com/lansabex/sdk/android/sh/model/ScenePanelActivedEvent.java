/*
 * Push event carrying one node id, fixed at construction.
 */
package com.lansabex.sdk.android.sh.model;

public class ScenePanelActivedEvent extends PushEvent {

    private int nodeId;

    public ScenePanelActivedEvent(int nodeId) {
        this.nodeId = nodeId;
    }

    public int getNodeId() {
        return nodeId;
    }
}
