/*
 * Carries a code lock's reported state: door, key, back-locking, dead-bolt, latch-bolt,
 * door-sensor and motor flags, a power reading, user counts per credential kind and an open-record
 * count. No constructor names a parent constructor, so the no-argument ZigbeeDeviceStatus
 * constructor runs and the online state starts as ONLINE. The short constructor fills only the
 * door flag and power, leaving every other flag false and every count 0 until a setter runs. The
 * long constructor fills all thirteen fields.
 */
package com.lansabex.sdk.android.sh.model;

public class ZigbeeCodeLockStatus extends ZigbeeDeviceStatus {
    private boolean doorOpen;
    private boolean keyStatus;
    private boolean backLocking;
    private boolean deadBolt;
    private boolean latchBolt;
    private boolean doorSensor;

    public boolean isDoorMotor() {
        return doorMotor;
    }

    public void setDoorMotor(boolean doorMotor) {
        this.doorMotor = doorMotor;
    }

    /**
     * Declared here, after its accessors, but the long constructor fills it between doorSensor and
     * power; the two-argument constructor leaves it false.
     */
    private boolean doorMotor;
    private int power;
    private int keyUserCount;
    private int cardUserCount;
    private int fingerUserCount;
    private int blueUserCount;

    public int getBlueUserCount() {
        return blueUserCount;
    }

    public void setBlueUserCount(int blueUserCount) {
        this.blueUserCount = blueUserCount;
    }

    public int getOpenInfoCount() {
        return openInfoCount;
    }

    public void setOpenInfoCount(int openInfoCount) {
        this.openInfoCount = openInfoCount;
    }

    /**
     * Stays 0 when the two-argument constructor is used.
     */
    private int openInfoCount;
    /**
     * Covers updates that report only the door and power. A status built here reads false and 0
     * for everything else, values that look the same as a real false or zero.
     */
    public ZigbeeCodeLockStatus(boolean doorOpen, int power) {
        this.doorOpen = doorOpen;
        this.power = power;
    }

    /**
     * Parameters follow the field order one to one. Booleans and ints sit side by side, so
     * swapping two neighbours of the same type still compiles without any error.
     */
    public ZigbeeCodeLockStatus(boolean doorOpen, boolean keyStatus, boolean backLocking, boolean deadBolt, boolean latchBolt, boolean doorSensor, boolean doorMotor, int power, int keyUserCount, int cardUserCount, int fingerUserCount, int blueUserCount, int openInfoCount) {
        this.doorOpen = doorOpen;
        this.keyStatus = keyStatus;
        this.backLocking = backLocking;
        this.deadBolt = deadBolt;
        this.latchBolt = latchBolt;
        this.doorSensor = doorSensor;
        this.doorMotor = doorMotor;
        this.power = power;
        this.keyUserCount = keyUserCount;
        this.cardUserCount = cardUserCount;
        this.fingerUserCount = fingerUserCount;
        this.blueUserCount = blueUserCount;
        this.openInfoCount = openInfoCount;

    }

    public boolean isDoorOpen() {
        return doorOpen;
    }

    public void setDoorOpen(boolean doorOpen) {
        this.doorOpen = doorOpen;
    }

    public boolean isKeyStatus() {
        return keyStatus;
    }

    public void setKeyStatus(boolean keyStatus) {
        this.keyStatus = keyStatus;
    }

    public boolean isBackLocking() {
        return backLocking;
    }

    public void setBackLocking(boolean backLocking) {
        this.backLocking = backLocking;
    }

    public boolean isDeadBolt() {
        return deadBolt;
    }

    public void setDeadBolt(boolean deadBolt) {
        this.deadBolt = deadBolt;
    }

    public boolean isLatchBolt() {
        return latchBolt;
    }

    public void setLatchBolt(boolean latchBolt) {
        this.latchBolt = latchBolt;
    }

    public boolean isDoorSensor() {
        return doorSensor;
    }

    public void setDoorSensor(boolean doorSensor) {
        this.doorSensor = doorSensor;
    }

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public int getKeyUserCount() {
        return keyUserCount;
    }

    public void setKeyUserCount(int keyUserCount) {
        this.keyUserCount = keyUserCount;
    }

    public int getCardUserCount() {
        return cardUserCount;
    }

    public void setCardUserCount(int cardUserCount) {
        this.cardUserCount = cardUserCount;
    }

    public int getFingerUserCount() {
        return fingerUserCount;
    }

    public void setFingerUserCount(int fingerUserCount) {
        this.fingerUserCount = fingerUserCount;
    }
}
