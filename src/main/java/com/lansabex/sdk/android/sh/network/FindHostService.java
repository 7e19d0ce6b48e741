package com.lansabex.sdk.android.sh.network;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.SHLog;
import com.lansabex.sdk.android.sh.common.util.JsonUtils;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * This Tool is used to broadcast UDP packets in the LAN to search for the central control host
 */
public final class FindHostService {
    /**
     * find local host
     *
     * @return if not found, return null
     */

    public LocalHost doFindHost(String ccuId) {
        DatagramSocket socket = null;
        try {
            socket = new DatagramSocket();
            final String s = "!{\"arg\":\"*\", \"nodeid\":\"*\", \"opcode\":\"FIND_CCU\", \"requester\":\"HJ_CCU\"}$";
            byte[] reg = s.getBytes();
            DatagramPacket datagramPacket = new DatagramPacket(
                    reg, reg.length, InetAddress.getByName(System.getProperty("sh.findHostAddr", "255.255.255.255")), 8989);
            byte[] receiveBuffer = new byte[1024];
            DatagramPacket recv = new DatagramPacket(receiveBuffer , receiveBuffer .length);
            socket.setSoTimeout(2000);
            socket.send(datagramPacket);
            // The 2-second timeout applies to each receive separately, so replies that keep
            // arriving without matching reset the wait. Only a silent gap ends the loop, through
            // the exception below that returns null.
            while (true) {
                socket.receive(recv);
                byte[] data = recv.getData();
                int len = recv.getLength();
                final LocalHost localHost = parse(new String(data, 0, len));
                // With no ccuId the first reply wins even if parse rejected it, so the result can
                // be null while other hosts are still answering.
                if(ccuId==null){
                    return localHost;
                }else{
                    if(localHost!=null && ccuId.equals(localHost.getCcuId())){
                        return localHost;
                    }
                }
            }
        }catch (Exception e) {
            SHLog.logE(e.getMessage());
            return null;
        }
        finally {
            if(socket !=null){
                socket.close();
            }
        }


    }

    private LocalHost parse(String content) {
        SHLog.logI("local host found:"+content);
        // Replies shorter than 10 characters are dropped. Otherwise the first character and the
        // last two are cut off before JSON parsing, so a 12-character reply keeps characters 1 to
        // 9.
        if (content == null || content.length() < 10) return null;
        content = content.substring(1, content.length() - 2);
        try {
            JsonObject res = JsonUtils.fromJson(content, JsonObject.class);
            if (res == null || !res.has("arg")) return null;
            JsonObject argumentInfo = res.getAsJsonObject("arg");
            // A zkid of 123 yields CCU_123. A missing zkid or ip, or an arg that is not an object,
            // throws and turns the reply into null.
            String ccuId = "CCU_" + argumentInfo.get("zkid").getAsString();
            String ip = argumentInfo.get("ip").getAsString();
            LocalHost host = new LocalHost(ip, false);
            host.setCcuId(ccuId);
            return host;
        } catch (Exception ignore) {
            return null;
        }
    }


    /**
     * find local host
     */
    public LocalHost newDoFindHost(String ccuId) {
        List<LocalHost> localHosts = doFindHosts();
        if(localHosts!=null&&localHosts.size()>0){
            for(LocalHost localHost:localHosts){
                // Matching uses equals on the parsed id, which parse always sets, so a null ccuId
                // matches nothing and the method returns null. The search first waits out the full
                // collection in doFindHosts.
                if(localHost.getCcuId().equals(ccuId)){
                    return localHost;
                }
            }
        }
        return null;
    }

    public List<LocalHost> doFindHosts() {
        List<LocalHost> localHosts = new ArrayList<>();
        DatagramSocket socket = null;
        try {
            socket = new DatagramSocket();
            final String s = "!{\"arg\":\"*\", \"nodeid\":\"*\", \"opcode\":\"FIND_CCU\", \"requester\":\"HJ_CCU\"}$";
            byte[] reg = s.getBytes();
            DatagramPacket datagramPacket = new DatagramPacket(
                    reg, reg.length, InetAddress.getByName(System.getProperty("sh.findHostAddr", "255.255.255.255")), 8989);
            byte[] receiveBuffer = new byte[1024];
            DatagramPacket recv = new DatagramPacket(receiveBuffer , receiveBuffer .length);
            socket.setSoTimeout(2000);
            socket.send(datagramPacket);

            // collect replies until the receive timeout ends the loop
            while (true) {

                socket.receive(recv);

                byte[] data = recv.getData();
                int len = recv.getLength();
                final LocalHost localHost = parse(new String(data, 0, len));
                // Unparseable replies are skipped, and a host that answers twice is added twice.
                if(localHost!=null){
                    localHosts.add(localHost);
                }
            }
        } catch (Exception e) {
            SHLog.logE(e.getMessage());
        }finally {
            if(socket !=null){
                socket.close();
            }
        }
        // Reached after the timeout exception, so the list is never null but may be empty.
        return localHosts;
    }

}
