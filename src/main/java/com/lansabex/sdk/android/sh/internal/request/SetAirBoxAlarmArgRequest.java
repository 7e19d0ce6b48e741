/*
 * Wraps, rather than extends, a CCU-argument request that sets an air box's alarm thresholds. The
 * constructor builds the whole payload at once, and callers send the object returned by
 * getRequest.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class SetAirBoxAlarmArgRequest {

    private SetDevCcuArgsRequest mRequest;
    private int devId;
    private boolean alarmEnable;
    private double pm25;
    private double hcho;
    private double tvoc;

    public SetAirBoxAlarmArgRequest(int devId, boolean alarmEnable, double pm25, double hcho, double tvoc) {
        this.alarmEnable = alarmEnable;
        this.pm25 = pm25;
        this.hcho = hcho;
        this.tvoc = tvoc;

        // The payload is a one-element array,
        // [{"arg_type":"alarm_config","arg":{"alarm_enable":..,"pm25":..,"hcho":..,"tvoc":..}}],
        // handed to SetDevCcuArgsRequest with the given device id and operate id -24.
        JsonObject object = new JsonObject();
        object.addProperty("alarm_enable", alarmEnable);
        object.addProperty("pm25", pm25);
        object.addProperty("hcho", hcho);
        object.addProperty("tvoc", tvoc);

        JsonObject object1 = new JsonObject();
        object1.addProperty("arg_type", "alarm_config");
        object1.add("arg", object);

        JsonArray array = new JsonArray();
        array.add(object1);
        mRequest = new SetDevCcuArgsRequest(devId, -24, array);
    }

    public SetDevCcuArgsRequest getRequest() {
        return mRequest;
    }
}
