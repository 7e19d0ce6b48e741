/*
 * Pushed status change of an ammonium sulphide sensor, holding its id, reading and link value, all
 * mutable through setters.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * 硫化氨传感器状态变化
 */
public class AmmonSulphideSensorStatusEvent extends PushEvent {

    private int id;
    /**
     * The reading is held as a String, so callers parse it themselves before any numeric
     * comparison.
     */
    private String ammonia;
    private int link;

    public AmmonSulphideSensorStatusEvent(int id, String ammonia, int link) {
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
