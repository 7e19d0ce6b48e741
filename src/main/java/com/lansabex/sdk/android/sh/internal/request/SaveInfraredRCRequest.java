/*
 * Builds a SAVE_INFRARED_RC request for one node whose argument is the button list converted to a
 * JSON tree.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.common.util.JsonUtils;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;
import com.lansabex.sdk.android.sh.model.Controller;

import java.util.ArrayList;
import java.util.List;

public class SaveInfraredRCRequest extends SHRequest {
    public SaveInfraredRCRequest(int nodeId, List<Controller.Button> buttons) {
        super(nodeId, OpcodeAndRequester.SAVE_INFRARED_RC);
        // A null list becomes empty, so the argument is [] and getButtons never returns null.
        if (buttons == null) {
            buttons = new ArrayList<Controller.Button>();
        }
        // The tree is built now, so later edits to the list do not reach arg.
        setArg(JsonUtils.gson().toJsonTree(buttons));
        this.buttons = buttons;
    }

    public List<Controller.Button> getButtons() {
        return buttons;
    }

    private List<Controller.Button> buttons;
}
