/*
 * Action that carries a voice text for a virtual voice device. Its only constructor fixes the
 * action id at -1, and its operation is the voice text as a JSON string.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class RobotVoiceAction extends Action {

    private String voice;

    public RobotVoiceAction(String voice, int roomId, int deviceId, String deviceName) {
        super(-1, SHDeviceType.VIRTUAL_ROBOT_VOICE, deviceId, deviceName, roomId);
        this.voice = voice;
    }

    public String getVoice() {
        return voice;
    }

    @Override
    public JsonElement getOperation() {
        return new JsonPrimitive(voice);
    }
}
