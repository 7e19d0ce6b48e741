/*
 * Base for rule limits; it names the limit kind with a type string, and toJson returns JSON null
 * unless a subclass overrides it.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

public class Limit {

    private String limitType;

    public Limit(String limitType) {
        this.limitType = limitType;
    }

    public String getLimitType() {
        return limitType;
    }

    public JsonElement toJson() {
        return JsonNull.INSTANCE;
    }
}
