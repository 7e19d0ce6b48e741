/*
 * Drives one app session against a CCU through login, data synch and a periodic heartbeat, and
 * schedules a reconnect of the owning client when a step fails. Link events from the client start
 * the chain: eventLinkBuilt calls doLogin, a successful login calls doSynch, and a successful
 * synch starts the heartbeat 15 seconds later. Failed link builds, broken links, failed login or
 * synch, and repeated heartbeat failures all go through restartClient. restartClient stops the
 * heartbeat and schedules stop and start on the client's event loop. Each step reports its state
 * and error code to the optional state listener, and the client is reached through a weak
 * reference read with get() at each use.
 */
package com.lansabex.sdk.android.sh.internal;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.ClientException;
import com.lansabex.sdk.android.sh.SHLog;
import com.lansabex.sdk.android.sh.ServiceException;
import com.lansabex.sdk.android.sh.common.SHErrorCode;
import com.lansabex.sdk.android.sh.internal.request.CcuHeartbeatRequest;
import com.lansabex.sdk.android.sh.internal.request.CcuLanLoginRequest;
import com.lansabex.sdk.android.sh.internal.request.CcuLoginRequest;
import com.lansabex.sdk.android.sh.internal.request.CcuLoginResult;
import com.lansabex.sdk.android.sh.internal.request.CcuSynchRequest;
import com.lansabex.sdk.android.sh.internal.request.CcuSynchResult;
import com.lansabex.sdk.android.sh.internal.request.LocalCcuLoginRequest;
import com.lansabex.sdk.android.sh.model.VoidResult;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;
import io.netty.util.concurrent.ScheduledFuture;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import static com.lansabex.sdk.android.sh.internal.InternalAppState.*;

public class InternalApp {

    private static final String TAG = "[InternalApp]";

    /**
     * Number of consecutive heartbeat failures that triggers a client restart; with 30-second
     * ticks, the second failure in a row, about 30 seconds after the first, restarts the client.
     */
    private static final int HB_FAIL_LIMIT = 2;

    private String appName;

    private String ccuName;

    private String device;

    private String userName;

    private String ccuAccessKey;

    private WeakReference<InternalSHClient> internalClientWR;

    private OnInternalAppStateChangedListener onInternalAppStateChangedListener;

    private InternalAppState currentState;

    /**
     * Consecutive failed heartbeats; reset to zero on any successful heartbeat, on reaching
     * HB_FAIL_LIMIT, and whenever the heartbeat is started again.
     */
    private int hbFailTime = 0;

    /**
     * Handle of the repeating heartbeat; at most one is held, since startHeartbeat cancels the
     * previous one through stopHeartbeat before scheduling.
     */
    private ScheduledFuture<Void> heartBeatTask;

    /**
     * Set by eventClientStop and cleared by eventLinkBuilt; while true, startHeartbeat schedules
     * nothing and each already-scheduled tick returns without sending.
     */
    private boolean isStop;

    /**
     * Result of the last successful synch; null before the first one, while a synch is pending
     * (doSynch clears it), and after resetLatestCcuSynchResult.
     */
    private CcuSynchResult latestCcuSynchResult;

    /**
     * Pending delayed stop and restart of the client; scheduling a new one cancels the previous
     * one, so only the latest delay applies.
     */
    private ScheduledFuture<Void> restartClientTask;

    /**
     * Set when the last login failed with CCU_OFFLINE and cleared at the start of each login
     * completion; while true, restartClient() adds 60 seconds to its delay.
     */
    private boolean ccuOffline;

    /**
     * Stores the session identifiers; ccuAccessKey also selects the login kind in doLogin, with
     * null meaning a local login. The state starts as APP_INIT without any listener being told.
     */
    public InternalApp(String appName,String ccuName, String ccuAccessKey,String userName, String device, WeakReference<InternalSHClient> internalClientWR) {
        this.appName = appName;
        this.ccuName = ccuName;
        this.device = device;
        this.userName = userName;
        this.ccuAccessKey = ccuAccessKey;
        this.internalClientWR = internalClientWR;
        this.currentState = APP_INIT;
    }

    public void eventLinkBuilt(boolean isLanCon) {
        SHLog.logI("[" + appName + "] [InternalApp] recv link built event,isLanConn:" + isLanCon);

        // Clearing the stop flag lets a heartbeat be scheduled again after an earlier
        // eventClientStop.
        isStop = false;

        doLogin(isLanCon);
    }

    public void eventLinkBuildFail(boolean isLanCon) {
        SHLog.logW("[" + appName + "] [InternalApp] recv link build fail event,isLanConn:" + isLanCon);

        // Both link failure events use the client's reconnect interval as the delay, plus 60
        // seconds if the last login reported the CCU offline.
        restartClient();
    }

    public void eventLinkBrokn(boolean isLanCon) {
        SHLog.logW("[" + appName + "] [InternalApp] recv link brokn event,isLanConn:" + isLanCon);

        restartClient();
    }

    public void eventClientStop() {
        isStop = true;

        // stopHeartbeat also cancels any pending restartClientTask, so an already scheduled
        // reconnect does not restart a stopped client.
        stopHeartbeat();
    }

    public void setOnInternalAppStateChangedListener(OnInternalAppStateChangedListener onInternalAppStateChangedListener) {
        this.onInternalAppStateChangedListener = onInternalAppStateChangedListener;
    }

    public CcuSynchResult getLatestCcuSynchResult() {
        return latestCcuSynchResult;
    }

    public void resetLatestCcuSynchResult() {
        latestCcuSynchResult = null;
    }

    /************************************************************************************************************* CCU 登陆 **************************************************************************************************************/

    private void doLogin(final boolean isLanCon) {
        SHLog.logI("[" + appName + "] [InternalApp] send login request.");

        InternalSHClient client = internalClientWR.get();

        Future<CcuLoginResult> future = null;

        // The access key picks the login kind: null gives a local login, one fixed literal value
        // gives a LAN login, and any other value a WAN login with device, CCU name, key and user
        // name.
        if (ccuAccessKey == null) {
            //1 LOCAL 登陆
            LocalCcuLoginRequest request = new LocalCcuLoginRequest();
            future = client.localCcuLogin(request);
        } else if (ccuAccessKey.equals("hjnjsds8899")) {
            //2 LAN 登陆
            CcuLanLoginRequest request = new CcuLanLoginRequest("lcd", ccuName);

            future = client.lanCcuLogin(request);
        } else {
            //3 WAN 登陆

            CcuLoginRequest request = new CcuLoginRequest(device, ccuName, ccuAccessKey, userName);
            future = client.ccuLogin(request);
        }

        future.addListener(new GenericFutureListener<Future<CcuLoginResult>>() {

            @Override
            public void operationComplete(Future<CcuLoginResult> future) throws Exception {
                // Cleared on every completion, so only a CCU_OFFLINE failure of this attempt
                // lengthens the next reconnect delay.
                ccuOffline = false;

                if (future.isSuccess()) {
                    SHLog.logW("[" + appName + "] [InternalApp] login success.");

                    //重置时间间隔
                    internalClientWR.get().resetTimeInterval();

                    // LOGIN_FINISH_OK is reported before synch starts, so the listener sees it
                    // before the APP_SYNCHING that doSynch reports.
                    changeState(APP_LOGIN_FINISH_OK, SHErrorCode.OK, isLanCon);

                    doSynch(isLanCon);
                } else {

                    SHErrorCode shErrorCode = null;

                    Throwable e = future.cause();

                    if (e instanceof ServiceException) {
                        ServiceException se = (ServiceException) e;

                        // The exception's arg holds the failed login response's arg
                        // (InternalRequestOperation builds it), and its error_code is mapped to
                        // SHLoginErrorCode; codes other than wrong credentials or CCU offline
                        // leave shErrorCode null in the reported state.
                        JsonObject errorArg = se.getErrorArg().getAsJsonObject();
                        SHLoginErrorCode lec = SHLoginErrorCode.valueOf(errorArg.get("error_code").getAsInt());
                        SHLog.logW("[" + appName + "] [InternalApp] login failed.error arg:" + lec.name());

                        if (lec == SHLoginErrorCode.USERNAME_PASSWD_ERROR) {
                            shErrorCode = SHErrorCode.USERNAME_PASSWORD_ERROR;
                        } else if (lec == SHLoginErrorCode.CCU_OFFLINE) {
                            shErrorCode = SHErrorCode.CCU_OFFLINE;
                            ccuOffline = true;
                        }

                    } else {
                        // Any other failure cause is cast to ClientException, and its own error
                        // code is reported.
                        ClientException ce = (ClientException) e;
                        shErrorCode = ce.getErrorCode();
                        String ecstring = e.toString();

                        SHLog.logW("[" + appName + "] [InternalApp] login failed.error arg:" + ecstring);
                    }

                    // The restart is scheduled before the failure state is reported, so a listener
                    // reacting to APP_LOGIN_FINISH_FAILED finds the reconnect already pending.
                    restartClient(); //登陆失败，重启连接

                    changeState(APP_LOGIN_FINISH_FAILED, shErrorCode, isLanCon);
                }

            }
        });

        // APP_LOGINING is reported after the request has been sent and its completion listener
        // attached.
        changeState(APP_LOGINING, SHErrorCode.OK, isLanCon);
    }

    /************************************************************************************************************* CCU 同步 **************************************************************************************************************/

    public void doSynch(final boolean isLanCon) {
        SHLog.logI("[" + appName + "] [InternalApp] send synch request.");

        // Cleared first, so getLatestCcuSynchResult does not return an earlier session's data
        // while this synch is pending.
        latestCcuSynchResult = null;

        CcuSynchRequest request = new CcuSynchRequest();

        InternalSHClient client = internalClientWR.get();

        Future<CcuSynchResult> future = client.ccuSynch(request);

        future.addListener(new GenericFutureListener<Future<CcuSynchResult>>() {
            @Override
            public void operationComplete(Future<CcuSynchResult> future) throws Exception {
                if (future.isSuccess()) {
                    latestCcuSynchResult = future.get();

                    changeState(APP_SYNCH_FINISH_OK, SHErrorCode.OK, isLanCon);

                    // The first heartbeat starts 15 seconds after a successful synch. This delayed
                    // call is not stored in a field, so after eventClientStop it is
                    // startHeartbeat's own isStop check that keeps the heartbeat off.
                    internalClientWR.get().eventLoop().schedule(new Runnable() {
                        @Override
                        public void run() {
                            InternalApp.this.startHeartbeat();
                        }
                    }, 15, TimeUnit.SECONDS);

                } else {
                    String ecstring = future.cause().toString();
                    SHLog.logW("[" + appName + "] [InternalApp] synch failed.error arg:" + ecstring);


                    // The failure cause is read as a ClientException. Here the failure state is
                    // reported before the restart is scheduled, the reverse of the order used for
                    // a failed login.
                    ClientException ce = (ClientException) future.cause();
                    SHErrorCode shErrorCode = ce.getErrorCode();
                    changeState(APP_SYNCH_FINISH_FAILED, shErrorCode, isLanCon);

                    restartClient(); //同步失败，重启连接
                }
            }
        });

        changeState(APP_SYNCHING, SHErrorCode.OK, isLanCon);
    }

    /************************************************************************************************************* 心跳 **************************************************************************************************************/

    private synchronized void startHeartbeat() {
        // Cancels any previous heartbeat and any pending restart, so at most one heartbeat runs,
        // and the fail count starts again from zero.
        stopHeartbeat();

        hbFailTime = 0;

        if (isStop) {
            SHLog.logW("[" + appName + "] [InternalApp] isstop1");
            return;
        }

        // Repeats every 30 seconds, with the first tick right away; each tick sends one heartbeat
        // and counts the outcome when its future completes.
        heartBeatTask = (ScheduledFuture<Void>) internalClientWR.get().eventLoop().scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                if (isStop) {
                    SHLog.logW("[" + appName + "] [InternalApp] isstop1");
                    return;
                }

                InternalSHClient client = internalClientWR.get();

                CcuHeartbeatRequest request = new CcuHeartbeatRequest();

                client.sendHeartbeat(request).addListener(new GenericFutureListener<Future<? super VoidResult>>() {
                    @Override
                    public void operationComplete(Future<? super VoidResult> future) throws Exception {
                        if (!future.isSuccess()) {

                            hbFailTime = hbFailTime + 1;
                            SHLog.logW("[" + appName + "] [InternalApp] send heartbeat , no response for time:" + hbFailTime);

                            // The count is compared with == and reset at the limit, so a restart
                            // follows each second consecutive failure: fail, fail restarts, while
                            // fail, success, fail does not.
                            if (hbFailTime == HB_FAIL_LIMIT) {
                                hbFailTime = 0;
                                restartClient(); //心跳失败，重启连接
                            }
                        } else {
                            hbFailTime = 0;
                            // Each successful heartbeat reports APP_WORKING again, taking the LAN
                            // flag from the client rather than from the login that started the
                            // chain.
                            changeState(APP_WORKING, SHErrorCode.OK, internalClientWR.get().isLanCon());
                        }
                    }
                });
            }
        }, 0, 30, TimeUnit.SECONDS);

    }

    /**
     * Cancels both the heartbeat and the pending restart, possibly interrupting a running one, and
     * nulls the fields so a second call does nothing.
     */
    private synchronized void stopHeartbeat() {
        if (heartBeatTask != null) {
            heartBeatTask.cancel(true);
            heartBeatTask = null;
        }

        if (restartClientTask != null) {
            restartClientTask.cancel(true);
            restartClientTask = null;
        }
    }

    /**
     * Takes a delay chosen by the caller, in seconds. Unlike restartClient(), it calls the
     * client's restart() after stop() instead of start(), and it adds no CCU-offline delay.
     */
    public synchronized void restartClient(int second) {
        if (restartClientTask != null) {
            restartClientTask.cancel(true);
            restartClientTask = null;
        }

        // stopHeartbeat also clears restartClientTask, which the explicit cancel above has already
        // done.
        stopHeartbeat();

        Runnable r = new Runnable() {
            @Override
            public void run() {
                // Exceptions from stopping or restarting are only logged; nothing schedules
                // another attempt from here.
                try {
                    internalClientWR.get().stop();
                    internalClientWR.get().restart();
                } catch (Exception e) {
                    SHLog.logE("restart client error:" + e.getMessage());
                }
            }
        };

        restartClientTask = (ScheduledFuture<Void>) internalClientWR.get().eventLoop().schedule(r, second, TimeUnit.SECONDS);

        {
            SHLog.logD("[" + appName + "] [InternalApp] will restart client.after " + second + " seconds. with timer:" + restartClientTask);
        }
    }

    private synchronized void restartClient() {
        if (restartClientTask != null) {
            restartClientTask.cancel(true);
            restartClientTask = null;
        }

        stopHeartbeat();

        // The delay comes from the client's reconnect interval, which a successful login resets;
        // for example, an interval of 5 with ccuOffline set gives a 65-second delay.
        int s = internalClientWR.get().getNextReconTimeInterval();

        if (ccuOffline) {
            s += 60;
        }


        Runnable r = new Runnable() {
            @Override
            public void run() {
                try {
                    internalClientWR.get().stop();
                    internalClientWR.get().start();
                } catch (Exception e) {
                    SHLog.logE("restart client error:" + e.getMessage());
                }
            }
        };

        restartClientTask = (ScheduledFuture<Void>) internalClientWR.get().eventLoop().schedule(r, s, TimeUnit.SECONDS);

        {
            SHLog.logD("[" + appName + "] [InternalApp] will restart client.after " + s + " seconds. with timer:" + restartClientTask);
        }
    }

    /************************************************************************************************************* 状态改变 **************************************************************************************************************/

    private void changeState(InternalAppState newSate, SHErrorCode ec, boolean isLanCon) {
        // Records the state and calls the listener at once on the calling thread; no transition is
        // checked, so any state may follow any other.
        currentState = newSate;

        if (onInternalAppStateChangedListener != null) {
            onInternalAppStateChangedListener.onOnInternalAppStateChanged(newSate, ec, isLanCon);
        }
    }
}
