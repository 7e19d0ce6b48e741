/*
 * Scene action that switches several channels of one multi-channel light in a single step. The
 * constructor requires at least one ChannelAction. getOperation turns the mac and each channel
 * into the JSON shape shown in the class comment, one entry per ChannelAction in list order.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

import java.util.List;

/**
 * 批量开灯动作类
 * {"mac":"ac 21 11", "channels":[{"channel":1, "opcode":"SWITCH", "args":"OFF"}, {"channel":1, "opcode":"SWITCH", "args":"OFF"}]}
 */
public class BatchLightAction extends Action {

    private String mac;

    private List<ChannelAction> channelActions;


    /**
     * 批量开灯动作，目前只支持开或者关
     * @param deviceId 虚拟设备标识
     * @param mac 多路地址
     * @param channelActions 路动作
     * @param delay 延迟
     * @param deviceName 多路名称
     * @param roomId 房间标识
     */
    public BatchLightAction(int deviceId, String mac, List<ChannelAction> channelActions, int delay, String deviceName, int roomId) {
        // Calls the three-argument base constructor and then sets room and name through the
        // protected setters, giving the same state as the five-argument form.
        super(deviceId, SHDeviceType.VIRTUAL_BATCH_LIGHT, delay);
        this.mac = mac;
        // A null or empty list is rejected with a RuntimeException before anything else is stored.
        if (channelActions == null || channelActions.isEmpty()) {
            throw new RuntimeException("batch light action as least has 1 channel");
        }
        // The list is stored by reference, so later changes made by the caller show up in the next
        // getOperation call.
        this.channelActions = channelActions;
        this.setRoomId(roomId);
        this.setName(deviceName);
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public List<ChannelAction> getChannelActions() {
        return channelActions;
    }

    public void setChannelActions(List<ChannelAction> channelActions) {
        this.channelActions = channelActions;
    }

    @Override
    public JsonElement getOperation() {
        JsonObject operation = new JsonObject();
        operation.addProperty("mac", mac);
        JsonArray channels = new JsonArray();
        for (ChannelAction action : channelActions) {
            JsonObject channelOp = new JsonObject();
            channelOp.addProperty("channel", action.getChannel());
            // The opcode is always SWITCH and only on or off is expressed. For example, channel 2
            // with on=true gives {channel:2, opcode:SWITCH, args:ON}.
            channelOp.addProperty("opcode", "SWITCH");
            channelOp.addProperty("args", action.isOn() ? "ON" : "OFF");
            channels.add(channelOp);
        }
        operation.add("channels", channels);

        return operation;
    }

    /**
     * Target state for one channel. Its deviceId is stored, but getOperation reads only channel
     * and on.
     */
    public static class ChannelAction {

        private int deviceId;
        /**
         * 通道值
         */
        private int channel;

        /**
         * 是否打开，STATE为ON或者OFF
         */
        private boolean on;

        public ChannelAction(int deviceId, int channel, boolean on) {
            this.deviceId = deviceId;
            this.channel = channel;
            this.on = on;
        }

        public int getChannel() {
            return channel;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public boolean isOn() {
            return on;
        }

        public void setOn(boolean on) {
            this.on = on;
        }

        public int getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(int deviceId) {
            this.deviceId = deviceId;
        }
    }
}
