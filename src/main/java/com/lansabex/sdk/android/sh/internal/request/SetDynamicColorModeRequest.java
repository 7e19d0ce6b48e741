/*
 * Sets a light's dynamic color mode in one of two ways: from typed values, building the argument
 * object field by field, or from ready JSON text to which only model_id is added. Both ways use
 * the same opcode and device id. In the typed form, the subcycles become an array of objects in
 * list order, each with duty_cycle, bri, white_bri and a three-number rgb array.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.common.util.JsonUtils;
import com.lansabex.sdk.android.sh.common.util.TextUtils;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;
import com.lansabex.sdk.android.sh.model.SubCycle;

import java.util.List;

public class SetDynamicColorModeRequest extends SHRequest {

    public SetDynamicColorModeRequest(int devId, int model_id, int once_cycle_time, int subcycle_switch_duration_time, int subcycle_switch_type, List<SubCycle> subcycles) {
        super(devId, OpcodeAndRequester.SET_DYNAMIC_COLOR_MODEL);
        JsonObject argsObject = new JsonObject();
        argsObject.addProperty("model_id", model_id);
        argsObject.addProperty("once_cycle_time", once_cycle_time);
        argsObject.addProperty("subcycle_switch_duration_time", subcycle_switch_duration_time);
        argsObject.addProperty("subcycle_switch_type", subcycle_switch_type);
        // A null or empty list still sends "subcycles" as an empty array, so the key is always
        // present in the typed form.
        JsonArray subcyclesArray = new JsonArray();
        if (subcycles != null && !subcycles.isEmpty()) {
            for (SubCycle subCycle : subcycles) {
                JsonObject object = new JsonObject();
                object.addProperty("duty_cycle", subCycle.getDutyCycle());
                object.addProperty("bri", subCycle.getBri());
                object.addProperty("white_bri", subCycle.getWhiteBri());
                JsonArray jsonArray = new JsonArray();
                // Only the first three rgb entries are read, and a shorter array throws
                // ArrayIndexOutOfBoundsException; for rgb {255, 0, 64} the result is [255,0,64].
                jsonArray.add(new JsonPrimitive(subCycle.getRgb()[0]));
                jsonArray.add(new JsonPrimitive(subCycle.getRgb()[1]));
                jsonArray.add(new JsonPrimitive(subCycle.getRgb()[2]));
                object.add("rgb", jsonArray);
                subcyclesArray.add(object);
            }
        }
        argsObject.add("subcycles", subcyclesArray);
        setArg(argsObject);
    }

    /**
     * The JSON text becomes the argument, with model_id set on it; empty text, or text that does
     * not parse as an object, leaves no argument set, and the exception is swallowed.
     */
    public SetDynamicColorModeRequest(int devId, int model_id, String subcyclesJson) {
        super(devId, OpcodeAndRequester.SET_DYNAMIC_COLOR_MODEL);
        if (!TextUtils.isEmpty(subcyclesJson)) {
            try {
                JsonObject jsonObject = JsonUtils.fromJson(subcyclesJson, JsonObject.class);
                // This overwrites any model_id already present in the parsed text, so the
                // constructor's model_id is the one sent.
                jsonObject.addProperty("model_id", model_id);
                setArg(jsonObject);
            } catch (Exception ignored) {
            }
        }
    }
}
