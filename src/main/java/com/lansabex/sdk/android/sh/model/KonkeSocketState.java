/*
 * Tracks socket states as a bit set with one power-of-two constant per state, so several can be
 * held at once.
 */
package com.lansabex.sdk.android.sh.model;

public class KonkeSocketState {
    public static final int KonkeSocketOn = 1;
    public static final int KonkeSocketOff = 1 << 1;
    public static final int KonkeSocketLightOn = 1 << 2;
    public static final int KonkeSocketLightOff = 1 << 3;
    public static final int KonkeSocketUsbOn = 1 << 4;
    public static final int KonkeSocketUsbOff = 1 << 5;

    private int flag;

    public void setState(int state) {
        flag = state;
    }

    /**
     * addState ORs bits in and removeState clears them, e.g. adding 1 then 4 gives 5 and removing
     * 1 leaves 4; setState replaces everything.
     */
    public void addState(int state) {
        flag |= state;
    }

    public void removeState(int state) {
        flag &= ~state;
    }

    public boolean hasState(int state) {
        return (flag & state) != 0;
    }

    public int getState() {
        return flag;
    }
}
