package com.lansabex.sdk.android.sh.network;

/**
 * This class is used to describe the CCU in the LAN detected in the LAN
 *
 */
public class LocalHost {
    /**
     * Address and CCU id of a host found by the LAN broadcast.
     */
    private String ip;
    private boolean ssl;
    private String ccuId;

    /**
     * ccuId stays null until it is set. FindHostService always builds hosts with ssl false.
     */
    public LocalHost(String ip, boolean ssl) {
        this.ip = ip;
        this.ssl = ssl;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public boolean isSsl() {
        return ssl;
    }

    public void setSsl(boolean ssl) {
        this.ssl = ssl;
    }

    public String getCcuId() {
        return ccuId;
    }

    public void setCcuId(String ccuId) {
        this.ccuId = ccuId;
    }

    @Override
    public String toString() {
        return ccuId +":"+ip+",use ssl:"+ssl;
    }
}
