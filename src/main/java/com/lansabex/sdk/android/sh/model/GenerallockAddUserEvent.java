/*
 * Holds an immutable push event reporting that a user was added to a general lock, with the lock's
 * node, the user's id and type, and a time string.
 */
package com.lansabex.sdk.android.sh.model;

public class GenerallockAddUserEvent extends PushEvent{

    private int id;
    private int userId;
    private int userType;
    private String datetime;

    /**
     * The parameter names do not match the fields they fill: nodeId goes into id and the id
     * argument goes into userId.
     */
    public GenerallockAddUserEvent(int nodeId, int id, int userType,String datetime) {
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
