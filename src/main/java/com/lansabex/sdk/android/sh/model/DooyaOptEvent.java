/*
 * Push event carrying a device id and the ZigbeeDooYaStatus.STATUS reported for it. Both values
 * are set once in the constructor and are only read afterwards.
 */
package com.lansabex.sdk.android.sh.model;

public class DooyaOptEvent extends PushEvent {

    private int id;
    private ZigbeeDooYaStatus.STATUS opt;

    public  DooyaOptEvent(int deviceId, ZigbeeDooYaStatus.STATUS opt){
        this.id = deviceId;
        this.opt = opt;
    }

    public int getId() {
        return id;
    }

    public ZigbeeDooYaStatus.STATUS getOpt() {
        return opt;
    }
}
