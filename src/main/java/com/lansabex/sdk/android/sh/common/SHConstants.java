/*
 * Gathers the fixed SDK settings in one place: thread pool size, send buffer, protocol version
 * range (minimum and current are both 16), SDK name and version, local and cloud ports with SSL
 * variants, connect, reconnect and heartbeat timings, and the status strings a response carries.
 * Every member is static, so any class reads them without an instance. Units differ between the
 * timing constants: some are seconds, most are milliseconds, and LINK_WRITE_TIMEOUT states none,
 * so check each one before use.
 */
package com.lansabex.sdk.android.sh.common;

/**
 * Unlike the other fields, REQ_WAIT_RESPOND_TIMEOUT is not final, so any caller can reassign its
 * 6000 ms reply wait at run time.
 */
public class SHConstants {

    /**
     * 默认线程池大小
     */
    public static final int SHCLIENT_DEF_THREADS = 20;
    /**
     * TCP 发送缓冲区大小
     */
    public static final int LINK_SND_BUF = 200;

    /**
     * 最低协议版本
     */
    public static final int SDK_PROTOCOL_VERSION_MIN = 16;
    /**
     * SDK 当前协议版本
     */
    public static final int SDK_PROTOCOL_VERSION = 16;
    /**
     * SDK 版本名称
     */
    public static final String SDK_NAME = "SH-ANDROID-SDK";
    /**
     * SDK 版本号
     */
    public static final String SDK_VERSION = "1.0.7";

    /**
     * 本地服务器端口
     */
    public static final int LOCAL_SERVER_PORT = 5000;
    /**
     * 本地ssl服务器端口
     */
    public static final int LOCAL_SERVER_SSL_PORT = 5001;
    /**
     * 云服务器端口
     */
    public static final int CLOUD_SERVER_PORT = 9000;
    /**
     * 云服务器ssl端口
     */
    public static final int CLOUD_SERVER_SSL_PORT = 9001;

    /**
     * 间隔 TCP 资源回收时间, SECONDS
     */
    public static final int LINK_FAIL_RECONN_INTERVAL = 2;
    /**
     * TCP 连接超时, MS
     */
    public static final int LINK_CONNECT_TIMEOUT = 3000;
    /**
     * TCP 数据传输超时
     */
    public static final int LINK_WRITE_TIMEOUT = 5;
    /**
     * 重连间隔, MS
     */
    public static final int LINK_RECONNECT_INTERVAL = 3000;
    /**
     * 收到最后一个心跳包后, 计算间隔时间(15s), MS
     */
    public static final int HEARTBEAT_RESPOND_TIMEOUT = 15000;
    /**
     * 重连与更换IP策略, 登录失败
     */
    public static final int APP_AFTER_LOGIN_FAILED_RECONN_DELAY = 1;
    /**
     * 重连与更换IP策略, 登录后同步失败
     */
    public static final int APP_AFTER_SYNCH_FAILED_RECONN_DELAY = 1;
    /**
     * 重连与更换IP策略, 收不到心跳
     */
    public static final int APP_AFTER_HB_FAILED_RECONN_DELAY = 1;

    /**
     * 是否发送控制命令的请求后,超时未返回结果,才主动再请求查询方式确认
     */
    public static final int DEV_OPT_FAILED_COUNT_CHECK_ONLINE = 3;

    /**
     * 请求返回(ok)
     */
    public static final String RESOND_STATUS_OK = "success";
    /**
     * 请求返回(failed)
     */
    public static final String RESOND_STATUS_FAILED = "failed";

    /**
     * 命令等待回应超时时长 6s, MS
     */
    public static int REQ_WAIT_RESPOND_TIMEOUT = 6000;

    /**
     * 云服务器地址
     */
    public static String getCloudServerAddress() {
        return null;
    }
}
