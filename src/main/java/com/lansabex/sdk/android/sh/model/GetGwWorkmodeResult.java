/*
 * Immutable result: the constructor fixes the raw int work mode, and there is no setter.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * 网关工作模式
 */
public class GetGwWorkmodeResult extends SHResult {

    private int workMode;

    public GetGwWorkmodeResult(int workMode) {
        this.workMode = workMode;
    }

    public int getWorkMode() {
        return workMode;
    }
}
