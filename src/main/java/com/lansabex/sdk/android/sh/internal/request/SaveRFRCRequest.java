/*
 * Saves a list of controller buttons under a home id: the list is serialized into the request
 * argument, and the same list object is kept for getButtons.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.lansabex.sdk.android.sh.common.util.JsonUtils;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;
import com.lansabex.sdk.android.sh.model.Controller;

import java.util.List;

public class SaveRFRCRequest extends SHRequest {

    private List<Controller.Button> buttons;

    public SaveRFRCRequest(int homeId, List<Controller.Button> buttons) {
        super(homeId, OpcodeAndRequester.SAVE_433RF_RC);
        setArg(JsonUtils.gson().toJsonTree(buttons));
        this.buttons = buttons;
    }

    public List<Controller.Button> getButtons() {
        return buttons;
    }
}
