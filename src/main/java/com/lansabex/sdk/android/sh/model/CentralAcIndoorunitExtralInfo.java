/*
 * Extra info for a central AC indoor unit: its device address and the id of the central AC gateway
 * it is bound to.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceType;

import java.util.LinkedHashMap;
import java.util.Map;

public class CentralAcIndoorunitExtralInfo extends DeviceExtralInfo {

    private String devAddr;

    private int bindCentralAcGwId;

    public CentralAcIndoorunitExtralInfo(String devAddr, int bindCentralAcGwId) {
        super(SHDeviceType.NET_CENTRAL_AC_IndoorUnit);
        this.devAddr = devAddr;
        this.bindCentralAcGwId = bindCentralAcGwId;
    }


    public String getDevAddr() {
        return devAddr;
    }

    public int getBindCentralAcGwId() {
        return bindCentralAcGwId;
    }

    @Override
    public Object getExtraData() {
        // Insertion order fixes the map as devAddr then bindCentralAcGwId. A null devAddr is kept
        // as a null value.
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("devAddr", devAddr);
        data.put("bindCentralAcGwId", bindCentralAcGwId);
        return data;
    }
}
