/*
 * Lists the client lifecycle states in declaration order: instantiated, connecting, logging in,
 * syncing data, working. Connecting, logging in and syncing each have an OK and a FAILED state,
 * and a last state marks a broken TCP link.
 */
package com.lansabex.sdk.android.sh.common;

public enum SHClientState {
    /**
     * 已实例化
     */
    INIT,
    /**
     * 正在建立服务连接
     */
    LINK_BUILDING,
    /**
     * 建立服务连接成功
     */
    LINK_BUILD_FINISH_OK,
    /**
     * 建立服务连接失败
     */
    LINK_BUILD_FINISH_FAILED,
    /**
     * 正在登陆服务
     */
    CLIENT_LOGINING,
    /**
     * 登陆服务完成
     */
    CLIENT_LONIN_FINISH_OK,
    /**
     * 登陆服务失败
     */
    CLIENT_LONIN_FINISH_FAILED,
    /**
     * 正在同步数据中
     */
    CLIENT_SYNCHING,
    /**
     * 同步数据完成成功
     */
    CLIENT_SYNCH_FINISH_OK,
    /**
     * 同步数据完成失败
     */
    CLIENT_SYNCH_FINISH_FAILED,
    /**
     * 客户端正常工作中
     */
    CLIENT_WORKING,
    /**
     * TCP连接断开
     */
    LINK_BROKN
}
