/*
 * Holds a push event that carries only a lock's node id, signalling that a user sync has finished.
 */
package com.lansabex.sdk.android.sh.model;

public class GenerallockSyncUserFinishEvent extends PushEvent{

    private int id;

    public GenerallockSyncUserFinishEvent(int nodeId) {
        this.id = nodeId;
    }

    public int getId() {
        return id;
    }
}
