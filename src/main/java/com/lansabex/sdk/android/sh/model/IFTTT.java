/*
 * The constructor fixes the rule header: id, name, room, type and two enable flags. The condition
 * and action lists are attached later through setters and read null until then. Both lists are
 * held by reference, so edits to a list passed in or returned show up in the rule. IFTTTEX extends
 * this with a list of limits.
 */
package com.lansabex.sdk.android.sh.model;

import java.util.List;

/**
 * 联动规则
 */
public class IFTTT {

    private int id;
    private String name;
    private int roomId;
    /**
     * type is a free String; nothing here restricts which values it takes.
     */
    private String type;
    private boolean notificationEnable;
    private boolean ruleEnable;
    private List<Condition> conditionList;
    private List<Action> actionList;

    public IFTTT(int id, String name, int roomId, String type, boolean notificationEnable, boolean ruleEnable) {
        this.id = id;
        this.name = name;
        this.roomId = roomId;
        this.type = type;
        this.notificationEnable = notificationEnable;
        this.ruleEnable = ruleEnable;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getType() {
        return type;
    }

    public boolean isNotificationEnable() {
        return notificationEnable;
    }

    public boolean isRuleEnable() {
        return ruleEnable;
    }

    public List<Condition> getConditionList() {
        return conditionList;
    }

    public void setConditionList(List<Condition> conditionList) {
        this.conditionList = conditionList;
    }

    public List<Action> getActionList() {
        return actionList;
    }

    public void setActionList(List<Action> actionList) {
        this.actionList = actionList;
    }
}
