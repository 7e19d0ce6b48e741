package com.lansabex.sdk.android.sh.common.netty;

import java.util.concurrent.ThreadFactory;

/**
 * Event loop group of plain (non-IO) event loops that run the client's tasks and timers.
 */
public class DefaultEventLoopGroup extends io.netty.channel.DefaultEventLoopGroup {

    /**
     * Netty treats nThreads 0 as its default thread count; threadFactory names and configures
     * every loop thread.
     */
    public DefaultEventLoopGroup(int nThreads, ThreadFactory threadFactory) {
        super(nThreads, threadFactory);
    }
}
