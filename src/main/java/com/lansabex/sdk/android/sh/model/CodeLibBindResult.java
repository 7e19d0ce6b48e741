package com.lansabex.sdk.android.sh.model;

import java.util.List;

/**
 * 码库绑定的设备结果
 */
public class CodeLibBindResult extends CodeLibBaseResult {

    /**
     * Stays null when the CCU lists no device.
     */
    private List<Integer> devIds;

    public List<Integer> getDevIds() {
        return devIds;
    }

    /**
     * Stores the list itself; the getter returns that same list.
     */
    public void setDevIds(List<Integer> devIds) {
        this.devIds = devIds;
    }
}
