/*
 * Holds one page of door lock open records with its paging counters. These are either all set by
 * the five-argument constructor or left at null and 0 by the empty one. Each LockOpenRecord is a
 * mutable bean of user ID, open outcome, nickname, avatar and time, all strings. getExtraData
 * emits the counters first and then the records list under openRecords, in insertion order.
 */
package com.lansabex.sdk.android.sh.model;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 获取门锁开锁记录分页查询结果。<br/>
 * 该类包含接口调用成功返回的错误码以及错误提示，门锁设备的开锁记录，相关的分页信息。
 */
public class GetLockOpenRecordResult extends SHResult {
    private List<LockOpenRecord> openRecords;

    private int total_pages;

    private int total_elements;

    private int current_page;

    private int page_size;

    public GetLockOpenRecordResult(List<LockOpenRecord> openRecords, int total_pages, int total_elements, int current_page, int page_size) {
        this.openRecords = openRecords;
        this.total_pages = total_pages;
        this.total_elements = total_elements;
        this.current_page = current_page;
        this.page_size = page_size;
    }

    /**
     * The empty constructor leaves openRecords null and every counter at 0, and this class has no
     * setters for them, so such a result stays empty.
     */
    public GetLockOpenRecordResult() {
    }

    @Override
    public Object getExtraData() {
        Map<String, Object> extraData = new LinkedHashMap<>();
        extraData.put("total_pages", total_pages);
        extraData.put("total_elements", total_elements);
        extraData.put("current_page", current_page);
        extraData.put("page_size", page_size);
        // Unlike the status log result, the records go into the map as they are, with no fields
        // cleared; a null list simply becomes a null value.
        extraData.put("openRecords", openRecords);
        return extraData;
    }

    /**
     * 获取门锁的开锁记录数据列表
     */
    public List<LockOpenRecord> getOpenRecords() {
        return openRecords;
    }

    /**
     * 获取总页数
     */
    public int getTotal_pages() {
        return total_pages;
    }

    /**
     * 获取total_elements（目前为返回list size）
     */
    public int getTotal_elements() {
        return total_elements;
    }

    /**
     * 获取当前第几页
     */
    public int getCurrent_page() {
        return current_page;
    }

    /**
     * 获取每页记录数
     */
    public int getPage_size() {
        return page_size;
    }


    /**
     * Fields are filled only through setters, since the class has just the implicit no-argument
     * constructor; unset fields stay null.
     */
    public static class LockOpenRecord {
        /**
         * 用户id，等同于SDSUser.getUserid()
         */
        private String userid;

        /**
         * 开锁状态
         * 成功open_status_success/失败open_status_failed/门锁点灯open_status_electric
         */
        private String open_type;

        /**
         * 用户真实名
         */
        private String user_nickname;

        /**
         * 用户头像
         */
        private String headIcon;

        /**
         * 开锁记录时间，格式为 yyyy-MM-dd HH:mm:ss
         */
        private String open_time;

        /**
         * 获取开锁用户的ID
         */
        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        /**
         * 获取开锁状态
         * 成功open_status_success/失败open_status_failed/门锁点灯open_status_electric
         */
        public String getOpen_type() {
            return open_type;
        }

        /**
         * The setter stores any string; it does not restrict open_type to the three listed outcome
         * values.
         */
        public void setOpen_type(String open_type) {
            this.open_type = open_type;
        }

        /**
         * 获取用户真实名称
         */
        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        /**
         * 获取头像
         */
        public String getHeadIcon() {
            return headIcon;
        }

        public void setHeadIcon(String headIcon) {
            this.headIcon = headIcon;
        }

        /**
         * 获取开锁记录时间，格式为 yyyy-MM-dd HH:mm:ss
         */
        public String getOpen_time() {
            return open_time;
        }

        /**
         * The time stays a string; no parsing checks it against the yyyy-MM-dd HH:mm:ss format.
         */
        public void setOpen_time(String open_time) {
            this.open_time = open_time;
        }

    }
}
