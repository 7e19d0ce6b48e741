/*
 * Push event carrying an id and a button id, both fixed at construction and read through getters.
 */
package com.lansabex.sdk.android.sh.model;

public class ShortcutPanelActivedEvent extends PushEvent {

    private int id;

    private int buttonId;

    public ShortcutPanelActivedEvent(int id, int buttonId) {
        this.id = id;
        this.buttonId = buttonId;
    }

    public int getId() {
        return id;
    }

    public int getButtonId() {
        return buttonId;
    }
}
