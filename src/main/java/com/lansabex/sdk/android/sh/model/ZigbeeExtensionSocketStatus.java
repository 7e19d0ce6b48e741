/*
 * Extends the outlet status with a per-channel list: the master on flag goes to
 * ZigbeeOutletStatus, and the list is stored as passed, by reference. Each MultiSocketStatus is
 * immutable and pairs a channel number with its flag; nothing here checks that channels are unique
 * or ordered.
 */
package com.lansabex.sdk.android.sh.model;

import java.util.List;

/**
 * Zigbee多路插排状态：总开关加每一路的开关
 */
public class ZigbeeExtensionSocketStatus extends ZigbeeOutletStatus {

    /**
     * Null for the default status.
     */
    private List<MultiSocketStatus> multiSockets;

    public ZigbeeExtensionSocketStatus(boolean on, List<MultiSocketStatus> multiSockets) {
        super(on);
        this.multiSockets = multiSockets;
    }

    public List<MultiSocketStatus> getMultiSockets() {
        return multiSockets;
    }

    /**
     * On/off state of one channel.
     */
    public static class MultiSocketStatus {

        private int channel;
        private boolean on;

        public MultiSocketStatus(int channel, boolean on) {
            this.channel = channel;
            this.on = on;
        }

        public int getChannel() {
            return channel;
        }

        public boolean isOn() {
            return on;
        }
    }
}
