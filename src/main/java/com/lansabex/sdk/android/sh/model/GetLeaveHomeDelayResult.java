/*
 * Wraps the last configured leave-home delay as an int fixed at construction; no unit or range is
 * checked here.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * 获取离家延时时间最后配置的值结果。<br/>
 * 该类包含接口调用成功返回的错误码以及错误提示，和离家延时时间最后配置的值
 */
public class GetLeaveHomeDelayResult extends SHResult {

    /**
     * 离家延时时间最后配置的值
     */
    private int delay;

    public GetLeaveHomeDelayResult(int delay) {
        this.delay = delay;
    }

    /**
     * 获取离家延时时间最后配置的值
     */
    public int getDelay() {
        return delay;
    }
}
