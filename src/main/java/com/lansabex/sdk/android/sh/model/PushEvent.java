/*
 * Base type for pushed events. It carries an optional JSON error payload, set at construction, and
 * a needPush flag that starts true and can be switched off.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonElement;

public class PushEvent {

    private boolean needPush = true;

    public boolean isNeedPush() {
        return needPush;
    }

    public void setNeedPush(boolean needPush) {
        this.needPush = needPush;
    }

    private JsonElement errorinfo;

    public PushEvent(){}

    public PushEvent(JsonElement errorinfo) {
        this.errorinfo = errorinfo;
    }

    protected JsonElement getErrorinfo() {
        return errorinfo;
    }
}
