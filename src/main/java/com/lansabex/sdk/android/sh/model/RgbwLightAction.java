/*
 * Action for a light with colour and white channels. It holds an on flag, colour brightness, white
 * brightness and an RGB triple, and serialises them as a JSON object with the keys on, bri,
 * white_bri and rgb.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class RgbwLightAction extends Action {

    private boolean on;

    @SerializedName("bri")
    private int brightness;

    private int whiteBri;

    private int[] rgb;

    /**
     * Only the base constructor without name and room is used, so name and room are set afterwards
     * through setters.
     */
    public RgbwLightAction(int actionId, boolean on, int[] rbg, int brightness, int whiteBri, int deviceId, String name, int roomId) {
        super(actionId, SHDeviceType.ZIGBEE_Dimmer, deviceId);
        this.on = on;
        rgb = rbg;
        this.brightness = brightness;
        this.whiteBri = whiteBri;
        setRoomId(roomId);
        setName(name);
    }

    public boolean isOn() {
        return on;
    }

    public int[] getRgb() {
        return rgb;
    }

    public int getBrightness() {
        return brightness;
    }

    public int getWhiteBri() {
        return whiteBri;
    }

    @Override
    public JsonElement getOperation() {
        JsonObject object = new JsonObject();
        object.addProperty("on", on);
        object.addProperty("bri", brightness);
        object.addProperty("white_bri", whiteBri);
        // Needs at least three rgb entries. For example, rgb {10, 20, 30} with bri 80 and white 40
        // gives on, bri 80, white_bri 40 and rgb [10, 20, 30].
        JsonArray array = new JsonArray();
        array.add(rgb[0]);
        array.add(rgb[1]);
        array.add(rgb[2]);
        object.add("rgb", array);
        return object;
    }
}
