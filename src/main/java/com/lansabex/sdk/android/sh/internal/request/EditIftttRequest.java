/*
 * Builds plain automation-rule requests: add (ADD_RULE), update of an existing rule node
 * (UPDATE_RULE), delete (DELETE_RULE) and enable/disable. Add and update produce one JSON object
 * marked "rule" that holds the rule's flags, a "rule_condtions" array and a "rule_results" array,
 * with no limit list. Conditions and actions are turned into objects one by one. Each asks
 * Conditions or Actions for an operate id using the stored DeviceDao.
 */
package com.lansabex.sdk.android.sh.internal.request;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.internal.Actions;
import com.lansabex.sdk.android.sh.internal.Conditions;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;
import com.lansabex.sdk.android.sh.internal.dao.DeviceDao;
import com.lansabex.sdk.android.sh.model.Action;
import com.lansabex.sdk.android.sh.model.Condition;

import java.util.List;

public class EditIftttRequest extends SHRequest {
    private List<Action> actions;
    private List<Condition> conditions;
    private String name;
    private int roomId;
    private boolean notificationEnable;
    private boolean ruleEnable;
    /**
     * Used only during the add and update constructors; delete and toggle leave it null.
     */
    private DeviceDao deviceDao;

    public EditIftttRequest(String name, int roomId, boolean notificationEnable, boolean ruleEnable,
                            List<Condition> conditions, List<Action> actions, DeviceDao deviceDao) {
        super(OpcodeAndRequester.ADD_RULE);
        this.actions = actions;
        this.conditions = conditions;
        this.name = name;
        this.roomId = roomId;
        this.notificationEnable = notificationEnable;
        this.ruleEnable = ruleEnable;
        // Assigned before the format calls below, which read it through parseCondition and
        // parseAction.
        this.deviceDao = deviceDao;

        JsonObject addEditIftttRequest = new JsonObject();
        addEditIftttRequest.addProperty("rule_name", name);
        // Flags go out as the strings "1" or "0", and the room id as its decimal string, e.g. 12
        // becomes "12".
        addEditIftttRequest.addProperty("notification_use", notificationEnable ? "1" : "0");
        addEditIftttRequest.addProperty("room_id", roomId + "");
        addEditIftttRequest.addProperty("rule_type", "rule");
        addEditIftttRequest.addProperty("rule_enable", ruleEnable ? "1" : "0");
        addEditIftttRequest.add("rule_condtions", formatJsonConditions(conditions));
        addEditIftttRequest.add("rule_results", formatJsonActions(actions));
        setArg(addEditIftttRequest);

    }

    /**
     * Builds the same payload as the add constructor. The rule is addressed by the nodeId given to
     * the superclass, not by any key in the arg.
     */
    public EditIftttRequest(int nodeId, String name, int roomId, boolean notificationEnable, boolean ruleEnable,
                            List<Condition> conditions, List<Action> actions, DeviceDao deviceDao) {
        super(nodeId, OpcodeAndRequester.UPDATE_RULE);
        this.actions = actions;
        this.conditions = conditions;
        this.name = name;
        this.roomId = roomId;
        this.notificationEnable = notificationEnable;
        this.ruleEnable = ruleEnable;
        this.deviceDao = deviceDao;

        JsonObject addEditIftttRequest = new JsonObject();
        addEditIftttRequest.addProperty("rule_name", name);
        addEditIftttRequest.addProperty("notification_use", notificationEnable ? "1" : "0");
        addEditIftttRequest.addProperty("room_id", roomId + "");
        addEditIftttRequest.addProperty("rule_type", "rule");
        addEditIftttRequest.addProperty("rule_enable", ruleEnable ? "1" : "0");
        addEditIftttRequest.add("rule_condtions", formatJsonConditions(conditions));
        addEditIftttRequest.add("rule_results", formatJsonActions(actions));
        setArg(addEditIftttRequest);
    }

    // 删除
    public EditIftttRequest(int ruleNodeId) {
        super(ruleNodeId, OpcodeAndRequester.DELETE_RULE);
    }

    // 开关
    public EditIftttRequest(int ruleNodeId, boolean enable) {
        // ENABLE_RULE is passed to the superclass and then replaced by setOpcode, so enable false
        // ends up as DISABLE_RULE.
        super(ruleNodeId, OpcodeAndRequester.ENABLE_RULE);
        if (enable) {
            setOpcode(OpcodeAndRequester.ENABLE_RULE);
        } else {
            setOpcode(OpcodeAndRequester.DISABLE_RULE);
        }
    }

    public List<Action> getActions() {
        return actions;
    }

    public List<Condition> getConditions() {
        return conditions;
    }

    public String getName() {
        return name;
    }

    public int getRoomId() {
        return roomId;
    }

    public boolean isNotificationEnable() {
        return notificationEnable;
    }

    public boolean isRuleEnable() {
        return ruleEnable;
    }

    /**
     * A null or empty list yields JSON null rather than an empty array. Otherwise it yields one
     * object per condition, in list order.
     */
    private JsonElement formatJsonConditions(List<Condition> conditions) {
        if (conditions == null || conditions.isEmpty()) {
            return JsonNull.INSTANCE;
        } else {
            JsonArray conditionsArray = new JsonArray();
            for (Condition condition : conditions) {
                conditionsArray.add(parseCondition(condition));
            }
            return conditionsArray;
        }
    }

    /**
     * Room, device and operate ids are sent as strings, so room 2 and device 15 give "room_id":"2"
     * and "nodeid":"15". compare_type is the compare type's getValue result.
     */
    private JsonElement parseCondition(Condition condition) {
        JsonObject conditionObject = new JsonObject();
        conditionObject.addProperty("area", condition.getArea());
        conditionObject.addProperty("name", condition.getName());
        conditionObject.addProperty("room_id", condition.getRoomId() + "");
        conditionObject.addProperty("nodeid", condition.getDeviceId() + "");
        conditionObject.addProperty("device_icon", condition.getDeviceIcon());
        conditionObject.addProperty("operate_type", Conditions.parseCondtionOperateId(condition, deviceDao) + "");
        conditionObject.addProperty("compare_type", condition.getCompareType().getValue());
        conditionObject.addProperty("left_base_value", condition.getLeftValue());
        conditionObject.addProperty("right_base_value", condition.getRightValue());
        return conditionObject;
    }

    /**
     * A null or empty list yields JSON null. Otherwise it yields one object per action, in list
     * order.
     */
    private JsonElement formatJsonActions(List<Action> actions) {
        if (actions == null || actions.isEmpty()) {
            return JsonNull.INSTANCE;
        } else {
            JsonArray actionsArray = new JsonArray();
            for (Action action : actions) {
                actionsArray.add(parseAction(action));
            }
            return actionsArray;
        }
    }

    /**
     * "area" is always the empty string, and nodeid is the action's actor id. The delay is
     * stringified, so a delay of 5 is sent as "5".
     */
    private JsonElement parseAction(Action action) {
        JsonObject actionObject = new JsonObject();
        actionObject.addProperty("area", "");
        actionObject.addProperty("name", action.getName());
        actionObject.addProperty("room_id", String.valueOf(action.getRoomId()));
        actionObject.addProperty("nodeid", String.valueOf(action.getActorId()));
        actionObject.addProperty("delay", String.valueOf(action.getDelay()));
        actionObject.addProperty("operate_type", String.valueOf(Actions.parseActionOperateId(action, deviceDao)));
        actionObject.add("operation", action.getOperation());
        return actionObject;
    }

}
