/*
 * Holds a play or pause action for a NET_YouzhuanMusicController. The flag is fixed at
 * construction, and getOperation sends true as "播放" and false as "暂停".
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class YouzhuanMusicControllerAction extends Action {
    private boolean on;

    public YouzhuanMusicControllerAction(int id, boolean on, int channel, String name, int order) {
        super(id, SHDeviceType.NET_YouzhuanMusicController, channel, name, order);
        this.on = on;
    }

    public boolean isOn() {
        return on;
    }

    @Override
    public JsonElement getOperation() {
        return new JsonPrimitive(on ? "播放" : "暂停");
    }
}
