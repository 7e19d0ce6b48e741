/*
 * Holds a floor heating configuration result: five lock flags in a nested bean, a temperature
 * adjustment and a system type. It has the same shape as the fan coil config result, except that
 * child_lock takes the place of speed_lock. getExtraData copies the values into a map keyed by the
 * same names and nests the lock flags under "lock_status".
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.model.SHResult;

import java.util.HashMap;
import java.util.Map;

public class FloorheatingConfigArgResult extends SHResult {

    /**
     * lock_status : {"model_lock":true,"child_lock":true,"time_lock":true,"switch_lock":true,"rotate_lock":true}
     * temp_adjust : 0
     * system_type
     */

    private LockStatusBean lock_status;
    /**
     * Held as a double, so it appears in the map as a Double, for example 0.0 when the field holds
     * 0.
     */
    private double         temp_adjust;
    /**
     * An int code that is not interpreted here; getExtraData passes it to the map as an Integer.
     */
    private int            system_type;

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

    public int getSystem_type() {
        return system_type;
    }

    public void setSystem_type(int system_type) {
        this.system_type = system_type;
    }

    @Override
    public Object getExtraData() {
        Map<String,Object> m = new HashMap<>();
        m.put("temp_adjust",temp_adjust);
        m.put("system_type",system_type);
        // The nested map is added to m before it is filled; this works because m holds a reference
        // to the same map.
        Map<String,Boolean> m1 = new HashMap<>();
        m.put("lock_status",m1);
        m1.put("model_lock",lock_status.model_lock);
        // This map has a child_lock key where the fan coil result has speed_lock, so readers of it
        // must look up child_lock.
        m1.put("child_lock",lock_status.child_lock);
        m1.put("time_lock",lock_status.time_lock);
        m1.put("switch_lock",lock_status.switch_lock);
        m1.put("rotate_lock",lock_status.rotate_lock);
        return m;
    }

    /**
     * Lock flags of the floor heating unit. getExtraData reads them through the private fields,
     * which Java lets the outer class access.
     */
    public static class LockStatusBean {
        /**
         * model_lock : true
         * child_lock : true
         * time_lock : true
         * switch_lock : true
         * rotate_lock : true
         */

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
}
