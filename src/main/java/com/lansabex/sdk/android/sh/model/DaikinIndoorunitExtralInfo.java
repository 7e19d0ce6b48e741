/*
 * Extra device info whose base type is fixed by the constructor, so getType() returns the
 * indoor-unit constant; the address string and bound gateway id are set once, with no setters.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class DaikinIndoorunitExtralInfo extends DeviceExtralInfo {

    private String devAddr;
    private int bindDaikinGwId;

    public DaikinIndoorunitExtralInfo(String devAddr, int bindDaikinGwId) {
        super(SHDeviceType.NET_DaikinIndoorUnit);
        this.devAddr = devAddr;
        this.bindDaikinGwId = bindDaikinGwId;
    }

    public String getDevAddr() {
        return devAddr;
    }

    public int getBindDaikinGwId() {
        return bindDaikinGwId;
    }
}
