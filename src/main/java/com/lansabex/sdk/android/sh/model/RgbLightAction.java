/*
 * Action that sets a colour light's on flag, brightness and RGB colour, and builds a JSON object
 * with the keys on, bri and rgb from them.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class RgbLightAction extends Action {

    private boolean on;

    @SerializedName("bri")
    private int brightness;

    private int[] rgb;

    /**
     * Name and room are applied through setters after the three-argument base constructor, rather
     * than passed to it.
     */
    public RgbLightAction(int actionId, boolean on, int[] rbg, int brightness, int deviceId, String name, int roomId) {
        super(actionId, SHDeviceType.ZIGBEE_Dimmer, deviceId);
        this.on = on;
        rgb = rbg;
        this.brightness = brightness;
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

    @Override
    public JsonElement getOperation() {
        JsonObject object = new JsonObject();
        object.addProperty("on", on);
        object.addProperty("bri", brightness);
        // rgb must hold at least three values. Only indexes 0 to 2 are copied, so {255, 0, 0}
        // becomes the array [255, 0, 0].
        JsonArray array = new JsonArray();
        array.add(rgb[0]);
        array.add(rgb[1]);
        array.add(rgb[2]);
        object.add("rgb", array);
        return object;
    }
}
