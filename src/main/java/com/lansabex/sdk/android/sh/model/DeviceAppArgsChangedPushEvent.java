/*
 * Push event naming a device whose app arguments changed. The constructor fixes the id and main
 * type, while subtype and real type stay null until their setters are called, so a handler has to
 * allow for either being absent.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceRealType;
import com.lansabex.sdk.android.sh.common.SHDeviceSubType;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class DeviceAppArgsChangedPushEvent extends PushEvent {

    private int id;
    private SHDeviceType devType;
    private SHDeviceSubType devSubType;
    private SHDeviceRealType realType;

    public DeviceAppArgsChangedPushEvent(int id, SHDeviceType devType) {
        this.id = id;
        this.devType = devType;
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

    public SHDeviceRealType getRealType() {
        return realType;
    }

    public void setRealType(SHDeviceRealType realType) {
        this.realType = realType;
    }
}
