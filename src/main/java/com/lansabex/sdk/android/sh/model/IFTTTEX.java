/*
 * Adds a limit list to an IFTTT rule. The constructor only forwards the six header values, so
 * limitList, like the inherited condition and action lists, is null until its setter runs.
 */
package com.lansabex.sdk.android.sh.model;

import java.util.List;

/**
 * 扩展联动规则：联动规则加上限制条件
 */
public class IFTTTEX extends IFTTT {

    private List<Limit> limitList;

    public IFTTTEX(int id, String name, int roomId, String type, boolean notificationEnable, boolean ruleEnable) {
        super(id, name, roomId, type, notificationEnable, ruleEnable);
    }

    public List<Limit> getLimitList() {
        return limitList;
    }

    public void setLimitList(List<Limit> limitList) {
        this.limitList = limitList;
    }
}
