/*
 * Immutable push result holding a device id, standby and running flags stored independently with
 * nothing keeping them exclusive, and a success flag, all set by the constructor.
 */
package com.lansabex.sdk.android.sh.model;

public class DetectDevPowerResultPushEvent extends PushEvent{

    private int id;
    private boolean standBy;
    private boolean running;
    private boolean success;

    public DetectDevPowerResultPushEvent(int id, boolean standBy, boolean running, boolean success) {
        this.id = id;
        this.standBy = standBy;
        this.running = running;
        this.success = success;
    }

    public int getId() {
        return id;
    }

    public boolean isStandBy() {
        return standBy;
    }

    public boolean isRunning() {
        return running;
    }

    public boolean isSuccess() {
        return success;
    }
}
