/*
 * Records a door lock's last reported state: whether it has sprung open, whether its battery is
 * low, and the type of the latest alarm. The device type is fixed as ZIGBEE_Lock800.
 * ALARM_TYPE.parse turns a numeric alarm code into a constant.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceType;

/**
 * Zigbee 智能门锁状态*
 */
public class ZigbeeLock800Status extends ZigbeeDeviceStatus {
    /**
     * 是否弹开*
     */
    private boolean on;
    /**
     * 是否低电*
     */
    private boolean batteryLow;
    /**
     * 最后一次报警类型*
     */
    private ALARM_TYPE alarmType;

    /**
     * alarmType is stored as given, so a caller passing null gets null back from getAlarmType.
     */
    public ZigbeeLock800Status(boolean on, boolean batteryLow, ALARM_TYPE alarmType) {
        super(SHDeviceType.ZIGBEE_Lock800);
        this.on = on;
        this.batteryLow = batteryLow;
        this.alarmType = alarmType;
    }

    /**
     * 是否弹开*
     *
     * @return true 为弹开*
     */
    public boolean isOn() {
        return on;
    }

    /**
     * 是否低电量*
     *
     * @return true 为低电量*
     */
    public boolean isBatteryLow() {
        return batteryLow;
    }

    /**
     * 最后一次告警类型*
     *
     * @return 告警类型*
     */
    public ALARM_TYPE getAlarmType() {
        return alarmType;
    }

    /**
     * 告警类型*
     */
    public enum ALARM_TYPE {
        /**
         * Because UNKOWN comes first, ordinal() is not the alarm code: NO_ALARM has ordinal 1 but
         * code 0.
         */
        UNKOWN,
        /**
         * 无告警*
         */
        NO_ALARM,
        /**
         * 无效密码开锁*
         */
        INVAILD_KEY_OPEN_LOCK,
        /**
         * 撬门报警*
         */
        JIMMY_LOCK,
        /**
         * 强制开锁*
         */
        COERCE_OPEN_LOCK;

        /**
         * Codes 0 to 3 map in order to NO_ALARM, INVAILD_KEY_OPEN_LOCK, JIMMY_LOCK and
         * COERCE_OPEN_LOCK. Anything else, for example -1 or 4, gives UNKOWN, so the result is
         * never null.
         */
        public static ALARM_TYPE parse(int value) {
            switch (value) {
                case 0:
                    return NO_ALARM;
                case 1:
                    return INVAILD_KEY_OPEN_LOCK;
                case 2:
                    return JIMMY_LOCK;
                case 3:
                    return COERCE_OPEN_LOCK;
                default:
                    return UNKOWN;
            }
        }
    }
}
