/*
 * Immutable join event holding the new device's MAC string and int product id, fixed at
 * construction; WhiteDev holds the same pair of fields.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * Zigbee设备入网推送
 */
public class ZigbeeDeviceJoinEvent extends PushEvent {

    private String mac;
    private int productId;

    public ZigbeeDeviceJoinEvent(String mac, int productId) {
        this.mac = mac;
        this.productId = productId;
    }

    public String getMac() {
        return mac;
    }

    public int getProductId() {
        return productId;
    }
}
