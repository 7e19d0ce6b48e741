/*
 * Holds a meter clearing date as a day and an hour in plain ints; both read 0 until their setters
 * run.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * 电能表结算日（日、时）
 */
public class GetElectricalClearingDateResult extends VoidResult {

    private int day;
    private int hour;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }
}
