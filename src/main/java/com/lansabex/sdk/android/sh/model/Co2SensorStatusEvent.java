/*
 * Reports a CO2 sensor's new state: its id, the reading and the link value, all fixed in the
 * constructor.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * 二氧化碳传感器状态变化
 */
public class Co2SensorStatusEvent extends PushEvent {

    private int id;
    /**
     * The reading stays a String, so readers parse it themselves.
     */
    private String co2;
    private int link;

    public Co2SensorStatusEvent(int id, String co2, int link) {
        this.id = id;
        this.co2 = co2;
        this.link = link;
    }

    public int getId() {
        return id;
    }

    public String getCo2() {
        return co2;
    }

    public int getLink() {
        return link;
    }
}
