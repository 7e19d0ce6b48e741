package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

/**
 * Scene action for a socket, sent as a Chinese text label.
 */
public class KonkeSocketAction extends Action {
    private KonkeSocketState state;

    public KonkeSocketAction(int devId, KonkeSocketState state, int delay) {
        super(devId, SHDeviceType.NET_KonkeSocket, delay);
        this.state = state;
    }

    public KonkeSocketAction(int devId, KonkeSocketState state, int delay, String name, int roomId) {
        super(devId, SHDeviceType.NET_KonkeSocket, delay, name, roomId);
        this.state = state;
    }

    public KonkeSocketState getState() {
        return state;
    }

    /**
     * Compares the whole flag value with ==, so a state holding two flags, such as on plus USB on,
     * falls through to "未知". UsbOn and UsbOff bits are never matched here.
     */
    @Override
    public JsonElement getOperation() {
        String opt;
        if (state.getState() == KonkeSocketState.KonkeSocketOn) {
            opt = "插座开";
        } else if (state.getState() == KonkeSocketState.KonkeSocketOff) {
            opt = "插座关";
        } else if (state.getState() == KonkeSocketState.KonkeSocketLightOn) {
            opt = "小夜灯开";
        } else if (state.getState() == KonkeSocketState.KonkeSocketLightOff) {
            opt = "小夜灯关";
        } else {
            opt = "未知";
        }
        return new JsonPrimitive(opt);
    }
}
