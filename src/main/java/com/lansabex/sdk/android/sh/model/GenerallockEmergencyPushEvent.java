/*
 * Holds an immutable push event raised for a general lock emergency, carrying the lock's node id,
 * a time string and an integer type code.
 */
package com.lansabex.sdk.android.sh.model;

public class GenerallockEmergencyPushEvent extends PushEvent {

    private int id;
    private String datetime;
    private int type;


    /**
     * nodeId is kept in the field id, which getId returns.
     */
    public GenerallockEmergencyPushEvent(int nodeId, String datetime, int type) {
        this.id = nodeId;
        this.datetime = datetime;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getDatetime() {
        return datetime;
    }

    public int getType() {
        return type;
    }
}
