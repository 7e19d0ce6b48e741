/*
 * Describes a scene or timer step that drives a light. It carries on/off, colour and brightness
 * along with the base Action's device id, type and delay, and turns them into the JSON operation
 * sent for that step.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class KonkeLightAction extends Action {
    private boolean on;
    private int[] rgb;
    /**
     * When Gson serializes this object the field is named bri, the same key getOperation writes.
     */
    @SerializedName("bri")
    private int brightness;

    public KonkeLightAction(int devId, boolean on, int[] rgb, int brightness, int delay) {
        super(devId, SHDeviceType.NET_KonkeLight, delay);
        this.on = on;
        this.rgb = rgb;
        this.brightness = brightness;
    }

    /**
     * The room id is set here, unlike other actions that pass it to the base constructor.
     */
    public KonkeLightAction(int devId, boolean on, int[] rgb, int brightness, int delay, String name, int roomId) {
        super(devId, SHDeviceType.NET_KonkeLight, delay);
        this.on = on;
        this.rgb = rgb;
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
        // Builds {on, bri, rgb:[r,g,b]} from the first three rgb entries, e.g. on=true, brightness
        // 80, rgb {255,0,0} gives on true, bri 80, rgb [255,0,0]; rgb must be non-null with at
        // least three values or this throws.
        JsonObject json = new JsonObject();
        json.addProperty("on", on);
        json.addProperty("bri", brightness);
        JsonArray arr = new JsonArray();
        arr.add(rgb[0]);
        arr.add(rgb[1]);
        arr.add(rgb[2]);
        json.add("rgb", arr);
        return json;
    }
}
