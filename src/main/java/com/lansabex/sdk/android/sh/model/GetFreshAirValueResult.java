/*
 * Wraps one threshold value as a string, fixed at construction and readable only through getValue,
 * since this class adds no getExtraData override.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * 获取O3超标阀值结果。<br/>
 * 该类包含接口调用成功返回的错误码以及错误提示，和当前O3超标阀值
 */
public class GetFreshAirValueResult extends SHResult {
    private String value;

    public GetFreshAirValueResult(String value) {
        this.value = value;
    }

    /**
     * 获取O3超标阀值
     */
    public String getValue() {
        return value;
    }
}
