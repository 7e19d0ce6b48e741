/*
 * Describes the central control unit: its local IP, WAN and cloud status strings, and two lists of
 * attached gateways, one for ordinary gateways and one for Hue gateways. The snake_case field
 * names are used as JSON keys as they stand, while the two lists are mapped from gw_list and
 * hue_gw_list through Gson's @SerializedName.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCcuInfoResult extends SHResult {

    /**
     * local_ip, wan_status and cloud_status are plain strings, so any status value is passed on
     * exactly as it arrives.
     */
    private String local_ip;
    private String wan_status;
    private String cloud_status;
    /**
     * Gson reads the JSON key gw_list into this camelCase field; if the annotation is removed,
     * that list will no longer bind.
     */
    @SerializedName("gw_list")
    private List<GatewayInfo> gwList;
    /**
     * Gson reads the JSON key hue_gw_list into this field in the same way.
     */
    @SerializedName("hue_gw_list")
    private List<HueGatewayInfo> hueGwList;

    public String getLocal_ip() {
        return local_ip;
    }

    public void setLocal_ip(String local_ip) {
        this.local_ip = local_ip;
    }

    public String getWan_status() {
        return wan_status;
    }

    public void setWan_status(String wan_status) {
        this.wan_status = wan_status;
    }

    public String getCloud_status() {
        return cloud_status;
    }

    public void setCloud_status(String cloud_status) {
        this.cloud_status = cloud_status;
    }

    public List<GatewayInfo> getGwList() {
        return gwList;
    }

    public void setGwList(List<GatewayInfo> gwList) {
        this.gwList = gwList;
    }

    public List<HueGatewayInfo> getHueGwList() {
        return hueGwList;
    }

    public void setHueGwList(List<HueGatewayInfo> hueGwList) {
        this.hueGwList = hueGwList;
    }

    /**
     * Describes one gateway attached to the unit: MAC, IP, link, node id, name, type, and two
     * firmware version strings. Every value is a string, including the node id.
     */
    public static class GatewayInfo {

        private String gw_mac;
        private String gw_ip;
        private String gw_link;
        private String gw_nodeid;
        private String gw_name;
        private String gw_type;
        /**
         * download_version and run_version are kept separately, so a caller can compare them to
         * tell whether a downloaded firmware is not yet running.
         */
        private String download_version;
        private String run_version;

        public String getGw_name() {
            return gw_name;
        }

        public void setGw_name(String gw_name) {
            this.gw_name = gw_name;
        }


        public String getGw_mac() {
            return gw_mac;
        }

        public void setGw_mac(String gw_mac) {
            this.gw_mac = gw_mac;
        }

        public String getGw_ip() {
            return gw_ip;
        }

        public void setGw_ip(String gw_ip) {
            this.gw_ip = gw_ip;
        }

        public String getGw_link() {
            return gw_link;
        }

        public void setGw_link(String gw_link) {
            this.gw_link = gw_link;
        }

        public String getGw_nodeid() {
            return gw_nodeid;
        }

        public void setGw_nodeid(String gw_nodeid) {
            this.gw_nodeid = gw_nodeid;
        }

        public String getGw_type() {
            return gw_type;
        }

        public void setGw_type(String gw_type) {
            this.gw_type = gw_type;
        }

        public String getDownload_version() {
            return download_version;
        }

        public void setDownload_version(String download_version) {
            this.download_version = download_version;
        }

        public String getRun_version() {
            return run_version;
        }

        public void setRun_version(String run_version) {
            this.run_version = run_version;
        }


    }


    /**
     * Describes one Hue gateway: MAC, IP, name and node id, plus online and active states.
     */
    public static class HueGatewayInfo {

        private String hue_gw_mac;
        /**
         * hue_gw_online and hue_gw_active are strings, not booleans, so they are compared as text.
         */
        private String hue_gw_online;
        private String hue_gw_active;
        private String hue_gw_ip;
        private String hue_gw_name;
        private String hue_gw_nodeid;

        public String getHue_gw_mac() {
            return hue_gw_mac;
        }

        public void setHue_gw_mac(String hue_gw_mac) {
            this.hue_gw_mac = hue_gw_mac;
        }

        public String getHue_gw_online() {
            return hue_gw_online;
        }

        public void setHue_gw_online(String hue_gw_online) {
            this.hue_gw_online = hue_gw_online;
        }

        public String getHue_gw_active() {
            return hue_gw_active;
        }

        public void setHue_gw_active(String hue_gw_active) {
            this.hue_gw_active = hue_gw_active;
        }

        public String getHue_gw_ip() {
            return hue_gw_ip;
        }

        public void setHue_gw_ip(String hue_gw_ip) {
            this.hue_gw_ip = hue_gw_ip;
        }

        public String getHue_gw_name() {
            return hue_gw_name;
        }

        public void setHue_gw_name(String hue_gw_name) {
            this.hue_gw_name = hue_gw_name;
        }

        public String getHue_gw_nodeid() {
            return hue_gw_nodeid;
        }

        public void setHue_gw_nodeid(String hue_gw_nodeid) {
            this.hue_gw_nodeid = hue_gw_nodeid;
        }
    }
}
