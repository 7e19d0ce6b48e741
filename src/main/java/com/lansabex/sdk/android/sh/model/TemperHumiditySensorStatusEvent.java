/*
 * Immutable reading of one sensor: temperature and humidity kept as strings, plus id and link
 * ints, all fixed by the constructor with no parsing or range checks.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * 温湿度传感器状态变化
 */
public class TemperHumiditySensorStatusEvent extends PushEvent {

    private int id;
    private String temperature;
    private String humidity;
    private int link;

    public TemperHumiditySensorStatusEvent(int id, String temperature, String humidity, int link) {
        this.id = id;
        this.temperature = temperature;
        this.humidity = humidity;
        this.link = link;
    }

    public int getId() {
        return id;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getHumidity() {
        return humidity;
    }

    public int getLink() {
        return link;
    }
}
