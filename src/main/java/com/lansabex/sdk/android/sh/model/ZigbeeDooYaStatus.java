/*
 * Holds a motor's state: a STATUS of open, close or stop, a position integer and two flags, each
 * with a plain getter and setter. The device type comes from the caller and goes to the parent
 * constructor, so one class serves whichever type is passed.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class ZigbeeDooYaStatus extends ZigbeeDeviceStatus {
    private STATUS switchStatus;
    /**
     * Stored as given, with no range check.
     */
    private int motorPos;
    private boolean routeCfg;
    private boolean motorForward;

    public ZigbeeDooYaStatus(SHDeviceType deviceType, STATUS switchStatus, int motorPos, boolean routeCfg, boolean motorForward) {
        super(deviceType);
        this.switchStatus = switchStatus;
        this.motorPos = motorPos;
        this.routeCfg = routeCfg;
        this.motorForward = motorForward;
    }

    public STATUS getSwitchStatus() {
        return switchStatus;
    }

    public int getMotorPos() {
        return motorPos;
    }

    public boolean isRouteCfg() {
        return routeCfg;
    }

    public boolean isMotorForward() {
        return motorForward;
    }

    public void setSwitchStatus(STATUS switchStatus) {
        this.switchStatus = switchStatus;
    }

    public void setMotorPos(int motorPos) {
        this.motorPos = motorPos;
    }

    public void setRouteCfg(boolean routeCfg) {
        this.routeCfg = routeCfg;
    }

    public void setMotorForward(boolean motorForward) {
        this.motorForward = motorForward;
    }

    public enum STATUS {
        OPEN,
        CLOSE,
        STOP
    }
}
