/*
 * Action whose operation is only a named code, sent as a JSON string. Unlike the other actions
 * here, the caller chooses the device type. One constructor omits the name and room id and leaves
 * them to the base class.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class RadioFrequencyAction extends Action {

    private String codeName;

    public RadioFrequencyAction(int actionId, SHDeviceType deviceType, String codeName, int deviceId) {
        super(actionId, deviceType, deviceId);
        this.codeName = codeName;
    }

    public RadioFrequencyAction(int actionId, SHDeviceType deviceType, String codeName, int deviceId, String name, int roomId) {
        super(actionId, deviceType, deviceId, name, roomId);
        this.codeName = codeName;
    }

    public String getCodeName() {
        return codeName;
    }

    @Override
    public JsonElement getOperation() {
        return new JsonPrimitive(codeName);
    }
}
