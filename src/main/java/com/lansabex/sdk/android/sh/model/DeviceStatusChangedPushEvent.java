/*
 * Push event carrying a device's new status. The id, type and status come through the constructor,
 * while subtype, room id and real type are filled by setters afterwards. Until those setters run,
 * subtype and real type are null and roomId is 0.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceRealType;
import com.lansabex.sdk.android.sh.common.SHDeviceSubType;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class DeviceStatusChangedPushEvent extends PushEvent {

    private int id;
    private SHDeviceType devType;
    private DeviceStatus status;
    private SHDeviceSubType devSubType;
    private int roomId;
    private SHDeviceRealType realType;

    public DeviceStatusChangedPushEvent(int id, SHDeviceType devType, DeviceStatus status) {
        this.id = id;
        this.devType = devType;
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public SHDeviceType getDevType() {
        return devType;
    }

    public SHDeviceSubType getDevSubType() {
        return devSubType;
    }

    public void setDevSubType(SHDeviceSubType devSubType) {
        this.devSubType = devSubType;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public DeviceStatus getStatus() {
        return status;
    }

    public SHDeviceRealType getRealType() {
        return realType;
    }

    public void setRealType(SHDeviceRealType realType) {
        this.realType = realType;
    }

    /**
     * status is concatenated through its own toString, which for a DeviceStatus is JSON; a null
     * status prints as "null", and so does a null devType.
     */
    public String toString(){
        return "[DeviceStatusChangedPushEvent] id:"+id+" devType:"+devType+" current status:"+status;
    }
}
