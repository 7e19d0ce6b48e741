/*
 * Holds a live status snapshot of an air switch: whether it is online, whether it is closed,
 * electrical readings, temperature and two alarm flags. It exposes all of them as getters and
 * setters and also as an ordered map through getExtraData.
 */
package com.lansabex.sdk.android.sh.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class GetAirSwitchStatusResult extends SHResult {
    /**
     * Reachability of the switch; this is separate from on, which gives its closed or open state.
     */
    private boolean online;
    private boolean on;  //true=合闸

    private double voltage; //电压
    private double current; //电流
    private double power;   //功率
    private double electricity; //电量

    private double temperature;//温度

    /**
     * Set when the load alarm is active; temperatureAlarm works the same way for over-temperature.
     */
    private boolean loadAlarm;
    private boolean temperatureAlarm;

    /**
     * Leaves every value at false or 0.0 until it is set.
     */
    public GetAirSwitchStatusResult() {
    }

    /**
     * Takes its arguments in the same order as the fields are declared; when calling it, keep that
     * order, because the five double parameters can be swapped without a compile error.
     */
    public GetAirSwitchStatusResult(boolean online, boolean on, double voltage, double current, double power, double electricity, double temperature, boolean loadAlarm, boolean temperatureAlarm) {
        this.online = online;
        this.on = on;
        this.voltage = voltage;
        this.current = current;
        this.power = power;
        this.electricity = electricity;
        this.temperature = temperature;
        this.loadAlarm = loadAlarm;
        this.temperatureAlarm = temperatureAlarm;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
    }

    public double getVoltage() {
        return voltage;
    }

    public void setVoltage(double voltage) {
        this.voltage = voltage;
    }

    public double getCurrent() {
        return current;
    }

    public void setCurrent(double current) {
        this.current = current;
    }

    public double getPower() {
        return power;
    }

    public void setPower(double power) {
        this.power = power;
    }

    public double getElectricity() {
        return electricity;
    }

    public void setElectricity(double electricity) {
        this.electricity = electricity;
    }

    public double getTemperature() {
        return temperature;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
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
     * Returns a LinkedHashMap with nine keys in the same order as the fields, from online through
     * temperatureAlarm, with each primitive boxed. For example, a closed switch reading 220.0 V
     * gives a map that starts {online=true, on=true, voltage=220.0, ...}.
     */
    @Override
    public Object getExtraData() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("online", online);
        map.put("on", on);
        map.put("voltage", voltage);
        map.put("current", current);
        map.put("power", power);
        map.put("electricity", electricity);
        map.put("temperature", temperature);
        map.put("loadAlarm", loadAlarm);
        map.put("temperatureAlarm", temperatureAlarm);
        return map;
    }
}
