/*
 * Holds a clothes airer's state: a light flag, the motor direction, the bar position, and three
 * on-flags each paired with a time for sanitize, stoving and air-dry. All nine values come in
 * through the constructor, which tags the status with SHDeviceType.ZIGBEE_DriveAirer. Only getters
 * follow, so a new reading needs a new object.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class ZigbeeDriveAirerStatus extends ZigbeeDeviceStatus {
    private boolean lightOn;
    private MOTORSTATUS motorStatus;
    private BARSTATUS barStatus;
    private boolean inSanitize;
    /**
     * Paired with inSanitize, but the two are stored independently, so nothing here ties a
     * non-zero time to the flag being set.
     */
    private int sanitizeTime;
    private boolean inStoving;
    private int stovingTime;
    private boolean inAirdry;
    private int airdryTime;

    public ZigbeeDriveAirerStatus(boolean lightOn, MOTORSTATUS motorStatus, BARSTATUS barStatus, boolean inSanitize, int sanitizeTime, boolean inStoving, int stovingTime, boolean inAirdry, int airdryTime) {
        super(SHDeviceType.ZIGBEE_DriveAirer);
        this.lightOn = lightOn;
        this.motorStatus = motorStatus;
        this.barStatus = barStatus;
        this.inSanitize = inSanitize;
        this.sanitizeTime = sanitizeTime;
        this.inStoving = inStoving;
        this.stovingTime = stovingTime;
        this.inAirdry = inAirdry;
        this.airdryTime = airdryTime;
    }

    public boolean isLightOn() {
        return lightOn;
    }

    public MOTORSTATUS getMotorStatus() {
        return motorStatus;
    }

    public BARSTATUS getBarStatus() {
        return barStatus;
    }

    public boolean isInSanitize() {
        return inSanitize;
    }

    public int getSanitizeTime() {
        return sanitizeTime;
    }

    public boolean isInStoving() {
        return inStoving;
    }

    public int getStovingTime() {
        return stovingTime;
    }

    public boolean isInAirdry() {
        return inAirdry;
    }

    public int getAirdryTime() {
        return airdryTime;
    }

    /**
     * Motor movement states. BARSTATUS, by contrast, gives the bar's position.
     */
    public enum MOTORSTATUS {
        UP,
        DOWN,
        STOP
    }

    public enum BARSTATUS {
        TOP,
        MID,
        BOTTOM
    }
}
