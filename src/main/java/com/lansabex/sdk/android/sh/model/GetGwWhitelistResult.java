/*
 * Holds the gateway's whitelist of devices as a list set after construction, exposed through
 * getDevList and as the single devList entry of an ordered map.
 */
package com.lansabex.sdk.android.sh.model;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 获取网关白名单列表的响应模型
 */
public class GetGwWhitelistResult extends SHResult {

    private List<WhiteDev> devList;

    public List<WhiteDev> getDevList() {
        return devList;
    }

    public void setDevList(List<WhiteDev> devList) {
        this.devList = devList;
    }

    @Override
    public Object getExtraData() {
        Map<String, Object> extraData = new LinkedHashMap<>();

        extraData.put("devList", devList);

        return extraData;
    }
}
