/*
 * Holds a result made of a list of days, where each day has a date string and a list of per-hour
 * entries pairing an hour number with a double value. The nested beans have no-argument
 * constructors and setters, so they can be built field by field.
 */
package com.lansabex.sdk.android.sh.model;

import java.util.List;

public class GetAirBoxDayStatisitcResult extends SHResult {

    private List<DayDataBean> mList;

    public List<DayDataBean> getList() {
        return mList;
    }

    public void setList(List<DayDataBean> list) {
        mList = list;
    }

    /**
     * Holds one day: its date string and the hourly entries for that day; hours_data stays null
     * until it is set.
     */
    public static class DayDataBean {
        private String day_date;
        private List<HoursDataBean> hours_data;

        public String getDay_date() {
            return day_date;
        }

        public void setDay_date(String day_date) {
            this.day_date = day_date;
        }

        public List<HoursDataBean> getHours_data() {
            return hours_data;
        }

        public void setHours_data(List<HoursDataBean> hours_data) {
            this.hours_data = hours_data;
        }


    }


    /**
     * Holds one hourly entry; the double named date is the value that goes with the integer hour.
     */
    public static class HoursDataBean {

        private int hour;
        private double date;

        public int getHour() {
            return hour;
        }

        public void setHour(int hour) {
            this.hour = hour;
        }

        public double getDate() {
            return date;
        }

        public void setDate(double date) {
            this.date = date;
        }
    }
}
