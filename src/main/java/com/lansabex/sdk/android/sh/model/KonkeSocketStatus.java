/*
 * Holds a socket's reported state as a DeviceStatus fixed to SHDeviceType.NET_KonkeSocket, with
 * separate booleans for reachability, the outlet, the light and USB power.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class KonkeSocketStatus extends DeviceStatus {

    private boolean online;
    private boolean socketOn;
    private boolean lightOn;
    private boolean usbOn;

    public KonkeSocketStatus() {
        super(SHDeviceType.NET_KonkeSocket);
    }

    /**
     * The arguments run online, lightOn, socketOn, usbOn, which differs from the field order, so
     * swapping the middle two booleans still compiles but mixes up the light and the outlet.
     */
    public KonkeSocketStatus(boolean online, boolean lightOn, boolean socketOn, boolean usbOn) {
        super(SHDeviceType.NET_KonkeSocket);
        this.online = online;
        this.lightOn = lightOn;
        this.socketOn = socketOn;
        this.usbOn = usbOn;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isLightOn() {
        return lightOn;
    }

    public boolean isSocketOn() {
        return socketOn;
    }

    public boolean isUsbOn() {
        return usbOn;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setLightOn(boolean lightOn) {
        this.lightOn = lightOn;
    }

    public void setSocketOn(boolean socketOn) {
        this.socketOn = socketOn;
    }

    public void setUsbOn(boolean usbOn) {
        this.usbOn = usbOn;
    }
}
