/*
 * Holds a device's hardware identity (mac, version string and product id) and its online state.
 * All four are set once in the constructor and exposed only through getters, so an instance does
 * not change after it is built.
 */
package com.lansabex.sdk.android.sh.model;

public class ZigbeeDevHwInfo {
    private String mac ;
    private String version ;
    private int productId;
    private DeviceOnlineState onlineStatus;

    public ZigbeeDevHwInfo(String mac, String version, int productId, DeviceOnlineState onlineStatus) {
        this.mac = mac;
        this.version = version;
        this.productId = productId;
        this.onlineStatus = onlineStatus;
    }

    public String getMac() {
        return mac;
    }

    public String getVersion() {
        return version;
    }

    public int getProductId() {
        return productId;
    }

    public DeviceOnlineState getOnlineStatus() {
        return onlineStatus;
    }
}
