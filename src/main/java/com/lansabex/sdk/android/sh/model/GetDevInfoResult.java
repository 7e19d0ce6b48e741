/*
 * Carries the IoT card details a device reports (hardware address, current channel, data gateway
 * and firmware version) as four strings fixed at construction, read back through getters or as one
 * ordered map from getExtraData.
 */
package com.lansabex.sdk.android.sh.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 获取设备的物联网卡的基础信息结果。<br/>
 * 该类包含接口调用成功返回的错误码以及错误提示，和设备的物联网卡信息：物联网卡硬件地址，当前信道，数据网关，固件版本号
 */
public class GetDevInfoResult extends SHResult {
    private String mac;

    private String channel;

    private String gw;

    private String version;

    public GetDevInfoResult(String mac, String channel, String gw, String version) {
        this.mac = mac;
        this.channel = channel;
        this.gw = gw;
        this.version = version;
    }

    /**
     * 获取设备的物联网卡硬件地址
     */
    public String getMac() {
        return mac;
    }

    /**
     * 获取设备的物联网卡当前信道
     */
    public String getChannel() {
        return channel;
    }

    /**
     * 获取设备的物联网卡数据网关
     */
    public String getGw() {
        return gw;
    }

    /**
     * 获取设备的物联网卡固件版本号
     */
    public String getVersion() {
        return version;
    }

    @Override
    public Object getExtraData() {
        // LinkedHashMap keeps keys in insertion order, so consumers see mac, channel, gw, version
        // in that order; null fields are stored as null values rather than dropped.
        Map<String, Object> extraData = new LinkedHashMap<>();
        extraData.put("mac", mac);
        extraData.put("channel", channel);
        extraData.put("gw", gw);
        extraData.put("version", version);
        return extraData;
    }
}
