/*
 * Maps integer codes to online states through a lookup map that is filled once, when the enum
 * class loads.
 */
package com.lansabex.sdk.android.sh.model;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述：设备在线状态
 */
public enum  DeviceOnlineState{
    /**空值*/
    UNKNOWN(0),
    /**在线*/
    ONLINE(1),
    /**离线*/
    OFFLINE(2);

    private int value;
    private DeviceOnlineState(int value){
        this.value = value;
    }

    public int value() {
        return value;
    }

    private static final Map<Integer, DeviceOnlineState> lookup = new HashMap<Integer, DeviceOnlineState>();

    static {
        for (DeviceOnlineState s : EnumSet.allOf(DeviceOnlineState.class))
            lookup.put(s.value(), s);
    }

    /**
     * Codes with no entry fall back to ONLINE, not UNKNOWN: valueOf(0) gives UNKNOWN and
     * valueOf(2) gives OFFLINE, but valueOf(5) or valueOf(-1) gives ONLINE.
     */
    public static DeviceOnlineState valueOf(int value){
        DeviceOnlineState state = lookup.get(value);

        if(state == null){
            state = ONLINE;
        }

        return state;
    }

}
