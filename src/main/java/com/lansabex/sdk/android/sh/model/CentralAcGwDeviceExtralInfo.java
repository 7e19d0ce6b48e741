/*
 * Extra info for a central AC gateway device, holding the id of the control unit it is bound to.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceType;

import java.util.LinkedHashMap;
import java.util.Map;

public class CentralAcGwDeviceExtralInfo extends DeviceExtralInfo {

    private int bindGwId;

    public CentralAcGwDeviceExtralInfo(int bindGwId) {
        super(SHDeviceType.NET_CENTRAL_AC_Gateway);
        this.bindGwId = bindGwId;
    }

    /**
     * 读取绑定的控制单元设备标识
     * @return 控制单元标识
     */
    public int getBindGwId() {
        return bindGwId;
    }

    @Override
    public Object getExtraData() {
        // Exposed as a one-entry map; e.g. bindGwId 3 gives {bindGwId=3}.
        Map<String, Object> extra = new LinkedHashMap<>();
        extra.put("bindGwId", bindGwId);
        return extra;
    }
}
