/*
 * Holds a smart lock's date-time string and weekday number, both set after construction, and
 * reports them in an ordered two-entry map.
 */
package com.lansabex.sdk.android.sh.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 获取智能门锁时间结果
 */
public class GetLockTimeResult extends SHResult{
    private String datetime;
    /**
     * weekday defaults to 0, which is outside the 1 to 7 range the getter describes, until
     * setWeekday runs; the setter accepts any int.
     */
    private int weekday;

    /**
     * 获取时间，格式为 yyyy-MM-dd HH:mm:ss
     */
    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    /**
     * 1 星期天;2 星期一;3 星期二;4 星期三;5 星期四;6 星期五;7 星期六;
     */
    public int getWeekday() {
        return weekday;
    }

    public void setWeekday(int weekday) {
        this.weekday = weekday;
    }

    @Override
    public Object getExtraData() {
        Map<String, Object> extraData = new LinkedHashMap<>();
        extraData.put("datetime", datetime);
        extraData.put("weekday", weekday);
        return extraData;
    }
}
