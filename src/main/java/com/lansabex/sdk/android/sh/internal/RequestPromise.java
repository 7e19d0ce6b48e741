/*
 * A Netty promise whose success depends on the SHResult it was completed with, not merely on
 * completion.
 */
package com.lansabex.sdk.android.sh.internal;

import com.lansabex.sdk.android.sh.model.SHResult;

import io.netty.util.concurrent.DefaultPromise;
import io.netty.util.concurrent.EventExecutor;

public class RequestPromise<T extends SHResult> extends DefaultPromise<T> {
    public RequestPromise(EventExecutor executor) {
        super(executor);
    }

    @Override
    public boolean isSuccess() {
        // getNow() is null until the promise succeeds, so an unfinished or failed promise reports
        // false; otherwise the result's own isSuccess decides.
        Object result = getNow();
        if (result == null||
                !(result instanceof SHResult)) {
            return false;
        }

        if (result instanceof SHResult) {
            return ((SHResult) result).isSuccess();
        }

        return true;
    }
}
