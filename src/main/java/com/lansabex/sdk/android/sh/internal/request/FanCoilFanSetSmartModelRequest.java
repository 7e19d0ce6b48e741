/*
 * Builds a request that sets a fan coil's smart model from either a FancoilSmartModel object or
 * its JSON text.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.common.util.JsonUtils;
import com.lansabex.sdk.android.sh.common.util.TextUtils;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;
import com.lansabex.sdk.android.sh.model.FancoilSmartModel;

public class FanCoilFanSetSmartModelRequest extends SHRequest {
    public FanCoilFanSetSmartModelRequest(int requestId, FancoilSmartModel model) {
        super(requestId, OpcodeAndRequester.FAN_COIL_SET_SMART_MODEL);
        // The model is serialized to JSON text and parsed back, giving a JsonObject keyed by the
        // model's serialized field names.
        JsonObject jsonObject = JsonUtils.fromJson(JsonUtils.toJson(model), JsonObject.class);
        setArg(jsonObject);
    }

    public FanCoilFanSetSmartModelRequest(int requestId, String model) {
        super(requestId, OpcodeAndRequester.FAN_COIL_SET_SMART_MODEL);
        // Empty text sets no argument; text that cannot be parsed as a JSON object also leaves the
        // argument unset, because the exception is caught below.
        if (TextUtils.isEmpty(model)) return;
        try{
            JsonObject jsonObject = JsonUtils.fromJson(model, JsonObject.class);
            setArg(jsonObject);
        }catch (Exception e){

        }
    }

}
