/*
 * Builds a shortcut-panel activation request whose argument is the button id sent as a JSON
 * string, and keeps that id so it can be read back.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;

public class ActivateShortcutPanelRequest extends SHRequest {
    public ActivateShortcutPanelRequest(int productId, int buttonId) {
        super(productId, OpcodeAndRequester.SHORTCUT_PANEL_ACTIVE);
        setArg(new JsonPrimitive(buttonId + ""));
        this.buttonId = buttonId;
    }

    /**
     * Holds the same value sent as the argument; for example, buttonId 3 is sent as "3" and read
     * back as 3.
     */
    private int buttonId;


    public int getButtonId() {
        return buttonId;
    }
}
