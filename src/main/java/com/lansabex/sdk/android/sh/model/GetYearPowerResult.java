/*
 * Holds a yearly electricity usage response as a tree: a list of node records, each with per-year
 * totals, and each year with per-month entries. Every amount, date and id is kept as the string
 * received, so callers must parse numbers themselves; nothing is summed, converted or checked
 * here. The type field and the records list are filled through setters, and getExtraData hands
 * back the records list as the result's extra payload.
 */
package com.lansabex.sdk.android.sh.model;

import java.util.List;

/**
 * 年用电情况响应
 */
public class GetYearPowerResult extends SHResult {

    /**
     * Response type tag, stored and returned unchanged; nothing in this class reads it.
     */
    private String type;
    /**
     * Stays null until setRecords is called, in which case getRecords and getExtraData both return
     * null.
     */
    private List<RecordsBean> records;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Returns the same list object held in records rather than a copy, so an edit made through
     * either getter shows in the other.
     */
    @Override
    public Object getExtraData() {
        return records;
    }

    /**
     * One node's usage; nodeid stays a string such as "15" in the sample, not an int.
     */
    public static class RecordsBean {
        /**
         * nodeid : 15
         * year_info : [{"year_date":"2017","total_normal_price":"0.75","total_normal_quantity":"3","total_peak_price":"3.75","total_peak_quantity":"5","total_valley_price":"1.5","total_valley_quantity":"2","months_power":[{"month":"01","price":"0.5","quantity":"2"},{"month":"02","price":"1","quantity":"4"},{"month":"03","price":"1","quantity":"4"},{"month":"04","price":"2","quantity":"8"}]},{"year_date":"2018","total_normal_price":"20.75","total_normal_quantity":"3","total_peak_price":"3.75","total_peak_quantity":"5","total_valley_price":"1.5","total_valley_quantity":"2","months_power":[{"month":"01","price":"0.5","quantity":"2"},{"month":"02","price":"1","quantity":"4"},{"month":"03","price":"1","quantity":"4"},{"month":"04","price":"2","quantity":"8"},{"month":"05","price":"10","quantity":"40"}]}]
         */

        private String nodeid;
        /**
         * One entry per year, kept in the order received; the sample holds 2017 then 2018.
         */
        private List<YearInfoBean> year_info;

        public String getNodeid() {
            return nodeid;
        }

        public void setNodeid(String nodeid) {
            this.nodeid = nodeid;
        }

        public List<YearInfoBean> getYear_info() {
            return year_info;
        }

        public void setYear_info(List<YearInfoBean> year_info) {
            this.year_info = year_info;
        }

        /**
         * Totals for one year, split into normal, peak and valley bands, each with a price and a
         * quantity.
         */
        public static class YearInfoBean {
            /**
             * year_date : 2017
             * total_normal_price : 0.75
             * total_normal_quantity : 3
             * total_peak_price : 3.75
             * total_peak_quantity : 5
             * total_valley_price : 1.5
             * total_valley_quantity : 2
             * months_power : [{"month":"01","price":"0.5","quantity":"2"},{"month":"02","price":"1","quantity":"4"},{"month":"03","price":"1","quantity":"4"},{"month":"04","price":"2","quantity":"8"}]
             */

            private String year_date;
            /**
             * Band totals are stored as received and never derived from months_power, so they need
             * not equal the sum of the monthly entries. Values such as "0.75" carry fractions, so
             * parse them with a decimal type rather than an integer.
             */
            private String total_normal_price;
            private String total_normal_quantity;
            private String total_peak_price;
            private String total_peak_quantity;
            private String total_valley_price;
            private String total_valley_quantity;
            /**
             * Monthly entries for the year, which may cover only part of it: the 2017 sample lists
             * months 01 to 04 only.
             */
            private List<MonthsPowerBean> months_power;

            public String getYear_date() {
                return year_date;
            }

            public void setYear_date(String year_date) {
                this.year_date = year_date;
            }

            public String getTotal_normal_price() {
                return total_normal_price;
            }

            public void setTotal_normal_price(String total_normal_price) {
                this.total_normal_price = total_normal_price;
            }

            public String getTotal_normal_quantity() {
                return total_normal_quantity;
            }

            public void setTotal_normal_quantity(String total_normal_quantity) {
                this.total_normal_quantity = total_normal_quantity;
            }

            public String getTotal_peak_price() {
                return total_peak_price;
            }

            public void setTotal_peak_price(String total_peak_price) {
                this.total_peak_price = total_peak_price;
            }

            public String getTotal_peak_quantity() {
                return total_peak_quantity;
            }

            public void setTotal_peak_quantity(String total_peak_quantity) {
                this.total_peak_quantity = total_peak_quantity;
            }

            public String getTotal_valley_price() {
                return total_valley_price;
            }

            public void setTotal_valley_price(String total_valley_price) {
                this.total_valley_price = total_valley_price;
            }

            public String getTotal_valley_quantity() {
                return total_valley_quantity;
            }

            public void setTotal_valley_quantity(String total_valley_quantity) {
                this.total_valley_quantity = total_valley_quantity;
            }

            public List<MonthsPowerBean> getMonths_power() {
                return months_power;
            }

            public void setMonths_power(List<MonthsPowerBean> months_power) {
                this.months_power = months_power;
            }

            /**
             * One month's usage; month is a two-digit string such as "01", so plain string sorting
             * keeps calendar order.
             */
            public static class MonthsPowerBean {
                /**
                 * month : 01
                 * price : 0.5
                 * quantity : 2
                 */

                private String month;
                private String price;
                /**
                 * Quantity and price are separate strings for the month; in the sample, month 01
                 * has quantity "2" and price "0.5".
                 */
                private String quantity;

                public String getMonth() {
                    return month;
                }

                public void setMonth(String month) {
                    this.month = month;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getQuantity() {
                    return quantity;
                }

                public void setQuantity(String quantity) {
                    this.quantity = quantity;
                }
            }
        }
    }

}
