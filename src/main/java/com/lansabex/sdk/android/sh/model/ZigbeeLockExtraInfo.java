/*
 * Adds the ID of a bound door-contact sensor to a lock's Zigbee extra info, with -1 meaning none.
 * getExtraData exposes that ID together with the inherited mac, channel and gateway mac as a map.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceType;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Zigbee门锁的扩展参数*
 */
public class ZigbeeLockExtraInfo extends ZigbeeDeviceExtralInfo {

    /**
     * The constructor always overwrites this -1 with its argument.
     */
    private int bindDoorContactId = -1;

    public ZigbeeLockExtraInfo(SHDeviceType type, String mac,
                               String channel, String gwMac, int bindDoorContactId) {
        super(type, mac, channel, gwMac);
        this.bindDoorContactId = bindDoorContactId;
    }

    /**
     * 获取绑定的门磁ID
     *
     * @return 门磁ID，-1为不绑定
     */
    public int getBindDoorContactId() {
        return bindDoorContactId;
    }

    /**
     * 设置绑定的门磁ID，设置为-1表示不绑定
     *
     * @param bindDoorContactId 门磁ID
     */
    public void setBindDoorContactId(int bindDoorContactId) {
        this.bindDoorContactId = bindDoorContactId;
    }

    @Override
    public Object getExtraData() {
        // LinkedHashMap keeps insertion order, so the keys come out as mac, channel, gwMac,
        // bindDoorContactId. A new map is built on every call.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("mac", getMac());
        map.put("channel", getChannel());
        map.put("gwMac", getGwMac());
        map.put("bindDoorContactId", bindDoorContactId);
        return map;
    }
}
