/*
 * Holds a fresh-air unit's state as a result object: one boolean power flag and six int readings,
 * each behind a plain getter and setter with no logic.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.model.SHResult;

/**
 * 新风设备状态
 */
public class GetFreshAirStatusResult extends SHResult {
    /**
     * Until a setter runs, on is false and the ints are 0, so an unset reading cannot be told
     * apart from a real 0.
     */
    private boolean on;
    private int filterStatus;
    private int speed;
    private int mode;
    /**
     * co2 and pm25 are ints here, unlike the double readings in GetAirBoxStateResult.
     */
    private int co2;
    private int pm25;
    private int filterAlarmTime;

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
    }

    public int getFilterStatus() {
        return filterStatus;
    }

    public void setFilterStatus(int filterStatus) {
        this.filterStatus = filterStatus;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getCo2() {
        return co2;
    }

    public void setCo2(int co2) {
        this.co2 = co2;
    }

    public int getPm25() {
        return pm25;
    }

    public void setPm25(int pm25) {
        this.pm25 = pm25;
    }

    public int getFilterAlarmTime() {
        return filterAlarmTime;
    }

    public void setFilterAlarmTime(int filterAlarmTime) {
        this.filterAlarmTime = filterAlarmTime;
    }
}
