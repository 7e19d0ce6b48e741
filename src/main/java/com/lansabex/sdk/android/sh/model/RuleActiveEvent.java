/*
 * Immutable event naming the triggered rule by its int id, fixed at construction.
 */
package com.lansabex.sdk.android.sh.model;

/**
 * 联动规则触发推送
 */
public class RuleActiveEvent extends PushEvent {

    private int ruleId;

    public RuleActiveEvent(int ruleId) {
        this.ruleId = ruleId;
    }

    public int getRuleId() {
        return ruleId;
    }
}
