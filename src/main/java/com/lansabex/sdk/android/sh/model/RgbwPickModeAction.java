/*
 * Action that picks a mode by id on a colour-and-white light, together with brightness, white
 * brightness and an RGB colour. Unlike RgbwLightAction, it sends no on flag, and the mode id goes
 * out under the key model_id.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class RgbwPickModeAction extends Action {

    private int modeId;

    private int brightness;

    private int whiteBri;

    private int[] rgb;

    public RgbwPickModeAction(int actionId, int modeId, int[] rbg, int brightness, int whiteBri, int deviceId, String name, int roomId) {
        super(actionId, SHDeviceType.ZIGBEE_Dimmer, deviceId);
        this.modeId = modeId;
        rgb = rbg;
        this.brightness = brightness;
        this.whiteBri = whiteBri;
        setRoomId(roomId);
        setName(name);
    }

    public int getModeId() {
        return modeId;
    }

    public int getWhiteBri() {
        return whiteBri;
    }

    public int[] getRgb() {
        return rgb;
    }

    public int getBrightness() {
        return brightness;
    }

    @Override
    public JsonElement getOperation() {
        JsonObject object = new JsonObject();
        object.addProperty("model_id", modeId);
        object.addProperty("bri", brightness);
        object.addProperty("white_bri", whiteBri);
        // Only the first three rgb entries are read, so the array needs at least three. Mode 2
        // with rgb {0, 128, 255} yields rgb [0, 128, 255] beside model_id 2.
        JsonArray array = new JsonArray();
        array.add(rgb[0]);
        array.add(rgb[1]);
        array.add(rgb[2]);
        object.add("rgb", array);
        return object;
    }
}
