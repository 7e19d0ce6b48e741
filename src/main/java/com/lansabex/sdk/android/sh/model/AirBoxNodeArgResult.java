/*
 * Air box parameter result: an alarm switch plus pm25, hcho and tvoc values, all readable and
 * settable.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * 空气盒子参数结果
 */
public class AirBoxNodeArgResult extends SHResult {

    private boolean alarm_enable;

    /**
     * These start at 75, 0.08 and 50, so an object whose setters are never called still reports
     * these figures. alarm_enable defaults to false.
     */
    private double pm25 = 75;
    private double hcho = 0.08;
    private double tvoc = 50;

    public boolean isAlarm_enable() {
        return alarm_enable;
    }

    public void setAlarm_enable(boolean alarm_enable) {
        this.alarm_enable = alarm_enable;
    }

    public double getPm25() {
        return pm25;
    }

    public void setPm25(double pm25) {
        this.pm25 = pm25;
    }

    public double getHcho() {
        return hcho;
    }

    public void setHcho(double hcho) {
        this.hcho = hcho;
    }

    public double getTvoc() {
        return tvoc;
    }

    public void setTvoc(double tvoc) {
        this.tvoc = tvoc;
    }
}
