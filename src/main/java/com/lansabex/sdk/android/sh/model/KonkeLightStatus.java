/*
 * Holds a light's reported state as a DeviceStatus fixed to SHDeviceType.NET_KonkeLight:
 * reachability, power, colour, brightness, speed and model, with a getter and setter for each.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class KonkeLightStatus extends DeviceStatus {
    private boolean online;
    private boolean on;
    /**
     * The array is stored by reference in both the constructor and setRgb, so later changes the
     * caller makes to it show through getRgb.
     */
    private int[] rgb;
    private int brightness;
    private int speed;
    private String model;

    public KonkeLightStatus() {
        super(SHDeviceType.NET_KonkeLight);
    }

    /**
     * The parameter order differs from the field order, with model before speed, so positional
     * callers must pass them in that order.
     */
    public KonkeLightStatus(boolean online, boolean on, int[] rgb, int brightness, String model, int speed) {
        super(SHDeviceType.NET_KonkeLight);
        this.online = online;
        this.on = on;
        this.rgb = rgb;
        this.brightness = brightness;
        this.model = model;
        this.speed = speed;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setOn(boolean on) {
        this.on = on;
    }

    public void setRgb(int[] rgb) {
        this.rgb = rgb;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public boolean isOn() {
        return on;
    }

    public int[] getRgb() {
        return rgb;
    }

    public int getBrightness() {
        return brightness;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }
}
