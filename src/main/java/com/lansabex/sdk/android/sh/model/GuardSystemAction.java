/*
 * An action that sets the arming state of the whole guard system rather than of one device.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

/**
 * 防区系统动作
 */
public class GuardSystemAction extends Action {

    private ArmingState state;

    public GuardSystemAction(ArmingState state, int suffix) {
        // Passes -1 as the node id, together with the virtual guard-system type.
        super(-1, SHDeviceType.VIRTUAL_GUARD_SYSTEM, suffix);
        this.state = state;
    }

    public GuardSystemAction(ArmingState state, int suffix, String name, int roomId) {
        super(-1, SHDeviceType.VIRTUAL_GUARD_SYSTEM, suffix, name, roomId);
        this.state = state;
        super.setName(name);
    }

    public ArmingState getState() {
        return state;
    }

    /**
     * Maps the state to its label: ARMING_LEAVE_HOME gives 离家布防, DISARMING gives 撤防,
     * ARMING_IN_HOME gives 在家布防 and ARMING_CUSTOM_GUARD_ZONE gives 区域布防. Any other value, null
     * included, falls through to 未知.
     */
    @Override
    public JsonElement getOperation() {
        String stateValue = "未知";
        if (state == ArmingState.ARMING_LEAVE_HOME) {
            stateValue = "离家布防";
        } else if (state == ArmingState.DISARMING) {
            stateValue = "撤防";
        } else if (state == ArmingState.ARMING_IN_HOME) {
            stateValue = "在家布防";
        } else if (state == ArmingState.ARMING_CUSTOM_GUARD_ZONE) {
            stateValue = "区域布防";
        }
        return new JsonPrimitive(stateValue);
    }

}
