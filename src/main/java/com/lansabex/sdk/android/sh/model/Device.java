/*
 * Models one device as a mutable bean that joins an identity (id, name, room, type, subtype, real
 * type, gateway MAC) to a current DeviceStatus and an optional DeviceExtralInfo. The two
 * constructors fill different subsets of fields, so which getters return data depends on how the
 * object was made. Setters let any field be filled or replaced afterwards. toString builds a
 * one-line summary whose status part is the status object's own JSON.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceRealType;
import com.lansabex.sdk.android.sh.common.SHDeviceSubType;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

/**
 * 设备对象
 */
public class Device {

    private int id;
    private String name;
    private int roomId;
    private SHDeviceType type;
    private SHDeviceSubType subType;
    private SHDeviceRealType realType;
    private DeviceStatus status;
    private DeviceExtralInfo extralInfo;

    /**此设备对应的网关Mac*/
    private String gwMac;

    /**
     * Leaves realType and gwMac null.
     */
    public Device(int id, String name, int roomId, SHDeviceType type, SHDeviceSubType subType, DeviceStatus status, DeviceExtralInfo extralInfo) {
        this.id = id;
        this.name = name;
        this.roomId = roomId;
        this.type = type;
        this.subType = subType;
        this.status = status;
        this.extralInfo = extralInfo;
    }

    /**
     * Leaves name, type and subType null and roomId at 0, so toString on such a device starts with
     * "null(" and has empty type fields.
     */
    public Device(int id, SHDeviceRealType realType, DeviceStatus status, DeviceExtralInfo extralInfo, String gwMac){
        this.id = id;
        this.realType = realType;
        this.status = status;
        this.extralInfo = extralInfo;
        this.gwMac = gwMac;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getRoomId() {
        return roomId;
    }

    public SHDeviceType getType() {
        return type;
    }

    public SHDeviceSubType getSubType() {
        return subType;
    }

    public DeviceStatus getStatus() {
        return status;
    }

    public DeviceExtralInfo getExtralInfo() {
        return extralInfo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setType(SHDeviceType type) {
        this.type = type;
    }

    public void setSubType(SHDeviceSubType subType) {
        this.subType = subType;
    }

    public SHDeviceRealType getRealType() {
        return realType;
    }

    public void setRealType(SHDeviceRealType realType) {
        this.realType = realType;
    }

    public void setStatus(DeviceStatus status) {
        this.status = status;
    }

    public void setExtralInfo(DeviceExtralInfo extralInfo) {
        this.extralInfo = extralInfo;
    }

    public String getGwMac() {
        return gwMac;
    }

    public void setGwMac(String gwMac) {
        this.gwMac = gwMac;
    }

    @Override
    public String toString() {
        // Worked case: id 7 built with the second constructor and no status gives "null(7),,,",
        // because name concatenates as "null" while status, type and subType become empty strings.
        String sStatus = status == null ? "" : status.toString();
        // type/subType stay null when built from the realType constructor
        String sType = type == null ? "" : type.name();
        String sSubType = subType == null ? "" : subType.name();
        return name + "(" + id + ")," + sType + "," + sSubType + "," + sStatus;
    }
}
