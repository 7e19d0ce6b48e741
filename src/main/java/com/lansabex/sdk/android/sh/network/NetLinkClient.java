/*
 * Keeps one long-lived TCP link for a named client, either to a LAN host or to the cloud server,
 * and schedules connection attempts on a Netty event loop. start or restart clears the stopped
 * flag and schedules one connect task; that task picks a destination, asks NettyTcpConnector to
 * connect, and clears connectTimer when the attempt finishes. NettyTcpClientChannel then calls
 * onConnectionBuild, onMsgReceived and onConnectionBroken, which update currentTcpClientChannel
 * under this object's lock. Listener notifications are submitted to eventLoop rather than run
 * inside the lock or the I/O callback. stop and destroy cancel the pending task and close the
 * current channel.
 */
package com.lansabex.sdk.android.sh.network;

import com.lansabex.sdk.android.sh.ClientException;
import com.lansabex.sdk.android.sh.SHLog;
import com.lansabex.sdk.android.sh.common.SHConstants;
import com.lansabex.sdk.android.sh.common.SHDebug;
import com.lansabex.sdk.android.sh.common.SHErrorCode;
import com.lansabex.sdk.android.sh.internal.CcuReConTimer;
import com.lansabex.sdk.android.sh.internal.NetLinkClientState;

import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.EventLoop;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;
import io.netty.util.concurrent.ScheduledFuture;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.util.concurrent.TimeUnit;

/**
 * 和CCU,或者和CLOUD的连接; 保持长连接， 连接监控，断开重连
 *
 */
public class NetLinkClient implements NettyTcpClientChannel.NettyTcpClientChannelCallback {
    /**
     * True while stopped; it starts true, so a new client does nothing until start or restart, and
     * callbacks that arrive while stopped are dropped or their channel closed.
     */
    private boolean isStop;
    private String linkName;
    private NettyTcpConnector tcpConnector;
    /**
     * The channel from the last successful build; null while no link is up, in which case send
     * throws.
     */
    private NettyTcpClientChannel currentTcpClientChannel;
    private OnNetLinkClientStateChangedListener onStateChatedListener;
    private OnNetLinkMsgReceivedListener onMsgReceivedListener;
    private EventLoop eventLoop;
    private CcuReConTimer ccuReConTimer;
    /**
     * When set, the next attempt searches the LAN once and forces a one-second delay; the task
     * clears it after that search so later attempts fall through to the cloud branch.
     */
    private boolean tryLanConn;
    /**
     * Non-null while a connect attempt is scheduled or in flight; setConnectToServerTimer refuses
     * to schedule another until the attempt's future listener or cancelConnectToServerTimer clears
     * it.
     */
    private ScheduledFuture<Void> connectTimer;
    private boolean localConn;
    /**
     * Written by the connect task for the chosen destination; listener tasks read it when they
     * run, so they see the value of the latest attempt.
     */
    private boolean isLanConn;
    /**
     * When non-null this address wins over every other destination branch in the connect task.
     */
    private String lanConnIp;
    /**
     * Handed to NettyTcpConnector as CONNECT_TIMEOUT_MILLIS, so the value is in milliseconds.
     */
    private int connectionTimeout = SHConstants.LINK_CONNECT_TIMEOUT;

    /**
     * The connector gets this object as callback for every channel it opens, so all channels of
     * this link report here.
     */
    public NetLinkClient(String linkName, EventLoop eventLoop, boolean localConn) {
        SHLog.logI("[" + linkName + "] new NetLinkClient:" + this);
        this.linkName = linkName;
        this.eventLoop = eventLoop;
        this.localConn = localConn;
        isStop = true;
        tcpConnector = new NettyTcpConnector(this, linkName);
        tcpConnector.setConnectionTimeout(connectionTimeout);
        ccuReConTimer = new CcuReConTimer();
        mockRespThread();
    }

    /**
     * When linkName equals SHDebug.getCcuName(), starts a thread that reads UDP datagrams on
     * SHDebug.getUdpPort() and feeds each one, decoded as UTF-8, into onMsgReceived, the same path
     * TCP messages take.
     */
    private void mockRespThread() {
        if (linkName.equals(SHDebug.getCcuName())) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    SHLog.logI("[" + linkName + "] new mockRespThread:" + this);
                    try {
                        DatagramSocket udpServer = new DatagramSocket(SHDebug.getUdpPort());
                        // The loop ends only when receive throws; until then the thread keeps the
                        // socket open.
                        while (true) {
                            byte[] byteBuf = new byte[4096];
                            DatagramPacket udpPacket = new DatagramPacket(byteBuf, byteBuf.length);
                            udpServer.receive(udpPacket);
                            byte[] data = udpPacket.getData();
                            int recvSize = udpPacket.getLength();
                            // Only getLength bytes are decoded; a datagram longer than the
                            // 4096-byte buffer is cut off by DatagramSocket.
                            final String msg = new String(data, 0, recvSize, "utf-8");
                            eventLoop.submit(new Runnable() {
                                @Override
                                public void run() {
                                    onMsgReceived(msg);
                                }
                            });
                        }
                    } catch (SocketException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }

    public void setReconnectInterval(int i){
    }
    public void setTryLanConn(boolean tryLanConn) {
        this.tryLanConn = tryLanConn;
    }

    public boolean isLanConn() {
        return isLanConn;
    }

    /**
     * Delegates to the reconnect timer; once destroy has cleared that timer, the result is 1.
     */
    public int getNextReconTimeInterval() {
        if (ccuReConTimer != null) {
            return ccuReConTimer.getNextReconnTimeInterval();
        }
        return 1;
    }

    public void resetTimeInterval() {
        if (ccuReConTimer != null) {
            ccuReConTimer.reset();
        }
    }

    /**
     * Does nothing if already running; the first attempt waits the reconnect timer's next
     * interval, or one second when tryLanConn is set.
     */
    public synchronized void start() {
        if (!isStop) return;
        SHLog.logI("[" + linkName + "]  NetLinkClient start.");
        this.isStop = false;
        setConnectToServerTimer();
    }

    /**
     * Like start, but asks for a fixed one-second delay.
     */
    public synchronized void restart() {
        if (!isStop) return;
        SHLog.logI("[" + linkName + "]  NetLinkClient restart.");
        isStop = false;
        setConnectToServerTimer(1);
    }

    public void setCcuLanIp(String ip) {
        this.lanConnIp = ip;
    }

    /**
     * Cancelling first keeps a scheduled task from starting; an attempt already in flight is
     * handled by the isStop checks in its future listener and in onConnectionBuild.
     */
    public synchronized void stop() {
        if (isStop) return;
        SHLog.logI("[" + linkName + "]  NetLinkClient stop.");
        isStop = true;
        cancelConnectToServerTimer();
        if (this.currentTcpClientChannel != null) {
            // The channel's close clears its callback before closing, so the resulting inactive
            // event never reaches onConnectionBroken.
            currentTcpClientChannel.close();
            currentTcpClientChannel = null;
        }
    }

    /**
     * Stops the link, closes the connector and drops both the connector and reconnect timer
     * references.
     */
    public synchronized void destroy() {
        SHLog.logE("NetLinkClient [" + linkName + "]  destroy.");
        stop();
        tcpConnector.close();
        tcpConnector = null;
        ccuReConTimer = null;
    }

    /**
     * Returns Netty's write future, so write failures appear on that future rather than as
     * exceptions here; with no channel it throws ClientException with NO_LINK.
     */
    public synchronized ChannelFuture send(String msg) {
        if (currentTcpClientChannel != null) {
            SHLog.logI("[" + linkName + "] send msg:" + msg);
            return currentTcpClientChannel.sendMsg(msg);
        }
        throw new ClientException(SHErrorCode.NO_LINK);
    }

    public void setOnNetLinkClientStateChangedListener(OnNetLinkClientStateChangedListener onChangedListener) {
        onStateChatedListener = onChangedListener;
    }

    public void setOnMsgReceivedListener(OnNetLinkMsgReceivedListener onMsgReceivedListener) {
        this.onMsgReceivedListener = onMsgReceivedListener;
    }

    /**
     * Called on a Netty I/O thread once a channel is usable: on channelActive for plain TCP, or
     * after a successful SSL handshake.
     */
    @Override
    public synchronized void onConnectionBuild(NettyTcpClientChannel client) {
        // A channel that completes after stop is closed at once, so no link outlives a stop.
        if (isStop) {
            client.close();
            return;
        }
        // Only one channel is kept; closing the old one also clears its callback, so its later
        // inactive event is not reported as a broken link.
        if (currentTcpClientChannel != null) {
            SHLog.logI("[" + linkName + "] NetLinkClient close last channel:" + currentTcpClientChannel);
            currentTcpClientChannel.close();
        }
        currentTcpClientChannel = client;
        SHLog.logI("[" + linkName + "]  NetLinkClient connect to server built:" + currentTcpClientChannel);
        // The listener runs later on eventLoop, outside this lock.
        if (onStateChatedListener != null) {
            eventLoop.submit(new Runnable() {
                @Override
                public void run() {
                    onStateChatedListener.onNetLinkClientStateChanged(NetLinkClientState.LINK_BUILD_FINISH_OK, SHErrorCode.OK, isLanConn);
                }
            });
        }
    }

    /**
     * Clears the current channel and reports LINK_BROKN; this method does not schedule a new
     * attempt itself.
     */
    @Override
    public synchronized void onConnectionBroken(NettyTcpClientChannel client) {
        SHLog.logI("[" + linkName + "] NetLinkClient connect to server broken,from channel:" + client);
        // Breaks seen while stopped are ignored and currentTcpClientChannel is left as it is.
        if (isStop) {
            return;
        }
        currentTcpClientChannel = null;
        if (onStateChatedListener != null) {
            eventLoop.submit(new Runnable() {
                @Override
                public void run() {
                    onStateChatedListener.onNetLinkClientStateChanged(NetLinkClientState.LINK_BROKN, null, isLanConn);
                }
            });
        }
    }

    /**
     * Reached from the channel handler or from the UDP thread; the listener runs on eventLoop, and
     * any exception it throws is logged so the task ends normally.
     */
    @Override
    public void onMsgReceived(final String recvMsg) {
        SHLog.logRev("[" + linkName + "]  onMsgReceived (" + recvMsg.length() + "):" + recvMsg);
        if (onMsgReceivedListener != null) {
            eventLoop.submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        onMsgReceivedListener.onNetLinkMsgReceived(recvMsg);
                    } catch (Exception e) {
                        SHLog.logE("handle msg fail:" + e.getMessage());
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Schedules at most one connect attempt: nothing happens while stopped or while connectTimer
     * is set.
     */
    private synchronized void setConnectToServerTimer() {
        if (isStop) {
            return;
        }
        if (connectTimer != null) {
            SHLog.logD("[" + linkName + "]  NetLinkClient setConnectToServerTimer() already build connectTimer:" + connectTimer);
            return;
        }
        // Runs on eventLoop after the delay; reports LINK_BUILDING, chooses a destination, then
        // starts an asynchronous connect.
        Runnable reconnectTask = new Runnable() {
            @Override
            public void run() {
                if (onStateChatedListener != null) {
                    eventLoop.submit(new Runnable() {
                        @Override
                        public void run() {
                            onStateChatedListener.onNetLinkClientStateChanged(NetLinkClientState.LINK_BUILDING, SHErrorCode.OK, isLanConn);
                        }
                    });
                }
                // Destination order: an explicit LAN IP, then loopback for a local client, then a
                // one-time LAN search, then the cloud server; only the cloud branch sets isLanConn
                // false.
                final ConnectionDestAddr serverAddr = new ConnectionDestAddr();
                if (lanConnIp != null) {
                    serverAddr.setServerAddr(lanConnIp);
                    serverAddr.setServerPort(SHConstants.LOCAL_SERVER_PORT);
                    isLanConn = true;
                }else if (localConn) {
                    serverAddr.setServerAddr("127.0.0.1");
                    serverAddr.setServerPort(SHConstants.LOCAL_SERVER_PORT);
                    isLanConn = true;
                } else if (tryLanConn) {
                    SHLog.logI("[" + linkName + "] NetLinkClient will find local ccu");
                    FindHostService findHostService = new FindHostService();
                    // Searches for the host named linkName; when it returns null, the attempt
                    // still goes ahead on the plain local port with no host IP.
                    LocalHost localHost = findHostService.newDoFindHost(linkName);
                    tryLanConn = false; //try search once, then consider go to cloud
                    serverAddr.setServerAddr(localHost == null ? "" : localHost.getIp());
                    if (localHost != null) {
                        // SSL needs both the debug setting and the found host; for example
                        // isUseSsl true with a host lacking SSL gives LOCAL_SERVER_PORT.
                        serverAddr.setSslEnable(SHDebug.isUseSsl() && localHost.isSsl());
                        serverAddr.setServerPort(serverAddr.isSslEnable() ? SHConstants.LOCAL_SERVER_SSL_PORT : SHConstants.LOCAL_SERVER_PORT);
                    } else {
                        serverAddr.setServerPort(SHConstants.LOCAL_SERVER_PORT);
                    }
                    isLanConn = true;
                } else {
                    serverAddr.setServerAddr(SHConstants.getCloudServerAddress());
                    // The cloud branch follows the debug SSL setting alone and picks the matching
                    // cloud port.
                    serverAddr.setSslEnable(SHDebug.isUseSsl());
                    serverAddr.setServerPort(serverAddr.isSslEnable() ? SHConstants.CLOUD_SERVER_SSL_PORT : SHConstants.CLOUD_SERVER_PORT);
                    isLanConn = false;
                }
                // The listener fires when the TCP connect finishes; success only means the socket
                // is open, and the link counts as built when onConnectionBuild is called.
                tcpConnector.connect(serverAddr)
                        .addListener(new ChannelFutureListener() {
                            @Override
                            public void operationComplete(ChannelFuture channelFuture) throws Exception {
                                if (!channelFuture.isSuccess()) {
                                    SHLog.logW("[" + linkName + "] NetLinkClient connect to server failed."
                                            + serverAddr
                                            + " reason:" + channelFuture.cause());
                                    // Locked because this runs on a Netty worker thread while
                                    // start, stop and the timer methods hold this lock.
                                    synchronized (NetLinkClient.this) {
                                        SHLog.logI("[" + linkName + "] NetLinkClient try to reconnect");
                                        // If stopped meanwhile, only connectTimer is released and
                                        // no failure is reported.
                                        if (isStop) {
                                            connectTimer = null;
                                            SHLog.logI("[" + linkName + "] NetLinkClient connect to server fail,isStop and return.");
                                            return;
                                        }
                                        if (onStateChatedListener != null) {
                                            eventLoop.submit(new Runnable() {
                                                @Override
                                                public void run() {
                                                    onStateChatedListener.onNetLinkClientStateChanged(NetLinkClientState.LINK_BUILD_FINISH_FAILED,
                                                            SHErrorCode.OK, isLanConn);
                                                }
                                            });
                                        }
                                        // Clearing connectTimer lets the next
                                        // setConnectToServerTimer call schedule another attempt;
                                        // no retry is scheduled from here.
                                        connectTimer = null;
                                    }
                                } else {
                                    SHLog.logI("[" + linkName + "] NetLinkClient connect to server success."
                                            + serverAddr);
                                    // Cleared on success too, so a later break can schedule a
                                    // fresh attempt.
                                    connectTimer = null;
                                }
                            }
                        });
            }
        };
        // For example, if the timer yields 8 but tryLanConn is set, the delay becomes 1 so the LAN
        // search starts almost at once.
        int delay = ccuReConTimer.getNextReconnTimeInterval();
        if (tryLanConn) {
            delay = 1;
        }
        // Unchecked cast of the ScheduledFuture that Netty returns; the task yields no value.
        connectTimer = (ScheduledFuture<Void>) eventLoop.schedule(reconnectTask, delay, TimeUnit.SECONDS);
        connectTimer.addListener(new GenericFutureListener<Future<Void>>() {
            @Override
            public void operationComplete(Future<Void> voidFuture) throws Exception {

            }
        });
        SHLog.logI("[" + linkName + "] NetLinkClient will reconnect to server."
                +  "after " + delay + " seconds."
                +  " with timer:" + connectTimer);
    }

    /**
     * Same as the no-argument overload, except that the caller supplies the delay instead of
     * ccuReConTimer; tryLanConn still overrides it to 1 second.
     */
    private synchronized void setConnectToServerTimer(final int delay) {
        if (isStop) {
            return;
        }
        if (connectTimer != null) {
            SHLog.logD("[" + linkName + "]  NetLinkClient setConnectToServerTimer() already build connectTimer:" + connectTimer);
            return;
        }
        Runnable reconnectTask = new Runnable() {
            @Override
            public void run() {
                if (onStateChatedListener != null) {
                    eventLoop.submit(new Runnable() {
                        @Override
                        public void run() {
                            onStateChatedListener.onNetLinkClientStateChanged(NetLinkClientState.LINK_BUILDING, SHErrorCode.OK, isLanConn);
                        }
                    });
                }
                final ConnectionDestAddr serverAddr = new ConnectionDestAddr();
                if (lanConnIp != null) {
                    serverAddr.setServerAddr(lanConnIp);
                    serverAddr.setServerPort(SHConstants.LOCAL_SERVER_PORT);
                    isLanConn = true;
                }else if (localConn) {
                    serverAddr.setServerAddr("127.0.0.1");
                    serverAddr.setServerPort(SHConstants.LOCAL_SERVER_PORT);
                    isLanConn = true;
                } else if (tryLanConn) {
                    SHLog.logI("[" + linkName + "] NetLinkClient will find local ccu");
                    FindHostService findHostService = new FindHostService();
                    LocalHost localHost = findHostService.newDoFindHost(linkName);
                    tryLanConn = false; //try search once, then consider go to cloud
                    serverAddr.setServerAddr(localHost == null ? "" : localHost.getIp());
                    if (localHost != null) {
                        serverAddr.setSslEnable(SHDebug.isUseSsl() && localHost.isSsl());
                        serverAddr.setServerPort(serverAddr.isSslEnable() ? SHConstants.LOCAL_SERVER_SSL_PORT : SHConstants.LOCAL_SERVER_PORT);
                    } else {
                        serverAddr.setServerPort(SHConstants.LOCAL_SERVER_PORT);
                    }
                    isLanConn = true;
                } else {
                    serverAddr.setServerAddr(SHConstants.getCloudServerAddress());
                    serverAddr.setSslEnable(SHDebug.isUseSsl());
                    serverAddr.setServerPort(serverAddr.isSslEnable() ? SHConstants.CLOUD_SERVER_SSL_PORT : SHConstants.CLOUD_SERVER_PORT);
                    isLanConn = false;
                }
                tcpConnector.connect(serverAddr)
                        .addListener(new ChannelFutureListener() {
                            @Override
                            public void operationComplete(ChannelFuture channelFuture) throws Exception {
                                if (!channelFuture.isSuccess()) {
                                    SHLog.logW("[" + linkName + "] NetLinkClient connect to server failed."
                                            + serverAddr
                                            + " reason:" + channelFuture.cause());
                                    synchronized (NetLinkClient.this) {
                                        SHLog.logI("[" + linkName + "] NetLinkClient try to reconnect");
                                        if (isStop) {
                                            connectTimer = null;
                                            SHLog.logI("[" + linkName + "] NetLinkClient connect to server fail,isStop and return.");
                                            return;
                                        }
                                        if (onStateChatedListener != null) {
                                            eventLoop.submit(new Runnable() {
                                                @Override
                                                public void run() {
                                                    onStateChatedListener.onNetLinkClientStateChanged(NetLinkClientState.LINK_BUILD_FINISH_FAILED,
                                                            SHErrorCode.OK, isLanConn);
                                                }
                                            });
                                        }
                                        connectTimer = null;
                                    }
                                } else {
                                    SHLog.logI("[" + linkName + "] NetLinkClient connect to server success."
                                            + serverAddr);
                                    connectTimer = null;
                                }
                            }
                        });
            }
        };
        // restart passes 1, so from there the delay is one second either way.
        int delay1 = delay;
        if (tryLanConn) {
            delay1 = 1;
        }
        connectTimer = (ScheduledFuture<Void>) eventLoop.schedule(reconnectTask, delay1, TimeUnit.SECONDS);
        connectTimer.addListener(new GenericFutureListener<Future<Void>>() {
            @Override
            public void operationComplete(Future<Void> voidFuture) throws Exception {

            }
        });
        SHLog.logI("[" + linkName + "] NetLinkClient will reconnect to server."
                + "after " + delay1 + " seconds."
                + " with timer:" + connectTimer);
    }

    /**
     * cancel(true) stops a task that has not run yet; a connect the task already started is not
     * undone here.
     */
    private synchronized void cancelConnectToServerTimer() {
        if (connectTimer != null) {
            connectTimer.cancel(true);
            SHLog.logI("[" + linkName + "] NetLinkClient cancel connectTimer:" + connectTimer);
            connectTimer = null;
        }
    }

    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    /**
     * Also updates the connector, so the new value applies to later connect calls, not to one
     * already under way.
     */
    public void setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
        tcpConnector.setConnectionTimeout(connectionTimeout);
    }
}
