/*
 * Carries the gateway's switch argument for adding devices, which can be changed after
 * construction.
 */
package com.lansabex.sdk.android.sh.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 获取网关是否可以添加Zigbee设备响应
 */
public class GetZbDevOnlineSwitchResult extends SHResult {

    private String switchArg;

    public GetZbDevOnlineSwitchResult(String switchArg) {
        this.switchArg = switchArg;
    }

    public String getSwitchArg() {
        return switchArg;
    }

    public void setSwitchArg(String switchArg) {
        this.switchArg = switchArg;
    }

    /**
     * Builds a new one-entry map keyed "arg" on each call, so a later setSwitchArg shows up in
     * later maps, and a null switchArg becomes a null value.
     */
    @Override
    public Object getExtraData() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("arg", switchArg);
        return map;
    }

}
