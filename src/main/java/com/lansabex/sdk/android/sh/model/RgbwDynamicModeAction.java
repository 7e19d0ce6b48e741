/*
 * Action that selects a preset dynamic mode on a colour light by id. Its operation is the JSON
 * object that SHDeviceParams loads for that mode id.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.common.SHDeviceType;
import com.lansabex.sdk.android.sh.common.util.JsonUtils;
import com.lansabex.sdk.android.sh.common.util.TextUtils;
import com.lansabex.sdk.android.sh.internal.SHDeviceParams;

public class RgbwDynamicModeAction extends Action {

    private int modeId;

    public RgbwDynamicModeAction(int actionId, int modeId, int deviceId, String name, int roomId) {
        super(actionId, SHDeviceType.ZIGBEE_Dimmer, deviceId);
        this.modeId = modeId;
        setRoomId(roomId);
        setName(name);
    }

    public int getModeId() {
        return modeId;
    }

    @Override
    public JsonElement getOperation() {
        // Both empty text and text that fails to parse as an object end at JsonNull.
        String params = SHDeviceParams.loadRGBWDynamicModeParams(modeId);
        if (!TextUtils.isEmpty(params)) {
            try {
                return JsonUtils.fromJson(params, JsonObject.class);
            } catch (Exception e) {

            }
        }
        return JsonNull.INSTANCE;
    }
}
