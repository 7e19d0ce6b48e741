package com.lansabex.sdk.android.sh.internal;

import com.lansabex.sdk.android.sh.internal.request.SHRequest;
import com.lansabex.sdk.android.sh.model.SHResult;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

/**
 * Netty回调的监听接口，用于SH请求完成后的回调。
 */
public interface EditCompletedProcessor<R extends SHRequest, T extends SHResult> extends
    GenericFutureListener<Future<T>> {
}
