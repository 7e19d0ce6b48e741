/*
 * Sends an automatic-mode work plan for a floor heating device. Each setting zone becomes an
 * object with day type, zone index, hour, minute and temperature, placed in list order inside a
 * "setting_zones" array. The class also reports its own fixed request timeout in place of the
 * inherited one.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;
import com.lansabex.sdk.android.sh.model.ZigbeeFloorHeatingStatus;

import java.util.List;

public class SetWorkPlanRequest extends SHRequest {

    public SetWorkPlanRequest(int devId, List<ZigbeeFloorHeatingStatus.SettingZone> settingZones) {
        super(devId, OpcodeAndRequester.SET_AUTO_MODEL_WORK_PLAN);
        // With a null list, setArg is never called; an empty list sends {"setting_zones":[]}.
        if (settingZones != null) {
            JsonArray array = new JsonArray();
            for (ZigbeeFloorHeatingStatus.SettingZone settingZone : settingZones) {
                JsonObject obj = new JsonObject();
                // OFFDAY maps to 1 and every other day type maps to 0; a zone whose day type is
                // null throws NullPointerException here.
                obj.addProperty("day_type", settingZone.getDayType().equals(ZigbeeFloorHeatingStatus.DAYTYPE.OFFDAY) ? 1 : 0);
                obj.addProperty("time_zone_index", settingZone.getTimeZoneIndex());
                obj.addProperty("time_zone_hour", settingZone.getTimeZoneHour());
                obj.addProperty("time_zone_minute", settingZone.getTimeZoneMinute());
                obj.addProperty("work_temperature", settingZone.getWorkTemperature());
                array.add(obj);
            }

            JsonObject argsObject = new JsonObject();
            argsObject.add("setting_zones", array);
            setArg(argsObject);
        }
    }

    /**
     * The timeout is a fixed value that does not depend on how many zones are sent.
     */
    @Override
    public int getRequestTimeout() {
        return 8000;
    }
}
