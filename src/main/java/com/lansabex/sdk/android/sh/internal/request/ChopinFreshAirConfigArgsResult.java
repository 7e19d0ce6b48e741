/*
 * Holds a fresh-air configuration result as a temperature adjustment plus a nested bean of five
 * lock flags, with a getter and setter for each field. The no-argument constructor lets the object
 * be created empty and then filled through its setters. getExtraData repackages the same values as
 * nested maps.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.model.SHResult;

import java.util.HashMap;
import java.util.Map;

public class ChopinFreshAirConfigArgsResult extends SHResult {
    private double temp_adjust;
    /**
     * Stays null until it is set, and getExtraData reads it without a null check.
     */
    private LockStatusBean lock_status;

    public ChopinFreshAirConfigArgsResult(){

    }

    public LockStatusBean getLock_status() {
        return lock_status;
    }

    public void setLock_status(LockStatusBean lock_status) {
        this.lock_status = lock_status;
    }

    public double getTemp_adjust() {
        return temp_adjust;
    }

    public void setTemp_adjust(double temp_adjust) {
        this.temp_adjust = temp_adjust;
    }

    /**
     * Five independent lock flags, each false until it is set.
     */
    public static class LockStatusBean {
        private boolean model_lock;
        private boolean child_lock;
        private boolean time_lock;
        private boolean switch_lock;
        private boolean rotate_lock;

        public boolean isModel_lock() {
            return model_lock;
        }

        public void setModel_lock(boolean model_lock) {
            this.model_lock = model_lock;
        }

        public boolean isChild_lock() {
            return child_lock;
        }

        public void setChild_lock(boolean child_lock) {
            this.child_lock = child_lock;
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

    /**
     * Returns a map such as {temp_adjust: 1.5, lock_status: {model_lock: false, child_lock: true,
     * ...}}, with the double boxed to Double and each flag boxed to Boolean. lock_status must be
     * set first, or reading its fields throws NullPointerException.
     */
    @Override
    public Object getExtraData() {
        Map map = new HashMap();
        map.put("temp_adjust",temp_adjust);
        Map map1 = new HashMap();
        // The inner map goes into the outer map before it is filled; this works because the outer
        // map holds a reference to the same map1 object, which is filled in the lines below.
        map.put("lock_status",map1);
        map1.put("model_lock",lock_status.model_lock);
        map1.put("child_lock",lock_status.child_lock);
        map1.put("time_lock",lock_status.time_lock);
        map1.put("switch_lock",lock_status.switch_lock);
        map1.put("rotate_lock",lock_status.rotate_lock);
        return map;
    }
}
