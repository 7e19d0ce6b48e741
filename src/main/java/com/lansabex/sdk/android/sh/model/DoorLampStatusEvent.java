/*
 * Push event for a door lamp holding a device id, a lamp status code and a link value as raw ints
 * that this class does not interpret. The constructor sets all three, and each has a setter for
 * later overwrites.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * 描述：门灯push状态
 */
public class DoorLampStatusEvent extends PushEvent {

    private int id;
    private int doorLampStatus;
    private int link;

    public DoorLampStatusEvent(int id , int doorLampStatus , int link){
        this.id = id;
        this.doorLampStatus = doorLampStatus;
        this.link = link;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDoorLampStatus() {
        return doorLampStatus;
    }

    public void setDoorLampStatus(int doorLampStatus) {
        this.doorLampStatus = doorLampStatus;
    }

    public int getLink() {
        return link;
    }

    public void setLink(int link) {
        this.link = link;
    }
}
