/*
 * Holds an action for a socket driven from a shortcut panel, tagged as ZIGBEE_Outlet. It offers
 * five modes: the socket's open and close, its night light on and off, and cycle. getOperation
 * sends the chosen mode's label as a JSON string primitive.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class ShortcutPanelZigbeeKSocketAction extends Action {
    private ActionType action;

    public enum ActionType {
        OPEN("开"),
        CLOSE("关"),
        LIGHTON("小夜灯开"),
        LIGHTOFF("小夜灯关"),
        CYCLE("循环交替");

        private String value;
        ActionType(String val) {
            this.value = val;
        }

        public String getValue() {
            return this.value;
        }

        /**
         * Compares the five labels in turn by exact match. Anything unmatched, including null,
         * becomes CLOSE, never LIGHTOFF.
         */
        public static ActionType parseValue(String val) {
            if("开".equals(val)) {
                return OPEN;
            } else if("关".equals(val)) {
                return CLOSE;
            } else if("小夜灯开".equals(val)) {
                return LIGHTON;
            } else if("小夜灯关".equals(val)) {
                return LIGHTOFF;
            } else if("循环交替".equals(val)) {
                return CYCLE;
            }else {
                return CLOSE;
            }
        }
    }

    public ShortcutPanelZigbeeKSocketAction(int id, ActionType action, int channel, String name, int order) {
        super(id, SHDeviceType.ZIGBEE_Outlet, channel, name, order);
        this.action = action;
    }

    /**
     * This short form passes no name or order up to Action.
     */
    public ShortcutPanelZigbeeKSocketAction(int id, ActionType action, int channel) {
        super(id, SHDeviceType.ZIGBEE_Outlet, channel);
        this.action = action;
    }

    public ActionType getAction() {
        return this.action;
    }

    @Override
    public JsonElement getOperation() {
        // For example, LIGHTON is emitted as "小夜灯开".
        return new JsonPrimitive(action.getValue());
    }
}
