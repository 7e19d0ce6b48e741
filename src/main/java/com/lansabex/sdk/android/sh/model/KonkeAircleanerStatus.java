/*
 * A mutable state record for an air cleaner: online and power flags, anion, auto and sleep mode
 * flags, and runtime, wind, air volume, air quality and air index strings. It can be built in one
 * call or built empty and then filled through setters.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceType;

/**
 * Konke空气净化器状态
 */
public class KonkeAircleanerStatus extends DeviceStatus {

    private boolean online;
    private boolean on;
    private boolean anionOn;
    /**
     * These values are kept as strings as received; no unit or range is checked.
     */
    private String runtime;
    private String wind;
    private String airVol;
    private boolean autoModeOn;
    private boolean sleepModeOn;
    /**
     * Quality and index are both stored as text; no numeric parsing happens here.
     */
    private String airQuality;
    private String airIndex;

    /**
     * Leaves every flag false and every string null, so before the setters run, an unset field
     * cannot be told apart from a real false or missing value.
     */
    public KonkeAircleanerStatus() {
        super(SHDeviceType.NET_KonkeAircleaner);
    }

    /**
     * Watch the argument order: runtime comes before wind here, while its getter and setter sit
     * last in the class, and swapping adjacent strings still compiles because all of them are
     * String.
     */
    public KonkeAircleanerStatus(boolean online, boolean on, boolean anionOn, String runtime, String wind,
            String airVol, boolean autoModeOn, boolean sleepModeOn, String airQuality, String airIndex) {
        super(SHDeviceType.NET_KonkeAircleaner);
        this.online = online;
        this.on = on;
        this.anionOn = anionOn;
        this.runtime = runtime;
        this.wind = wind;
        this.airVol = airVol;
        this.autoModeOn = autoModeOn;
        this.sleepModeOn = sleepModeOn;
        this.airQuality = airQuality;
        this.airIndex = airIndex;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
    }

    public boolean isAnionOn() {
        return anionOn;
    }

    public void setAnionOn(boolean anionOn) {
        this.anionOn = anionOn;
    }

    public String getWind() {
        return wind;
    }

    public void setWind(String wind) {
        this.wind = wind;
    }

    public String getAirVol() {
        return airVol;
    }

    public void setAirVol(String airVol) {
        this.airVol = airVol;
    }

    public boolean isAutoModeOn() {
        return autoModeOn;
    }

    public void setAutoModeOn(boolean autoModeOn) {
        this.autoModeOn = autoModeOn;
    }

    public boolean isSleepModeOn() {
        return sleepModeOn;
    }

    public void setSleepModeOn(boolean sleepModeOn) {
        this.sleepModeOn = sleepModeOn;
    }

    public String getAirQuality() {
        return airQuality;
    }

    public void setAirQuality(String airQuality) {
        this.airQuality = airQuality;
    }

    public String getAirIndex() {
        return airIndex;
    }

    public void setAirIndex(String airIndex) {
        this.airIndex = airIndex;
    }

    public String getRuntime() {
        return runtime;
    }

    public void setRuntime(String runtime) {
        this.runtime = runtime;
    }
}
