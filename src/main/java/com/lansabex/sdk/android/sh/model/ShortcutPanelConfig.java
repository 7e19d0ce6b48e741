/*
 * Pairs a button id, read from the button_id key by Gson, with the action assigned to that button.
 */
package com.lansabex.sdk.android.sh.model;

import com.google.gson.annotations.SerializedName;

public class ShortcutPanelConfig {

    @SerializedName("button_id")
    private int buttonId;

    private Action action;

    public int getButtonId() {
        return buttonId;
    }

    public void setButtonId(int buttonId) {
        this.buttonId = buttonId;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }
}
