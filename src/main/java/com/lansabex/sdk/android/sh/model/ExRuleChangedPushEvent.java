/*
 * Push event that carries only the id of a changed linkage rule, fixed at construction.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * 推送的联动规则修改事件
 */
public class ExRuleChangedPushEvent extends PushEvent {

    private int ruleId;

    public ExRuleChangedPushEvent(int ruleId){
        this.ruleId = ruleId;
    }

    public int getRuleId() {
        return ruleId;
    }
}
