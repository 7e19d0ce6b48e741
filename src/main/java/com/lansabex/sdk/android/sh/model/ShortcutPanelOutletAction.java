/*
 * Holds one outlet action as driven from a shortcut panel. The constructor always tags it with the
 * ZIGBEE_Outlet device type and stores one of three ActionType modes. getOperation turns the
 * stored mode into a JSON string primitive carrying that mode's text label.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class ShortcutPanelOutletAction extends Action {
    private ActionType action;

    public enum ActionType {
        OPEN("开"),
        CLOSE("关"),
        CYCLE("循环交替");

        private String value;
        ActionType(String val) {
            this.value = val;
        }

        public String getValue() {
            return this.value;
        }

        /**
         * Matches the exact label text; any other input, null included, falls back to CLOSE
         * instead of throwing.
         */
        public static ActionType parseValue(String val) {
            if("开".equals(val)) {
                return OPEN;
            } else if("关".equals(val)) {
                return CLOSE;
            } else if("循环交替".equals(val)) {
                return CYCLE;
            } else {
                return CLOSE;
            }
        }
    }

    public ShortcutPanelOutletAction(int id, ActionType action, int channel, String name, int order) {
        super(id, SHDeviceType.ZIGBEE_Outlet, channel, name, order);
        this.action = action;
    }

    public ActionType getAction() {
        return this.action;
    }

    @Override
    public JsonElement getOperation() {
        // For example, CYCLE is emitted as the primitive "循环交替"; a null action would throw a
        // NullPointerException here.
        return new JsonPrimitive(action.getValue());
    }
}
