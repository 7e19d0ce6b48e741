/*
 * Holds an immutable push event reporting that a user was removed from a general lock, with the
 * same four values as the add-user event.
 */
package com.lansabex.sdk.android.sh.model;

public class GenerallockDeleteUserEvent extends PushEvent{

    private int id;
    private int userId;
    private int userType;
    private String datetime;

    /**
     * As in the add-user event, nodeId fills id and the id argument fills userId, so getId returns
     * the node.
     */
    public GenerallockDeleteUserEvent(int nodeId, int id, int userType,String datetime) {
        this.id = nodeId;
        this.userId = id;
        this.userType = userType;
        this.datetime = datetime;
    }


    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    public String getDatetime() {
        return datetime;
    }
}
