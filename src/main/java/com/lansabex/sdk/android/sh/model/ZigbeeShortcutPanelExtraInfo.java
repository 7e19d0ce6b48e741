/*
 * Builds the extra-info map for a shortcut panel, adding a list of the panel's button numbers to
 * the inherited mac, channel and gateway mac. The button count depends on the real device model:
 * the door-access model gets only button 1, the custom, project and star models get 1 to 4, the
 * six-key model gets 1 to 6, the two eight-key models get 1 to 8, and any other model, including
 * null, gets 1 to 3. The stored configList is returned by getConfig but is not put into the map.
 */
package com.lansabex.sdk.android.sh.model;

import com.lansabex.sdk.android.sh.common.SHDeviceRealType;
import com.lansabex.sdk.android.sh.common.SHDeviceType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ZigbeeShortcutPanelExtraInfo extends ZigbeeDeviceExtralInfo {
    private List<ShortcutPanelConfig> configList;
    private SHDeviceRealType realType;
    public ZigbeeShortcutPanelExtraInfo(SHDeviceType deviceType,SHDeviceRealType realType,
                                        String mac, String channel,
                                        String gwmac,
                                        List<ShortcutPanelConfig> config) {
        super(deviceType, mac, channel, gwmac);
        this.realType = realType;
        // Keeps the caller's list reference as given, without copying it.
        configList = config;
    }

    public List<ShortcutPanelConfig> getConfig() {
        return configList;
    }

    public void setConfigList(List<ShortcutPanelConfig> configList) {
        this.configList = configList;
    }

    @Override
    public Object getExtraData() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("mac", getMac());
        map.put("channel", getChannel());
        map.put("gwMac", getGwMac());

        List<Integer> buttonList = new ArrayList<>();
        buttonList.add(1);

        // Only the door-access model skips buttons 2 and 3. It also matches neither branch below,
        // so its list stays [1].
        if(realType != SHDeviceRealType.KONKE_ZIGBEE_DOOR_ACCESS_SHORTCUTPANEL){
            buttonList.add(2);
            buttonList.add(3);
        }

        // Example: an eight-key model gets [1, 2, 3] above, 4 to 6 here, and 7 and 8 in the nested
        // check, ending as [1, 2, 3, 4, 5, 6, 7, 8].
        if(realType == SHDeviceRealType.KONKE_ZIGBEE_CHOPIN_SHORTCUTPANEL_CUSTOM
                || realType == SHDeviceRealType.KONKE_ZIGBEE_CHOPIN_SHORTCUTPANEL_PROJECT
                || realType == SHDeviceRealType.KONKE_ZIGBEE_STAR_SHORTCUTPANEL){
            buttonList.add(4);
        }else if(realType == SHDeviceRealType.KONKE_ZIGBEE_SHORTCUTPANEL_SIX_KET
                || realType == SHDeviceRealType.KONKE_ZIGBEE_SHORTCUTPANEL_EIGHT_KET
                ||realType == SHDeviceRealType.KONKE_ZIGBEE_ANJUJIA_SHORTCUTPANEL_EIGHT_KET){
            buttonList.add(4);
            buttonList.add(5);
            buttonList.add(6);

            if(realType == SHDeviceRealType.KONKE_ZIGBEE_SHORTCUTPANEL_EIGHT_KET
                    || realType == SHDeviceRealType.KONKE_ZIGBEE_ANJUJIA_SHORTCUTPANEL_EIGHT_KET){
                buttonList.add(7);
                buttonList.add(8);
            }
        }
        map.put("buttonList", buttonList);
        return map;
    }
}
