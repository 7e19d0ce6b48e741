/*
 * Pushed status change of an ammonia sensor, holding its id, reading and link value, all mutable
 * through setters.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * 氨气传感器状态变化
 */
public class AmmoniaSensorStatusEvent extends PushEvent {

    private int id;
    /**
     * The reading is held as a String, so any numeric use needs parsing by the caller.
     */
    private String ammonia;
    private int link;

    public AmmoniaSensorStatusEvent(int id, String ammonia, int link) {
        this.id = id;
        this.ammonia = ammonia;
        this.link = link;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAmmonia() {
        return ammonia;
    }

    public void setAmmonia(String ammonia) {
        this.ammonia = ammonia;
    }

    public int getLink() {
        return link;
    }

    public void setLink(int link) {
        this.link = link;
    }
}
