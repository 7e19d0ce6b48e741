/*
 * Wraps a device's battery level as a string, set once at construction and returned unchanged both
 * by getPower and as the extra data.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * 获取设备的电量结果。<br/>
 * 该类包含接口调用成功返回的错误码以及错误提示，和设备的电量
 */
public class GetDevPowerResult extends SHResult {
    private String power;

    public GetDevPowerResult(String power) {
        this.power = power;
    }

    /**
     * 获取设备的电量
     */
    public String getPower() {
        return power;
    }

    @Override
    public Object getExtraData() {
        return power;
    }
}
