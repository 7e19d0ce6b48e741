package com.lansabex.sdk.android.sh.model;

/**
 * 控制单元信息变化事件
 * 收到此事件时，需及时刷新控制单元配置信息
 */

public class CcuInfoChangedEvent extends PushEvent {
}
