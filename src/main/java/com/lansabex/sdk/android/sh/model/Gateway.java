/*
 * Holds one gateway as a fixed record: the constructor takes all eight values in order and only
 * getters follow, so a changed gateway needs a new object.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * 网关信息
 */
public class Gateway {

    private int id;
    private int type;
    private int link;
    private String name;
    private String mac;
    private String ip;
    /**
     * runVersion and downloadVersion are separate strings; TextUtils.isNewVersion compares such
     * strings part by part, so "2.28.10" counts as newer than "2.28.9".
     */
    private String runVersion;
    private String downloadVersion;

    /**
     * The arguments are positional and several share a type, so swapping name, mac, ip or the two
     * versions still compiles.
     */
    public Gateway(int id, int type, int link, String name, String mac, String ip, String runVersion, String downloadVersion) {
        this.id = id;
        this.type = type;
        this.link = link;
        this.name = name;
        this.mac = mac;
        this.ip = ip;
        this.runVersion = runVersion;
        this.downloadVersion = downloadVersion;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getMac() {
        return mac;
    }

    public String getIp() {
        return ip;
    }

    public String getRunVersion() {
        return runVersion;
    }

    public String getDownloadVersion() {
        return downloadVersion;
    }
}
