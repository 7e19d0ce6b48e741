/*
 * Replaces LoggingHandler's read logging with a debug line giving the byte count, then passes the
 * message on unchanged; other events still log at the given level.
 */
package com.lansabex.sdk.android.sh.network;

import com.lansabex.sdk.android.sh.SHLog;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.logging.LogLevel;
import io.netty.handler.logging.LoggingHandler;

public class MyLoggingHandler extends LoggingHandler{

    public MyLoggingHandler(LogLevel level) {
        super(level);
    }


    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        // The cast requires this handler to sit where inbound messages are still ByteBufs, ahead
        // of any decoder.
        SHLog.logD("RECEIVED:"+((ByteBuf)msg).readableBytes()+" bytes");

        ctx.fireChannelRead(msg);

    }
}
