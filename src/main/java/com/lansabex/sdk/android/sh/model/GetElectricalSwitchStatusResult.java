/*
 * A single mutable flag that reads false, meaning off, until setOn runs.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * 电能表开关状态
 */
public class GetElectricalSwitchStatusResult extends VoidResult {

    private boolean on;

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
    }
}
