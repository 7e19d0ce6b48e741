/*
 * Holds a lock's status as raw integer codes: user and event maps, door, key, cylinder and motor
 * states, power, a low-voltage value, user counts per kind and an open-record count. The four
 * constructors pass the device type to the parent and each fills a different subset. Fields a
 * constructor skips keep their initial values, which is 0 for most and 0xFF for power. None of the
 * codes are decoded here, so their meaning lies with the code that builds and reads the object.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class ZigbeeCommonLockStatus extends ZigbeeDeviceStatus {
    private int userMap;
    private int eventMap;
    private int doorStatus;
    private int keyStatus;
    private int cylinderStatus;
    private int motorStatus;
    /**
     * Starts at 0xFF (255) rather than 0. A status built with the type-only or online-state
     * constructor therefore reports 255 until setPower runs.
     */
    private int power = 0xFF;
    private int lowVoltage;
    private int allUsers;
    private int passwdUsers;
    private int fingerUsers;
    private int cardUsers;
    private int openlockInfos;
    private int casualUsers;

    /**
     * Leaves every field at its initial value, with power at 255.
     */
    public ZigbeeCommonLockStatus(SHDeviceType type) {
        super(type);
    }
    /**
     * In the tail, casualUsers comes before openlockInfos, the reverse of the field declarations.
     * Positional callers must follow this signature, not the field list.
     */
    public ZigbeeCommonLockStatus(SHDeviceType type, int userMap, int eventMap, int doorStatus, int keyStatus, int cylinderStatus,
                                  int motorStatus, int power, int lowVoltage,
                                  int allUsers, int passwdUsers, int fingerUsers,
                                  int cardUsers, int casualUsers, int openlockInfos) {
        super(type);
        this.userMap = userMap;
        this.eventMap = eventMap;
        this.doorStatus = doorStatus;
        this.keyStatus = keyStatus;
        this.cylinderStatus = cylinderStatus;
        this.motorStatus = motorStatus;
        this.power = power;
        this.lowVoltage = lowVoltage;
        this.allUsers = allUsers;
        this.passwdUsers = passwdUsers;
        this.fingerUsers = fingerUsers;
        this.cardUsers = cardUsers;
        this.openlockInfos = openlockInfos;
        this.casualUsers = casualUsers;

    }
    /**
     * Fills only the door state and power; the maps, the other states and all counts stay 0.
     */
    public ZigbeeCommonLockStatus(SHDeviceType type, int doorStatus, int power) {
        super(type);
        this.doorStatus = doorStatus;
        this.power = power;
    }
    /**
     * Sets the parent's online state right after construction, so a status can carry a connection
     * state with no lock data. Power stays at 255.
     */
    public ZigbeeCommonLockStatus(SHDeviceType type, DeviceOnlineState state) {
        super(type);
        this.setOnlineState(state);

    }

    public int getCasualUsers() {
        return casualUsers;
    }

    public void setCasualUsers(int casualUsers) {
        this.casualUsers = casualUsers;
    }

    public int getUserMap() {
        return userMap;
    }

    public void setUserMap(int userMap) {
        this.userMap = userMap;
    }

    public int getEventMap() {
        return eventMap;
    }

    public void setEventMap(int eventMap) {
        this.eventMap = eventMap;
    }

    public int getDoorStatus() {
        return doorStatus;
    }

    public void setDoorStatus(int doorStatus) {
        this.doorStatus = doorStatus;
    }

    public int getKeyStatus() {
        return keyStatus;
    }

    public void setKeyStatus(int keyStatus) {
        this.keyStatus = keyStatus;
    }

    public int getCylinderStatus() {
        return cylinderStatus;
    }

    public void setCylinderStatus(int cylinderStatus) {
        this.cylinderStatus = cylinderStatus;
    }

    public int getMotorStatus() {
        return motorStatus;
    }

    public void setMotorStatus(int motorStatus) {
        this.motorStatus = motorStatus;
    }

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public int getLowVoltage() {
        return lowVoltage;
    }

    public void setLowVoltage(int lowVoltage) {
        this.lowVoltage = lowVoltage;
    }

    public int getAllUsers() {
        return allUsers;
    }

    public void setAllUsers(int allUsers) {
        this.allUsers = allUsers;
    }

    public int getPasswdUsers() {
        return passwdUsers;
    }

    public void setPasswdUsers(int passwdUsers) {
        this.passwdUsers = passwdUsers;
    }

    public int getFingerUsers() {
        return fingerUsers;
    }

    public void setFingerUsers(int fingerUsers) {
        this.fingerUsers = fingerUsers;
    }

    public int getCardUsers() {
        return cardUsers;
    }

    public void setCardUsers(int cardUsers) {
        this.cardUsers = cardUsers;
    }

    public int getOpenlockInfos() {
        return openlockInfos;
    }

    public void setOpenlockInfos(int openlockInfos) {
        this.openlockInfos = openlockInfos;
    }
}
