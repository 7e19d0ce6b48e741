/*
 * Holds one page of alarm records together with its paging metadata. total_pages, total_elements
 * and current_page are strings while page_size is an int, so a caller must parse the string values
 * before doing arithmetic with them.
 */
package com.lansabex.sdk.android.sh.model;

import java.util.List;

public class GetAlarmRecordResult extends SHResult {

    private String total_pages;
    private String total_elements;
    private String current_page;
    private int page_size;
    private List<AlarmItem> content;

    public List<AlarmItem> getContent() {
        return content;
    }

    public void setContent(List<AlarmItem> content) {
        this.content = content;
    }

    public String getTotal_pages() {
        return total_pages;
    }

    public void setTotal_pages(String total_pages) {
        this.total_pages = total_pages;
    }

    public String getTotal_elements() {
        return total_elements;
    }

    public void setTotal_elements(String total_elements) {
        this.total_elements = total_elements;
    }

    public String getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(String current_page) {
        this.current_page = current_page;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    /**
     * Holds one alarm entry as five strings: key, message, activation time, read state and node
     * id. It has no setters or constructor arguments, so these fields stay null unless they are
     * filled reflectively.
     */
    public class AlarmItem {

        private String alarm_key;
        private String alarm_msg;
        private String alarm_active_time;
        private String alarm_read;
        private String alarm_nodeid;

        public String getAlarm_key() {
            return alarm_key;
        }

        public String getAlarm_msg() {
            return alarm_msg;
        }

        public String getAlarm_active_time() {
            return alarm_active_time;
        }

        public String getAlarm_read() {
            return alarm_read;
        }

        public String getAlarm_nodeid() {
            return alarm_nodeid;
        }
    }


}
