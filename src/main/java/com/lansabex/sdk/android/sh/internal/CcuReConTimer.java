/*
 * Hands out reconnect intervals: 0 on the first call, then a random value from 1 to 60.
 */
package com.lansabex.sdk.android.sh.internal;

import java.util.Random;

public class CcuReConTimer {
    private static final int Base_Recon_TimeInterval = 2;
    private static final int Max_Recon_Time = 6;


    private int curReconTime = -1;

    public synchronized int getNextReconnTimeInterval() {
        if (curReconTime == -1) {
            curReconTime = 0;
            return 0;
        }

        return new Random().nextInt(60) + 1;
    }

    /**
     * Sets the counter to 0 rather than -1, so after reset the next interval is still random
     * rather than 0.
     */
    public synchronized void reset() {
        curReconTime = 0;
    }
}
