/*
 * An action that sets a colour light's power, xy colour and brightness; getOperation serialises
 * all three into one JSON object.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

/**
 * Hue设备动作
 */
public class HueLightAction extends Action {

    private boolean on;
    private double[] xy;
    /**
     * Gson serialises this field under the key bri, the same key getOperation writes by hand.
     */
    @SerializedName("bri")
    private int brightness;

    public HueLightAction(int nodeId, boolean on, double[] xy, int brightness, int suffix) {
        super(nodeId, SHDeviceType.NET_HueLight, suffix);
        this.on = on;
        this.xy = xy;
        this.brightness = brightness;
    }

    /**
     * Calls the three-argument super constructor and then sets the name and room through setters.
     */
    public HueLightAction(int nodeId, boolean on, double[] xy, int brightness, int suffix, String deviceName,
            int roomId) {
        super(nodeId, SHDeviceType.NET_HueLight, suffix);
        this.on = on;
        this.xy = xy;
        this.brightness = brightness;
        super.setName(deviceName);
        super.setRoomId(roomId);
    }

    public boolean isOn() {
        return on;
    }

    public double[] getXy() {
        return xy;
    }

    public int getBrightness() {
        return brightness;
    }

    /**
     * Writes on, bri and an xy array holding only the first two xy values, so xy must be non-null
     * with at least two elements or an exception is thrown. For xy {0.3, 0.4} and brightness 200
     * the result is {"on":true,"bri":200,"xy":[0.3,0.4]}.
     */
    @Override
    public JsonElement getOperation() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("on", on);
        jsonObject.addProperty("bri", brightness);
        JsonArray jsonArray = new JsonArray();
        jsonArray.add(xy[0]);
        jsonArray.add(xy[1]);
        jsonObject.add("xy", jsonArray);

        return jsonObject;
    }

}
