/*
 * Action for the dimmer device type whose operation comes either from a named brightness level or
 * from a free-form brightness string.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.common.SHDeviceType;
import com.lansabex.sdk.android.sh.common.util.TextUtils;

/**
 * 节点执行动作（智能灯）
 */
public class DimmerAction extends Action {

    public enum BriLeave {
        ON("开"),
        OFF("关"),
        WEAK("柔弱"),
        LAMBENT("微亮"),
        SUITABLE("适宜"),
        HIGHLIGHT("强光"),
        UNKNOWN("未知");

        private String value;
        BriLeave(String s) {value = s;}
        public String getValue() {return value;}

    }

    private BriLeave briLeave;
    /**
     * Starts as "" and only the String constructor sets it; the two BriLeave constructors leave it
     * at "".
     */
    private String briLight = "";

    public DimmerAction(int id, BriLeave briLeave, int delay) {
        super(id, SHDeviceType.ZIGBEE_Dimmer, delay);
        this.briLeave = briLeave;
    }
    public DimmerAction(int id, String briLight, int delay, String style, int loop) {
        super(id, SHDeviceType.ZIGBEE_Dimmer, delay, style, loop);
        this.briLight = briLight;
    }

    public BriLeave getBriLeave() {
        return briLeave;
    }

    public DimmerAction(int id, BriLeave briLeave, int delay, String style, int loop) {
        super(id, SHDeviceType.ZIGBEE_Dimmer, delay, style, loop);
        this.briLeave = briLeave;
    }

    @Override
    public JsonElement getOperation() {
        // A non-empty briLight wins, so "50" yields the JSON string "50". Otherwise the label of
        // briLeave is used, such as "开" for ON, so briLeave must be set whenever briLight is
        // empty.
        if(!TextUtils.isEmpty(briLight)){
            return new JsonPrimitive(briLight);
        }
        return new JsonPrimitive(briLeave.getValue());
    }
}
