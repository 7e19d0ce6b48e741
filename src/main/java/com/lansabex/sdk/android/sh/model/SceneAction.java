/*
 * Action on a virtual scene; getOperation sends the stored operation text as a JSON string.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class SceneAction extends Action {

    private String operation;

    /**
     * This four-argument form fills in a fixed default operation text; the other constructor takes
     * any text from the caller.
     */
    public SceneAction(int actionId, int deviceId, String name, int roomId) {
        super(actionId, SHDeviceType.VIRTUAL_SCENE, deviceId, name, roomId);
        operation = "触发";
    }

    public SceneAction(int actionId, String operation, int deviceId, String name, int roomId) {
        super(actionId, SHDeviceType.VIRTUAL_SCENE, deviceId, name, roomId);
        this.operation = operation;
    }

    @Override
    public JsonElement getOperation() {
        return new JsonPrimitive(operation);
    }
}
