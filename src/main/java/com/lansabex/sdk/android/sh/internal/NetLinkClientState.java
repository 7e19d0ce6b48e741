/*
 * Lifecycle states of a network link: being built, open, failed to build, or broken.
 */
package com.lansabex.sdk.android.sh.internal;

public enum NetLinkClientState {
    LINK_BUILDING,       // 连接创建中
    LINK_BUILD_FINISH_OK,// 连接已打开
    LINK_BUILD_FINISH_FAILED, // 连接创建失败
    LINK_BROKN,          // 连接断开
}
