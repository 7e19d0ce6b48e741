/*
 * Base for per-type extra device info. The type passed in is kept and returned by getType().
 * toString is final and renders the runtime object as JSON through JsonUtils.gson(), and
 * getExtraData() returns null here.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonElement;
import com.lansabex.sdk.android.sh.common.SHDeviceType;
import com.lansabex.sdk.android.sh.common.util.JsonUtils;

/**
 * 设备附加信息，具体类型由 type 确定，若无附加信息则返回空值
 */
public class DeviceExtralInfo {
    private SHDeviceType type;

    public DeviceExtralInfo(SHDeviceType type) {
        this.type = type;
    }

    public SHDeviceType getType() {
        return type;
    }

    public final String toString() {
        JsonElement jsonElement = JsonUtils.gson().toJsonTree(this);
        return jsonElement.toString();
    }

    public Object getExtraData() {
        return null;
    }
}
