/*
 * Builds a request that sets the button actions of the shortcut panel with the given id.
 * formatJson turns each ShortcutPanelConfig, through parseConfig, into a JSON object holding its
 * button id and a nested "action" object, and collects them in the array sent as the argument. The
 * DeviceDao is stored before formatJson runs, so parseConfig can resolve each action's operate
 * type through Actions.parseActionOperateId.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.Actions;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;
import com.lansabex.sdk.android.sh.internal.dao.DeviceDao;
import com.lansabex.sdk.android.sh.model.ShortcutPanelConfig;

import java.util.List;

public class EditShortcutPanelRequest extends SHRequest {

    private List<ShortcutPanelConfig> configList;
    private DeviceDao                 deviceDao;

    public EditShortcutPanelRequest(int id, List<ShortcutPanelConfig> configList,
                                    DeviceDao deviceDao) {
        super(id, OpcodeAndRequester.SET_SHORTCUT_PANEL_ACTIONS);
        this.configList = configList;
        this.deviceDao = deviceDao;
        // A null or empty list sends an empty JSON array, so formatJson only ever sees a non-empty
        // list.
        if (configList == null || configList.isEmpty()) {
            setArg(new JsonArray());
        } else {
            setArg(formatJson(configList));
        }
    }

    private JsonElement formatJson(List<ShortcutPanelConfig> configList) {
        JsonArray jsonArray = new JsonArray();
        for (ShortcutPanelConfig shortcutPanelConfig : configList) {
            jsonArray.add(parseConfig(shortcutPanelConfig));
        }
        return jsonArray;

    }

    private JsonElement parseConfig(ShortcutPanelConfig shortcutPanelConfig) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("button_id", shortcutPanelConfig.getButtonId() + "");
        JsonObject actionJson = new JsonObject();
        // Each config must carry a non-null action, since its actor id, room id, operate type and
        // operation are all read from it; the button id and both ids go out as decimal strings.
        actionJson.addProperty("nodeid", shortcutPanelConfig.getAction().getActorId() + "");
        actionJson.addProperty("room_id", shortcutPanelConfig.getAction().getRoomId() + "");
        actionJson.addProperty("operate_type", String.valueOf(Actions.parseActionOperateId(shortcutPanelConfig.getAction(), deviceDao)));
        actionJson.add("operation", shortcutPanelConfig.getAction().getOperation());
        jsonObject.add("action", actionJson);
        return jsonObject;
    }

    public List<ShortcutPanelConfig> getConfigList() {
        return configList;
    }
}
