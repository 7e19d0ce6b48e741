/*
 * Opens Netty client connections for one named link, all on a static 50-thread NIO worker group
 * shared by every connector. The Bootstrap is set up once in the constructor. Each connect call
 * records whether SSL is wanted, and the ChannelInitializer reads that flag when the new channel
 * is set up. It adds an SSL handler first, then framing, string decoding and encoding, a write
 * timeout, and a new NettyTcpClientChannel that reports to the given callback. Timeout changes go
 * into the same Bootstrap and apply to later connects.
 */
package com.lansabex.sdk.android.sh.network;

import com.lansabex.sdk.android.sh.SHLog;
import com.lansabex.sdk.android.sh.common.SHConstants;
import com.lansabex.sdk.android.sh.network.ssl.SecureSocketSslContextFactory;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.ssl.SslHandler;
import io.netty.handler.timeout.WriteTimeoutHandler;

import javax.net.ssl.SSLEngine;

public class NettyTcpConnector {
    private static final int WORK_THREADS = 50;         // worker线程数
    /**
     * 2 * 1024 * 1024 = 2,097,152 bytes, passed to the framer as its frame size limit.
     */
    private static final int MAX_FRAME_SIZE = 2 * 1024*1024;
    /**
     * Static, so every connector in the process shares these threads.
     */
    private static final NioEventLoopGroup workerGroup = new NioEventLoopGroup(WORK_THREADS);
    private Bootstrap bootstrap;                        // tcp 启动引导类
    private String connName;
    private boolean useSSL;


    public NettyTcpConnector(final NettyTcpClientChannel.NettyTcpClientChannelCallback callback, String connName) {
        this.connName = connName;
        bootstrap = new Bootstrap();
        bootstrap.group(workerGroup) // 线程池
                 .channel(NioSocketChannel.class) // Tcp Channel类型
                 .option(ChannelOption.TCP_NODELAY, true)
                     .option(ChannelOption.SO_KEEPALIVE, true)
                     .option(ChannelOption.SO_SNDBUF, SHConstants.LINK_SND_BUF)
                     .option(ChannelOption.SO_RCVBUF, 4096)
                .handler(new ChannelInitializer<SocketChannel>(){
                    @Override
                    public void initChannel(SocketChannel channel) throws Exception {
                        SHLog.logI("["+connName+"] " + "initChannel SocketChannel:" + channel);
                        // SSL sits first in the pipeline, so inbound bytes are decrypted before
                        // framing and outbound bytes are encrypted last.
                        if (useSSL) {
                            SSLEngine engine = SecureSocketSslContextFactory.getClientContext().createSSLEngine();
                            engine.setUseClientMode(true);
                            channel.pipeline().addLast("ssl", new SslHandler(engine));
                        }
                        // Inbound data goes framer, decoder, handler; a write from the handler's
                        // context goes back through the write timeout, the encoder and then SSL.
                        channel.pipeline()
                              .addLast("framer", new MyDelimiterBasedFrameDecoder(MAX_FRAME_SIZE, lineDelimiter()))
                              .addLast("decoder", new MsgDecoder())
                              .addLast("encoder", new MsgEncoder())
                              .addLast("writeTimeoutHandler", new WriteTimeoutHandler(SHConstants.LINK_WRITE_TIMEOUT))
                              .addLast("handler", new NettyTcpClientChannel(callback, useSSL,connName));
                    }
                });
    }

    /**
     * Bootstrap options are read when connect is called, so this affects later connects only.
     */
    public void setConnectionTimeout(int millis){
        bootstrap.option(ChannelOption.CONNECT_TIMEOUT_MILLIS,millis);
    }
    public ChannelFuture connect(ConnectionDestAddr serverAddr) {
        SHLog.logI("["+connName+"] " + "connect serverAddr:" + serverAddr.toString());
        // Must be set before bootstrap.connect, because initChannel reads it when the new channel
        // is registered.
        useSSL = serverAddr.isSslEnable();
        return bootstrap.connect(serverAddr.getServerAddr(), serverAddr.getServerPort());
    }

    public void close() {
    }

    /**
     * Two delimiters, a single '$' and a newline followed by '$'; new buffers are built on each
     * call, so each channel gets its own.
     */
    private static ByteBuf[] lineDelimiter() {
       return new ByteBuf[] {
                Unpooled.wrappedBuffer(new byte[] { '$' }),
                Unpooled.wrappedBuffer(new byte[] { '\n', '$' })
        };
    }
}
