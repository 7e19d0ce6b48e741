/*
 * Holds a switch action as driven from a shortcut panel, with an open, close or cycle mode. Two
 * constructors tag the action as ZIGBEE_Switch and one as ZIGBEE_ShortcutPanel. The mode can be
 * changed through setAction after construction. getOperation sends the current mode's text label
 * as a JSON string primitive.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

public class ShortcutPanelSwitchAction extends Action {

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
         * Unknown or null labels map to CLOSE, so a typo in stored data reads back as a close
         * action.
         */
        public static ActionType parseValue(String val) {
            if("开".equals(val)) {
                return OPEN;
            } else if("关".equals(val)) {
                return CLOSE;
            }  else if("循环交替".equals(val)) {
                return CYCLE;
            }else {
                return CLOSE;
            }
        }
    }


    public ShortcutPanelSwitchAction(int id, ActionType action, int channel, String name, int order) {
        super(id, SHDeviceType.ZIGBEE_Switch, channel, name, order);
        this.action = action;
    }

    /**
     * Uses the three-argument Action constructor, so no name or order is passed up.
     */
    public ShortcutPanelSwitchAction(int id, ActionType action, int channel) {
        super(id, SHDeviceType.ZIGBEE_Switch, channel);
        this.action = action;
    }

    /**
     * Unlike the other two constructors, this one tags the device as ZIGBEE_ShortcutPanel rather
     * than ZIGBEE_Switch and takes no mode, starting at OPEN.
     */
    public ShortcutPanelSwitchAction(int id, int channel, String name, int order) {
        super(id, SHDeviceType.ZIGBEE_ShortcutPanel, channel, name, order);
        this.action = ActionType.OPEN;
    }

    public ActionType getAction() {
        return this.action;
    }

    public void setAction(ActionType action) {
        this.action = action;

    }

    @Override
    public JsonElement getOperation() {
        // Reads the mode at call time, so a setAction made beforehand changes the emitted label.
        return new JsonPrimitive(action.getValue());
    }

}
