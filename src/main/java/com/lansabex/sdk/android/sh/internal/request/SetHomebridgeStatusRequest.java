/*
 * Reports a homebridge's id, version, pin code and on/off status in one object, with no device id.
 * The status flag becomes "ON" or "OFF", and Gson's addProperty writes a null string field as JSON
 * null.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class SetHomebridgeStatusRequest extends SHRequest {

    public SetHomebridgeStatusRequest(String homebridgeId, String homebridgeVersion, String pincode, boolean homebridgeStatus) {
        super(OpcodeAndRequester.SET_HOMEBRIDGE_STATUS);

        JsonObject object = new JsonObject();
        object.addProperty("homebridge_id", homebridgeId);
        object.addProperty("homebridge_version", homebridgeVersion);
        object.addProperty("pin_code", pincode);
        object.addProperty("homebridge_status", homebridgeStatus ? "ON" : "OFF");
        setArg(object);
    }
}
