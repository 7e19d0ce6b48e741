/*
 * Status of a central AC gateway, made of an online flag and a host status code. It is built
 * directly or parsed from JSON by parse.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

/**
 * 中央空调网关状态
 */
public class CentralAcGwStatus extends DeviceStatus {

    private boolean online;
    private int statusCode;

    public CentralAcGwStatus(boolean online, int statusCode) {
        super(SHDeviceType.NET_CENTRAL_AC_Gateway);
        this.online = online;
        this.statusCode = statusCode;
    }

    public boolean isOnline() {
        return online;
    }

    /**
     * 主机运行状态
     * @return 主机状态码
     */
    public int getStatusCode() {
        return statusCode;
    }


    /**
     * 解析中央空调网关状态，无在线信息时视为在线且状态码为0
     * @param obj 状态数据
     * @return 状态实体
     */
    public static CentralAcGwStatus parse(JsonObject obj) {
        if (obj == null || !obj.has("online")) {
            return new CentralAcGwStatus(true, 0);
        }
        // Once online is present, gwStatusCode is read as well, so both keys must exist. For
        // example, {online:false, gwStatusCode:2} gives an offline status with code 2.
        return new CentralAcGwStatus(obj.get("online").getAsBoolean(), obj.get("gwStatusCode").getAsInt());
    }
}
