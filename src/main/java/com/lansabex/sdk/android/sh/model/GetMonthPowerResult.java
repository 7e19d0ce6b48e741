/*
 * Models monthly electricity usage and cost in three nested levels: per-device records, each with
 * a list of month summaries, each with a list of daily entries. The month summaries split usage
 * and cost into normal, peak and valley periods. Every value, numbers included, is kept as a
 * string, and every field is filled through setters after the no-argument constructor.
 * getExtraData returns the top-level records list itself rather than a map, so the type field is
 * not part of it.
 */
package com.lansabex.sdk.android.sh.model;

import java.util.List;

/**
 * 获取指定设备某月的用电量及费用结果。<br/>
 * 该类包含接口调用成功返回的错误码以及错误提示，设备的用电详情记录列表。
 */
public class GetMonthPowerResult extends SHResult {

    private String type;

    /**
     * Written with the fully qualified java.util.List even though List is imported; both name the
     * same type.
     */
    private java.util.List<RecordsBean> records;

    /**
     * 获取 Type
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * 获取用电详情记录列表
     */
    public java.util.List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(java.util.List<RecordsBean> records) {
        this.records = records;
    }

    @Override
    public Object getExtraData() {
        // The returned list is the same object the getter exposes, not a copy, and is null until
        // setRecords runs.
        return records;
    }

    /**
     * Groups the month summaries for one device, identified by nodeid; both fields are null until
     * set.
     */
    public static class RecordsBean {
        /**
         * 设备的节点 ID
         */
        private String nodeid;

        /**
         * 指定设备某月每天的用电量及费用表单
         */
        private List<MonthInfoBean> month_info;

        /**
         * 获取设备的节点 ID
         */
        public String getNodeid() {
            return nodeid;
        }

        public void setNodeid(String nodeid) {
            this.nodeid = nodeid;
        }

        /**
         * 获取指定设备某月每天的用电量及费用表单
         */
        public List<MonthInfoBean> getMonth_info() {
            // Returns the stored list itself, so edits made through it change this record.
            return month_info;
        }

        public void setMonth_info(List<MonthInfoBean> month_info) {
            this.month_info = month_info;
        }

        /**
         * Nothing here parses the six totals or checks that each period's figures agree with the
         * daily entries in days_power.
         */
        public static class MonthInfoBean {
            /**
             * 数据月份，格式为 yyyy-MM-dd，例如4月份的数据，month_date值为2017-04-01
             */
            private String month_date;

            /**
             * 月度：平段用电费用（保留两位小数）
             */
            private String total_normal_price;

            /**
             * 月度：平段用电量（保留两位小数）
             */
            private String total_normal_quantity;

            /**
             * 月度：峰段用电费用（保留两位小数）
             */
            private String total_peak_price;

            /**
             * 月度：峰段用电量（保留两位小数）
             */
            private String total_peak_quantity;

            /**
             * 月度：谷段用电费用（保留两位小数）
             */
            private String total_valley_price;

            /**
             * 月度：谷段用电量（保留两位小数）
             */
            private String total_valley_quantity;

            /**
             * 每天的用电量及费用
             */
            private List<DaysPowerBean> days_power;

            /**
             * 获取数据的月份，格式为 yyyy-MM-dd，例如4月份的数据，month_date值为2017-04-01
             */
            public String getMonth_date() {
                return month_date;
            }

            /**
             * month_date is stored as given; nothing enforces that it falls on the first of the
             * month.
             */
            public void setMonth_date(String month_date) {
                this.month_date = month_date;
            }

            /**
             * 获取该月平段用电费用（保留两位小数）
             */
            public String getTotal_normal_price() {
                return total_normal_price;
            }

            /**
             * Price and quantity setters come in pairs for each period; setting one does not touch
             * its partner, so a caller filling a summary must set both.
             */
            public void setTotal_normal_price(String total_normal_price) {
                this.total_normal_price = total_normal_price;
            }

            /**
             * 获取该月平段用电量（保留两位小数）
             */
            public String getTotal_normal_quantity() {
                return total_normal_quantity;
            }

            public void setTotal_normal_quantity(String total_normal_quantity) {
                this.total_normal_quantity = total_normal_quantity;
            }

            /**
             * 获取该月峰段用电费用（保留两位小数）
             */
            public String getTotal_peak_price() {
                return total_peak_price;
            }

            public void setTotal_peak_price(String total_peak_price) {
                this.total_peak_price = total_peak_price;
            }

            /**
             * 获取该月峰段用电量（保留两位小数）
             */
            public String getTotal_peak_quantity() {
                return total_peak_quantity;
            }

            public void setTotal_peak_quantity(String total_peak_quantity) {
                this.total_peak_quantity = total_peak_quantity;
            }

            /**
             * 获取该月谷段用电费用（保留两位小数）
             */
            public String getTotal_valley_price() {
                return total_valley_price;
            }

            public void setTotal_valley_price(String total_valley_price) {
                this.total_valley_price = total_valley_price;
            }

            /**
             * 获取该月谷段用电量（保留两位小数）
             */
            public String getTotal_valley_quantity() {
                return total_valley_quantity;
            }

            public void setTotal_valley_quantity(String total_valley_quantity) {
                this.total_valley_quantity = total_valley_quantity;
            }

            /**
             * 获取每天的用电量及费用
             */
            public List<DaysPowerBean> getDays_power() {
                return days_power;
            }

            /**
             * The daily list is stored by reference, and an unset list stays null.
             */
            public void setDays_power(List<DaysPowerBean> days_power) {
                this.days_power = days_power;
            }

            /**
             * One day's cost in yuan and usage in kWh, all as strings; day holds the day of the
             * month as text, not a full date.
             */
            public static class DaysPowerBean {
                /**
                 * 一个月中的某天
                 */
                private String day;

                /**
                 * 该月某天的费用（单位：元）
                 */
                private String price;

                /**
                 * 该月某天的用电量（单位：度）
                 */
                private String quantity;

                /**
                 * 获取一个月中的某天
                 */
                public String getDay() {
                    return day;
                }

                /**
                 * None of the three setters parses its value, so a non-numeric price or quantity
                 * is accepted and only fails where a caller converts it.
                 */
                public void setDay(String day) {
                    this.day = day;
                }

                /**
                 * 获取该月某天的费用（单位：元）
                 */
                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                /**
                 * 获取该月某天的用电量（单位：度）
                 */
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
