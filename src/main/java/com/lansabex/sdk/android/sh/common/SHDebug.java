/*
 * Holds SDK tuning switches as static fields with static getters and setters, so one setting
 * applies to the whole process. The defaults are a null CCU name until set, UDP discovery port
 * 9909, local server off, and SSL ports on.
 */
package com.lansabex.sdk.android.sh.common;

/**
 * 此类用于控制sdk部分内置参数
 */

public class SHDebug {


    /**
     * ccu名称
     */
    private static String ccuName;
    /**
     * SDK UDP 发现服务端口
     */
    private static int udpPort = 9909;
    /**
     * 测试环境使用本地服务器
     */
    private static boolean useLocalServer;
    /**
     * 测试环境使用服务器ssl 端口
     */
    private static boolean useSsl = true;

    public static String getCcuName() {
        return ccuName;
    }

    public static void setCcuName(String ccuName) {
        SHDebug.ccuName = ccuName;
    }

    public static int getUdpPort() {
        return udpPort;
    }

    /**
     * There is no range check, so any int is stored exactly as given.
     */
    public static void setUdpPort(int udpPort) {
        SHDebug.udpPort = udpPort;
    }

    public static boolean isUseLocalServer() {
        return useLocalServer;
    }

    public static void setUseLocalServer(boolean useLocalServer) {
        SHDebug.useLocalServer = useLocalServer;
    }

    public static boolean isUseSsl() {
        return useSsl;
    }

    public static void setUseSsl(boolean useSsl) {
        SHDebug.useSsl = useSsl;
    }
}
