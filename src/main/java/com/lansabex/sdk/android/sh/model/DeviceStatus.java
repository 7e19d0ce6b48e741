/*
 * Base class for device status snapshots. Its toString is final and renders the runtime object,
 * subclass fields included, as JSON through JsonUtils.gson().
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonElement;
import com.lansabex.sdk.android.sh.common.SHDeviceType;
import com.lansabex.sdk.android.sh.common.util.JsonUtils;

/**
 * 设备当前状态
 */

public class DeviceStatus {

    public DeviceStatus() {}

    public DeviceStatus(SHDeviceType type) {}

    public final String toString() {
        JsonElement jsonElement = JsonUtils.gson().toJsonTree(this);
        return jsonElement.toString();
    }
}
