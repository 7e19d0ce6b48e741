/*
 * Turns JSON action records into typed Action model objects, and maps an existing Action's actor
 * type back to an integer operate id. parseAction reads the common fields (name, room_id, nodeid,
 * operate_type, delay, operation) and resolves a device type from operate_type. It then switches
 * on that type to build one Action subclass, and finally stamps the real type and, where the type
 * has one, the subtype parsed from the same operate_type. parseActionOperateId works
 * independently: Zigbee actors are resolved through DeviceDao and every other listed type gets a
 * fixed constant. Both methods are static, and the class holds no state.
 */
package com.lansabex.sdk.android.sh.internal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.SHLog;
import com.lansabex.sdk.android.sh.common.SHDeviceRealType;
import com.lansabex.sdk.android.sh.common.SHDeviceSubType;
import com.lansabex.sdk.android.sh.common.SHDeviceType;
import com.lansabex.sdk.android.sh.common.util.TextUtils;
import com.lansabex.sdk.android.sh.internal.dao.DeviceDao;
import com.lansabex.sdk.android.sh.model.Action;
import com.lansabex.sdk.android.sh.model.AirSwitchAction;
import com.lansabex.sdk.android.sh.model.AirSwitchManagerAction;
import com.lansabex.sdk.android.sh.model.ArmingState;
import com.lansabex.sdk.android.sh.model.BatchLightAction;
import com.lansabex.sdk.android.sh.model.CentralAcIndoorunitAction;
import com.lansabex.sdk.android.sh.model.ChopinFreshAirAction;
import com.lansabex.sdk.android.sh.model.DimmerAction;
import com.lansabex.sdk.android.sh.model.DooyaAction;
import com.lansabex.sdk.android.sh.model.ExtSocketAction;
import com.lansabex.sdk.android.sh.model.FanCoilAction;
import com.lansabex.sdk.android.sh.model.FloorHeatingAction;
import com.lansabex.sdk.android.sh.model.FloorHeatingDevAction;
import com.lansabex.sdk.android.sh.model.FloorHeatingManagerAction;
import com.lansabex.sdk.android.sh.model.FreshAirAction;
import com.lansabex.sdk.android.sh.model.FreshAirDevAction;
import com.lansabex.sdk.android.sh.model.FreshAirManagerAction;
import com.lansabex.sdk.android.sh.model.GuardAlertorAction;
import com.lansabex.sdk.android.sh.model.GuardSystemAction;
import com.lansabex.sdk.android.sh.model.HueLightAction;
import com.lansabex.sdk.android.sh.model.IFTTTRuleAction;
import com.lansabex.sdk.android.sh.model.InfraredAction;
import com.lansabex.sdk.android.sh.model.KonkeAircleanerAction;
import com.lansabex.sdk.android.sh.model.KonkeHumidifierAction;
import com.lansabex.sdk.android.sh.model.KonkeLightAction;
import com.lansabex.sdk.android.sh.model.KonkeSocketAction;
import com.lansabex.sdk.android.sh.model.KonkeSocketState;
import com.lansabex.sdk.android.sh.model.MotorAction;
import com.lansabex.sdk.android.sh.model.MotorOpt;
import com.lansabex.sdk.android.sh.model.MusicControllerAction;
import com.lansabex.sdk.android.sh.model.MusicControllerZoneActionOperate;
import com.lansabex.sdk.android.sh.model.OutletAction;
import com.lansabex.sdk.android.sh.model.RadioFrequencyAction;
import com.lansabex.sdk.android.sh.model.RgbLightAction;
import com.lansabex.sdk.android.sh.model.RgbwDynamicModeAction;
import com.lansabex.sdk.android.sh.model.RgbwLightAction;
import com.lansabex.sdk.android.sh.model.RgbwPickModeAction;
import com.lansabex.sdk.android.sh.model.RobotVoiceAction;
import com.lansabex.sdk.android.sh.model.SceneAction;
import com.lansabex.sdk.android.sh.model.ShortcutPanelDooyaAction;
import com.lansabex.sdk.android.sh.model.ShortcutPanelOutletAction;
import com.lansabex.sdk.android.sh.model.ShortcutPanelSwitchAction;
import com.lansabex.sdk.android.sh.model.ShortcutPanelZigbeeKSocketAction;
import com.lansabex.sdk.android.sh.model.SwitchAction;
import com.lansabex.sdk.android.sh.model.WaterValueSwitchAction;
import com.lansabex.sdk.android.sh.model.YouzhuanMusicControllerAction;
import com.lansabex.sdk.android.sh.model.ZigbeeAlertorAction;
import com.lansabex.sdk.android.sh.model.ZigbeeElectricalEnergyMeterAction;
import com.lansabex.sdk.android.sh.model.ZigbeeExtensionSocketStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeKSocketAction;
import com.lansabex.sdk.android.sh.model.ZoneAcIndoorunitAction;
import com.lansabex.sdk.android.sh.model.ZoneCurtainAction;
import com.lansabex.sdk.android.sh.model.ZoneLightAction;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static helpers and no fields, so callers use it without creating an instance.
 */
public final class Actions {

    /**
     * Returns the operate id for an action's actor. For Zigbee actor types it asks deviceDao for
     * the stored real type, keyed by actor id and actor type. For each listed virtual or network
     * type it returns a fixed constant, for example VIRTUAL_SCENE gives -2. Any other type gives
     * -99999. deviceDao is touched only on the Zigbee path, and action must be non-null because
     * its actor type is read first.
     */
    public static int parseActionOperateId(final Action action, final DeviceDao deviceDao) {
        final SHDeviceType actorType = action.getActorType();

        // The Zigbee check runs before the constant table, so a Zigbee actor type never reaches
        // the fixed values below and always depends on what the DAO returns.
        if (SHDeviceType.isZigbeeDevice(actorType)) {
            return deviceDao.findDeviceRealtype(
                    action.getActorId(),
                    actorType);
        } else if (actorType == SHDeviceType.VIRTUAL_ZONE_LIGHT) {
            // This is the only non-negative constant in the table, so callers cannot assume that
            // every non-Zigbee id is negative.
            return 0;
        } else if (actorType == SHDeviceType.VIRTUAL_SCENE) {
            return -2;
        } else if (actorType == SHDeviceType.VIRTUAL_GUARD_SYSTEM) {
            return -3;
        } else if (actorType == SHDeviceType.VIRTUAL_IFTTT_RULE) {
            return -1;
        } else if (actorType == SHDeviceType.NET_HueLight) {
            return -4;
        } else if (actorType == SHDeviceType.NET_KonkeSocket) {
            return -5;
        } else if (actorType == SHDeviceType.NET_KonkeLight) {
            return -6;
        } else if (actorType == SHDeviceType.NET_CnwiseMusicController) {
            return -8;
        } else if (actorType == SHDeviceType.NET_YouzhuanMusicController) {
            return -23;
        } else if (actorType == SHDeviceType.VIRTUAL_ZONE_CURTAIN) {
            return -9;
        } else if (actorType == SHDeviceType.NET_KonkeHumidifier) {
            return -10;
        } else if (actorType == SHDeviceType.NET_KonkeAircleaner) {
            return -11;
        } else if (actorType == SHDeviceType.NET_CENTRAL_AC_IndoorUnit) {
            return -13;
        } else if (actorType == SHDeviceType.VIRTUAL_ZONE_AC) {
            return -14;
        } else if (actorType == SHDeviceType.VIRTUAL_ROBOT_VOICE) {
            return -15;
        } else if (actorType == SHDeviceType.VIRTUAL_BATCH_LIGHT) {
            return -16;
        } else if (actorType == SHDeviceType.NET_AIR_BOX) {
            return -24;
        } else {
            // Sentinel for any actor type not matched above, including the network types that
            // parseAction supports but this chain does not list.
            return -99999;
        }
    }

    /**
     * Builds one Action from a JSON action record. nodeid and operate_type are required, because
     * Gson's get returns null for a missing member and getAsInt then throws. The result is null
     * only when a DooYa motor branch meets an unrecognised operation. Unhandled device types and
     * subtypes yield an UnsupportAction instead. When hasNewShotcutPanelOperation is true, the
     * motor, outlet and switch cases build shortcut-panel action classes in place of the plain
     * ones.
     */
    public static Action parseAction(final JsonObject actionObj, boolean hasNewShotcutPanelOperation) {
        // A missing name stays null and is passed to the action constructors unchanged.
        final String name = actionObj.has("name") ?
                actionObj.get("name").getAsString() : null;
        // room_id falls back to -1 when it is absent or is not a primitive, so a JSON null or an
        // object does not throw here.
        final int roomId = actionObj.has("room_id") && actionObj.get("room_id").isJsonPrimitive() ?
                actionObj.get("room_id").getAsInt() : -1;
        final int actionActorId = actionObj.get("nodeid").getAsInt();
        final int actionOperateType = actionObj.get("operate_type").getAsInt();
        // operate_type is the single source for the device type, the subtype (where used) and the
        // real type set after the switch, so all three stay consistent.
        final SHDeviceType deviceType = SHDeviceType.parseDevice(actionOperateType);
        // Depending on the case, operation is read as a string, an object or an array. A case that
        // reads it throws if the key is missing or has the wrong shape.
        final JsonElement operation = actionObj.get("operation");
        // A missing delay means 0, and the value is forwarded unchanged to every action
        // constructor.
        final int delay = actionObj.has("delay") ?
                actionObj.get("delay").getAsInt() : 0;
        Action action;

        switch (deviceType) {
            case ZIGBEE_ShortcutPanel: {
                // The operation value is not read at all here; only id, delay, name and room go
                // into the action.
                action = new ShortcutPanelSwitchAction(actionActorId, delay, name, roomId);
                break;
            }

            case ZIGBEE_Alertor: {
                // The flag is true only for an exact match of this literal. Any other string,
                // including one with extra spaces, gives false instead of an error.
                final boolean on = operation.getAsString().equals("开");
                action = new ZigbeeAlertorAction(actionActorId, on, delay, name, roomId);
                break;
            }

            case ZIGBEE_433GuardAlertor: {
                final boolean on = operation.getAsString().equals("开");
                action = new GuardAlertorAction(actionActorId, on, delay, name, roomId);
                break;
            }

            case ZIGBEE_Dimmer: {
                // The subtype is parsed from the same operate_type and decides which of the dimmer
                // shapes below applies.
                SHDeviceSubType subDeviceType = SHDeviceSubType.parseDevice(actionOperateType);
                // Any primitive operation takes this string path regardless of subtype, so for
                // example an RGB subtype sent as a plain string is parsed as a brightness level
                // rather than as an object.
                if (subDeviceType == SHDeviceSubType.ZIGBEE_DimmerLight
                        || subDeviceType == SHDeviceSubType.ZIGBEE_DimmerZerofireWire
                        || subDeviceType == SHDeviceSubType.ZIGBEE_DimmerSinglefireWire
                        || operation.isJsonPrimitive()) {
                    final String stateStr = operation.getAsString();
                    // A purely numeric string is kept as the raw value, for example "80" becomes a
                    // DimmerAction built with "80", and the named-level mapping below is skipped.
                    if (TextUtils.isDigitsOnly(stateStr)) {
                        action = new DimmerAction(actionActorId, stateStr, delay, name, roomId);
                        break;
                    }
                    // Each known literal maps to a BriLeave constant. Any other text maps to
                    // UNKNOWN and logs a warning, but an action is still built.
                    final DimmerAction.BriLeave leave;
                    if (stateStr.equals("开")) {
                        leave = DimmerAction.BriLeave.ON;
                    } else if (stateStr.equals("关")) {
                        leave = DimmerAction.BriLeave.OFF;
                    } else if (stateStr.equals("柔弱")) {
                        leave = DimmerAction.BriLeave.WEAK;
                    } else if (stateStr.equals("微亮")) {
                        leave = DimmerAction.BriLeave.LAMBENT;
                    } else if (stateStr.equals("适宜")) {
                        leave = DimmerAction.BriLeave.SUITABLE;
                    } else if (stateStr.equals("强光")) {
                        leave = DimmerAction.BriLeave.HIGHLIGHT;
                    } else {
                        leave = DimmerAction.BriLeave.UNKNOWN;
                        SHLog.logW("unknow bri:" + stateStr + ",action arg:" + actionObj.toString());
                    }
                    action = new DimmerAction(actionActorId, leave, delay, name, roomId);
                } else if (subDeviceType == SHDeviceSubType.ZIGBEE_DimmerZerofireWire_2G) {//zerofirewire
                    String stateStr = operation.getAsString();
                    action = new DimmerAction(actionActorId, stateStr, delay, name, roomId);
                } else if (subDeviceType == SHDeviceSubType.ZIGBEE_DimmerRGB
                        || subDeviceType == SHDeviceSubType.ZIGBEE_DimmerKKRGB) {
                    // The object must hold a boolean on, an rgb array with at least three ints,
                    // and an int bri. For example {"on":true,"rgb":[255,0,0],"bri":100} gives rgba
                    // {255,0,0} and brightness 100.
                    JsonObject rgbAction = operation.getAsJsonObject();
                    final boolean isOn = rgbAction.get("on").getAsBoolean();
                    final int[] rgba = new int[3];
                    rgba[0] = rgbAction.get("rgb").getAsJsonArray().get(0).getAsInt();
                    rgba[1] = rgbAction.get("rgb").getAsJsonArray().get(1).getAsInt();
                    rgba[2] = rgbAction.get("rgb").getAsJsonArray().get(2).getAsInt();
                    final int rgbBri = rgbAction.get("bri").getAsInt();

                    action = new RgbLightAction(actionActorId, isOn, rgba, rgbBri, delay, name, roomId);
                } else if (subDeviceType == SHDeviceSubType.ZIGBEE_DimmerRGBW) {
                    JsonObject rgbwAction = operation.getAsJsonObject();
                    // The presence of subcycles selects dynamic mode. Only model_id is read in
                    // that case, and the subcycles content itself is ignored.
                    if (rgbwAction.has("subcycles")) {
                        final int modelId = rgbwAction.get("model_id").getAsInt();
                        action = new RgbwDynamicModeAction(actionActorId, modelId, delay, name, roomId);
                    } else {
                        // Both non-dynamic shapes need rgb, bri and white_bri, so these are read
                        // before choosing between pick mode and a plain light.
                        final int[] rgba = new int[3];
                        rgba[0] = rgbwAction.get("rgb").getAsJsonArray().get(0).getAsInt();
                        rgba[1] = rgbwAction.get("rgb").getAsJsonArray().get(1).getAsInt();
                        rgba[2] = rgbwAction.get("rgb").getAsJsonArray().get(2).getAsInt();
                        final int rgbBri = rgbwAction.get("bri").getAsInt();
                        final int whiteBri = rgbwAction.get("white_bri").getAsInt();
                        // With model_id and no subcycles the result is pick mode. With neither key
                        // the object must carry on, and a plain RGBW light action is built.
                        if (rgbwAction.has("model_id")) {
                            final int modelId = rgbwAction.get("model_id").getAsInt();
                            action = new RgbwPickModeAction(actionActorId, modelId, rgba, rgbBri, whiteBri, delay, name, roomId);
                        } else {
                            final boolean isOn = rgbwAction.get("on").getAsBoolean();
                            action = new RgbwLightAction(actionActorId, isOn, rgba, rgbBri, whiteBri, delay, name, roomId);
                        }
                    }
                } else {
                    // Other dimmer subtypes keep the raw JSON text of operation and log a warning.
                    // This constructor takes no name or roomId, so those values are not carried.
                    action = new UnsupportAction(actionActorId, deviceType, operation.toString(), delay);
                    SHLog.logW("sdk now don't support dev:" + deviceType + " action. arg:" + actionObj.toString());
                }
                break;
            }
            case ZIGBEE_Motor: {
                SHDeviceSubType subDeviceType = SHDeviceSubType.parseDevice(actionOperateType);
                // The flag chooses the shortcut-panel motor family. In both families non-DooYa
                // subtypes accept only a string, while DooYa accepts either a string or an object
                // with move_to_pos.
                if (hasNewShotcutPanelOperation) {
                    if (subDeviceType != SHDeviceSubType.ZIGBEE_DooYa) {
                        // This path also accepts the cycle literal. Unknown text leaves opt null,
                        // but a ShortcutPanelDooyaAction is still returned with that null
                        // operation.
                        final String stateStr = operation.getAsString();
                        final MotorOpt opt;
                        if (stateStr.equals("开")) {
                            opt = MotorOpt.OPEN;
                        } else if (stateStr.equals("关")) {
                            opt = MotorOpt.CLOSE;
                        } else if (stateStr.equals("停")) {
                            opt = MotorOpt.STOP;
                        } else if (stateStr.equals("循环交替")) {
                            opt = MotorOpt.CYCLE;
                        } else {
                            opt = null;
                            SHLog.logW("unknow motor opt:" + stateStr + ",action arg:" + actionObj.toString());
                        }
                        action = new ShortcutPanelDooyaAction(actionActorId, opt, delay, name, roomId);

                    } else {
                        MotorOpt opt;
                        // move_to_pos is the only recognised object key. Its string value, such as
                        // "06ce" in the sample, is passed to the action as is without parsing.
                        if (operation.isJsonObject()) {
                            final JsonObject jsonObject = (JsonObject) operation;
                            // {"move_to_pos":"06ce"}
                            if (jsonObject.has("move_to_pos")) {
                                opt = MotorOpt.MOVE_TO_POS;
                                action = new ShortcutPanelDooyaAction(actionActorId, opt, delay, name, roomId, jsonObject.get("move_to_pos").getAsString());
                            } else {
                                opt = null;
                                // An object without move_to_pos yields a null action. The null
                                // checks after the switch then skip the type stamping and the
                                // method returns null.
                                action = null;
                                SHLog.logW("unknow motor opt:" + operation.toString() + ",action arg:" + actionObj.toString());
                            }
                        } else {
                            // Here an unknown string yields a null action. This differs from the
                            // non-DooYa branch above, which still builds an action with a null
                            // operation.
                            final String stateStr = operation.getAsString();
                            if (stateStr.equals("开")) {
                                opt = MotorOpt.OPEN;
                                action = new ShortcutPanelDooyaAction(actionActorId, opt, delay, name, roomId);
                            } else if (stateStr.equals("关")) {
                                opt = MotorOpt.CLOSE;
                                action = new ShortcutPanelDooyaAction(actionActorId, opt, delay, name, roomId);
                            } else if (stateStr.equals("停")) {
                                opt = MotorOpt.STOP;
                                action = new ShortcutPanelDooyaAction(actionActorId, opt, delay, name, roomId);
                            } else if (stateStr.equals("循环交替")) {
                                opt = MotorOpt.CYCLE;
                                action = new ShortcutPanelDooyaAction(actionActorId, opt, delay, name, roomId);
                            } else {
                                opt = null;
                                action = null;
                                SHLog.logW("unknow motor opt:" + stateStr + ",action arg:" + actionObj.toString());
                            }
                        }
                    }

                } else {
                    // The non-panel path knows only three literals, so the cycle literal is logged
                    // as unknown here and produces a MotorAction whose operation is null.
                    if (subDeviceType != SHDeviceSubType.ZIGBEE_DooYa) {
                        final String stateStr = operation.getAsString();
                        final MotorOpt opt;
                        if (stateStr.equals("开")) {
                            opt = MotorOpt.OPEN;
                        } else if (stateStr.equals("关")) {
                            opt = MotorOpt.CLOSE;
                        } else if (stateStr.equals("停")) {
                            opt = MotorOpt.STOP;
                        } else {
                            opt = null;
                            SHLog.logW("unknow motor opt:" + stateStr + ",action arg:" + actionObj.toString());
                        }
                        action = new MotorAction(actionActorId, opt, delay, name, roomId);

                    } else {
                        MotorOpt opt;
                        // The instanceof test is equivalent to the isJsonObject check in the panel
                        // branch, and the same move_to_pos rule applies.
                        if (operation instanceof JsonObject) {
                            final JsonObject jsonObject = (JsonObject) operation;
                            // {"move_to_pos":"06ce"}
                            if (jsonObject.has("move_to_pos")) {
                                opt = MotorOpt.MOVE_TO_POS;
                                action = new DooyaAction(actionActorId, opt, delay, name, roomId, jsonObject.get("move_to_pos").getAsString());
                            } else {
                                opt = null;
                                action = null;
                                SHLog.logW("unknow motor opt:" + operation.toString() + ",action arg:" + actionObj.toString());
                            }
                        } else {
                            // An unknown string again produces a null action rather than a
                            // DooyaAction with a null operation.
                            final String stateStr = operation.getAsString();
                            if (stateStr.equals("开")) {
                                opt = MotorOpt.OPEN;
                                action = new DooyaAction(actionActorId, opt, delay, name, roomId);
                            } else if (stateStr.equals("关")) {
                                opt = MotorOpt.CLOSE;
                                action = new DooyaAction(actionActorId, opt, delay, name, roomId);
                            } else if (stateStr.equals("停")) {
                                opt = MotorOpt.STOP;
                                action = new DooyaAction(actionActorId, opt, delay, name, roomId);
                            } else {
                                opt = null;
                                action = null;
                                SHLog.logW("unknow motor opt:" + stateStr + ",action arg:" + actionObj.toString());
                            }
                        }
                    }
                }
                break;
            }
            // Both infrared types share this parse. The key string is passed as is, and deviceType
            // is passed along so the action records which of the two produced it.
            case ZIGBEE_Infrared:
            case ZIGBEE_InfraredCodeLib: {
                final String key = operation.getAsString();
                action = new InfraredAction(actionActorId, deviceType, key, delay, name, roomId);
                break;
            }
            case ZIGBEE_RFTransmitter: {
                // As with infrared, the operation string is the key sent to the transmitter and is
                // kept unparsed.
                final String key = operation.getAsString();
                action = new RadioFrequencyAction(actionActorId, deviceType, key, delay, name, roomId);
                break;
            }

            case ZIGBEE_Outlet: {
                // Only the three plain socket subtypes, the socket subtype and the extension
                // socket are handled. Any other outlet subtype falls through to UnsupportAction.
                final SHDeviceSubType subDeviceType = SHDeviceSubType.parseDevice(actionOperateType);
                if (subDeviceType.equals(SHDeviceSubType.ZIGBEE_SOCKET)
                        || subDeviceType.equals(SHDeviceSubType.ZIGBEE_Socket10A)
                        || subDeviceType.equals(SHDeviceSubType.ZIGBEE_Socket16A)) {
                    final String stateStr = operation.getAsString();
                    // With the panel flag, ActionType.parseValue interprets the string. Otherwise
                    // only an exact match of the literal gives on, and every other value gives
                    // off.
                    if (hasNewShotcutPanelOperation) {
                        action = new ShortcutPanelOutletAction(actionActorId,
                                ShortcutPanelOutletAction.ActionType.parseValue(stateStr),
                                delay, name, roomId);
                    } else {
                        action = new OutletAction(actionActorId, "开".equals(stateStr), delay, name, roomId);
                    }

                } else if (subDeviceType.equals(SHDeviceSubType.ZIGBEE_KonkeSocket)) {
                    final String stateStr = operation.getAsString();
                    // The panel flag picks which parser reads the string. Each one belongs to the
                    // enum of the action class it builds.
                    if (hasNewShotcutPanelOperation) {
                        action = new ShortcutPanelZigbeeKSocketAction(actionActorId,
                                ShortcutPanelZigbeeKSocketAction.ActionType.parseValue(stateStr),
                                delay, name, roomId);

                    } else {
                        ZigbeeKSocketAction.KSocketOpt opt = ZigbeeKSocketAction.KSocketOpt.parseValue(stateStr);
                        action = new ZigbeeKSocketAction(actionActorId, opt, delay, name, roomId);
                    }

                } else if (subDeviceType.equals(SHDeviceSubType.ZIGBEE_ExtensionSocket)) {
                    // A primitive operation sets the whole device through ActionType. An array
                    // sets each channel separately, for example
                    // [{"channel":1,"on":true},{"channel":2,"on":false}] gives two statuses, and
                    // an empty array gives an empty list.
                    if (operation.isJsonPrimitive()) {
                        final String stateStr = operation.getAsString();
                        action = new ExtSocketAction(
                                actionActorId,
                                ExtSocketAction.ActionType.parseValue(stateStr),
                                delay, name, roomId);
                    } else {
                        final JsonArray multiStateArray = operation.getAsJsonArray();
                        List<ZigbeeExtensionSocketStatus.MultiSocketStatus> multiStateList = new ArrayList<>();
                        // Every element must be an object with an int channel and a boolean on. A
                        // missing key throws instead of being skipped.
                        for (int i = 0; i < multiStateArray.size(); ++i) {
                            ZigbeeExtensionSocketStatus.MultiSocketStatus s = new ZigbeeExtensionSocketStatus.MultiSocketStatus(
                                    multiStateArray.get(i).getAsJsonObject().get("channel").getAsInt(),
                                    multiStateArray.get(i).getAsJsonObject().get("on").getAsBoolean());
                            multiStateList.add(s);
                        }
                        action = new ExtSocketAction(actionActorId, multiStateList, delay, name, roomId);
                    }

                } else {
                    // Outlet subtypes not matched above keep the raw operation text and log a
                    // warning.
                    action = new UnsupportAction(actionActorId, deviceType, operation.toString(), delay);
                    SHLog.logW("sdk now don't support dev:" + deviceType + " action. arg:" + actionObj.toString());
                }
                break;
            }
            case ZIGBEE_Switch: {
                // With the panel flag the string is parsed into a panel ActionType. Otherwise only
                // the exact on literal counts as on.
                if (hasNewShotcutPanelOperation) {
                    final String stateStr = operation.getAsString();
                    action = new ShortcutPanelSwitchAction(
                            actionActorId,
                            ShortcutPanelSwitchAction.ActionType.parseValue(stateStr),
                            delay, name, roomId);

                } else {
                    final boolean on = operation.getAsString().equals("开");
                    action = new SwitchAction(actionActorId, on, delay, name, roomId);
                }
                break;
            }
            case NET_CnwiseMusicController: {
                // A primitive operation is a play toggle that is true only for the exact literal.
                // Otherwise operation must be an array of zone sub-actions.
                if (operation.isJsonPrimitive()) {
                    final boolean on = operation.getAsString().equals("播放");

                    action = new MusicControllerAction(actionActorId, on, delay, name, roomId);
                } else {
                    JsonArray subArray = operation.getAsJsonArray();
                    List<MusicControllerZoneActionOperate> opts = new ArrayList<>();
                    if (subArray != null && subArray.size() > 0) {
                        // 解析每一个子动作
                        for (int i = 0; i < subArray.size(); ++i) {
                            final JsonObject subAction = (JsonObject) subArray.get(i);
                            final String volume_leave = subAction.get("volume_leave").getAsString();
                            final String volume_switch = subAction.get("volume_switch").getAsString();
                            final String zone_name = subAction.get("zone_name").getAsString();
                            opts.add(new MusicControllerZoneActionOperate(
                                    volume_leave,
                                    volume_switch,
                                    zone_name));
                        }
                    }
                    action = new MusicControllerAction(actionActorId, delay, name, roomId, opts);

                }

                break;
            }
            case NET_YouzhuanMusicController: {
                // This controller accepts only a string operation, and the flag is true only for
                // the exact play literal.
                final boolean on = operation.getAsString().equals("播放");
                action = new YouzhuanMusicControllerAction(actionActorId, on, delay, name, roomId);
                break;
            }
            case VIRTUAL_ZONE_LIGHT: {
                // This constructor takes no actor id, so the action is identified by roomId.
                // Anything other than the exact literal gives off.
                final boolean on = operation.getAsString().equals("全开");
                action = new ZoneLightAction(on, roomId, delay, name);
                break;
            }

            case VIRTUAL_IFTTT_RULE: {
                // The rule is enabled only for the exact literal. Any other text disables it.
                final boolean on = operation.getAsString().equals("启用");
                action = new IFTTTRuleAction(actionActorId, on, delay, name, roomId);
                break;
            }
            case VIRTUAL_SCENE: {
                // A scene action carries no operation, so the operation value is not read.
                action = new SceneAction(actionActorId, delay, name, roomId);
                break;
            }

            case VIRTUAL_GUARD_SYSTEM: {
                // Exactly four literals are recognised. Unknown text leaves state null and logs a
                // warning, but a GuardSystemAction is still built. The actor id is not passed to
                // it.
                final ArmingState state;
                final String stateStr = operation.getAsString();

                if (stateStr.equals("离家布防")) {
                    state = ArmingState.ARMING_LEAVE_HOME;
                } else if (stateStr.equals("撤防")) {
                    state = ArmingState.DISARMING;
                } else if (stateStr.equals("在家布防")) {
                    state = ArmingState.ARMING_IN_HOME;
                } else if (stateStr.equals("区域布防")) {
                    state = ArmingState.ARMING_CUSTOM_GUARD_ZONE;
                } else {
                    state = null;
                    SHLog.logW("unknow arming state:" + stateStr + ",action arg:" + actionObj.toString());
                }
                action = new GuardSystemAction(state, delay, name, roomId);
                break;
            }
            case NET_HueLight: {
                // The object must have a boolean on, an xy array with at least two numbers, and an
                // int bri. For example {"on":true,"xy":[0.3,0.3],"bri":200} gives xy {0.3,0.3} and
                // brightness 200.
                final JsonObject hueAction = operation.getAsJsonObject();
                final boolean isOn = hueAction.get("on").getAsBoolean();
                final double[] xy = new double[2];
                xy[0] = hueAction.get("xy").getAsJsonArray().get(0).getAsDouble();
                xy[1] = hueAction.get("xy").getAsJsonArray().get(1).getAsDouble();

                final int hueBri = hueAction.get("bri").getAsInt();

                action = new HueLightAction(actionActorId, isOn, xy, hueBri, delay, name, roomId);
                break;
            }
            case NET_KonkeSocket: {
                final String stateStr = operation.getAsString();

                // The state object is created before matching. On unknown text setState is never
                // called and only a warning is logged, so the action carries whatever state the
                // object starts with.
                KonkeSocketState socketState = new KonkeSocketState();
                if (stateStr.equals("插座开")) {
                    socketState.setState(KonkeSocketState.KonkeSocketOn);
                } else if (stateStr.equals("插座关")) {
                    socketState.setState(KonkeSocketState.KonkeSocketOff);
                } else if (stateStr.equals("小夜灯开")) {
                    socketState.setState(KonkeSocketState.KonkeSocketLightOn);
                } else if (stateStr.equals("小夜灯关")) {
                    socketState.setState(KonkeSocketState.KonkeSocketLightOff);
                } else {
                    SHLog.logW("unknow konkeSocket state:" + stateStr + ",action arg:" + actionObj.toString());
                }

                action = new KonkeSocketAction(actionActorId, socketState, delay, name, roomId);
                break;
            }
            case ZIGBEE_FreshAir: {
                // The simple on/off cases below each compare against one exact literal. The
                // manager cases match a different literal from the single-device ones, so a
                // manager given the device literal evaluates to off.
                final boolean on = operation.getAsString().equals("开");
                action = new FreshAirAction(actionActorId, on, delay, name, roomId);
                break;
            }
            case ZIGBEE_ChopinFreshAir: {
                final boolean on = operation.getAsString().equals("开");
                action = new ChopinFreshAirAction(actionActorId, on, delay, name, roomId);
                break;
            }

            case ZIGBEE_FreshAirManager: {
                // A manager is on only for the exact literal compared here. Any other value is
                // off.
                final boolean on = operation.getAsString().equals("全开");
                action = new FreshAirManagerAction(actionActorId, on, delay, name, roomId);
                break;
            }
            case ZIGBEE_FreshAirDev: {
                final boolean on = operation.getAsString().equals("开");
                action = new FreshAirDevAction(actionActorId, on, delay, name, roomId);
                break;
            }
            case ZIGBEE_FloorHeating: {
                final boolean on = operation.getAsString().equals("开");
                action = new FloorHeatingAction(actionActorId, on, delay, name, roomId);
                break;
            }
            case ZIGBEE_FanCoil: {
                final boolean on = operation.getAsString().equals("开");
                action = new FanCoilAction(actionActorId, on, delay, name, roomId);
                break;
            }
            case ZIGBEE_FloorHeatingDev: {
                final boolean on = operation.getAsString().equals("开");
                action = new FloorHeatingDevAction(actionActorId, on, delay, name, roomId);
                break;
            }

            case ZIGBEE_FloorHeatingManager: {
                // As with the other manager cases, the exact literal compared here is required for
                // on.
                final boolean on = operation.getAsString().equals("全开");
                action = new FloorHeatingManagerAction(actionActorId, on, delay, name, roomId);
                break;
            }


            case ZIGBEE_ElectricalEnergyMeter: {
                final boolean on = operation.getAsString().equals("开");
                action = new ZigbeeElectricalEnergyMeterAction(actionActorId, on, delay, name, roomId);
                break;
            }
            case ZIGBEE_AirSwitchManager: {
                //全开全关
                final boolean on = operation.getAsString().equals("全开");
                action = new AirSwitchManagerAction(actionActorId, on, delay, name, roomId);
                break;
            }
            case ZIGBEE_AirSwitch: {
                final boolean on = operation.getAsString().equals("开");
                action = new AirSwitchAction(actionActorId, on, delay, name, roomId);
                break;
            }
            case ZIGBEE_WaterValueSwitch: {
                final boolean on = operation.getAsString().equals("开");
                action = new WaterValueSwitchAction(actionActorId, on, delay, name, roomId);
                break;
            }

            case NET_KonkeLight: {
                // Same object shape as the RGB dimmer: on, an rgb array with three ints, and bri.
                final JsonObject konkeAction = operation.getAsJsonObject();
                final boolean isOn = konkeAction.get("on").getAsBoolean();
                final int[] rgba = new int[3];
                rgba[0] = konkeAction.get("rgb").getAsJsonArray().get(0).getAsInt();
                rgba[1] = konkeAction.get("rgb").getAsJsonArray().get(1).getAsInt();
                rgba[2] = konkeAction.get("rgb").getAsJsonArray().get(2).getAsInt();
                final int konkeBri = konkeAction.get("bri").getAsInt();

                action = new KonkeLightAction(actionActorId, isOn, rgba, konkeBri, delay, name, roomId);
                break;
            }
            case NET_KonkeHumidifier: {
                final boolean on = operation.getAsString().equals("开");

                action = new KonkeHumidifierAction(actionActorId, on, delay, name, roomId);
                break;
            }
            case NET_KonkeAircleaner: {
                final boolean on = operation.getAsString().equals("开");

                action = new KonkeAircleanerAction(actionActorId, on, delay, name, roomId);
                break;
            }
            case VIRTUAL_ZONE_CURTAIN: {
                // Unknown text maps to UNKNOWN without logging a warning, unlike most other cases
                // in this switch.
                final String stateStr = operation.getAsString();

                final ZoneCurtainAction.CurtainState curtainState;
                if (stateStr.equals("全开")) {
                    curtainState = ZoneCurtainAction.CurtainState.OPEN;
                } else if (stateStr.equals("全关")) {
                    curtainState = ZoneCurtainAction.CurtainState.CLOSE;
                } else if (stateStr.equals("全停")) {
                    curtainState = ZoneCurtainAction.CurtainState.STOP;
                } else {
                    curtainState = ZoneCurtainAction.CurtainState.UNKNOWN;
                }

                action = new ZoneCurtainAction(actionActorId, curtainState, delay, name, roomId);
                break;
            }
            case NET_CENTRAL_AC_IndoorUnit: {
                //"on":true, "runModel":"自动", "fanSpeed":"自动", "settingTemperature":"18"
                final JsonObject acAction = operation.getAsJsonObject();
                final boolean isOn = acAction.get("on").getAsBoolean();
                final String runModel = acAction.get("runModel").getAsString();
                final String fanSpeed = acAction.get("fanSpeed").getAsString();
                // The temperature is read as text, parsed as a double and truncated, so "18" gives
                // 18 and "18.7" also gives 18. A non-numeric value throws NumberFormatException.
                final int settingTemp = (int) Double.parseDouble(acAction.get("settingTemperature").getAsString());

                action = new CentralAcIndoorunitAction(actionActorId, isOn, runModel, fanSpeed, settingTemp, delay, name, roomId);
                break;
            }

            case VIRTUAL_ZONE_AC: {
                final String stateStr = operation.getAsString();

                // Only the exact literal turns the zone on. Like the zone light, the action is
                // keyed by roomId and carries no actor id.
                final boolean isOn = stateStr.equals("全开");

                action = new ZoneAcIndoorunitAction(isOn, roomId, delay, name);
                break;
            }

            case VIRTUAL_ROBOT_VOICE:
                // This case has no braces, so the local state is scoped to the whole switch block,
                // and a later case cannot declare another variable with that name. The string is
                // passed through unparsed.
                String state = operation.getAsString();
                action = new RobotVoiceAction(state, roomId, delay, name);
                break;

            case VIRTUAL_BATCH_LIGHT: {
                // operation must be an object with a mac string and a channels array. Each channel
                // is on only when args equals "ON" exactly, case included, so
                // {"channel":2,"args":"ON"} gives channel 2 on.
                final String batchShopId = operation.getAsJsonObject().get("mac").getAsString();
                final JsonArray channelsArray = operation.getAsJsonObject().get("channels").getAsJsonArray();

                List<BatchLightAction.ChannelAction> channelActions = new ArrayList<>();
                for (int i = 0; i < channelsArray.size(); i++) {
                    final JsonObject object = channelsArray.get(i).getAsJsonObject();
                    final int num = object.get("channel").getAsInt();
                    final boolean on = object.get("args").getAsString().equals("ON");

                    // Every channel action is created with -1 as its first argument, and only the
                    // number and the on flag come from the JSON.
                    channelActions.add(new BatchLightAction.ChannelAction(-1, num, on));
                }

                action = new BatchLightAction(actionActorId, batchShopId, channelActions, delay, name, roomId);
                break;
            }

            default: {
                // Unlisted types keep the raw operation text and log the full record. operation
                // must still be present, because toString is called on it.
                action = new UnsupportAction(actionActorId, deviceType, operation.toString(), delay);
                SHLog.logW("sdk now don't support dev:" + deviceType + " action. arg:" + actionObj.toString());
                break;
            }
        }
        // The real type is stamped on every non-null action, including UnsupportAction, using the
        // same operate_type that chose the case.
        if (action != null) {
            action.setRealType(SHDeviceRealType.parseValue(actionOperateType));
        }
        // The subtype is set only when the device type reports having one. It is parsed again from
        // operate_type, not taken from the per-case subtype locals.
        if (deviceType.hasSubType() && action != null) {
            action.setActorSubType(SHDeviceSubType.parseDevice(actionOperateType));
        }
        // May be null, but only from the DooYa motor branches. Malformed JSON in the other cases
        // throws instead of returning.
        return action;
    }
}
