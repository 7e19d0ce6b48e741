/*
 * A limit of kind dev_status that wraps a device Condition and keeps the base toJson.
 */
package com.lansabex.sdk.android.sh.model;

public class LimitDevStatus extends Limit {

    private Condition mCondition;

    public LimitDevStatus(Condition con) {
        super("dev_status");
        this.mCondition = con;
    }

    public Condition getCondition() {
        return mCondition;
    }
}
