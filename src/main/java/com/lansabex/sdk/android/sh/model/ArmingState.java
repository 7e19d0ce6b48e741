package com.lansabex.sdk.android.sh.model;

/**
 * 安防布防状态
 */
public enum ArmingState {
    // The CCU codes are not known here: 0 is disarming, then the order the code uses.
    /**撤防*/
    DISARMING(0),
    /**离家布防*/
    ARMING_LEAVE_HOME(1),
    /**在家布防*/
    ARMING_IN_HOME(2),
    /**自定义布防*/
    ARMING_CUSTOM_GUARD_ZONE(3);

    private int value;
    private ArmingState(int value){
        this.value = value;
    }

    public int value() {
        return value;
    }

    /**
     * Any unmapped int yields null.
     */
    public static ArmingState valueOf(int value){
        // Linear scan over the constants; values() returns a fresh array on each call. A String
        // argument resolves to Enum's name-based valueOf instead.
        for (ArmingState state : values()) {
            if (state.value == value) {
                return state;
            }
        }
        return null;
    }
}
