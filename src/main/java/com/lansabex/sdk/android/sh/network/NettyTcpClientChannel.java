/*
 * Netty inbound handler, one per connection, that turns channel events into
 * NettyTcpClientChannelCallback calls and lets the owner write to and close the channel. It keeps
 * the ChannelHandlerContext from channelActive, so sendMsg and close work only after that point;
 * NetLinkClient only gets an instance through onConnectionBuild, which comes later. A connection
 * counts as built in channelActive for plain TCP, and only after a successful SSL handshake when
 * SSL is on.
 */
package com.lansabex.sdk.android.sh.network;

import com.lansabex.sdk.android.sh.SHLog;

import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.ssl.SslHandshakeCompletionEvent;
import io.netty.handler.timeout.WriteTimeoutException;

public class NettyTcpClientChannel extends SimpleChannelInboundHandler<String> {
    private static final String TAG = "[NettyTcpClientChannel]";
    private ChannelHandlerContext channelHandlerCtx;
    private NettyTcpClientChannelCallback channelCallback;
    private String tcpClientName;
    private boolean useSSL;

    NettyTcpClientChannel(NettyTcpClientChannelCallback callback, boolean ssl, String name) {
        // false turns off the base class's automatic release of each received message.
        super(false);
        useSSL = ssl;
        this.channelCallback = callback;
        this.tcpClientName = name;
        SHLog.logI("new  NettyTcpClientChannel():" + this);
    }

    public ChannelFuture sendMsg(String msg) {
        return this.channelHandlerCtx.writeAndFlush(msg);
    }

    public ChannelFuture close() {
        // Cleared before closing, so the channelInactive this causes does not call
        // onConnectionBroken and the owner gets no further callbacks.
        channelCallback = null;
        return this.channelHandlerCtx.close();
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        super.userEventTriggered(ctx, evt);
        // A failed handshake is never reported as a build; the owner only sees the later inactive
        // event.
        if (evt instanceof SslHandshakeCompletionEvent) {
            SslHandshakeCompletionEvent evt1 = (SslHandshakeCompletionEvent) evt;
            if (channelCallback != null && evt1.isSuccess()) {
                channelCallback.onConnectionBuild(this);
            }
        }
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) {
        this.channelHandlerCtx = ctx;
        if (channelCallback != null) {
            if (!useSSL) {
                channelCallback.onConnectionBuild(this);
            }
        }
        SHLog.logI("["+tcpClientName+"] channelActive:" + ctx.channel().localAddress());
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, String msg) throws Exception {
        if (channelCallback != null) {
            channelCallback.onMsgReceived(msg);
        }
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        if (channelCallback != null) {
            channelCallback.onConnectionBroken(this);
        }
        SHLog.logI("["+tcpClientName+"] channelInactive:" +ctx +","+ ctx.channel().localAddress());
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
        // The exception is only logged; it is not passed further down the pipeline and the channel
        // is not closed here.
        boolean sendTimeOut = false;
        if (cause instanceof WriteTimeoutException) {
            sendTimeOut = true;
        }
        SHLog.logE("["+tcpClientName+"] "+ TAG + " connection got exception." + cause.toString());
    }

    /**
     * These methods are called on the channel's Netty I/O thread.
     */
    public interface NettyTcpClientChannelCallback {
        void onMsgReceived(String msg);
        void onConnectionBuild(NettyTcpClientChannel client);
        void onConnectionBroken(NettyTcpClientChannel client);
    }
}
