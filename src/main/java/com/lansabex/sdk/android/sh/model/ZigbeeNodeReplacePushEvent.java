/*
 * Carries the result of swapping one Zigbee device for another behind a gateway: the new and old
 * device macs, the gateway mac, a status number and a success flag. The raw error info is handed
 * to the parent PushEvent, and getErrorCode reads the numeric error_code out of it.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonElement;

public class ZigbeeNodeReplacePushEvent extends PushEvent {

    private String newDevMac;
    private String oldDevMac;
    private String gwMac;
    private int status;
    private boolean success;
    public ZigbeeNodeReplacePushEvent(String newDevMac, String oldDevMac, String gwMac, int status, boolean success, JsonElement errorinfo) {
        super(errorinfo);
        this.newDevMac = newDevMac;
        this.oldDevMac = oldDevMac;
        this.status = status;
        this.success = success;
        this.gwMac = gwMac;
    }

    public String getNewDevMac() {
        return newDevMac;
    }

    public String getOldDevMac() {
        return oldDevMac;
    }

    public String getGwMac() {
        return gwMac;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Returns 0 when the error info is missing, is not a JSON object, or has no
     * "error_code" member.
     */
    public int getErrorCode() {
        JsonElement json = getErrorinfo();
        if (json != null && json.isJsonObject() && json.getAsJsonObject().has("error_code")) {
            // If error_code is present but is a JSON null or a non-numeric string, getAsInt throws
            // instead of returning 0.
            return json.getAsJsonObject().get("error_code").getAsInt();
        }
        return 0;
    }
}
