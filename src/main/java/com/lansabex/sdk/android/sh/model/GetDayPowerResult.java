/*
 * Holds daily electricity records as a type string and a list of per-node records. Each node has
 * days that carry normal, peak and valley totals for price and quantity, plus an hourly breakdown.
 * Every figure is kept as a string, so a caller must parse it before summing or comparing.
 */
package com.lansabex.sdk.android.sh.model;

import java.util.List;

public class GetDayPowerResult extends SHResult {

    private String type;
    private List<RecordsBean> records;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * Returns the records list itself rather than a map, so the caller receives the same list
     * reference, which is null if it was never set.
     */
    @Override
    public Object getExtraData() {
        return this.records;
    }

    /**
     * Groups the day entries for one node, identified by nodeid as a string.
     */
    public static class RecordsBean {

        private String nodeid;
        private List<DayInfoBean> day_info;

        public void setNodeid(String nodeid) {
            this.nodeid = nodeid;
        }

        public void setDay_info(List<DayInfoBean> day_info) {
            this.day_info = day_info;
        }

        public String getNodeid() {
            return nodeid;
        }

        public List<DayInfoBean> getDay_info() {
            return day_info;
        }
    }

    /**
     * Holds one day's totals, split into three tariff bands (normal, peak and valley), each with a
     * price and a quantity string, plus the hourly entries. Nothing here checks that the hourly
     * values add up to these totals.
     */
    public static class DayInfoBean {

        private String day_date;
        private String total_normal_price;
        private String total_normal_quantity;
        private String total_peak_price;
        private String total_peak_quantity;
        private String total_valley_price;
        private String total_valley_quantity;
        private List<HoursPowerBean> hours_power;

        public void setDay_date(String day_date) {
            this.day_date = day_date;
        }

        public void setTotal_normal_price(String total_normal_price) {
            this.total_normal_price = total_normal_price;
        }

        public void setTotal_normal_quantity(String total_normal_quantity) {
            this.total_normal_quantity = total_normal_quantity;
        }

        public void setTotal_peak_price(String total_peak_price) {
            this.total_peak_price = total_peak_price;
        }

        public void setTotal_peak_quantity(String total_peak_quantity) {
            this.total_peak_quantity = total_peak_quantity;
        }

        public void setTotal_valley_price(String total_valley_price) {
            this.total_valley_price = total_valley_price;
        }

        public void setTotal_valley_quantity(String total_valley_quantity) {
            this.total_valley_quantity = total_valley_quantity;
        }

        public void setHours_power(List<HoursPowerBean> hours_power) {
            this.hours_power = hours_power;
        }

        public String getDay_date() {
            return day_date;
        }

        public String getTotal_normal_price() {
            return total_normal_price;
        }

        public String getTotal_normal_quantity() {
            return total_normal_quantity;
        }

        public String getTotal_peak_price() {
            return total_peak_price;
        }

        public String getTotal_peak_quantity() {
            return total_peak_quantity;
        }

        public String getTotal_valley_price() {
            return total_valley_price;
        }

        public String getTotal_valley_quantity() {
            return total_valley_quantity;
        }

        public List<HoursPowerBean> getHours_power() {
            return hours_power;
        }


    }

    /**
     * Holds one hour's price and quantity, with the hour also given as a string.
     */
    public static class HoursPowerBean {

        private String hour;
        private String price;
        private String quantity;

        public void setHour(String hour) {
            this.hour = hour;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getHour() {
            return hour;
        }

        public String getPrice() {
            return price;
        }

        public String getQuantity() {
            return quantity;
        }
    }
}
