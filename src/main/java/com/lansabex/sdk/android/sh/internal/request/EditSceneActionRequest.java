/*
 * Builds a request that replaces the action list of the scene with the given id. The constructor
 * passes the list to formatJson, which turns each Action into a JSON object through parseAction
 * and collects them in an array wrapped under "actions". parseAction looks up each action's
 * operate type through Actions.parseActionOperateId using the stored DeviceDao. That is why
 * deviceDao is assigned before formatJson runs in the constructor.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.Actions;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;
import com.lansabex.sdk.android.sh.internal.dao.DeviceDao;
import com.lansabex.sdk.android.sh.model.Action;

import java.util.List;

public class EditSceneActionRequest extends SHRequest {

    private List<Action> actions;
    private DeviceDao    deviceDao;

    public EditSceneActionRequest(int id, List<Action> actions, DeviceDao deviceDao) {
        super(id, OpcodeAndRequester.SET_SCENE_ACTIONS);
        this.actions = actions;
        this.deviceDao = deviceDao;

        JsonObject jsonObj = new JsonObject();
        jsonObj.add("actions", formatJson(actions));
        setArg(jsonObj);
    }

    public List<Action> getActions() {
        return actions;
    }

    @Override
    public int getRequestTimeout() {
        return 10000;
    }

    private JsonElement formatJson(List<Action> actions) {
        // A null or empty list sends JSON null under "actions" rather than an empty array.
        if (actions == null || actions.isEmpty()) {
            return JsonNull.INSTANCE;
        }
        JsonArray jsonArray = new JsonArray();
        for (Action action : actions) {
            jsonArray.add(parseAction(action));
        }
        return jsonArray;
    }

    private JsonElement parseAction(Action action) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("area", "");
        jsonObject.addProperty("name", action.getName());
        // Room id, actor id and delay are sent as decimal strings, so a delay of 5 becomes "5".
        jsonObject.addProperty("room_id", String.valueOf(action.getRoomId()));
        jsonObject.addProperty("nodeid", String.valueOf(action.getActorId()));
        jsonObject.addProperty("delay", String.valueOf(action.getDelay()));
        jsonObject.addProperty("operate_type", String.valueOf(Actions.parseActionOperateId(action, deviceDao)));
        // The operation element is added as the JsonElement the action returns, not converted to a
        // string.
        jsonObject.add("operation", action.getOperation());
        return jsonObject;
    }
}
