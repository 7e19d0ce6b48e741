/*
 * Holds one room flag, allDndOn. The flag is false after the no-argument constructor and can be
 * changed through its setter.
 */
package com.lansabex.sdk.android.sh.model;

public class RoomStatus {

    private boolean allDndOn;

    public RoomStatus(){}

    public RoomStatus(boolean allDndOn) {
        this.allDndOn = allDndOn;
    }

    public boolean isAllDndOn() {
        return allDndOn;
    }

    public void setAllDndOn(boolean allDndOn) {
        this.allDndOn = allDndOn;
    }
}
