/*
 * An action that enables or disables the rule identified by nodeId.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

/**
 * IFTTT规则动作
 */
public class IFTTTRuleAction extends Action {

    private boolean enable;

    /**
     * Both constructors fix the device type; this one passes no name or room.
     */
    public IFTTTRuleAction(int nodeId, boolean enable, int suffix) {
        super(nodeId, SHDeviceType.VIRTUAL_IFTTT_RULE, suffix);
        this.enable = enable;
    }

    public IFTTTRuleAction(int nodeId, boolean enable, int suffix, String deviceName, int roomId) {
        super(nodeId, SHDeviceType.VIRTUAL_IFTTT_RULE, suffix, deviceName, roomId);
        this.enable = enable;
    }

    public boolean isEnable() {
        return enable;
    }

    /**
     * Yields 启用 when enable is true and 禁用 otherwise.
     */
    @Override
    public JsonElement getOperation() {
        return new JsonPrimitive(enable ? "启用" : "禁用");
    }

}
