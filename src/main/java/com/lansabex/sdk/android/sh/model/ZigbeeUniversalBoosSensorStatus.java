/*
 * Extends the boolean sensor status with the kind of module wired to a universal sensor and a raw
 * config number. ModuleType turns a numeric module code into a named type and back again.
 */
package com.lansabex.sdk.android.sh.model;

public class ZigbeeUniversalBoosSensorStatus extends ZigbeeBoolSensorStatus {

    private ModuleType moduleType;
    private int moduleConfig;

    public ZigbeeUniversalBoosSensorStatus(boolean on, boolean low, boolean tamper, boolean alarm, int battery, ModuleType moduleType, int moduleConfig) {
        super(on, low, tamper, alarm, battery);
        this.moduleType = moduleType;
        this.moduleConfig = moduleConfig;
    }

    public ModuleType getModuleType() {
        return moduleType;
    }

    public void setModuleType(ModuleType moduleType) {
        this.moduleType = moduleType;
    }

    public int getModuleConfig() {
        return moduleConfig;
    }

    public void setModuleConfig(int moduleConfig) {
        this.moduleConfig = moduleConfig;
    }

    public enum ModuleType {


        UNKOWN(-1), NormalClose(1), NormalOpen(2), HighPulse(3), LowPulse(4);

        int value;

        ModuleType(int value) {
            this.value = value;
        }

        /**
         * Maps codes 1 to 4 to their constants and anything else to UNKOWN, so parse(3) gives
         * HighPulse while parse(0) and parse(-1) both give UNKOWN. getValue returns the same code,
         * so each constant round-trips through parse.
         */
        public static ModuleType parse(int value) {
            switch (value) {
                case 1:
                    return NormalClose;
                case 2:
                    return NormalOpen;
                case 3:
                    return HighPulse;
                case 4:
                    return LowPulse;
                default:
                    return UNKOWN;
            }
        }

        public int getValue() {
            return value;
        }
    }
}
