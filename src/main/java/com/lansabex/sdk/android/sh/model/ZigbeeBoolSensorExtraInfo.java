/*
 * Builds the extra info for a Zigbee bool sensor. It adds a sensorType number to the MAC, channel
 * and gateway MAC held by ZigbeeDeviceExtralInfo.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceType;

import java.util.LinkedHashMap;
import java.util.Map;

public class ZigbeeBoolSensorExtraInfo extends  ZigbeeDeviceExtralInfo {
    /**
     * The -1 initial value is always overwritten by the constructor; it survives only until that
     * assignment runs.
     */
    private int sensorType = -1;

    public ZigbeeBoolSensorExtraInfo(SHDeviceType type, String mac, String channel, String gwMac, int sensorType) {
        super(type, mac, channel, gwMac);
        this.sensorType = sensorType;
    }

    public void setSensorType(int sensorType) {
        this.sensorType = sensorType;
    }

    /**
     * A fresh LinkedHashMap is built on each call, with the keys mac, channel, gwMac and
     * sensorType in that order. sensorType is read at call time, so setSensorType changes later
     * output.
     */
    @Override
    public Object getExtraData() {
        Map<String,Object> map = new LinkedHashMap<>();
        map.put("mac", getMac());
        map.put("channel", getChannel());
            map.put("gwMac", getGwMac());
        map.put("sensorType", sensorType);
        return map;
    }
}
