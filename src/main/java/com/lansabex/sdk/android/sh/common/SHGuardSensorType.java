package com.lansabex.sdk.android.sh.common;

/**
 * What a guard sensor watches, with the integer "sensor_type" code the CCU uses.
 */
public enum SHGuardSensorType {
    /* 未知，-1 也是未存储的传感器 */
    UNKNOWN(-1),
    /* 门 */
    DOOR(1),
    /* 窗 */
    WINDOW(2);

    /**
     * Set only by the constructor.
     */
    private int value;

    SHGuardSensorType(int value) {
        this.value = value;
    }

    /**
     * Maps a code to its constant; -1 and any other unknown code give UNKNOWN, never null.
     */
    public static SHGuardSensorType parse(int value) {
        // parse(c.getValue()) gives back c for every constant: UNKNOWN's -1 falls to the default
        // branch.
        switch (value) {
            case 1:
                return DOOR;
            case 2:
                return WINDOW;
            default:
                return UNKNOWN;
        }
    }

    public int getValue() {
        return value;
    }
}
