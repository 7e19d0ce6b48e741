/*
 * Holds the state of an air switch: on, load alarm and temperature alarm flags, plus the inherited
 * online state. Unlike the other status classes shown here, neither constructor passes a device
 * type to the superclass. equals compares all four values.
 */
package com.lansabex.sdk.android.sh.model;

public class ZigbeeAirSwitchStatus extends ZigbeeDeviceStatus {
    private boolean on;
    private boolean loadAlarm;
    private boolean temperatureAlarm;

    /**
     * This form leaves the online state at whatever ZigbeeDeviceStatus sets by default.
     */
    public ZigbeeAirSwitchStatus(boolean on, boolean loadAlarm, boolean temperatureAlarm) {
        this.on = on;
        this.loadAlarm = loadAlarm;
        this.temperatureAlarm = temperatureAlarm;
    }


    public ZigbeeAirSwitchStatus(boolean on, boolean loadAlarm, boolean temperatureAlarm, DeviceOnlineState deviceOnlineState) {
        this.on = on;
        this.loadAlarm = loadAlarm;
        this.temperatureAlarm = temperatureAlarm;
        setOnlineState(deviceOnlineState);
    }

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
    }

    public boolean isLoadAlarm() {
        return loadAlarm;
    }

    public void setLoadAlarm(boolean loadAlarm) {
        this.loadAlarm = loadAlarm;
    }

    public boolean isTemperatureAlarm() {
        return temperatureAlarm;
    }

    public void setTemperatureAlarm(boolean temperatureAlarm) {
        this.temperatureAlarm = temperatureAlarm;
    }

    /**
     * The instanceof test already rejects null. Online states are compared with ==, so they must
     * be the same instance. For example, two statuses that are both on with no alarms but have
     * different online states are not equal.
     */
    @Override
    public boolean equals(Object object) {
        if(object != null && object instanceof ZigbeeAirSwitchStatus) {
            ZigbeeAirSwitchStatus status = (ZigbeeAirSwitchStatus)object;
            return this.on == status.on && this.loadAlarm == status.loadAlarm && this.temperatureAlarm == status.temperatureAlarm && this.getOnlineState() == status.getOnlineState();
        } else {
            return false;
        }
    }
}
