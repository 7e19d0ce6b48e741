/*
 * Mutable result: on reads false and port reads null until set, and port is kept as a string, not
 * an int.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * SSH 隧道开关结果；port 只在开启时给出
 */
public class SshTunnelResult extends SHResult {

    private boolean on;
    private String port;

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }
}
