package com.lansabex.sdk.android.sh.model;

/**
 * 添加扩展联动规则结果类
 */
public class AddIftttResult extends SHResult {

    /**
     * Identifier of the newly added rule.
     */
    private int ruleId;

    public int getRuleId() {
        return ruleId;
    }

    /**
     * Stays 0 until set.
     */
    public void setRuleId(int ruleId) {
        this.ruleId = ruleId;
    }
}
