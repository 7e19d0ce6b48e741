/*
 * Builds a single DO_DEV_BATCH_OPERATION request that switches several channels of one device,
 * wrapping one SWITCH operation per ChannelAction in an operations array inside the argument
 * object. ChannelAction is a mutable pair of a channel number and an on state.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

import java.util.List;

public class BatchLightSwitchRequest extends SHRequest {
    public BatchLightSwitchRequest(int productId, List<ChannelAction> actions) {
        super(productId, OpcodeAndRequester.DO_DEV_BATCH_OPERATION);
        // A null or empty list throws RuntimeException before any JSON is built.
        if (actions == null || actions.isEmpty())
            throw new RuntimeException("batch light action as least has 1 channel");

        JsonArray array = new JsonArray();
        for (ChannelAction action : actions) {
            JsonObject op = new JsonObject();
            op.addProperty("opcode", "SWITCH");
            op.addProperty("channel", action.getChannel());
            // Each action becomes an object such as {opcode:"SWITCH", channel:2, args:"ON"}, and
            // the list order is kept in the array.
            op.addProperty("args", action.isOn() ? "ON" : "OFF");
            array.add(op);
        }
        JsonObject arg = new JsonObject();
        arg.add("operations", array);
        setArg(arg);
    }

    /**
     * The constructor above reads these values once, so changing them with the setters afterwards
     * does not change a request that has already been built.
     */
    public static class ChannelAction {
        public ChannelAction(int channel, boolean bOn) {
            this.channel = channel;
            this.on = bOn;
        }

        private int channel;
        private boolean on;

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
    }
}
