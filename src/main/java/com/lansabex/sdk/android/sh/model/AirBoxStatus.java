/*
 * Status of an air box device: an online flag and seven readings (co2, hcho, humi, lux, pm25,
 * temp, tvoc), each with a getter and setter. Every constructor passes NET_AIR_BOX to the base, so
 * the device type is fixed whatever the readings are.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceType;

/**
 * 空气盒子设备状态
 */
public class AirBoxStatus extends DeviceStatus {

    private boolean online;

    private double co2;

    private double hcho;

    private double humi;

    private double lux;

    private double pm25;

    private double temp;

    private double tvoc;

    /**
     * The no-argument form leaves online false and every reading at 0.0, so an unfilled status
     * reads as offline.
     */
    public AirBoxStatus() {
        super(SHDeviceType.NET_AIR_BOX);
    }

    /**
     * Online-only form: reachability is set, while all readings stay 0.0.
     */
    public AirBoxStatus(boolean online) {
        super(SHDeviceType.NET_AIR_BOX);
        this.online = online;
    }

    /**
     * Argument order matters here. Swapping two doubles, such as pm25 and temp, still compiles but
     * stores the wrong readings.
     */
    public AirBoxStatus(boolean online, double co2, double hcho, double humi, double lux, double pm25, double temp, double tvoc) {
        super(SHDeviceType.NET_AIR_BOX);
        this.online = online;
        this.co2 = co2;
        this.hcho = hcho;
        this.humi = humi;
        this.lux = lux;
        this.pm25 = pm25;
        this.temp = temp;
        this.tvoc = tvoc;
    }


    public double getCo2() {
        return co2;
    }

    public void setCo2(double co2) {
        this.co2 = co2;
    }

    public double getHcho() {
        return hcho;
    }

    public void setHcho(double hcho) {
        this.hcho = hcho;
    }

    public double getHumi() {
        return humi;
    }

    public void setHumi(double humi) {
        this.humi = humi;
    }

    public double getLux() {
        return lux;
    }

    public void setLux(double lux) {
        this.lux = lux;
    }

    public double getPm25() {
        return pm25;
    }

    public void setPm25(double pm25) {
        this.pm25 = pm25;
    }

    public double getTemp() {
        return temp;
    }

    public void setTemp(double temp) {
        this.temp = temp;
    }

    public double getTvoc() {
        return tvoc;
    }

    public void setTvoc(double tvoc) {
        this.tvoc = tvoc;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }
}
