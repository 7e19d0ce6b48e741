/*
 * An action that sends a named code to a device whose type the caller supplies.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

/**
 * 红外设备动作
 */
public class InfraredAction extends Action {

    private String codeName;

    /**
     * Unlike the other actions shown, the device type here is a parameter rather than a fixed
     * constant.
     */
    public InfraredAction(int nodeId, SHDeviceType deviceType, String codeName, int suffix) {
        super(nodeId, deviceType, suffix);
        this.codeName = codeName;
    }

    public InfraredAction(int nodeId, SHDeviceType deviceType, String codeName, int suffix, String deviceName,
            int roomId) {
        super(nodeId, deviceType, suffix, deviceName, roomId);
        this.codeName = codeName;
    }

    public String getCodeName() {
        return codeName;
    }

    /**
     * The operation is just the code name as a JSON string, so a name "power" is sent as "power".
     */
    @Override
    public JsonElement getOperation() {
        return new JsonPrimitive(codeName);
    }

}
