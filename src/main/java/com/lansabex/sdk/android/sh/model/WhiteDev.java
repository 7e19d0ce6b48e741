/*
 * Immutable whitelist entry of a MAC string and an int product id, both set by the constructor
 * with no format checks.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * 网关白名单设备；字段名即 CCU 的 JSON 键
 */
public class WhiteDev {

    private String mac;
    private int productId;

    public WhiteDev(String mac, int productId) {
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
