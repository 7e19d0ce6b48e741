/*
 * Matches outgoing requests to their responses by message fingerprint and completes a promise for
 * each with the parsed result, a service failure, a send failure or a timeout. doRequest registers
 * a RequestTrackerTask in requestTasks and submits it to the event loop, where the task arms a
 * timeout timer and sends the message. onMsgReceived removes and cancels the matching task and
 * hands it the incoming response. An optional OnResponseListener is told on the event loop whether
 * each answered or timed-out request succeeded.
 */
package com.lansabex.sdk.android.sh.internal;

import com.google.gson.JsonElement;
import com.lansabex.sdk.android.sh.ClientException;
import com.lansabex.sdk.android.sh.SHLog;
import com.lansabex.sdk.android.sh.ServiceException;
import com.lansabex.sdk.android.sh.common.SHErrorCode;
import com.lansabex.sdk.android.sh.internal.request.SHRequest;
import com.lansabex.sdk.android.sh.model.SHResult;
import com.lansabex.sdk.android.sh.network.NetLinkClient;

import io.netty.channel.EventLoop;
import io.netty.util.concurrent.EventExecutor;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;
import io.netty.util.concurrent.ScheduledFuture;

import java.util.Hashtable;
import java.util.concurrent.TimeUnit;

public class InternalRequestOperation {

    private static final String TAG = "[InternalRequestOperation]";

    private String requestOperationName;

    /**
     * Pending requests keyed by fingerprint; Hashtable's synchronized methods let caller threads
     * and the event loop share it. Only one request per fingerprint can be pending, since
     * doRequest rejects duplicates.
     */
    private Hashtable<MsgFingerprint, RequestTrackerTask<? extends SHResult>> requestTasks;

    private EventLoop eventLoop;

    private NetLinkClient internalClient;

    private OnResponseListener onResponseListener;

    public InternalRequestOperation(String requestOperationName, EventLoop eventLoop, NetLinkClient internalClient) {
        this.requestOperationName = requestOperationName;
        this.eventLoop = eventLoop;
        this.internalClient = internalClient;

        requestTasks = new Hashtable<>();
    }

    //********************* 外部接口 ******************************/

    public void setOnResponseListener(OnResponseListener onResponseListener) {
        this.onResponseListener = onResponseListener;
    }

    //********************* 接受请求 ******************************/

    boolean onMsgReceived(MsgFingerprint mf, SHResult SHResult) {

        // A false result means no request was waiting on this fingerprint, including one that was
        // already answered, timed out or failed to send.
        RequestTrackerTask rtt = requestTasks.get(mf);

        if (rtt != null) {
            // The task is removed and marked canceled before the response is handled, so a timeout
            // callback returns early and a repeated response finds nothing.
            removeRequestTrackerTask(mf);

            rtt.cancel();
            rtt.onRespondReceived(SHResult);

            return true;
        } else {
            return false;
        }
    }

    //********************* 发送请求 ******************************/

    <T extends SHResult> Future<T> doRequest(final SHRequest SHRequest, ResponseParser<T> responseParser) {
        RequestPromise<T> promise = new RequestPromise<>(eventExecutor());

        // A second request with the same fingerprint while the first is pending fails at once with
        // REPEAT_REQEUST and is never sent; the first request is unaffected.
        if (requestTasks.containsKey(SHRequest.getMsgFingerprint())) {
            SHLog.logW("[" + requestOperationName + "] [InternalRequestOperation] duplicate request:" + SHRequest.getMsgFingerprint());
            promise.setFailure(new ClientException(SHErrorCode.REPEAT_REQEUST));
            return promise;
        }


        RequestTrackerTask<T> rtt = new RequestTrackerTask<>(SHRequest, responseParser, promise);
        // Registered before it is submitted, so a reply that comes back at once finds it.
        registerRequestTrackerTask(SHRequest.getMsgFingerprint(), rtt);

        eventLoop.submit(rtt);

        return promise;
    }

    private EventExecutor eventExecutor() {
        // next() picks the executor that notifies the promise.
        return eventLoop.next();
    }

    private class RequestTrackerTask <T extends SHResult> implements Runnable, GenericFutureListener<Future<Void>> {

        private SHRequest SHRequest;

        private ResponseParser<T> responseParser;

        private RequestPromise<T> requestPromise;

        /**
         * Taken from the request at construction and used as milliseconds by
         * setWaitRespondTimeoutTimer.
         */
        private int waitRespondTimeout;

        private ScheduledFuture<?> checkRequestTimeoutTimer;

        /**
         * Set when a response is matched; run and the timeout callback check it so that neither
         * acts on a request that has been answered.
         */
        private boolean canceled;

        public RequestTrackerTask(SHRequest SHRequest, ResponseParser<T> responseParser, RequestPromise<T> requestPromise) {
            this.SHRequest = SHRequest;
            this.responseParser = responseParser;
            this.requestPromise = requestPromise;

            this.waitRespondTimeout = SHRequest.getRequestTimeout();
        }

        @Override
        public void run() {
            try {
                // If a response was matched before this task ran, the message is not sent at all.
                if (canceled) {
                    return;
                }

                String msg = SHRequest.toString();

                // The timeout timer starts before the write is queued, not when it completes;
                // waitRespondTimeout is in milliseconds.
                setWaitRespondTimeoutTimer();

                internalClient.send(msg).addListener(this);
            } catch (Exception e) {
                // A failure while serializing, scheduling or sending undoes the registration and
                // timer, and fails the promise with the thrown exception itself rather than a
                // ClientException.
                cancelWaitRespondTimeoutTimer();
                removeRequestTrackerTask(SHRequest.getMsgFingerprint());
                requestPromise.setFailure(e);

                SHLog.logE("send and wait resp error:" + e.getMessage());
            }
        }

        @Override
        public void operationComplete(Future<Void> future) throws Exception {
            /** 监听消息发送 **/
            boolean success = future.isSuccess();
            // A failed write completes the promise with SEND_MSG_FAILED right away instead of
            // waiting for the timeout, and the response listener is not called in this case.
            if (!success) {
                cancelWaitRespondTimeoutTimer();
                //移除本属性记录
                removeRequestTrackerTask(SHRequest.getMsgFingerprint());

                SHLog.logD("[" + requestOperationName + "] [InternalRequestOperation] send msg failed:" + future.cause() + ",msg:" + SHRequest.getMsgFingerprint());

                //返回promise错误
                requestPromise.setFailure(new ClientException(SHErrorCode.SEND_MSG_FAILED));
            } else {
                SHLog.logD("[" + requestOperationName + "] [InternalRequestOperation] send msg ok.msg:" + SHRequest.getMsgFingerprint());
            }
        }

        private void cancel() {
            canceled = true;
        }

        private void onRespondReceived(SHResult SHResult) {
            cancelWaitRespondTimeoutTimer();

            SHLog.logI("[" + requestOperationName + "] [InternalRequestOperation] received request resopnd.msg:" + SHRequest.getMsgFingerprint());

            // A failed access-key login response becomes a ServiceException carrying the raw arg,
            // from which InternalApp reads error_code. Every other response, even one with a
            // failed status, is parsed and completes the promise as a success.
            if (SHResult.getOpcode().equals(OpcodeAndRequester.LOGIN_ACCESSKEY_RESP.getOpcode())
                    && SHResult.getStatus().equals("failed")) {
                JsonElement arg = SHResult.getArg();
                requestPromise.setFailure(new ServiceException(arg));
            } else {
                final SHResult shResult = responseParser.parse(SHResult);
                requestPromise.setSuccess((T) shResult);

                // 处理回调
                if (onResponseListener != null) {
                    // 放在eventloop中执行回调
                    eventLoop.execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // A null parse result counts as unsuccessful for the listener.
                                onResponseListener.onResponse(SHRequest, (shResult == null ? false : shResult.isSuccess()));
                            } catch (Exception e) {
                                SHLog.logE("handle resp error:" + e.getMessage());
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        }

        private void setWaitRespondTimeoutTimer() {
            Runnable runnable = new Runnable() {

                @Override
                public void run() {
                    // Returns early if a response was matched meanwhile; the response path also
                    // cancels this timer, and the check covers a callback that has already
                    // started.
                    if (canceled) {
                        return;
                    }

                    removeRequestTrackerTask(SHRequest.getMsgFingerprint());

                    SHLog.logE("[" + requestOperationName + "] [InternalRequestOperation] wait respond timeout.msg:" + SHRequest.getMsgFingerprint());

                    // A timeout fails the promise with WAIT_RESPOND_TIMEOUT and tells the listener
                    // false; a response that arrives later is no longer matched, because the task
                    // was removed above.
                    requestPromise.setFailure(new ClientException(SHErrorCode.WAIT_RESPOND_TIMEOUT));

                    if (onResponseListener != null) {
                        eventLoop.execute(new Runnable() {
                            @Override
                            public void run() {
                                onResponseListener.onResponse(SHRequest, false);
                            }
                        });
                    }
                }
            };

            checkRequestTimeoutTimer = eventLoop.schedule(runnable, waitRespondTimeout, TimeUnit.MILLISECONDS);
        }

        private void cancelWaitRespondTimeoutTimer() {
            if (checkRequestTimeoutTimer != null) {
                // The field is still null if run failed before setting the timer.
                checkRequestTimeoutTimer.cancel(true);
            }
        }
    }

    private void registerRequestTrackerTask(MsgFingerprint msgFingerprint, RequestTrackerTask<?> rtt) {
        requestTasks.put(msgFingerprint, rtt);

        SHLog.logD("[" + requestOperationName + "] [InternalRequestOperation] register new request tracker task.msg:" + msgFingerprint);
    }

    private void removeRequestTrackerTask(MsgFingerprint msgFingerprint) {
        requestTasks.remove(msgFingerprint);

        SHLog.logD("[" + requestOperationName + "] [InternalRequestOperation] remove request tracker task.msg:" + msgFingerprint);
    }

    /**
     * Notified on the event loop after each answered request, with the parsed result's isSuccess,
     * and after each timeout, with false.
     */
    public interface OnResponseListener{
        void onResponse(SHRequest request, boolean success);
    }
}
