/*
 * Holds a fan coil's configuration result: five lock flags in a nested bean, a temperature
 * adjustment and a system type. Field names match the keys in the sample above the class, plus
 * system_type. getExtraData copies the values into a map under the same key names and nests the
 * lock flags in a second map under "lock_status".
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.model.SHResult;

import java.util.HashMap;
import java.util.Map;

//"{\"lock_status\":{\"model_lock\":true,\"speed_lock\":true,\"time_lock\":true,\"switch_lock\":true,\"rotate_lock\":true},\"temp_adjust\":0}"
public class FancoilConfigArgsResult extends SHResult {
    private LockStatusBean lock_status;
    /**
     * Held as a double, so an adjustment of 0 shows up in the extra data map as the Double 0.0.
     */
    private double         temp_adjust;
    private int system_type;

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
        // Values are boxed as they go in: temp_adjust as a Double and system_type as an Integer.
        Map<String,Object> m = new HashMap<>();
        m.put("temp_adjust",temp_adjust);
        m.put("system_type",system_type);
        Map<String,Boolean> m1 = new HashMap<>();
        // The nested map is put into m before it is filled; m holds a reference to that same map,
        // so the later puts still show under "lock_status".
        m.put("lock_status",m1);
        m1.put("model_lock",lock_status.model_lock);
        m1.put("speed_lock",lock_status.speed_lock);
        m1.put("time_lock",lock_status.time_lock);
        m1.put("switch_lock",lock_status.switch_lock);
        m1.put("rotate_lock",lock_status.rotate_lock);
        return m;
    }


    /**
     * Five lock flags of the fan coil. getExtraData reads them straight from the private fields,
     * which Java lets the enclosing class access.
     */
    public static class LockStatusBean {
        /**
         * model_lock : true
         * speed_lock : true
         * time_lock : true
         * switch_lock : true
         * rotate_lock : true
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
