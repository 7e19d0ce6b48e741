/*
 * Builds extended automation-rule requests in four forms: add (ADD_EX_RULE), update of an existing
 * rule node (UPDATE_EX_RULE), delete, and enable/disable. Add and update assemble the same JSON
 * object, marked "expand_rule", from the rule's flags plus three lists: trigger conditions, limits
 * and actions. Each list passes through a format method and then, per item, a parse method.
 * Conditions and actions ask Conditions or Actions for an operate id using the stored DeviceDao.
 * Delete and toggle carry no arg and leave every field at its default.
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
import com.lansabex.sdk.android.sh.model.Limit;
import com.lansabex.sdk.android.sh.model.LimitDevStatus;

import java.util.List;

public class EditIftttExRequest extends SHRequest {
    private List<Action> actions;
    private List<Limit> limits;
    private List<Condition> conditions;
    private String name;
    private int roomId;
    private boolean notificationEnable;
    private boolean ruleEnable;
    /**
     * Needed only while the add and update constructors build the JSON; it stays null for delete
     * and toggle.
     */
    private DeviceDao deviceDao;

    public EditIftttExRequest(String name, int roomId, boolean notificationEnable, boolean ruleEnable,
                              List<Condition> conditions, List<Limit> limits, List<Action> actions, DeviceDao deviceDao) {
        super(OpcodeAndRequester.ADD_EX_RULE);
        this.actions = actions;
        this.limits = limits;
        this.conditions = conditions;
        this.name = name;
        this.roomId = roomId;
        this.notificationEnable = notificationEnable;
        this.ruleEnable = ruleEnable;
        // deviceDao must be assigned before the format calls below, because parseCondition,
        // parseDevStatus and parseAction pass it to the operate-id lookups.
        this.deviceDao = deviceDao;

        JsonObject addEditIftttExRequest = new JsonObject();
        addEditIftttExRequest.addProperty("rule_name", name);
        // Booleans are sent as the strings "1" and "0", and the room id as a string, e.g. 3
        // becomes "3".
        addEditIftttExRequest.addProperty("notification_use", notificationEnable ? "1" : "0");
        addEditIftttExRequest.addProperty("room_id", roomId + "");
        addEditIftttExRequest.addProperty("rule_type", "expand_rule");
        addEditIftttExRequest.addProperty("rule_enable", ruleEnable ? "1" : "0");
        // Null or empty conditions and actions become JSON null, while limits always become an
        // array, possibly empty.
        addEditIftttExRequest.add("rule_or_condtions", formatJsonConditions(conditions));
        addEditIftttExRequest.add("rule_limit_condtions", formatJsonLimits(limits));
        addEditIftttExRequest.add("rule_results", formatJsonActions(actions));
        setArg(addEditIftttExRequest);
    }

    /**
     * Produces the same payload as the add constructor. The rule is identified by the nodeId
     * passed to the superclass, not by any key in the arg.
     */
    public EditIftttExRequest(int nodeId, String name, int roomId, boolean notificationEnable, boolean ruleEnable,
                              List<Condition> conditions, List<Limit> limits, List<Action> actions, DeviceDao deviceDao) {
        super(nodeId, OpcodeAndRequester.UPDATE_EX_RULE);
        this.actions = actions;
        this.limits = limits;
        this.conditions = conditions;
        this.name = name;
        this.roomId = roomId;
        this.notificationEnable = notificationEnable;
        this.ruleEnable = ruleEnable;
        this.deviceDao = deviceDao;

        JsonObject addEditIftttExRequest = new JsonObject();
        addEditIftttExRequest.addProperty("rule_name", name);
        addEditIftttExRequest.addProperty("notification_use", notificationEnable ? "1" : "0");
        addEditIftttExRequest.addProperty("room_id", roomId + "");
        addEditIftttExRequest.addProperty("rule_type", "expand_rule");
        addEditIftttExRequest.addProperty("rule_enable", ruleEnable ? "1" : "0");
        addEditIftttExRequest.add("rule_or_condtions", formatJsonConditions(conditions));
        addEditIftttExRequest.add("rule_limit_condtions", formatJsonLimits(limits));
        addEditIftttExRequest.add("rule_results", formatJsonActions(actions));
        setArg(addEditIftttExRequest);
    }

    // 删除
    public EditIftttExRequest(int ruleNodeId) {
        super(ruleNodeId, OpcodeAndRequester.DELETE_RULE);
    }

    // 开关
    public EditIftttExRequest(int ruleNodeId, boolean enable) {
        // The superclass gets ENABLE_RULE first, and setOpcode then picks the final opcode, so
        // enable false ends as DISABLE_RULE.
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

    public List<Limit> getLimits() {
        return limits;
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
     * Unlike the other two lists, a null or empty limit list yields an empty array, never JSON
     * null.
     */
    private JsonElement formatJsonLimits(List<Limit> limits) {
        JsonArray limitsArray = new JsonArray();
        if (limits != null) {
            for (Limit limit : limits) {
                // A limit whose type is "dev_status" must be a LimitDevStatus, or the cast throws
                // ClassCastException. Its condition is wrapped by parseDevStatus, while every
                // other limit type serializes itself through toJson.
                if (limit.getLimitType().equals("dev_status")) {
                    limitsArray.add(parseDevStatus(((LimitDevStatus) limit).getCondition()));
                } else {
                    limitsArray.add(limit.toJson());
                }
            }

        }
        return limitsArray;
    }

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
     * Produces {"limit_type":"dev_status","limit_cond":{...}}, where the inner object has the same
     * keys and encoding as a trigger condition from parseCondition.
     */
    private JsonElement parseDevStatus(Condition limitCond) {
        JsonObject result = new JsonObject();
        result.addProperty("limit_type", "dev_status");
        JsonObject condition = new JsonObject();
        condition.addProperty("area", limitCond.getArea());
        condition.addProperty("name", limitCond.getName());
        condition.addProperty("room_id", limitCond.getRoomId() + "");
        condition.addProperty("nodeid", limitCond.getDeviceId() + "");
        condition.addProperty("device_icon", limitCond.getDeviceIcon());
        condition.addProperty("operate_type", Conditions.parseCondtionOperateId(limitCond, deviceDao) + "");
        condition.addProperty("compare_type", limitCond.getCompareType().getValue());
        condition.addProperty("left_base_value", limitCond.getLeftValue());
        condition.addProperty("right_base_value", limitCond.getRightValue());
        result.add("limit_cond", condition);
        return result;
    }

    /**
     * Ids and the operate id become strings, so room 2 and device 15 give "room_id":"2" and
     * "nodeid":"15". compare_type holds the compare type's getValue result.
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
     * Keeps list order, one object per action.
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
     * The area is always sent as an empty string, and nodeid comes from the action's actor id. The
     * operation element is embedded as returned by getOperation.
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
