/*
 * Holds a single alarm log count, which is fixed when the object is constructed.
 */
package com.lansabex.sdk.android.sh.model;

public class GetAlarmLogCountResult extends SHResult {

    private int count;


    public GetAlarmLogCountResult(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

}
