/*
 * Immutable reading made of a sensor id, the PM2.5 value kept as a string and an int link value,
 * all fixed by the constructor.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * PM2.5传感器状态变化
 */
public class Pm25SensorStatusEvent extends PushEvent {

    private int id;
    private String pm25;
    private int link;

    public Pm25SensorStatusEvent(int id, String pm25, int link) {
        this.id = id;
        this.pm25 = pm25;
        this.link = link;
    }

    public int getId() {
        return id;
    }

    public String getPm25() {
        return pm25;
    }

    public int getLink() {
        return link;
    }
}
