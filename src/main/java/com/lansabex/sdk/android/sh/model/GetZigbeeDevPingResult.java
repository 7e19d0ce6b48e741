/*
 * Holds a list of per-device ping readings, each pairing a device's MAC string with an integer
 * ping value.
 */
package com.lansabex.sdk.android.sh.model;

import java.util.List;

/**
 * 获取Zigbee设备ping值响应
 */
public class GetZigbeeDevPingResult extends SHResult {

    /**
     * Keeps the caller's list reference as given; it may be null.
     */
    private List<PingInfo> pingList;

    public GetZigbeeDevPingResult(List<PingInfo> pingList) {
        this.pingList = pingList;
    }

    public List<PingInfo> getPingList() {
        return pingList;
    }

    public void setPingList(List<PingInfo> pingList) {
        this.pingList = pingList;
    }

    public static class PingInfo {

        private String mac;
        /**
         * Defaults to 0 when never set, so a zero reading and a missing one look the same.
         */
        private int ping;

        public String getMac() {
            return mac;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public int getPing() {
            return ping;
        }

        public void setPing(int ping) {
            this.ping = ping;
        }
    }

}
