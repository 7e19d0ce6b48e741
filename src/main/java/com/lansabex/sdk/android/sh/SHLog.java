/*
 * Static logging facade for the SDK whose settings live in process-wide static fields, so one
 * configuration applies to every caller. Each level method sends a message to a registered
 * LogCallback if there is one. Otherwise it goes to android.util.Log under tag "SH-SDK" when
 * marked as Android, or else to stdout with a timestamp and thread name. Output stays off until
 * enable(true) is called. logRev also needs setEnableRecvMsg(true).
 */
package com.lansabex.sdk.android.sh;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 包装系统日志
 * <p>
 * Android平台使用系统日志
 * java平台在控制台输出日志
 */
public final class SHLog {

    private static final String TAG = "SH-SDK";
    /**
     * Defaults to off, so every method except callback-routed logE(String) prints nothing until
     * enabled.
     */
    private static boolean enable = false;
    /**
     * The host must set this to true on Android; otherwise output falls back to System.out.
     */
    private static boolean isAndroid = false;
    private static boolean enableRecvMsg = false;
    private static LogCallback logCallback = null;
    /**
     * Used only for console fallback lines; Android log output and callbacks receive the bare
     * message.
     */
    private static SimpleDateFormat dataformater = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss.SSS");

    /**
     * 开启SDK日志,如果日志关闭, logRev无法输出日志
     * @param enable 是否开启日志
     */
    public static void enable(boolean enable) {
        SHLog.enable = enable;
    }

    /**
     * Gated apart from enable, so received-message dumps can stay silent while other levels print.
     */
    public static void setEnableRecvMsg(boolean enableRecvMsg) {
        SHLog.enableRecvMsg = enableRecvMsg;
    }

    public static void setIsAndroid(boolean isAndroid) {
        SHLog.isAndroid = isAndroid;
    }

    /**
     * Once set, the callback takes precedence over isAndroid; passing null restores the Android or
     * console fallback.
     */
    public static void setLogCallback(LogCallback logCallback) {
        SHLog.logCallback = logCallback;
    }

    /**
     * 记录接收的消息到日志系统, 如果继承实现了LogCallback方法，则使用LogCallback进行处理，否则使用android log进行输出
     *
     * @param message 日志消息
     */
    public static void logRev(String message) {
        if (enable && enableRecvMsg) {
            if (logCallback != null) {
                // The callback has no receive-specific hook, so output from logRev and logD both
                // arrives at onDebug.
                logCallback.onDebug(message);
            } else if (isAndroid) {
                Log.i(TAG, message);
            } else {
                // The console line has the form "<timestamp> Thread[main] message".
                System.out.println(dataformater.format(new Date()) + " Thread[" + Thread.currentThread().getName() + "] " + message);
            }
        }
    }

    /**
     * 记录Info信息日志到日志系统, 如果继承实现了LogCallback方法，则使用LogCallback进行处理，否则使用android log进行输出
     *
     * @param message 日志消息
     */
    public static void logI(String message) {
        if (enable) {
            if (logCallback != null) {
                logCallback.onInfo(message);
            } else if (isAndroid) {
                Log.i(TAG, message);
            } else {
                System.out.println(dataformater.format(new Date()) + " Thread[" + Thread.currentThread().getName() + "] " + message);
            }
        }
    }

    /**
     * 记录详细信息日志到日志系统, 如果继承实现了LogCallback方法，则使用LogCallback进行处理，否则使用android log进行输出
     *
     * @param message 日志消息
     */
    public static void logV(String message) {
        if (enable) {
            if (logCallback != null) {
                logCallback.onVerbose(message);
            } else if (isAndroid) {
                Log.v(TAG, message);
            } else {
                System.out.println(dataformater.format(new Date()) + " Thread[" + Thread.currentThread().getName() + "] " + message);
            }
        }
    }

    /**
     * 记录警告信息日志到日志系统, 如果继承实现了LogCallback方法，则使用LogCallback进行处理，否则使用android log进行输出
     *
     * @param message 日志消息
     */
    public static void logW(String message) {
        if (enable) {
            if (logCallback != null) {
                logCallback.onWarn(message);
            } else if (isAndroid) {
                Log.w(TAG, message);
            } else {
                System.out.println(dataformater.format(new Date()) + " Thread[" + Thread.currentThread().getName() + "] " + message);
            }
        }
    }

    /**
     * 记录调试信息日志到日志系统, 如果继承实现了LogCallback方法，则使用LogCallback进行处理，否则使用android log进行输出
     *
     * @param message 日志消息
     */
    public static void logD(String message) {
        if (enable) {
            if (logCallback != null) {
                logCallback.onDebug(message);
            } else if (isAndroid) {
                Log.d(TAG, message);
            } else {
                System.out.println(dataformater.format(new Date()) + " Thread[" + Thread.currentThread().getName() + "] " + message);
            }
        }
    }

    /**
     * 记录错误信息日志到日志系统, 如果继承实现了LogCallback方法，则使用LogCallback进行处理，否则使用android log进行输出
     *
     * @param message 错误消息
     */
    public static void logE(String message) {
        if (logCallback != null) { // SDK外部使用回调函数log输出，此处不受到enable控制。
            logCallback.onError(message);
        } else if (enable) {
            if (isAndroid) {
                Log.e(TAG, message);
            } else {
                System.out.println(dataformater.format(new Date()) + " Thread[" + Thread.currentThread().getName() + "] " + message);
            }
        }
    }

    /**
     * 记录异常信息到日志系统, 不经过LogCallback, 使用android log或控制台进行输出
     *
     * @param e 异常类型的消息
     */
    public static void logE(Throwable e) {
        // Never uses the callback; a null message from getMessage() is logged as "null".
        if (enable) {
            if (isAndroid) {
                Log.e(TAG, String.valueOf(e.getMessage()));
            } else {
                // The console form omits the timestamp and thread prefix that the String overloads
                // add.
                System.out.println(e.getMessage());
            }
        }
    }

    /**
     * log 回调接口
     */
    public interface LogCallback {
        /**
         * info信息回调接口
         */
        void onInfo(String message);

        /**
         * info详细信息回调接口
         */
        void onVerbose(String message);

        /**
         * info警告信息回调接口
         */
        void onWarn(String message);

        /**
         * info调试信息回调接口
         */
        void onDebug(String message);

        /**
         * info错误信息回调接口
         */
        void onError(String message);
    }


}
