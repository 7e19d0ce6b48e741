/*
 * A snapshot of a colour light's online flag, power, xy colour and brightness, all set once in the
 * constructor.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceType;

/**
 * Hue设备状态
 */
public class HueLightStatus extends DeviceStatus {

    private boolean online;
    private boolean on;
    /**
     * The array reference is stored and returned as given, so the caller can still change its
     * contents.
     */
    private double[] xy;
    private int brightness;

    public HueLightStatus(boolean online, boolean on, double[] xy, int brightness) {
        super(SHDeviceType.NET_HueLight);
        this.online = online;
        this.on = on;
        this.xy = xy;
        this.brightness = brightness;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isOn() {
        return on;
    }

    public double[] getXy() {
        return xy;
    }

    public int getBrightness() {
        return brightness;
    }

}
