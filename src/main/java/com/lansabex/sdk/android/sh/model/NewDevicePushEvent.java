/*
 * Push event carrying the raw JSON object for newly reported devices; the object is set after
 * construction through its setter and read back unchanged.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonObject;

public class NewDevicePushEvent extends PushEvent {

    private JsonObject newDevices;

    public JsonObject getNewDevices() {
        return newDevices;
    }

    public void setNewDevices(JsonObject newDevices) {
        this.newDevices = newDevices;
    }
}
