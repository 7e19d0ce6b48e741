package com.lansabex.sdk.android.sh.model;

/**
 * One key/value row of the ccuInfo table.
 */
public class CcuInfoBean {

    private String key;
    private String value;

    /**
     * key has no getter; only value can be read back.
     */
    public CcuInfoBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
