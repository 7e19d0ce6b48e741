/*
 * Push event holding one fan-coil device's configuration: a system type, a temperature adjustment
 * and a bundle of lock flags. Everything is filled through setters, since there is no constructor
 * taking arguments. The lock_status field is typed as FancoilConfigArgsResult.LockStatusBean. The
 * nested LockStatusBean declared here is a separate Java type with the same five flags, so values
 * of one cannot be assigned to the other.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.internal.request.FancoilConfigArgsResult;

/**
 * 风机盘管配置参数事件
 */
public class FancoilConfigArgEvent extends PushEvent {

    private int deviceId;
    /**
     * Held as a raw int code; neither this class nor its setter interprets or checks it.
     */
    private int system_type;
    /**
     * Kept as a double, so fractional adjustments such as 0.5 are preserved. The setter applies no
     * range check.
     */
    private double temp_adjust;
    /**
     * Null until setLock_status is called, so callers must check it before reading any flag.
     */
    private FancoilConfigArgsResult.LockStatusBean lock_status;

    public FancoilConfigArgsResult.LockStatusBean getLock_status() {
        return lock_status;
    }

    public void setLock_status(FancoilConfigArgsResult.LockStatusBean lock_status) {
        this.lock_status = lock_status;
    }

    public double getTemp_adjust() {
        return temp_adjust;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public void setTemp_adjust(double temp_adjust) {
        this.temp_adjust = temp_adjust;
    }

    public int getSystem_type() {
        return system_type;
    }

    public void setSystem_type(int system_type) {
        this.system_type = system_type;
    }

    /**
     * Five independent lock flags, each false until set. The sample below shows a state where only
     * time_lock is true.
     */
    public static class LockStatusBean {
        /**
         * model_lock : false
         * speed_lock : false
         * time_lock : true
         * switch_lock : false
         * rotate_lock : false
         */

        private boolean model_lock;
        private boolean speed_lock;
        private boolean time_lock;
        private boolean switch_lock;
        private boolean rotate_lock;

        public boolean isModel_lock() {
            return model_lock;
        }

        public void setModel_lock(boolean model_lock) {
            this.model_lock = model_lock;
        }

        public boolean isSpeed_lock() {
            return speed_lock;
        }

        public void setSpeed_lock(boolean speed_lock) {
            this.speed_lock = speed_lock;
        }

        public boolean isTime_lock() {
            return time_lock;
        }

        public void setTime_lock(boolean time_lock) {
            this.time_lock = time_lock;
        }

        public boolean isSwitch_lock() {
            return switch_lock;
        }

        public void setSwitch_lock(boolean switch_lock) {
            this.switch_lock = switch_lock;
        }

        public boolean isRotate_lock() {
            return rotate_lock;
        }

        public void setRotate_lock(boolean rotate_lock) {
            this.rotate_lock = rotate_lock;
        }
    }
}
