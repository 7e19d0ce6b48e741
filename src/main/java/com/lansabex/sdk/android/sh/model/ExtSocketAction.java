/*
 * Builds the operation for a ZIGBEE_Outlet scene action in one of two forms. One constructor
 * stores a whole-socket ActionType and the other stores a per-channel list. getOperation uses the
 * list form whenever that list is non-empty, and otherwise returns the ActionType's Chinese text.
 * ActionType.parseValue maps that text back to a constant.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

import java.util.List;

/**
 * 接力插座动作
 */
public class ExtSocketAction extends Action {

    public enum ActionType {
        OPEN("开"),//开插座
        CLOSE("关"),//关插座
        CYCLE("循环交替"),//循环操作
        UNKNOWN("未知");

        private String value;

        ActionType(String value){
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Inverse of getValue for the three known texts. Any other string, including null, yields
         * UNKNOWN instead of throwing, because the literal is on the left of equals.
         */
        public static ActionType parseValue(String value) {
            if ("开".equals(value)) {
                return OPEN;
            } else if ("关".equals(value)) {
                return CLOSE;
            } else if ("循环交替".equals(value)) {
                return CYCLE;
            }
            return UNKNOWN;
        }
    }

    /**
     * Set only by the first constructor, so it is null when the channel-list constructor is used.
     */
    private ActionType action;
    /**
     * Set only by the second constructor. An empty list is treated as absent by getOperation.
     */
    private List<ZigbeeExtensionSocketStatus.MultiSocketStatus> multiSockets;

    /**
     * 简单赋值动作
     */
    public ExtSocketAction(int sceneId, ActionType action, int deviceId, String deviceCode, int gatewayId) {
        super(sceneId, SHDeviceType.ZIGBEE_Outlet, deviceId, deviceCode, gatewayId);
        this.action = action;
    }

    /**
     * 通道开关列表赋值
     */
    public ExtSocketAction(int sceneId, List<ZigbeeExtensionSocketStatus.MultiSocketStatus> multiSockets, int deviceId, String deviceCode, int gatewayId) {
        super(sceneId, SHDeviceType.ZIGBEE_Outlet, deviceId, deviceCode, gatewayId);
        this.multiSockets = multiSockets;
    }

    public ActionType getAction() {
        return action;
    }

    public List<ZigbeeExtensionSocketStatus.MultiSocketStatus> getMultiSockets() {
        return multiSockets;
    }

    @Override
    public JsonElement getOperation() {
        // For channel 1 on and channel 2 off, the array holds two objects with keys channel and
        // on, in list order.
        if(this.multiSockets!=null && !this.multiSockets.isEmpty()){
            // 复杂赋值
            JsonArray array = new JsonArray();
            for(ZigbeeExtensionSocketStatus.MultiSocketStatus socket:this.multiSockets){
                JsonObject obj = new JsonObject();
                obj.addProperty("channel",socket.getChannel());
                obj.addProperty("on",socket.isOn());
                array.add(obj);
            }
            return array;
        }else{
            // 简单赋值
            return new JsonPrimitive(action.getValue());
        }
    }
}
