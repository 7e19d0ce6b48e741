/*
 * Answers SHVirtualDeviceRepository queries about groups, scenes and rules by handing each call to
 * one of the five DAOs passed to the constructor. Most methods pass straight through. inIFTTT and
 * inIFTTTEx run several DAO checks in turn and stop at the first hit. The extended-rule lookups
 * also prune, in place, infrared and RF actions and infrared conditions whose button isButtonExist
 * can no longer find on the controller, and controllerDao supplies the controller for that check.
 */
package com.lansabex.sdk.android.sh.internal.dao;

import com.lansabex.sdk.android.sh.SHVirtualDeviceRepository;
import com.lansabex.sdk.android.sh.common.SHDeviceType;
import com.lansabex.sdk.android.sh.model.Action;
import com.lansabex.sdk.android.sh.model.Condition;
import com.lansabex.sdk.android.sh.model.Controller;
import com.lansabex.sdk.android.sh.model.Group;
import com.lansabex.sdk.android.sh.model.IFTTT;
import com.lansabex.sdk.android.sh.model.IFTTTEX;
import com.lansabex.sdk.android.sh.model.InfraredAction;
import com.lansabex.sdk.android.sh.model.InfraredCondition;
import com.lansabex.sdk.android.sh.model.RadioFrequencyAction;
import com.lansabex.sdk.android.sh.model.Scene;

import java.util.ArrayList;
import java.util.List;

// 集合所有的虚拟设备接口
public class VirtualDeviceDao implements SHVirtualDeviceRepository {

    /**
     * These stores are supplied from outside and never replaced, so every call reads through the
     * same instances.
     */
    private GroupDao groupDao;
    private IftttDao iftttDao;
    private IftttExDao iftttExDao;
    private SceneDao sceneDao;
    private ControllerDao controllerDao;

    public VirtualDeviceDao(GroupDao groupDao, IftttDao iftttDao, IftttExDao iftttExDao,
                            SceneDao sceneDao, ControllerDao controllerDao) {
        this.groupDao = groupDao;
        this.iftttDao = iftttDao;
        this.iftttExDao = iftttExDao;
        this.sceneDao = sceneDao;
        this.controllerDao = controllerDao;
    }

    @Override
    public List<Group> findAllGroups() {
        return groupDao.findAllGroups();
    }

    @Override
    public List<Scene> findSceneByRoom(int roomId) {
        return sceneDao.findSceneByRoom(roomId);
    }

    @Override
    public Scene findScene(int sceneId) {
        return sceneDao.findScene(sceneId);
    }

    @Override
    public Scene findSceneWithPanel(int panelId) {
        return sceneDao.findSceneWithPanel(panelId);
    }

    @Override
    public Group findGroup(int groupId) {
        return groupDao.findGroup(groupId);
    }

    @Override
    public IFTTT findRule(int ruleId) {
        return iftttDao.findIfttt(ruleId);
    }

    @Override
    public boolean inGroup(int deviceId) {
        return groupDao.inGroups(deviceId);
    }

    @Override
    public List<Group> findGroupsByDeviceId(int deviceId) {
        return groupDao.findGroupsByDeviceId(deviceId);
    }

    @Override
    public boolean inScene(SHDeviceType type, int deviceId) {
        return sceneDao.inActions(type, deviceId);
    }

    @Override
    public boolean inIFTTT(SHDeviceType type, int deviceId) {
        // Actions are checked first, and conditions are queried only when no action refers to the
        // device.
        if (iftttDao.inActions(type, deviceId))
            return true;
        return iftttDao.inConditions(type, deviceId);
    }

    @Override
    public List<Scene> findAllScenes() {
        return sceneDao.findAllScene();
    }

    @Override
    public List<IFTTT> findAllRules() {
        return iftttDao.findAllIfttt();
    }

    @Override
    public List<IFTTTEX> findAllExRules() {
        // Each rule is pruned in place, so the returned objects lack stale entries. A null list is
        // returned unchanged.
        List<IFTTTEX> list = iftttExDao.findAllIftttEx();

        if (list != null) {
            for (IFTTTEX ifttt : list) {
                filterIftttDevices(ifttt);
            }
        }
        return list;
    }

    @Override
    public IFTTTEX findExRule(int ruleId) {
        IFTTTEX ifttt = iftttExDao.findIftttEx(ruleId);
        if (ifttt != null) {
            filterIftttDevices(ifttt);
        }

        return ifttt;
    }

    @Override
    public boolean inIFTTTEx(SHDeviceType type, int deviceId) {
        // Limits are queried last, only after neither actions nor conditions refer to the device.
        if (iftttExDao.inActions(type, deviceId))
            return true;
        if (iftttExDao.inConditions(type, deviceId))
            return true;

        return iftttExDao.inLimits(type, deviceId);
    }

    /**
     * Applies the same action pruning as filterIftttDevices to a scene. Actions of other actor
     * types are always kept.
     */
    private void filterSceneActions(Scene scene) {
        if (scene.getActions() == null) return;
        // Stale actions are collected first and removed after the loop, because removing from a
        // standard Java list during its own for-each loop breaks the iteration.
        List<Action> actionList = new ArrayList<Action>();
        for (Action action : scene.getActions()) {
            if (action.getActorType().equals(SHDeviceType.ZIGBEE_Infrared)
                    || action.getActorType().equals(SHDeviceType.ZIGBEE_InfraredCodeLib)) {
                // The cast relies on every action of these two types being an InfraredAction.
                InfraredAction infraredAction = (InfraredAction) action;
                if (!isButtonExist(infraredAction.getActorId(), infraredAction.getCodeName())) {
                    actionList.add(action);
                }
            } else if (action.getActorType().equals(SHDeviceType.ZIGBEE_RFTransmitter)) {
                // The RF branch looks up the button name from RadioFrequencyAction's code name.
                RadioFrequencyAction rfAction = (RadioFrequencyAction) action;
                if (!isButtonExist(rfAction.getActorId(), rfAction.getCodeName())) {
                    actionList.add(action);
                }
            }
        }
        scene.getActions().removeAll(actionList);
    }

    /**
     * Drops infrared and RF actions, and infrared conditions, whose button name is not found on
     * their controller. Both lists are edited in place, and a null list is skipped.
     */
    private void filterIftttDevices(IFTTTEX ifttt) {
        if (ifttt.getActionList() != null) {
            List<Action> actionList = new ArrayList<Action>();
            for (Action action : ifttt.getActionList()) {
                if (action.getActorType().equals(SHDeviceType.ZIGBEE_Infrared)
                        || action.getActorType().equals(SHDeviceType.ZIGBEE_InfraredCodeLib)) {
                    InfraredAction infraredAction = (InfraredAction) action;
                    if (!isButtonExist(infraredAction.getActorId(), infraredAction.getCodeName())) {
                        actionList.add(action);
                    }
                } else if (action.getActorType().equals(SHDeviceType.ZIGBEE_RFTransmitter)) {
                    RadioFrequencyAction rfAction = (RadioFrequencyAction) action;
                    if (!isButtonExist(rfAction.getActorId(), rfAction.getCodeName())) {
                        actionList.add(action);
                    }
                }
            }
            ifttt.getActionList().removeAll(actionList);
        }

        if (ifttt.getConditionList() != null) {
            List<Condition> conditionList = new ArrayList<Condition>();
            // Only infrared conditions are checked. For a condition, the button name is its right
            // value, and the device id selects the controller.
            for (Condition condition : ifttt.getConditionList()) {
                if (condition.getDeviceType().equals(SHDeviceType.ZIGBEE_Infrared)
                        || condition.getDeviceType().equals(SHDeviceType.ZIGBEE_InfraredCodeLib)) {
                    InfraredCondition infraredCondition = (InfraredCondition) condition;
                    if (!isButtonExist(infraredCondition.getDeviceId(),
                            infraredCondition.getRightValue())) {
                        conditionList.add(condition);
                    }
                }
            }
            ifttt.getConditionList().removeAll(conditionList);
        }
    }

    /**
     * Returns false only when the controller is found, has a button list, and no button in that
     * list has exactly this name. A missing controller or a null button list counts as existing,
     * so nothing is pruned for an unknown controller.
     */
    private boolean isButtonExist(int deviceId, String buttenName) {
        // These two fixed names are accepted without looking up the controller.
        if ("智能开".equals(buttenName) || "智能关".equals(buttenName)) return true;
        Controller controller = controllerDao.findController(deviceId);
        if (controller != null && controller.getButtons() != null) {
            for (Controller.Button button : controller.getButtons()) {
                if (button.getName().equals(buttenName))
                    return true;
            }
            return false;
        } else {
            return true;
        }
    }
}
