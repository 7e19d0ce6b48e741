/*
 * Read-only lookups for linkage rules in both IFTTT and IFTTTEX forms, scenes and groups.
 * Membership checks tell whether a device is used by one of them. Reached through
 * SHRepositoryFactory.getVirtualDeviceRepository.
 */
package com.lansabex.sdk.android.sh;

import com.lansabex.sdk.android.sh.common.SHDeviceType;
import com.lansabex.sdk.android.sh.model.Group;
import com.lansabex.sdk.android.sh.model.IFTTT;
import com.lansabex.sdk.android.sh.model.IFTTTEX;
import com.lansabex.sdk.android.sh.model.Scene;

import java.util.List;

/**
 * 存储管理联动信息的接口类
 */
public interface SHVirtualDeviceRepository {

    List<IFTTT> findAllRules();

    List<IFTTTEX> findAllExRules();

    IFTTTEX findExRule(int ruleId);

    IFTTT findRule(int ruleId);

    List<Scene> findAllScenes();

    Scene findScene(int sceneId);

    List<Scene> findSceneByRoom(int locationId);

    Scene findSceneWithPanel(int panelId);

    List<Group> findAllGroups();

    Group findGroup(int groupId);

	List<Group> findGroupsByDeviceId(int deviceId);

    /**
     * Membership checks take both device type and id; inGroup is the exception and takes only a
     * group id.
     */
    boolean inIFTTTEx(SHDeviceType deviceType, int deviceId);

	boolean inScene(SHDeviceType deviceType, int deviceId);

	boolean inGroup(int groupId);

	boolean inIFTTT(SHDeviceType deviceType, int deviceId);
}
