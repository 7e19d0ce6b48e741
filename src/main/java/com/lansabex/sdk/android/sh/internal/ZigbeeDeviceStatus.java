/*
 * Turns JSON status reports from a Zigbee gateway into DeviceStatus model objects, and supplies a
 * ready-made status for each device type when nothing has been reported.
 * parseZigbeeDeviceStatusObj handles live reports: it switches on the device type, then sometimes
 * on the subtype, and reads fields mostly from the "arg" member of the report.
 * parseZigbeeDeviceHistoryStatus reads flat history records for a smaller set of types.
 * getDefaultZigbeeDeviceState returns one of the static instances built when the class loads. The
 * class keeps no other state, and a report that lacks a required key or holds a wrongly typed
 * value makes the Gson accessors throw instead of returning null.
 */
package com.lansabex.sdk.android.sh.internal;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.common.SHDeviceSubType;
import com.lansabex.sdk.android.sh.common.SHDeviceType;
import com.lansabex.sdk.android.sh.model.DeviceOnlineState;
import com.lansabex.sdk.android.sh.model.DeviceStatus;
import com.lansabex.sdk.android.sh.model.Zigbee433GuardSensorBoolStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeAirSwitchStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeAlertorStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeBoolSensorStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeChopinFreshAirStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeCodeLockStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeCommonLockStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeDimmerStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeDooYaStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeDoorContactStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeDriveAirerStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeExtensionSocketStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeFanCoilStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeFloorHeatingDevStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeFloorHeatingStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeFreshAirDevStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeFreshAirStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeIllumSensorStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeInfraredStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeKonkeLockStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeKonkeSocketStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeLock800Status;
import com.lansabex.sdk.android.sh.model.ZigbeeMotorStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeNumSensorStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeOutletStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeShortcutPanelStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeSosButtonStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeSosPanelStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeSwitchStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeUniversalBoosSensorStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeWaterValueStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static members, so the three entry points can be called without creating an instance.
 * The default statuses below are created once, when the class loads, and are then shared by every
 * caller.
 */
public class ZigbeeDeviceStatus {

    /**
     * getDefaultZigbeeDeviceState hands these objects out directly, without copying them, so every
     * caller asking for the same type gets the same instance. If a caller changes one through a
     * setter, every later caller sees the change.
     */
    private static DeviceStatus default_ZIGBEE_Switch = new ZigbeeSwitchStatus(false); //默认开关

    private static DeviceStatus default_ZIGBEE_Dimmer = new ZigbeeDimmerStatus(false, null, 0); //默认调光灯

    private static DeviceStatus default_ZIGBEE_Motor = new ZigbeeMotorStatus(ZigbeeMotorStatus.STATUS.STOP); //默认电机

    /**
     * Both infrared defaults use remote id -1. They differ only in the device type they carry,
     * which lets a caller tell a self-learned remote from a code-library remote before any report
     * has arrived.
     */
    private static DeviceStatus default_ZIGBEE_Infrared = new ZigbeeInfraredStatus(SHDeviceType.ZIGBEE_Infrared, -1); //默认红外遥控器(自学习)

    private static DeviceStatus default_ZIGBEE_InfraredCodelib = new ZigbeeInfraredStatus(SHDeviceType.ZIGBEE_InfraredCodeLib, -1); //默认红外遥控器(码库)

    private static DeviceStatus default_ZIGBEE_Outlet = new ZigbeeOutletStatus(false); //默认智能插座

    private static DeviceStatus default_ZIGBEE_KonkeSocket = new ZigbeeKonkeSocketStatus(false, false, false); //默认康可智能插座

    private static DeviceStatus default_ZIGBEE_ExtensionSocket = new ZigbeeExtensionSocketStatus(false, null); //默认插排

    private static DeviceStatus default_ZIGBEE_BoolSensor = new ZigbeeBoolSensorStatus(false, false, false, false, 100); //默认布尔型传感器

    private static DeviceStatus default_ZIGBEE_UniversalBoosSensor = new ZigbeeUniversalBoosSensorStatus(false, false, false, false, 100, ZigbeeUniversalBoosSensorStatus.ModuleType.UNKOWN, 0); //默认万能布尔探头

    private static DeviceStatus default_ZIGBEE_DoorContact = new ZigbeeDoorContactStatus(false, 100); //默认门磁

    /**
     * This default is built with SHDeviceType.ZIGBEE_Motor, the same type a parsed DooYa report is
     * given. getDefaultZigbeeDeviceState picks it over default_ZIGBEE_Motor only when the subtype
     * equals ZIGBEE_DooYa.
     */
    private static DeviceStatus default_ZIGBEE_Dooya = new ZigbeeDooYaStatus(SHDeviceType.ZIGBEE_Motor, ZigbeeDooYaStatus.STATUS.STOP, 100, true, true); //默认电机

    private static DeviceStatus default_ZIGBEE_DriveAir = new ZigbeeDriveAirerStatus(false, null, null, false, 0, false, 0, false, 0); //默认晾衣架

    private static DeviceStatus default_ZIGBEE_Fancoil = new ZigbeeFanCoilStatus(false, null, "0", "0", null, false, "0", false, "0", -1, 0); //默认风机盘管

    private static DeviceStatus default_ZIGBEE_FloorHeating = new ZigbeeFloorHeatingStatus(false, ZigbeeFloorHeatingStatus.RUNMODEL.AUTO, 0.0, 0, null, 0); //默认地暖

    private static DeviceStatus default_ZIGBEE_FreshAir = new ZigbeeFreshAirStatus(false, null, null, null, "", "", null, 0); //默认新风

    private static DeviceStatus default_ZIGBEE_ChopinFreshAir = new ZigbeeChopinFreshAirStatus(false, null, null, 0, 0.0, "00:00", 65535); //默认肖邦新风

    private static DeviceStatus default_ZIGBEE_Lock800 = new ZigbeeLock800Status(false, false, ZigbeeLock800Status.ALARM_TYPE.NO_ALARM); //默认锁芯

    private static DeviceStatus default_ZIGBEE_KonkeLock = new ZigbeeKonkeLockStatus(false, 100); //默认康可门锁

    /**
     * Default for the ZIGBEE_Lock_B1 type. default_ZIGBEE_Lock_Common_General below is built the
     * same way with ZIGBEE_Lock_M5, so each lock type gets a default with a matching type tag.
     */
    private static DeviceStatus default_ZIGBEE_Lock_Common = new ZigbeeCommonLockStatus(SHDeviceType.ZIGBEE_Lock_B1, 0, 100); //默认ZigbeeCommonLockStatus

    private static DeviceStatus default_ZIGBEE_Lock_Common_General = new ZigbeeCommonLockStatus(SHDeviceType.ZIGBEE_Lock_M5, 0, 100); //默认ZigbeeCommonLockStatus

    private static DeviceStatus default_ZIGBEE_CodedLock = new ZigbeeCodeLockStatus(false, 100); //默认密码锁状态

    private static DeviceStatus default_ZIGBEE_Alertor = new ZigbeeAlertorStatus(false, 100, 0, 100); //默认报警器

    private static DeviceStatus default_ZIGBEE_SosPanel = new ZigbeeSosPanelStatus(false); //默认SOS报警器

    private static DeviceStatus default_ZIGBEE_SosButton = new ZigbeeSosButtonStatus(false); //默认SOS按钮

    private static DeviceStatus default_ZIGBEE_ShortcutPanel = new ZigbeeShortcutPanelStatus(100); //默认快捷面板
    private static DeviceStatus default_ZIGBEE_NumSensor = new ZigbeeNumSensorStatus(ZigbeeNumSensorStatus.UNKNOWN_VAULE); //默认NumSensor
    private static DeviceStatus default_ZIGBEE_IllumSensor = new ZigbeeIllumSensorStatus(ZigbeeNumSensorStatus.UNKNOWN_VAULE, ZigbeeIllumSensorStatus.IllumGrade.UNKOWN); //默认IllumSensor


    /**
     * The fully qualified name is needed because this class is itself called ZigbeeDeviceStatus,
     * and that simple name would otherwise resolve to this class instead of the model class. The
     * same instance is shared by the gateway, scene panel, manager devices and any unlisted type.
     */
    private static DeviceStatus default_ZIGBEE_Device = new com.lansabex.sdk.android.sh.model.ZigbeeDeviceStatus(); //默认Device设备

    /**
     * Starts as OFFLINE. A parsed air switch report replaces the state with ONLINE or OFFLINE from
     * its "online" flag.
     */
    private static DeviceStatus default_ZIGBEE_AirSwitch = new ZigbeeAirSwitchStatus(false, false, false, DeviceOnlineState.OFFLINE); //默认air_switch状态
    private static DeviceStatus default_ZIGBEE_WaterValueSwitch = new ZigbeeWaterValueStatus(false);//默认WaterValueSwitch状态

    /**
     * Unlike the air switch and fresh air device defaults, this floor heating device default
     * starts as ONLINE.
     */
    private static DeviceStatus default_ZIGBEE_FloorHeatingDev = new ZigbeeFloorHeatingDevStatus(false, false, DeviceOnlineState.ONLINE); //默认地暖设备

    private static DeviceStatus default_ZIGBEE_FreshAirDev = new ZigbeeFreshAirDevStatus(false, DeviceOnlineState.OFFLINE, 1, 1, 1, 1, 1, 6000); //新风设备

    //解析网关设备Json数据
    public static DeviceStatus parseZigbeeDeviceStatusObj(SHDeviceType shDeviceType, SHDeviceSubType subType, JsonObject info) {

        // Stays null for any device type that has no case below, so callers must handle a null
        // result as well as exceptions from malformed reports.
        DeviceStatus ds = null;

        // A null report yields null without touching the type or subtype. Every later branch reads
        // from info without a further check.
        if (info == null)return ds;

        // Java throws NullPointerException when the switch value is null, so shDeviceType must be
        // non-null. subType is only compared with ==, so a null subtype simply selects the plain
        // branch of each case.
        switch(shDeviceType) {

            case ZIGBEE_Switch : {

                // The comparison is exact and case-sensitive, so "off" or an empty string both
                // count as on. A missing "arg" makes get return null, and the getAsString call
                // then throws.
                String st = info.get("arg").getAsString();
                //除"OFF"外均视为打开
                boolean check = !st.equals("OFF");
                ds = new ZigbeeSwitchStatus(check);
                break;
            }

            case ZIGBEE_SOSPanel : {

                String st = info.get("arg").getAsString();
                boolean check = !st.equals("OFF");

                ds = new ZigbeeSosPanelStatus(check);
                break;
            }

            case ZIGBEE_SOSButton : {

                // Flags arrive as integers: 1 maps to true and any other number to false. For
                // example, alarm 2 is read as no alarm.
                JsonObject arg = info.get("arg").getAsJsonObject();

                //Boolean alarm
                boolean alarm = (arg.get("alarm").getAsInt() == 1);
                //Integer battery
                int battery = arg.get("battery").getAsInt();
                //Integer lowPower
                boolean lowPower = (arg.get("low_power").getAsInt() == 1);

                ds = new ZigbeeSosButtonStatus(alarm, battery, lowPower);
                break;
            }

            case ZIGBEE_Alertor : {

                // Each of the four fields is required. alarm is an integer flag, and only the
                // value 1 makes it true.
                JsonObject arg = info.get("arg").getAsJsonObject();
                //Boolean alarm
                boolean alarm = (arg.get("alarm").getAsInt() == 1);
                //Integer sound
                int sound = arg.get("sound").getAsInt();
                //Integer power
                int power = arg.get("power").getAsInt();
                //Integer battery
                int battery = arg.get("battery").getAsInt();
                ds = new ZigbeeAlertorStatus(alarm, sound, power, battery);
                break;
            }

            case ZIGBEE_Dimmer : {

                // "on" must be a JSON boolean, while "bri" is read as an integer.
                JsonObject arg = info.get("arg").getAsJsonObject();
                //Boolean on
                boolean on = arg.get("on").getAsBoolean();
                //Integer brightness
                int brightness = arg.get("bri").getAsInt();
                int rgb[] = null;
                //rgb rgb[] 0-255
                if (!arg.get("rgb").isJsonNull()) {
                    JsonArray rgbObj = arg.get("rgb").getAsJsonArray();
                    rgb = new int[]{rgbObj.get(0).getAsInt(), rgbObj.get(1).getAsInt(), rgbObj.get(2).getAsInt()};
                }

                ZigbeeDimmerStatus ee=new ZigbeeDimmerStatus(on, rgb, brightness);
                // white_bri is optional and is applied only when it is a primitive, so a nested
                // object or array under that key is silently ignored.
                if(arg.has("white_bri") &&  arg.get("white_bri").isJsonPrimitive()){
                    int white_bri=arg.get("white_bri").getAsInt();
                    ee.setWhiteBri(white_bri);
                }
                // Mode type and id are set only when run_model is an object, and then both
                // model_type and model_id inside it are required.
                if(arg.has("run_model") && arg.get("run_model").isJsonObject()){
                    JsonObject model = arg.get("run_model").getAsJsonObject();
                    int model_type = model.get("model_type").getAsInt();
                    int model_id = model.get("model_id").getAsInt();
                    ee.setRunModeType(ZigbeeDimmerStatus.ModeType.parseInt(model_type));
                    ee.setRunModeId(model_id);
                }
                ds=ee;



                break;
            }

            case ZIGBEE_Motor : {

                // DooYa motors report an object under "arg", while other motors report a bare
                // string, so the subtype has to be checked before reading "arg".
                if(subType == SHDeviceSubType.ZIGBEE_DooYa) {

                    JsonObject infoObj = info.get("arg").getAsJsonObject();
                    //Integer STATUS{"STOP", "OPEN","CLOSE","LOCK","UNLOCK"}
                    ZigbeeDooYaStatus.STATUS sta = ZigbeeDooYaStatus.STATUS.valueOf(infoObj.get("switchStatus").getAsString());

                    //	恒合：电机位置 0~100
                    //  杜亚：窗帘状态(需要上层理解为窗帘开度) 0~100 ; 不建议使用，建议用"switchStatus"解析门窗状态
                    int motorPos = infoObj.get("motorPos").getAsInt();

                    //	窗帘控制开关 	0/1 ： 关/开,0-关闭窗帘，1-打开窗帘
                    boolean routeCfg = (infoObj.get("routeCfg").getAsInt() == 1);
                    //	电机方向 	0/1 ,0-正方向，1-反方向
                    boolean motorDir = (infoObj.get("motorDir").getAsInt() == 0);

                    // The two flags use opposite encodings: routeCfg is true for 1, and motorDir
                    // is true for 0. For example, {"routeCfg":1,"motorDir":1} gives routeCfg true
                    // and motorDir false. switchStatus must exactly match a STATUS constant name,
                    // or valueOf throws IllegalArgumentException.
                    ds = new ZigbeeDooYaStatus(SHDeviceType.ZIGBEE_Motor, sta, motorPos, routeCfg, motorDir);

                } else {

                    // The bare string is passed to Enum.valueOf, so it must exactly match a
                    // ZigbeeMotorStatus.STATUS constant name; any other string throws
                    // IllegalArgumentException.
                    String arg = info.get("arg").getAsString();
                    ds = new ZigbeeMotorStatus(ZigbeeMotorStatus.STATUS.valueOf(arg));
                }

                break;
            }

            case ZIGBEE_DriveAirer : {

                JsonObject infoObj = info.get("arg").getAsJsonObject();

                //String light{"ON", "OFF"}
                String light = infoObj.get("light").getAsString();
                // Only the exact string "ON" turns the light on; anything else, including "on",
                // counts as off.
                boolean ll = light.equals("ON");
                //String motor
                String motor = infoObj.get("motor").getAsString();
                // motor and bar are converted with valueOf, so their strings must exactly match
                // the enum constant names.
                ZigbeeDriveAirerStatus.MOTORSTATUS mot = ZigbeeDriveAirerStatus.MOTORSTATUS.valueOf(motor);
                //String bar
                String bar = infoObj.get("bar").getAsString();
                ZigbeeDriveAirerStatus.BARSTATUS br = ZigbeeDriveAirerStatus.BARSTATUS.valueOf(bar);
                //JsonObject sanitize
                JsonObject sanitize = infoObj.get("sanitize").getAsJsonObject();
                //JsonObject stoving
                JsonObject stoving = infoObj.get("stoving").getAsJsonObject();
                //JsonObject airdry
                JsonObject airdry = infoObj.get("airdry").getAsJsonObject();


                // The sanitize, stoving and airdry objects each need both a boolean "working" and
                // an integer "left_time". The three working/left_time pairs are then passed to the
                // constructor in that order.
                boolean st_working = sanitize.get("working").getAsBoolean();

                int st_leftTime = sanitize.get("left_time").getAsInt();
                boolean sto_working = stoving.get("working").getAsBoolean();
                int sto_leftTime = stoving.get("left_time").getAsInt();

                boolean air_working = airdry.get("working").getAsBoolean();
                int air_leftTime = airdry.get("left_time").getAsInt();

                ZigbeeDriveAirerStatus dd = new ZigbeeDriveAirerStatus(ll, mot, br, st_working, st_leftTime, sto_working, sto_leftTime, air_working, air_leftTime);
                ds = dd;

                break;
            }

            case ZIGBEE_InfraredCodeLib :
            case ZIGBEE_Infrared : {

                // Both infrared types share this branch. The incoming type is stored in the
                // status, so the two stay distinguishable, and "arg" must be an integer remote id.
                int remoteid = info.get("arg").getAsInt();
                ds = new ZigbeeInfraredStatus(shDeviceType, remoteid);
                break;
            }

            case ZIGBEE_Outlet : {

                JsonObject infoObj = info.get("arg").getAsJsonObject();
                String so = infoObj.get("switch").getAsString();
                // The main switch is on only for the exact string "ON". This value feeds all three
                // outlet variants below.
                boolean statusOutlet = so.equals("ON");
                //负载状态，缺省为false
                boolean hasLoad = false;
                // "load" is optional and defaults to false. It is applied to the Konke and plain
                // outlet statuses, but not to the extension socket status.
                if (infoObj.has("load")) {
                    hasLoad = infoObj.get("load").getAsBoolean();
                }
                // Konke sockets additionally require "light_switch"; again only "ON" counts as on.
                if (subType == SHDeviceSubType.ZIGBEE_KonkeSocket) {
                    String lt = infoObj.get("light_switch").getAsString();
                    boolean statusLight = lt.equals("ON");
                    ZigbeeKonkeSocketStatus kk = new ZigbeeKonkeSocketStatus(statusOutlet, statusLight);
                    kk.setLoad(hasLoad);
                    ds = kk;
                } else if (subType == SHDeviceSubType.ZIGBEE_ExtensionSocket) {
                    // multi_sockets is optional. If it is absent or not an array, the status gets
                    // an empty list. Otherwise one entry is added per element, in array order, and
                    // each element needs an integer "channel" and a boolean "on".
                    List<ZigbeeExtensionSocketStatus.MultiSocketStatus> socketStatuses = new ArrayList<>();
                    if (infoObj.has("multi_sockets") && infoObj.get("multi_sockets").isJsonArray()) {
                        JsonArray multi_sockets = infoObj.get("multi_sockets").getAsJsonArray();
                        for (int i = 0; i < multi_sockets.size(); i++) {
                            JsonObject socketObj = multi_sockets.get(i).getAsJsonObject();
                            int channel = socketObj.get("channel").getAsInt();
                            boolean channelStatus = socketObj.get("on").getAsBoolean();
                            ZigbeeExtensionSocketStatus.MultiSocketStatus socketStatus = new ZigbeeExtensionSocketStatus.MultiSocketStatus(channel, channelStatus);
                            socketStatuses.add(socketStatus);
                        }
                    }
                    ZigbeeExtensionSocketStatus sss = new ZigbeeExtensionSocketStatus(statusOutlet, socketStatuses);
                    ds = sss;
                } else {
                    // Any other outlet subtype, including a null subtype, falls back to the plain
                    // outlet status.
                    ZigbeeOutletStatus oo = new ZigbeeOutletStatus(statusOutlet);
                    oo.setLoad(hasLoad);
                    ds = oo;
                }
                break;
            }

            case ZIGBEE_Gateway : {
                // The gateway's report content is not read; it always maps to the shared generic
                // device status instance.
                ds = default_ZIGBEE_Device;
                break;
            }

            case ZIGBEE_BoolSensor : {

                JsonObject infoObj = info.get("arg").getAsJsonObject();
                // Alarm flags sit in a nested "alarm" object, while "battery" sits directly under
                // "arg". Each flag is true only for the value 1.
                JsonObject alarm = infoObj.get("alarm").getAsJsonObject();
                //Boolean normal
                boolean normal = alarm.get("normal").getAsInt() == 1;
                // The "dismantle" flag is stored in the variable named lock and passed as the
                // constructor's second argument.
                boolean lock   = alarm.get("dismantle").getAsInt() == 1;
                //Boolean lowPower
                boolean lowPower = alarm.get("low_power").getAsInt() == 1;
                //Boolean probe_fall_off
                boolean probe_fall_off = alarm.get("probe_fall_off").getAsInt() == 1;
                //Integer battery 0 ~ 100
                int battery = infoObj.get("battery").getAsInt();

                // model and config are read only when both keys are present. If either is missing,
                // both stay 0, and ModuleType.parse receives 0.
                if(subType == SHDeviceSubType.ZIGBEE_UniversalSensor) {
                    int model = 0, config = 0;
                    if (infoObj.has("model") && infoObj.has("config")) {
                        model = infoObj.get("model").getAsInt();
                        config = infoObj.get("config").getAsInt();
                    }
                    ds = new ZigbeeUniversalBoosSensorStatus(normal, lock, lowPower, probe_fall_off, battery, ZigbeeUniversalBoosSensorStatus.ModuleType.parse(model), config);
                } else {
                    ds = new ZigbeeBoolSensorStatus(normal, lock, lowPower, probe_fall_off, battery);
                }
                break;
            }

            case ZIGBEE_DoorContact : {

                JsonObject infoObj = info.get("arg").getAsJsonObject();
                //Boolean status
                String status = infoObj.get("status").getAsString();
                // normal is true only when status is exactly "OPEN", so "CLOSE" and any other
                // string give false.
                boolean normal = status.equals("OPEN");
                //Integer power
                int power = infoObj.get("power").getAsInt();

                ds = new ZigbeeDoorContactStatus(normal, power);
                break;
            }

            case ZIGBEE_ShortcutPanel : {

                JsonObject infoObj = info.get("arg").getAsJsonObject();
                //Integer power
                int power = infoObj.get("power").getAsInt();

                ds = new ZigbeeShortcutPanelStatus(power);
                break;
            }

            case ZIGBEE_NumSensor : {

                // The illumination sensor needs an object under "arg" holding a double
                // "illumination" and an integer "grade", which IllumGrade.parseValue turns into
                // the grade.
                if(subType == SHDeviceSubType.ZIGBEE_IllumSensor) {
                    JsonObject infoObj = info.get("arg").getAsJsonObject();
                    double illumination = infoObj.get("illumination").getAsDouble();
                    int value = infoObj.get("grade").getAsInt();
                    ZigbeeIllumSensorStatus.IllumGrade grade = ZigbeeIllumSensorStatus.IllumGrade.parseValue(value);
                    ds = new ZigbeeIllumSensorStatus(illumination, grade);
                } else {
                    // Other number sensors may report either an object holding number, low_power
                    // and battery, or just a bare number. isJsonObject decides which constructor
                    // is used.
                    if(info.get("arg").isJsonObject()) {
                        JsonObject infoObj = info.get("arg").getAsJsonObject();
                        double num = infoObj.get("number").getAsDouble();
                        boolean lowPower = infoObj.get("low_power").getAsInt() == 1;
                        int battery = infoObj.get("battery").getAsInt();
                        ZigbeeNumSensorStatus ns = new ZigbeeNumSensorStatus(num, lowPower, battery);
                        ds = ns;
                    } else {
                        // For a bare value such as "arg":23.5, only the number is stored, through
                        // the single-argument constructor; the low-power and battery values are
                        // not set here.
                        double num = info.get("arg").getAsDouble();
                        ZigbeeNumSensorStatus ns = new ZigbeeNumSensorStatus(num);
                        ds = ns;
                    }
                }
                break;
            }

            case ZIGBEE_ScenePanel : {

                // Like the gateway, the scene panel's report is not read, and the case returns the
                // shared generic status.
                ds = default_ZIGBEE_Device;
                break;
            }

            case ZIGBEE_Lock800 : {

                JsonObject infoObj = info.get("arg").getAsJsonObject();
                //Integer lock{0 is open, 1 is close}
                boolean lock = infoObj.get("lock").getAsInt() != 1;
                //Integer battery, 0 means low power
                boolean battery = (infoObj.get("battery").getAsInt() == 0);

                int alarmValue = infoObj.get("alarm").getAsInt();
                // The integer alarm code is converted with ALARM_TYPE.parse, so what an unlisted
                // code maps to is decided by that enum.
                ZigbeeLock800Status.ALARM_TYPE alarmType = ZigbeeLock800Status.ALARM_TYPE.parse(alarmValue);
                ZigbeeLock800Status zz = new ZigbeeLock800Status(lock, battery, alarmType);
                ds = zz;

                break;
            }

            case ZIGBEE_KonkeLock : {

                JsonObject infoObj = info.get("arg").getAsJsonObject();
                //Boolean doorStatus
                String doorStatus = infoObj.get("door_status").getAsString();
                boolean doorS = doorStatus.equals("OPEN");
                //Integer power
                int power = infoObj.get("power").getAsInt();
                //JsonObject lockTime
                JsonObject lockTime = infoObj.get("lock_time").getAsJsonObject();
                //String day
                String day = lockTime.get("day").getAsString();
                //String hours
                String hours = lockTime.get("hours").getAsString();
                //String minutes
                String minutes = lockTime.get("minutes").getAsString();
                //String month
                String month = lockTime.get("month").getAsString();
                //String seconds
                String seconds = lockTime.get("seconds").getAsString();
                //String year
                String year = lockTime.get("year").getAsString();

                // The six parts are joined as given, with no padding or validation, into
                // year-month-day hours:minutes:seconds form. Single-digit parts therefore stay
                // single-digit in the resulting string.
                String dateTime = year + "-" + month + "-" + day + " " + hours + ":" + minutes + ":" + seconds;

                ZigbeeKonkeLockStatus kk = new ZigbeeKonkeLockStatus(doorS, power);
                kk.setDateTime(dateTime);
                ds = kk;

                break;
            }

            case ZIGBEE_Lock_B1: {
                JsonObject infoObj = info.get("arg").getAsJsonObject();
                // Every field is optional. A missing key leaves whatever value the constructor
                // gave that field, so a report may update only part of the lock state. This status
                // object is new, so nothing from an earlier report is carried over.
                ZigbeeCommonLockStatus commonLockStatus = new ZigbeeCommonLockStatus(SHDeviceType.ZIGBEE_Lock_B1);
                //Integer user_map{0 is no offline user, else is normal}
                if (infoObj.has("user_map")) {
                    commonLockStatus.setUserMap(infoObj.get("user_map").getAsInt());
                }
                //Boolean event_map{0 is normal, else is offline event}
                if (infoObj.has("event_map")) {
                    commonLockStatus.setEventMap(infoObj.get("event_map").getAsInt());
                }
                //{0 is no action, else is action}
                if (infoObj.has("door_status")) {
                    commonLockStatus.setDoorStatus(infoObj.get("door_status").getAsInt());
                }
                //{0 is no action, else is action}
                if (infoObj.has("key_status")) {
                    commonLockStatus.setKeyStatus(infoObj.get("key_status").getAsInt());
                }
                //{0 is no action, else is action}
                if (infoObj.has("cylinder_status")) {
                    commonLockStatus.setCylinderStatus(infoObj.get("cylinder_status").getAsInt());
                }
                //{0 is no action, else is action}
                if (infoObj.has("motor_status")) {
                    commonLockStatus.setMotorStatus(infoObj.get("motor_status").getAsInt());
                }
                //{0 ~ 100}
                if (infoObj.has("power")) {
                    commonLockStatus.setPower(infoObj.get("power").getAsInt());
                }
                //{0 is normal voltage , else is too low}
                if (infoObj.has("low_voltage")) {
                    commonLockStatus.setLowVoltage(infoObj.get("low_voltage").getAsInt());
                }
                //all_users Integer 所有用户数限制
                if (infoObj.has("all_users")) {
                    commonLockStatus.setAllUsers(infoObj.get("all_users").getAsInt());
                }
                //Integer 密码用户最大数量
                if (infoObj.has("passwd_users")) {
                    commonLockStatus.setPasswdUsers(infoObj.get("passwd_users").getAsInt());
                }
                // Integer 指纹用户最大数量
                if (infoObj.has("finger_users")) {
                    commonLockStatus.setFingerUsers(infoObj.get("finger_users").getAsInt());
                }
                //Integer 房卡用户最大数量
                if (infoObj.has("card_users")) {
                    commonLockStatus.setCardUsers(infoObj.get("card_users").getAsInt());
                }
                //Integer openlock_infos
                if (infoObj.has("openlock_infos")) {
                    commonLockStatus.setOpenlockInfos(infoObj.get("openlock_infos").getAsInt());
                }
                //Integer casual_users
                if (infoObj.has("casual_users")) {
                    commonLockStatus.setCasualUsers(infoObj.get("casual_users").getAsInt());
                }

                ds = commonLockStatus;
                break;
            }
            case ZIGBEE_Lock_M5: {
                JsonObject infoObj = info.get("arg").getAsJsonObject();
                // Reads the same set of keys as ZIGBEE_Lock_B1 and differs only in the device type
                // passed to the constructor, so any change to the keys must be made in both cases.
                ZigbeeCommonLockStatus commonLockStatus = new ZigbeeCommonLockStatus(SHDeviceType.ZIGBEE_Lock_M5);
                //Integer user_map{0 is no offline user, else is normal}
                if (infoObj.has("user_map")) {
                    commonLockStatus.setUserMap(infoObj.get("user_map").getAsInt());
                }
                //Boolean event_map{0 is normal, else is offline event}
                if (infoObj.has("event_map")) {
                    commonLockStatus.setEventMap(infoObj.get("event_map").getAsInt());
                }
                //{0 is no action, else is action}
                if (infoObj.has("door_status")) {
                    commonLockStatus.setDoorStatus(infoObj.get("door_status").getAsInt());
                }
                //{0 is no action, else is action}
                if (infoObj.has("key_status")) {
                    commonLockStatus.setKeyStatus(infoObj.get("key_status").getAsInt());
                }
                //{0 is no action, else is action}
                if (infoObj.has("cylinder_status")) {
                    commonLockStatus.setCylinderStatus(infoObj.get("cylinder_status").getAsInt());
                }
                //{0 is no action, else is action}
                if (infoObj.has("motor_status")) {
                    commonLockStatus.setMotorStatus(infoObj.get("motor_status").getAsInt());
                }
                //{0 ~ 100}
                if (infoObj.has("power")) {
                    commonLockStatus.setPower(infoObj.get("power").getAsInt());
                }
                //{0 is normal voltage , else is too low}
                if (infoObj.has("low_voltage")) {
                    commonLockStatus.setLowVoltage(infoObj.get("low_voltage").getAsInt());
                }
                //all_users Integer 所有用户数限制
                if (infoObj.has("all_users")) {
                    commonLockStatus.setAllUsers(infoObj.get("all_users").getAsInt());
                }
                //Integer 密码用户最大数量
                if (infoObj.has("passwd_users")) {
                    commonLockStatus.setPasswdUsers(infoObj.get("passwd_users").getAsInt());
                }
                // Integer 指纹用户最大数量
                if (infoObj.has("finger_users")) {
                    commonLockStatus.setFingerUsers(infoObj.get("finger_users").getAsInt());
                }
                //Integer 房卡用户最大数量
                if (infoObj.has("card_users")) {
                    commonLockStatus.setCardUsers(infoObj.get("card_users").getAsInt());
                }
                //Integer casual_users
                if (infoObj.has("casual_users")) {
                    commonLockStatus.setCasualUsers(infoObj.get("casual_users").getAsInt());
                }
                //Integer openlock_infos
                if (infoObj.has("openlock_infos")) {
                    commonLockStatus.setOpenlockInfos(infoObj.get("openlock_infos").getAsInt());
                }

                ds = commonLockStatus;
                break;
            }
            case ZIGBEE_CodedLock: {
                // Unlike the common locks, every key here is required. The door is open only when
                // door_status is exactly "OPEN", and the lock_status sub-object must contain all
                // six boolean flags.
                JsonObject infoObj = info.get("arg").getAsJsonObject();
                //Boolean doorstatus
                String str_doorStatus = infoObj.get("door_status").getAsString();
                boolean b_doorStatus = str_doorStatus.equals("OPEN");
                //JsonObject lockStatus
                JsonObject lockStatus = infoObj.get("lock_status").getAsJsonObject();
                //Boolean keyStatus
                boolean keyStatus = lockStatus.get("key_status").getAsBoolean();
                //Boolean backLock
                boolean backLock = lockStatus.get("back_locking").getAsBoolean();
                //Boolean deadBolt
                boolean deadBolt = lockStatus.get("dead_bolt").getAsBoolean();
                //Boolean latchBolt
                boolean latchBolt = lockStatus.get("latch_bolt").getAsBoolean();
                //Boolean door_sensor
                boolean door_sensor = lockStatus.get("door_sensor").getAsBoolean();
                //Boolean door_motor
                boolean door_motor = lockStatus.get("door_motor").getAsBoolean();
                //Integer power
                int power = infoObj.get("power").getAsInt();

                // The five user and record counts are all required integers and are passed to the
                // constructor after power, in this order.
                int key_user_count = infoObj.get("key_user_count").getAsInt();

                int card_user_count = infoObj.get("card_user_count").getAsInt();

                int finger_user_count = infoObj.get("finger_user_count").getAsInt();

                int blue_user_count = infoObj.get("blue_user_count").getAsInt();

                int open_info_count = infoObj.get("open_info_count").getAsInt();

                ZigbeeCodeLockStatus vv = new ZigbeeCodeLockStatus(b_doorStatus, keyStatus, backLock, deadBolt, latchBolt, door_sensor, door_motor, power, key_user_count, card_user_count, finger_user_count, blue_user_count, open_info_count);
                ds = vv;
                break;
            }
            case ZIGBEE_433GuardSensorBool: {
                // Starts as UNKNOWN and stays UNKNOWN for any opcode other than the two below, and
                // for alarm codes outside 0 to 2.
                Zigbee433GuardSensorBoolStatus.STATUS status = Zigbee433GuardSensorBoolStatus.STATUS.UNKNOWN;
                // This case reads the top-level "opcode" key, unlike most cases. "arg" is read
                // only for activation reports.
                String opcode = info.get("opcode").getAsString();
                if (opcode.equals("ALARM_ACTIVATED")) {
                    // For example, opcode ALARM_ACTIVATED with arg 1 gives DISASSEMBLY_ALARM,
                    // while arg 5 leaves the status UNKNOWN.
                    int alarmType = info.get("arg").getAsInt();
                    if (alarmType == 0) {
                        status = Zigbee433GuardSensorBoolStatus.STATUS.TRIGGER_ALARM;
                    } else if (alarmType == 1) {
                        status = Zigbee433GuardSensorBoolStatus.STATUS.DISASSEMBLY_ALARM;
                    } else if (alarmType == 2) {
                        status = Zigbee433GuardSensorBoolStatus.STATUS.POWER_LOW_ALARM;
                    }
                } else if (opcode.equals("ALARM_DEACTIVATED")) {
                    status = Zigbee433GuardSensorBoolStatus.STATUS.NO_ALARM;
                }
                ds = new Zigbee433GuardSensorBoolStatus(status);
                break;
            }
            case ZIGBEE_FloorHeating:{
                // on, run_model, work_temperature and current_real_temperature are required.
                // system_time, week_day and time_off fall back to "", 0 and "" when they are
                // absent.
                JsonObject infoObj = info.get("arg").getAsJsonObject();
                //Boolean on {"true",false}
                boolean on = infoObj.get("on").getAsBoolean();
                //String run_model{"AUTO","MANUAL"}
                String str_run_model = infoObj.get("run_model").getAsString();
                //Double work_temperature
                double work_temperature = infoObj.get("work_temperature").getAsDouble();
                //Integer current_real_temperature
                int current_real_temperature = infoObj.get("current_real_temperature").getAsInt();
                //String system_time
                String system_time = infoObj.has("system_time") ? infoObj.get("system_time").getAsString() : "";
                //Integer week_day
                int week_day = infoObj.has("week_day") ? infoObj.get("week_day").getAsInt() : 0;
                //String time_off
                String time_off = infoObj.has("time_off") ? infoObj.get("time_off").getAsString() : "";

                ZigbeeFloorHeatingStatus.RUNMODEL model=null;
                // Only the exact string "AUTO" selects AUTO mode; any other run_model value,
                // including "auto", is treated as MANUAL.
                if(str_run_model.equals("AUTO")){
                    model=ZigbeeFloorHeatingStatus.RUNMODEL.AUTO;
                }else {
                    model=ZigbeeFloorHeatingStatus.RUNMODEL.MANUAL;
                }

                ZigbeeFloorHeatingStatus zz = new ZigbeeFloorHeatingStatus(on, model, work_temperature, current_real_temperature, system_time, week_day);
                zz.setTimeOff(time_off);
                // Zones are set only when setting_zones is an array. Otherwise setSettingZones is
                // never called, and the zone list keeps whatever the constructor set.
                if(infoObj.has("setting_zones") && infoObj.get("setting_zones").isJsonArray()) {
                    JsonArray setting_zones = infoObj.get("setting_zones").getAsJsonArray();
                    List<ZigbeeFloorHeatingStatus.SettingZone> settingZones = new ArrayList<>();
                    for (int ii = 0; ii < setting_zones.size(); ii++) {
                        int day_type = setting_zones.get(ii).getAsJsonObject().get("day_type").getAsInt();
                        // day_type 1 selects OFFDAY, and every other value, for example 0 or 2,
                        // selects WORKDAY.
                        ZigbeeFloorHeatingStatus.DAYTYPE dd=(day_type==1?ZigbeeFloorHeatingStatus.DAYTYPE.OFFDAY:ZigbeeFloorHeatingStatus.DAYTYPE.WORKDAY);
                        int time_zone_index = setting_zones.get(ii).getAsJsonObject().get("time_zone_index").getAsInt();
                        int time_zone_hour = setting_zones.get(ii).getAsJsonObject().get("time_zone_hour").getAsInt();
                        int time_zone_minute = setting_zones.get(ii).getAsJsonObject().get("time_zone_minute").getAsInt();
                        // The per-zone work_temperature is read as an integer, while the top-level
                        // work_temperature above is read as a double.
                        int inn_work_temperature = setting_zones.get(ii).getAsJsonObject().get("work_temperature").getAsInt();
                        ZigbeeFloorHeatingStatus.SettingZone zone=new ZigbeeFloorHeatingStatus.SettingZone(dd,time_zone_index,time_zone_hour,time_zone_minute,inn_work_temperature);
                        settingZones.add(zone);
                    }
                    zz.setSettingZones(settingZones);
                }
                ds=zz;

                break;
            }
            case ZIGBEE_FreshAir:{

                // Every field is required. The mode, work mode, speed and filter status strings
                // are converted by the parseValue methods of their own enums.
                JsonObject infoObj = info.get("arg").getAsJsonObject();
                //Boolean on
                boolean str_on = infoObj.get("on").getAsBoolean();
                //String co2
                String str_co2 = infoObj.get("co2").getAsString();
                //String pm2dot5
                String str_pm2dot5 = infoObj.get("pm2dot5").getAsString();
                //String runModel
                String str_runModel = infoObj.get("runModel").getAsString();
                //String workModel
                String str_workModel = infoObj.get("workModel").getAsString();
                //String speed
                String str_speed = infoObj.get("speed").getAsString();
                //String filterScreenStatus 滤网状态
                String str_filterScreenStatus = infoObj.get("filterScreenStatus").getAsString();
                //Integer filterScreenWorkTime 滤网累计运行时间
                int filterScreenWorkTime = infoObj.get("filterScreenWorkTime").getAsInt();

                // The constructor receives pm2dot5 before co2, which is the reverse of the order
                // in which they were read above.
                ZigbeeFreshAirStatus zigbeeFreshAirStatus = new ZigbeeFreshAirStatus(
                        str_on, ZigbeeFreshAirStatus.RUNMODEL.parseValue(str_runModel),
                        ZigbeeFreshAirStatus.WORKMODEL.parseValue(str_workModel),
                        ZigbeeFreshAirStatus.SPEEDLELVEL.parseValue(str_speed),
                        str_pm2dot5, str_co2, ZigbeeFreshAirStatus.FilterScreenStatus.parseValue(str_filterScreenStatus), filterScreenWorkTime);

                ds = zigbeeFreshAirStatus;

                break;
            }
            case ZIGBEE_ChopinFreshAir: {

                JsonObject infoObj = info.get("arg").getAsJsonObject();
                //Boolean on
                boolean str_on = infoObj.get("on").getAsBoolean();
                //String runModel
                String str_runModel = infoObj.get("runModel").getAsString();
                String speed = infoObj.get("speed").getAsString();
                int filterScreenWorkTime = infoObj.get("filterScreenWorkTime").getAsInt();
                double cur_temperature = infoObj.get("cur_temperature").getAsDouble();
                String time_off = infoObj.get("time_off").getAsString();
                // filterScreenAlarmTime is the only optional field here and defaults to 0; on,
                // runModel, speed, filterScreenWorkTime, cur_temperature and time_off are all
                // required.
                int filterScreenAlarmTime = infoObj.has("filterScreenAlarmTime") ? infoObj.get("filterScreenAlarmTime").getAsInt() : 0;

                ZigbeeChopinFreshAirStatus ds0 = new ZigbeeChopinFreshAirStatus(str_on,
                        ZigbeeChopinFreshAirStatus.RUNMODEL.parseValue(str_runModel),
                        ZigbeeChopinFreshAirStatus.SPEEDLELVEL.parseValue(speed), filterScreenWorkTime,
                        cur_temperature, time_off, filterScreenAlarmTime);
                ds = ds0;
                break;
            }
            case ZIGBEE_FanCoil:{

                JsonObject infoObj = info.get("arg").getAsJsonObject();
                //Boolean on
                boolean str_on = infoObj.get("on").getAsBoolean();
                //String runModel
                String str_runModel = infoObj.get("run_model").getAsString();
                //String settingTemperature
                String str_setting_temperature = infoObj.get("setting_temperature").getAsString();
                //String roomTemperature
                String str_room_temperature = infoObj.get("room_temperature").getAsString();
                //String fan_speed
                String str_fan_speed = infoObj.get("fan_speed").getAsString();
                //定时开机/关机
                boolean str_timing_boot_enable = false;
                String str_timing_boot_time = "";

                // timing_boot and timing_shutdown are each optional. When one is absent, its flag
                // stays false and its time stays "". When one is present, it must be an object
                // with a boolean "enable" and a string "time".
                if(infoObj.has("timing_boot")){

                    JsonObject timing_boot = infoObj.get("timing_boot").getAsJsonObject();
                    str_timing_boot_enable = timing_boot.get("enable").getAsBoolean();
                    str_timing_boot_time = timing_boot.get("time").getAsString();
                }
                boolean str_timing_shutdown_enable = false;
                String str_timing_shutdown_time = "";

                if(infoObj.has("timing_shutdown")){

                    JsonObject timing_shutdown = infoObj.get("timing_shutdown").getAsJsonObject();
                    str_timing_shutdown_enable = timing_shutdown.get("enable").getAsBoolean();
                    str_timing_shutdown_time = timing_shutdown.get("time").getAsString();
                }

                // Both smart model values are required integers, even though the timer objects
                // above are optional.
                int str_smart_model_id = infoObj.get("smart_model_id").getAsInt();
                int str_smart_model_time_index = infoObj.get("smart_model_time_index").getAsInt();

                ZigbeeFanCoilStatus ss = new ZigbeeFanCoilStatus(str_on,ZigbeeFanCoilStatus.RUNMODEL.parseValue(str_runModel), str_setting_temperature, str_room_temperature,
                        ZigbeeFanCoilStatus.FANSPEED.parseValue(str_fan_speed),
                        str_timing_boot_enable, str_timing_boot_time, str_timing_shutdown_enable, str_timing_shutdown_time, str_smart_model_id, str_smart_model_time_index);

                ds = ss;

                break;

            }
            case ZIGBEE_AirSwitchManager: {
                // The air switch manager shares the generic status instance; its report is not
                // read.
                ds = default_ZIGBEE_Device;
                break;
            }
            case ZIGBEE_AirSwitch: {
                //online
                boolean online = info.get("online").getAsBoolean();
                //status
                String status = info.get("status").getAsString();
                // Air switch fields sit at the top level of the report, not under "arg". The
                // switch is on only for the exact string "ON".
                boolean statusOn = status.equals("ON");
                //loadAlarm
                boolean loadAlarm = info.get("loadAlarm").getAsBoolean();
                //temperatureAlarm
                boolean temperatureAlarm = info.get("temperatureAlarm").getAsBoolean();
                ZigbeeAirSwitchStatus switchStatus = new ZigbeeAirSwitchStatus(statusOn, loadAlarm, temperatureAlarm);
                // The online flag is not a constructor argument, so it is applied afterwards: true
                // becomes ONLINE, false becomes OFFLINE.
                switchStatus.setOnlineState(online ? DeviceOnlineState.ONLINE : DeviceOnlineState.OFFLINE);
                ds = switchStatus;
                break;
            }
            case ZIGBEE_FloorHeatingManager: {
                // The floor heating manager also returns the shared generic status without reading
                // the report.
                ds = default_ZIGBEE_Device;
                break;
            }
            case ZIGBEE_FloorHeatingDev:{
                //Boolean online
                boolean online=info.get("online").getAsBoolean();
                //Boolean on
                boolean on=info.get("on").getAsBoolean();
                //Boolean lock
                boolean lock=info.get("lock").getAsBoolean();
                // online, on and lock are required top-level booleans. The online state is then
                // set separately from the on and lock flags.
                ZigbeeFloorHeatingDevStatus zigbeeFloorHeatingDevStatus=new ZigbeeFloorHeatingDevStatus(on,lock);
                zigbeeFloorHeatingDevStatus.setOnlineState(online?DeviceOnlineState.ONLINE:DeviceOnlineState.OFFLINE);
                ds=zigbeeFloorHeatingDevStatus;
                break;
            }
            case ZIGBEE_FreshAirManager: {
                ds = default_ZIGBEE_Device;
                break;
            }
            case ZIGBEE_FreshAirDev:{
                // Unlike the other device cases, each key here is optional: a missing "online"
                // leaves OFFLINE, and a missing "on" leaves false.
                DeviceOnlineState onlineState = DeviceOnlineState.OFFLINE;
                if (info != null && info.has("online")) {
                    if (info.get("online").getAsBoolean()) {
                        onlineState = DeviceOnlineState.ONLINE;
                    } else {
                        onlineState = DeviceOnlineState.OFFLINE;
                    }
                }
                boolean on = false;
                if (info != null && info.has("on")) {
                    on = info.get("on").getAsBoolean();
                }
                ZigbeeFreshAirDevStatus status = new ZigbeeFreshAirDevStatus(on, onlineState);
                // The online state is set again after the constructor, with the same value that
                // was passed in.
                status.setOnlineState(onlineState);
                ds = status;
                break;
            }
            case ZIGBEE_WaterValueSwitch:{
                // Uses the same rule as ZIGBEE_Switch: any string other than exactly "OFF" means
                // open.
                String st = info.get("arg").getAsString();
                boolean check = !st.equals("OFF");
                ds = new ZigbeeWaterValueStatus(check);
                break;
            }
            // Types without a case, such as ZIGBEE_RFTransmitter and ZIGBEE_ElectricalEnergyMeter,
            // leave ds null. getDefaultZigbeeDeviceState does return a status for both.
            default : {

            }
        }

        // Returns a newly built status for every parsed type, except the manager, gateway and
        // scene panel cases, which return the shared default instance.
        return ds;
    }

    /**
     * Reads history records, whose fields sit directly in info with no "arg" wrapper. Only five
     * types are handled, and every other type returns null. info is not null-checked here, so a
     * null record throws NullPointerException for the handled types.
     */
    public static DeviceStatus parseZigbeeDeviceHistoryStatus(SHDeviceType shDeviceType, SHDeviceSubType subType, JsonObject info) {

        DeviceStatus ds = null;
        switch(shDeviceType){

            case ZIGBEE_SOSButton:{

                // Same integer-flag rule as in the live report: only 1 means true.
                boolean alarm = info.get("alarm").getAsInt() == 1;
                //Integer battery 0 ~ 100
                int battery = info.get("battery").getAsInt();
                //Boolean lowPower
                boolean lowPower = info.get("low_power").getAsInt() == 1;

                ZigbeeSosButtonStatus ss = new ZigbeeSosButtonStatus(alarm, battery, lowPower);
                ds = ss;
                break;
            }

            case ZIGBEE_BoolSensor:{

                // As in the live report, alarm flags come from a nested "alarm" object while
                // battery, model and config sit at the top level of the record.
                JsonObject alarm = info.get("alarm").getAsJsonObject();
                //Boolean normal
                boolean normal = alarm.get("normal").getAsInt() == 1;
                boolean lock   = alarm.get("dismantle").getAsInt() == 1;
                //Boolean lowPower
                boolean lowPower = alarm.get("low_power").getAsInt() == 1;
                //Boolean probe_fall_off
                boolean probe_fall_off = alarm.get("probe_fall_off").getAsInt() == 1;
                //Integer battery 0 ~ 100
                int battery = info.get("battery").getAsInt();

                if(subType == SHDeviceSubType.ZIGBEE_UniversalSensor) {
                    int model = 0;
                    int config = 0;
                    // model and config default to 0 unless both keys are present.
                    if(info.has("model") && info.has("config")) {
                        model = info.get("model").getAsInt();
                        config = info.get("config").getAsInt();
                    }
                    ZigbeeUniversalBoosSensorStatus universalBoosSensorStatus = new ZigbeeUniversalBoosSensorStatus(normal, lock, lowPower, probe_fall_off,
                            battery, ZigbeeUniversalBoosSensorStatus.ModuleType.parse(model), config
                    );
                    ds = universalBoosSensorStatus;
                } else {
                    ZigbeeBoolSensorStatus ss = new ZigbeeBoolSensorStatus(normal, lock, lowPower, probe_fall_off, battery);
                    ds = ss;
                }
                break;
            }
            case ZIGBEE_DoorContact:{

                // Only the exact string "OPEN" sets the flag, matching the live-report rule.
                String status = info.get("status").getAsString();
                boolean normal = status.equals("OPEN");
                //Integer power
                int power = info.get("power").getAsInt();
                ZigbeeDoorContactStatus ss = new ZigbeeDoorContactStatus(normal, power);
                ds = ss;
                break;
            }
            case ZIGBEE_Alertor:{

                //Boolean alarm
                boolean alarm = (info.get("alarm").getAsInt() == 1);
                //Integer sound
                int sound = info.get("sound").getAsInt();
                //Integer power
                int power = info.get("power").getAsInt();
                //Integer battery
                int battery = info.get("battery").getAsInt();

                ZigbeeAlertorStatus ss = new ZigbeeAlertorStatus(alarm, sound, power, battery);
                ds = ss;
                break;
            }
            case ZIGBEE_NumSensor:{

                // History records use the key "num", not "illumination" or "number" as live
                // reports do. It is read before the subtype check, so it is required for both
                // branches.
                double num = info.get("num").getAsDouble();
                // Compared with ==, so a null subtype takes the plain number sensor branch.
                if(subType == SHDeviceSubType.ZIGBEE_IllumSensor){

                    int value = info.get("grade").getAsInt();

                    ZigbeeIllumSensorStatus.IllumGrade grade = ZigbeeIllumSensorStatus.IllumGrade.parseValue(value);
                    ZigbeeIllumSensorStatus ss = new ZigbeeIllumSensorStatus(num, grade);
                    ds = ss;
                } else {
                    ZigbeeNumSensorStatus ss = new ZigbeeNumSensorStatus(num);
                    ds = ss;
                }

                break;
            }
            // Returns null for any type not listed above, including the locks and switches that
            // the live parser does handle.
            default:{
                ds = null;
                break;
            }
        }
        return ds;
    }

    /**
     * Never returns null: every case, including the default, returns one of the static instances,
     * and those are all created when the class loads. The same instance is returned on each call
     * for a given type and subtype.
     */
    public static DeviceStatus getDefaultZigbeeDeviceState(SHDeviceType shDeviceType, SHDeviceSubType subType) {

        switch (shDeviceType) {

            case ZIGBEE_Switch : {
                return default_ZIGBEE_Switch;
            }

            case ZIGBEE_SOSPanel:{
                return default_ZIGBEE_SosPanel;
            }

            case ZIGBEE_SOSButton:{
                return default_ZIGBEE_SosButton;
            }

            case ZIGBEE_Alertor:{
                return default_ZIGBEE_Alertor;
            }

            case ZIGBEE_Dimmer:{
                return default_ZIGBEE_Dimmer;
            }

            case ZIGBEE_Motor:{
                // Unlike the parsers, this calls equals on subType, so a null subtype throws
                // NullPointerException for the motor, outlet, bool sensor and number sensor types.
                // For the other types, subType is not used at all.
                if(subType.equals(SHDeviceSubType.ZIGBEE_DooYa)) {
                    return default_ZIGBEE_Dooya;
                } else {
                    return default_ZIGBEE_Motor;
                }
            }

            case ZIGBEE_DriveAirer: {
                return default_ZIGBEE_DriveAir;
            }

            case ZIGBEE_Infrared:{
                return default_ZIGBEE_Infrared;
            }

            case ZIGBEE_InfraredCodeLib:{
                return default_ZIGBEE_InfraredCodelib;
            }

            case ZIGBEE_Outlet:{
                // Konke is checked before extension socket. Any other subtype, for example one not
                // meant for outlets, still gets the plain outlet default.
                if(subType.equals(SHDeviceSubType.ZIGBEE_KonkeSocket)){
                    return default_ZIGBEE_KonkeSocket;
                }
                if(subType.equals(SHDeviceSubType.ZIGBEE_ExtensionSocket)){
                    return default_ZIGBEE_ExtensionSocket;
                }
                return default_ZIGBEE_Outlet;
            }

            case ZIGBEE_BoolSensor:{
                if(subType.equals(SHDeviceSubType.ZIGBEE_UniversalSensor)) {
                    return default_ZIGBEE_UniversalBoosSensor;
                }
                return default_ZIGBEE_BoolSensor;
            }

            case ZIGBEE_DoorContact:{
                return default_ZIGBEE_DoorContact;
            }

            case ZIGBEE_ShortcutPanel:{
                return default_ZIGBEE_ShortcutPanel;
            }

            case ZIGBEE_NumSensor:{
                // Illumination sensors get their own default; every other number sensor subtype
                // gets default_ZIGBEE_NumSensor, which carries
                // ZigbeeNumSensorStatus.UNKNOWN_VAULE.
                if(subType.equals(SHDeviceSubType.ZIGBEE_IllumSensor)){
                    return default_ZIGBEE_IllumSensor;
                }
                return default_ZIGBEE_NumSensor;
            }

            case ZIGBEE_ScenePanel:{
                return default_ZIGBEE_Device;
            }

            case ZIGBEE_Lock800:{
                return default_ZIGBEE_Lock800;
            }

            case ZIGBEE_KonkeLock:{
                return default_ZIGBEE_KonkeLock;
            }
            case ZIGBEE_Lock_B1:{
                return default_ZIGBEE_Lock_Common;
            }
            case ZIGBEE_Lock_M5:{
                return default_ZIGBEE_Lock_Common_General;
            }
            case ZIGBEE_CodedLock:{
                return default_ZIGBEE_CodedLock;
            }
            case ZIGBEE_FloorHeating:{
                return default_ZIGBEE_FloorHeating;
            }
            case ZIGBEE_FreshAir: {
                return default_ZIGBEE_FreshAir;
            }
            case ZIGBEE_ChopinFreshAir: {
                return default_ZIGBEE_ChopinFreshAir;
            }
            case ZIGBEE_FanCoil: {
                return default_ZIGBEE_Fancoil;
            }
            case ZIGBEE_AirSwitchManager: {
                return default_ZIGBEE_Device;
            }

            case ZIGBEE_AirSwitch: {
                return default_ZIGBEE_AirSwitch;
            }
            case ZIGBEE_FloorHeatingDev:{
                return default_ZIGBEE_FloorHeatingDev;
            }
            case ZIGBEE_FreshAirDev: {
                return default_ZIGBEE_FreshAirDev;
            }
            case ZIGBEE_WaterValueSwitch:{
                return default_ZIGBEE_WaterValueSwitch;
            }
            // This type and the energy meter have defaults, but the live parser has no case for
            // them. A parsed report for either yields null, while this method returns the generic
            // status.
            case ZIGBEE_RFTransmitter:{
                return default_ZIGBEE_Device;
            }
            case ZIGBEE_ElectricalEnergyMeter:{
                return default_ZIGBEE_Device;
            }
            // Any type not listed falls back to the shared generic device status instead of null.
            default : {
                return default_ZIGBEE_Device;
            }
        }

    }

}
