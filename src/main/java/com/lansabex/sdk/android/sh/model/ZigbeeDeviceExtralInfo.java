/*
 * Describes where a device sits: its mac, channel, icon, position and gateway mac, with the device
 * type passed to the parent. getExtraData packs only the mac, channel and gateway mac into an
 * ordered map, leaving icon and pos out.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceType;

import java.util.LinkedHashMap;
import java.util.Map;

public class ZigbeeDeviceExtralInfo extends DeviceExtralInfo {
    private String mac;
    private int channel;
    private String icon;
    private String pos;
    /**
     * Set only through setGwMac, since no constructor takes it.
     */
    private String gwMac;

    /**
     * Leaves channel at 0 and gwMac null.
     */
    public ZigbeeDeviceExtralInfo(SHDeviceType deviceType, String mac, String icon, String pos) {
        super(deviceType);
        this.mac = mac;
        this.icon = icon;
        this.pos = pos;
    }

    public ZigbeeDeviceExtralInfo(SHDeviceType deviceType, String mac, int channel, String icon, String pos) {
        super(deviceType);
        this.mac = mac;
        this.channel = channel;
        this.icon = icon;
        this.pos = pos;

    }


    public String getMac() {
        return mac;
    }

    public String getIcon() {
        return icon;
    }

    public String getPos() {
        return pos;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }

    public String getGwMac() {
        return gwMac;
    }

    public void setGwMac(String gwMac) {
        this.gwMac = gwMac;
    }

    @Override
    public Object getExtraData() {
        // The LinkedHashMap keeps the keys in insertion order: mac, channel, gwMac. Channel is
        // boxed to an Integer and null strings stay as null values, so an instance from the
        // four-argument constructor with no setGwMac call yields channel=0 and gwMac=null.
        Map<String, Object> extralInfo = new LinkedHashMap<>();
        extralInfo.put("mac", mac);
        extralInfo.put("channel", channel);
        extralInfo.put("gwMac", gwMac);
        return extralInfo;
    }
}
