/*
 * Sets the day and hour on which a device's electricity meter count is cleared, sent as an object
 * with "hour" and "day" integers; neither value is range-checked.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class SetElectricalClearingDateRequest extends SHRequest {

    public SetElectricalClearingDateRequest(int devId, int day, int hour) {
        super(devId, OpcodeAndRequester.SET_ELECTRICAL_METER_CLEARING_DATES);
        JsonObject object = new JsonObject();
        object.addProperty("hour", hour);
        object.addProperty("day", day);
        setArg(object);
    }
}
