package com.lansabex.sdk.android.sh.model;

/**
 * Zigbee设备硬件信息推送事件
 */
public class GetZigbeeDevsHwInfoPushEvent extends PushEvent {

}
