/*
 * Holds one page of device status records plus its paging counters, all set once through the
 * constructor. Each DevStatusItem pairs a record ID and time with the device's real type,
 * category, subcategory and status. getExtraData flattens the page into an ordered map with the
 * counters first and the records under logRecords. Before that, it blanks each item's category and
 * subcategory, so the mapped items keep the real type but not the category pair.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceRealType;
import com.lansabex.sdk.android.sh.common.SHDeviceSubType;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 获取设备的状态记录分页查询结果。<br/>
 * 该类包含接口调用成功返回的错误码以及错误提示，设备的状态记录以及相关的分页信息。
 */
public class GetDevStatusLogResult extends SHResult {

    private List<DevStatusItem> content;

    /**
     * Paging counters are stored exactly as given; nothing here checks that current_page is below
     * total_pages or that content has at most page_size entries.
     */
    private int total_pages;

    private int total_elements;

    private int current_page;

    private int page_size;

    public GetDevStatusLogResult(List<DevStatusItem> content, int total_pages, int total_elements, int current_page, int page_size) {
        this.content = content;
        this.total_pages = total_pages;
        this.total_elements = total_elements;
        this.current_page = current_page;
        this.page_size = page_size;
    }

    /**
     * 获取设备的状态记录数据列表
     */
    public List<DevStatusItem> getContent() {
        return content;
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

    @Override
    public Object getExtraData() {
        Map<String, Object> extraData = new LinkedHashMap<>();
        extraData.put("total_pages", total_pages);
        extraData.put("total_elements", total_elements);
        extraData.put("current_page", current_page);
        extraData.put("page_size", page_size);
        // The null check lets a result built with no list still produce a map, with logRecords
        // mapped to null.
        if (null != content) {
            for (DevStatusItem devStatusItem : content) {
                // These setters change the item objects themselves, not copies, so after
                // getExtraData runs, getDevType and getDevSubType on the same items (including
                // those reached through getContent) return null; repeated calls just set null
                // again.
                devStatusItem.setDevType(null);
                devStatusItem.setDevSubType(null);
            }
        }
        extraData.put("logRecords", content);
        return extraData;
    }

    /**
     * One status record; devType and devSubType are the only fields with setters, and the rest are
     * fixed by the constructor.
     */
    public static class DevStatusItem {
        /**
         * 状态记录ID
         */
        private int id;

        /**
         * 设备类别
         */
        private SHDeviceType devType;

        /**
         * 设备子类别
         */
        private SHDeviceSubType devSubType;

        /**
         * 设备真实类别
         */
        private SHDeviceRealType type;

        private DeviceStatus status;

        /**
         * 状态记录时间，格式如2017-07-21 17:40:38
         */
        private String recordTime;

        /**
         * The parameters take the real type before the category and subcategory, unlike the field
         * order, and devStatus is stored into the status field.
         */
        public DevStatusItem(int id, SHDeviceRealType type, SHDeviceType devType, SHDeviceSubType devSubType, DeviceStatus devStatus, String recordTime) {
            this.id = id;
            this.devType = devType;
            this.devSubType = devSubType;
            this.type = type;
            this.status = devStatus;
            this.recordTime = recordTime;
        }

        /**
         * 获取设备类别
         */
        public SHDeviceType getDevType() {
            return devType;
        }

        /**
         * 获取设备子类
         */
        public SHDeviceSubType getDevSubType() {
            return devSubType;
        }

        /**
         * 获取设备的状态
         */
        public DeviceStatus getStatus() {
            return status;
        }

        public void setDevType(SHDeviceType devType) {
            this.devType = devType;
        }

        public void setDevSubType(SHDeviceSubType devSubType) {
            this.devSubType = devSubType;
        }

        /**
         * 获取设备状态记录时间
         */
        public String getRecordTime() {
            return recordTime;
        }

        /**
         * 获取设备状态记录ID
         */
        public int getId() {
            return id;
        }

        /**
         * 获取设备的真实类型，详细参考{@link SHDeviceRealType}
         */
        public SHDeviceRealType getType() {
            return type;
        }

    }
}
