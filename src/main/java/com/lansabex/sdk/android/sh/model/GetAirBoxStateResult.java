/*
 * Holds one set of air box readings as a result: seven double measurements and the query time
 * string, each behind a plain getter and setter.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * 空气盒子当前数据；未上报的读数保持 0.0
 */
public class GetAirBoxStateResult extends SHResult {

    /**
     * The readings are doubles, unlike the int co2 and pm25 of GetFreshAirStatusResult.
     */
    private double co2;
    private double hcho;
    private double humi;
    private double lux;
    private double pm25;
    private double temp;
    private double tvoc;
    /**
     * query_time keeps its snake_case name, so its accessors are getQuery_time and setQuery_time;
     * it stays null until set, unlike the readings.
     */
    private String query_time;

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

    public String getQuery_time() {
        return query_time;
    }

    public void setQuery_time(String query_time) {
        this.query_time = query_time;
    }
}
