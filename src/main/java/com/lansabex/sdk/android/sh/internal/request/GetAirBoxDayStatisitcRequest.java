package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

/**
 * Asks an air box for the hourly values of one field (co2, pm25, ...) between start and end.
 */
public class GetAirBoxDayStatisitcRequest extends SHRequest {

    private String field;

    public GetAirBoxDayStatisitcRequest(int devId, String field, String start, String end) {
        super(devId, OpcodeAndRequester.GET_AIR_BOX_DAY_STATISITC);
        // Kept so the reply's hour entries can be read by the same key.
        this.field = field;
        JsonObject arg = new JsonObject();
        arg.addProperty("field", field);
        // Start and end are sent exactly as given, with no format check.
        arg.addProperty("start", start);
        arg.addProperty("end", end);
        setArg(arg);
    }

    /**
     * The key of the value inside each hour entry of the reply.
     */
    public String getField() {
        return field;
    }
}
