/*
 * A push event naming a device type and a pcode. A second constructor also hands the raw JSON data
 * to the PushEvent base.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonElement;

public class MatchCodeLibPushEvent extends PushEvent {

    private String devType;

    private String pcode;

    /**
     * Uses the base's no-argument constructor, so no JSON data is attached.
     */
    public MatchCodeLibPushEvent(String devType, String pcode) {
        this.devType = devType;
        this.pcode = pcode;
    }

    public MatchCodeLibPushEvent(JsonElement data, String devType, String pcode) {
        super(data);
        this.devType = devType;
        this.pcode = pcode;
    }

    public String getDevType() {
        return devType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public String getPcode() {
        return pcode;
    }

    public void setPcode(String pcode) {
        this.pcode = pcode;
    }
}
