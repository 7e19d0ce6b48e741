/*
 * Mutable address record filled by setters; serverAddr reads null, serverPort 0 and sslEnable
 * false until set.
 */
package com.lansabex.sdk.android.sh.network;

/**
 * Address of the server a link connects to: host, port and whether SSL is used.
 */
public class ConnectionDestAddr {
    private String serverAddr;
    private int serverPort;
    private boolean sslEnable;

    public String getServerAddr() {
        return serverAddr;
    }

    public void setServerAddr(String serverAddr) {
        this.serverAddr = serverAddr;
    }

    public int getServerPort() {
        return serverPort;
    }

    public void setServerPort(int serverPort) {
        this.serverPort = serverPort;
    }

    public boolean isSslEnable() {
        return sslEnable;
    }

    public void setSslEnable(boolean sslEnable) {
        this.sslEnable = sslEnable;
    }

    @Override
    public String toString() {
        // Joins the three fields into one line: address gw, port 8883 and SSL on give gw:8883,use
        // ssl:true, and a record with nothing set prints null:0,use ssl:false.
        return serverAddr + ":" + serverPort + ",use ssl:" + sslEnable;
    }
}
