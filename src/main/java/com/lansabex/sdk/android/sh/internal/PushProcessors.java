/*
 * Turns push messages from the gateway into lists of typed PushEvent objects, with one nested
 * processor class for each kind of message. Each message is an SHResult with an opcode, a status
 * string, a node id and a Gson argument. Most processors parse the node id, read members from the
 * argument and look the device up through InternalDB's device DAO. They then copy its type,
 * subtype, real type and room id onto a DeviceStatusChangedPushEvent. A few processors also write
 * to the database: full sync, app args, hardware info, rule limits, room do-not-disturb state, and
 * the manager and delete handlers. Each process call builds a new list and returns it, and an
 * empty list means there is nothing to report.
 */
package com.lansabex.sdk.android.sh.internal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.lansabex.sdk.android.sh.SHLog;
import com.lansabex.sdk.android.sh.common.SHCodeLibType;
import com.lansabex.sdk.android.sh.common.SHDeviceRealType;
import com.lansabex.sdk.android.sh.common.SHDeviceSubType;
import com.lansabex.sdk.android.sh.common.SHDeviceType;
import com.lansabex.sdk.android.sh.common.util.JsonUtils;
import com.lansabex.sdk.android.sh.common.util.StringUtils;
import com.lansabex.sdk.android.sh.common.util.TextUtils;
import com.lansabex.sdk.android.sh.internal.request.ChopinFreshAirConfigArgsResult;
import com.lansabex.sdk.android.sh.internal.request.FancoilConfigArgsResult;
import com.lansabex.sdk.android.sh.internal.request.FloorheatingConfigArgResult;
import com.lansabex.sdk.android.sh.model.AlarmNotifyEvent;
import com.lansabex.sdk.android.sh.model.AmmonSulphideSensorStatusEvent;
import com.lansabex.sdk.android.sh.model.AmmoniaSensorStatusEvent;
import com.lansabex.sdk.android.sh.model.ArmingState;
import com.lansabex.sdk.android.sh.model.ArmingStateChangedEvent;
import com.lansabex.sdk.android.sh.model.BoolSensorActivedEvent;
import com.lansabex.sdk.android.sh.model.BoolSensorAlarmPushEvent;
import com.lansabex.sdk.android.sh.model.CcuDeviceDeleteEvent;
import com.lansabex.sdk.android.sh.model.CcuInfoChangedEvent;
import com.lansabex.sdk.android.sh.model.CentralAcGwStatus;
import com.lansabex.sdk.android.sh.model.CentralAcIndoorunitExtralInfo;
import com.lansabex.sdk.android.sh.model.CentralAcIndoorunitStatus;
import com.lansabex.sdk.android.sh.model.CnwiseMusicControllerStatus;
import com.lansabex.sdk.android.sh.model.Co2SensorStatusEvent;
import com.lansabex.sdk.android.sh.model.CodeLibUploadResultPushEvent;
import com.lansabex.sdk.android.sh.model.CodedLockAlarmPushEvent;
import com.lansabex.sdk.android.sh.model.CodedLockReadCardPushEvent;
import com.lansabex.sdk.android.sh.model.ControllerSmartSwitchPushEvent;
import com.lansabex.sdk.android.sh.model.CreateNewCodeLibPushEvent;
import com.lansabex.sdk.android.sh.model.DaikinIndoorunitStatus;
import com.lansabex.sdk.android.sh.model.DetectDevPowerResultPushEvent;
import com.lansabex.sdk.android.sh.model.Device;
import com.lansabex.sdk.android.sh.model.DeviceAppArgsChangedPushEvent;
import com.lansabex.sdk.android.sh.model.DeviceOnlineState;
import com.lansabex.sdk.android.sh.model.DeviceStatus;
import com.lansabex.sdk.android.sh.model.DeviceStatusChangedPushEvent;
import com.lansabex.sdk.android.sh.model.DoorLampStatusEvent;
import com.lansabex.sdk.android.sh.model.DooyaOptEvent;
import com.lansabex.sdk.android.sh.model.ExRuleChangedPushEvent;
import com.lansabex.sdk.android.sh.model.FancoilConfigArgEvent;
import com.lansabex.sdk.android.sh.model.FancoilTemperatureThresholdEvent;
import com.lansabex.sdk.android.sh.model.FloorheatingConfigArgEvent;
import com.lansabex.sdk.android.sh.model.FloorheatingDevTempEvent;
import com.lansabex.sdk.android.sh.model.FreshAirConfigArgEvent;
import com.lansabex.sdk.android.sh.model.GenerallockAddUserEvent;
import com.lansabex.sdk.android.sh.model.GenerallockDeleteUserEvent;
import com.lansabex.sdk.android.sh.model.GenerallockEmergencyPushEvent;
import com.lansabex.sdk.android.sh.model.GenerallockSyncUserFinishEvent;
import com.lansabex.sdk.android.sh.model.GetZigbeeDevsHwInfoPushEvent;
import com.lansabex.sdk.android.sh.model.GwUpgrad9531StatusEvent;
import com.lansabex.sdk.android.sh.model.GwUpgradeResultPushEvent;
import com.lansabex.sdk.android.sh.model.HueLightStatus;
import com.lansabex.sdk.android.sh.model.IdentifyPushEvent;
import com.lansabex.sdk.android.sh.model.InfraredCodelib;
import com.lansabex.sdk.android.sh.model.InfraredPushEvent;
import com.lansabex.sdk.android.sh.model.JuFengIpcStatus;
import com.lansabex.sdk.android.sh.model.KitInstallStatusPushEvent;
import com.lansabex.sdk.android.sh.model.KonkeAircleanerStatus;
import com.lansabex.sdk.android.sh.model.KonkeHumidifierStatus;
import com.lansabex.sdk.android.sh.model.KonkeLightStatus;
import com.lansabex.sdk.android.sh.model.KonkeSocketStatus;
import com.lansabex.sdk.android.sh.model.Limit;
import com.lansabex.sdk.android.sh.model.LockRemoteOpenDisableEvent;
import com.lansabex.sdk.android.sh.model.LockSwitchPushEvent;
import com.lansabex.sdk.android.sh.model.MatchCloudCodelibResultPushEvent;
import com.lansabex.sdk.android.sh.model.MatchCodeLibPushEvent;
import com.lansabex.sdk.android.sh.model.NewDeviceNotifyEvent;
import com.lansabex.sdk.android.sh.model.NewDevicePushEvent;
import com.lansabex.sdk.android.sh.model.OpenLockUserPushEvent;
import com.lansabex.sdk.android.sh.model.Pm25SensorStatusEvent;
import com.lansabex.sdk.android.sh.model.PowerNotifyEvent;
import com.lansabex.sdk.android.sh.model.ProximitySensorStatusEvent;
import com.lansabex.sdk.android.sh.model.PushEvent;
import com.lansabex.sdk.android.sh.model.RFLearnPushEvent;
import com.lansabex.sdk.android.sh.model.RobotSpeakEvent;
import com.lansabex.sdk.android.sh.model.RoomStateChangedEvent;
import com.lansabex.sdk.android.sh.model.RuleActiveEvent;
import com.lansabex.sdk.android.sh.model.SHResult;
import com.lansabex.sdk.android.sh.model.ScenePanelActivedEvent;
import com.lansabex.sdk.android.sh.model.ShortcutPanelActivedEvent;
import com.lansabex.sdk.android.sh.model.SmartSwitchPushEvent;
import com.lansabex.sdk.android.sh.model.SosActivedEvent;
import com.lansabex.sdk.android.sh.model.SycnPushEvent;
import com.lansabex.sdk.android.sh.model.TemperHumiditySensorStatusEvent;
import com.lansabex.sdk.android.sh.model.UploadCodeLibToInfraredTransceiverProgressEvent;
import com.lansabex.sdk.android.sh.model.YaleLockIndoorForceLockEvent;
import com.lansabex.sdk.android.sh.model.YouzhuanMusicControllerStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeAirSwitchStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeAlertorStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeBoolSensorStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeChopinFreshAirStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeCodeLockStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeCommonLockStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeDeviceExtralInfo;
import com.lansabex.sdk.android.sh.model.ZigbeeDeviceJoinEvent;
import com.lansabex.sdk.android.sh.model.ZigbeeDeviceStatus;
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
import com.lansabex.sdk.android.sh.model.ZigbeeNodeReplacePushEvent;
import com.lansabex.sdk.android.sh.model.ZigbeeNumSensorStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeOutletStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeShortcutPanelStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeSosButtonStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeSosPanelStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeSwitchStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeUniversalBoosSensorStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeWaterValueStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Only a container; all behaviour lives in the static helper and the static nested processor
 * classes, each of which implements PushProcessor for one event type and is called with the log
 * prefix, the database and the parsed push.
 */
public class PushProcessors {
    private static final String TAG = "[PushProcessors]";

    /**
     * 处理插座各通道的开关状态推送
     *
     * @param logPrefix log前缀
     * @param db        数据库
     * @param result    数据
     * @param channel   通道，1=插座 2=USB，3=灯
     */
    private static List<DeviceStatusChangedPushEvent> getKSocketEvents(String logPrefix, InternalDB db, SHResult result, int channel) {
        // At most one event is returned; an empty list is the normal answer when the node is not a
        // known network socket, so callers never receive null from this helper.
        List<DeviceStatusChangedPushEvent> list = new ArrayList<>();
        // Integer.parseInt throws NumberFormatException for a null or non-numeric node id; nothing
        // here catches it, so it reaches whoever called process.
        int nodeId = Integer.parseInt(result.getNodeId());
        // The lookup is keyed by node id and the NET socket type together, so a device of another
        // type that has the same id is not matched.
        Device device = db.getDeviceDao().findDevice(nodeId, SHDeviceType.NET_KonkeSocket);
        if (device == null) {
            SHLog.logE("not found device id:" + nodeId + " in local db from [" + logPrefix + "]");
            return list;
        }
        // The stored status object is reused and changed in place, so the two channels this push
        // does not name keep their last known values; a USB push of ON leaves the socket and light
        // flags as they were stored.
        KonkeSocketStatus status = (KonkeSocketStatus) device.getStatus();
        if (status == null) {
            // With nothing stored, a new status starts from its no-argument constructor defaults,
            // and only the channel named by this push gets a value.
            status = new KonkeSocketStatus();
        }
        // The argument is a bare JSON primitive, not an object; only the exact text ON turns a
        // channel on, so on, OFF or any other text sets it off.
        String arg = result.getArg().getAsString();
        // A channel number outside 1 to 3 changes no flag, but an event is still emitted carrying
        // the unchanged status.
        if (channel == 1) {
            status.setSocketOn("ON".equals(arg));
        } else if (channel == 2) {
            status.setUsbOn("ON".equals(arg));
        } else if (channel == 3) {
            status.setLightOn("ON".equals(arg));
        }
        // The device's id and type are copied from the database row rather than from the push, and
        // the following setters add subtype, room and real type so listeners need no second
        // lookup.
        DeviceStatusChangedPushEvent event = new DeviceStatusChangedPushEvent(device.getId(), device.getType(), status);
        event.setDevSubType(device.getSubType());
        event.setRoomId(device.getRoomId());
        event.setRealType(device.getRealType());
        list.add(event);
        return list;
    }

    /**
     * Returns null typed as a processor of any event type; calling process on the returned value
     * would throw NullPointerException, so any code that can receive it has to test for null
     * first.
     */
    public static PushProcessor<? extends PushEvent> nullPushProcessor() {
        return null;
    }

    /**
     * Reports how far the upload of a code library to an infrared transceiver has got; only a push
     * whose status is success yields an event, carrying the node id and the integer progress
     * member.
     */
    public static class UPLOAD_CODE_LIB_TO_INFRARED_TRANSCEIVER_PROGRESS_PushProcessor implements PushProcessor<UploadCodeLibToInfraredTransceiverProgressEvent> {

        @Override
        public List<UploadCodeLibToInfraredTransceiverProgressEvent> process(final String logPrefix, final InternalDB db, final SHResult result) {
            final List<UploadCodeLibToInfraredTransceiverProgressEvent> list = new ArrayList<>();
            // The constant is written first so a null status compares false instead of throwing;
            // every processor in this file that filters on success uses the same form.
            if ("success".equals(result.getStatus())) {
                final int nodeId = Integer.parseInt(result.getNodeId());
                final JsonObject arg = result.getArg().getAsJsonObject();
                // Gson's JsonObject.get returns null for a missing member, so a push without
                // progress throws NullPointerException here rather than reporting a default value.
                final UploadCodeLibToInfraredTransceiverProgressEvent event = new UploadCodeLibToInfraredTransceiverProgressEvent(nodeId, arg.get("progress").getAsInt());
                list.add(event);
            }
            return list;
        }
    }

    /**
     * Signals that a lock finished syncing its users; the argument is never read, and a successful
     * push gives one event holding only the node id.
     */
    public static class GENERAL_LOCK_SYNC_USER_FINISH_PushProcessor implements PushProcessor<GenerallockSyncUserFinishEvent> {

        @Override
        public List<GenerallockSyncUserFinishEvent> process(final String logPrefix, final InternalDB db, final SHResult result) {
            final List<GenerallockSyncUserFinishEvent> list = new ArrayList<>();
            if ("success".equals(result.getStatus())) {
                final int nodeId = Integer.parseInt(result.getNodeId());
                final GenerallockSyncUserFinishEvent event = new GenerallockSyncUserFinishEvent(nodeId);
                list.add(event);
            }
            return list;
        }
    }

    /**
     * On success, reports a lock user removal with the user id and open type read as integers and
     * the datetime member passed on as raw text without parsing.
     */
    public static class GENERAL_LOCK_DELETE_USER_EVENT_PushProcessor implements PushProcessor<GenerallockDeleteUserEvent> {

        @Override
        public List<GenerallockDeleteUserEvent> process(final String logPrefix, final InternalDB db, final SHResult result) {
            final List<GenerallockDeleteUserEvent> list = new ArrayList<>();
            if ("success".equals(result.getStatus())) {
                final int nodeId = Integer.parseInt(result.getNodeId());
                final JsonObject arg = result.getArg().getAsJsonObject();
                // The three members are all required; a missing one makes get return null and the
                // chained call throw before any event is added.
                final GenerallockDeleteUserEvent event = new GenerallockDeleteUserEvent(nodeId, arg.get("userid").getAsInt(), arg.get("open_type").getAsInt(),
                        arg.get("datetime").getAsString());
                list.add(event);
            }
            return list;
        }
    }

    /**
     * Reads exactly the same members in the same order as the delete-user processor above; only
     * the event class differs, so a change to the payload shape has to be made in both.
     */
    public static class GENERAL_LOCK_ADD_USER_EVENT_PushProcessor implements PushProcessor<GenerallockAddUserEvent> {

        @Override
        public List<GenerallockAddUserEvent> process(final String logPrefix, final InternalDB db, final SHResult result) {
            final List<GenerallockAddUserEvent> list = new ArrayList<>();
            if ("success".equals(result.getStatus())) {
                final int nodeId = Integer.parseInt(result.getNodeId());
                final JsonObject arg = result.getArg().getAsJsonObject();
                final GenerallockAddUserEvent event = new GenerallockAddUserEvent(nodeId, arg.get("userid").getAsInt(), arg.get("open_type").getAsInt(),
                        arg.get("datetime").getAsString());
                list.add(event);
            }
            return list;
        }
    }

    /**
     * On success, reports an emergency event from a lock with its datetime text and an integer
     * type.
     */
    public static class GENERAL_LOCK_EMERGENCY_EVENT_PushProcessor implements PushProcessor<GenerallockEmergencyPushEvent> {

        @Override
        public List<GenerallockEmergencyPushEvent> process(final String logPrefix, final InternalDB db, final SHResult result) {
            final List<GenerallockEmergencyPushEvent> list = new ArrayList<>();
            if ("success".equals(result.getStatus())) {
                final int nodeId = Integer.parseInt(result.getNodeId());
                final JsonObject arg = result.getArg().getAsJsonObject();
                // The constructor takes the datetime before the type here, which is the reverse of
                // the position datetime has in the add and delete user events.
                final GenerallockEmergencyPushEvent event = new GenerallockEmergencyPushEvent(nodeId, arg.get("datetime").getAsString(), arg.get("type").getAsInt());
                list.add(event);
            }
            return list;
        }
    }


    /**
     * On success, builds a floor heating configuration event from the temperature adjustment, the
     * system type and five lock flags held in a nested lock_status object.
     */
    public static class FLOOR_HEATING_CONFIG_ARGS_PUSHProcessor implements PushProcessor<FloorheatingConfigArgEvent> {

        @Override
        public List<FloorheatingConfigArgEvent> process(final String logPrefix, final InternalDB db, final SHResult result) {
            final List<FloorheatingConfigArgEvent> list = new ArrayList<>();
            if ("success".equals(result.getStatus())) {
                final int nodeId = Integer.parseInt(result.getNodeId());
                final JsonObject arg = result.getArg().getAsJsonObject();

                FloorheatingConfigArgEvent event = new FloorheatingConfigArgEvent();
                // The lock flags go into the bean type of the floor heating configuration request
                // result, so a pushed configuration and a queried one share one lock-status shape.
                FloorheatingConfigArgResult.LockStatusBean bean = new FloorheatingConfigArgResult.LockStatusBean();
                // temp_adjust is read as a double and system_type as an int; unlike the fan coil
                // processor below, system_type is not guarded by has(), so both members must be
                // present.
                event.setTemp_adjust(arg.get("temp_adjust").getAsDouble());
                event.setSystem_type(arg.get("system_type").getAsInt());
                // lock_status must be a JSON object holding all five booleans; a missing flag
                // throws and no event is returned.
                JsonObject lockStatus = arg.get("lock_status").getAsJsonObject();
                bean.setModel_lock(lockStatus.get("model_lock").getAsBoolean());
                bean.setRotate_lock(lockStatus.get("rotate_lock").getAsBoolean());
                bean.setSwitch_lock(lockStatus.get("switch_lock").getAsBoolean());
                bean.setTime_lock(lockStatus.get("time_lock").getAsBoolean());
                bean.setChild_lock(lockStatus.get("child_lock").getAsBoolean());
                event.setLock_status(bean);
                // The event is built empty and filled by setters, and the node id becomes the
                // device id last, after every member has parsed.
                event.setDeviceId(nodeId);
                list.add(event);
            }
            return list;
        }
    }

    /**
     * On success, builds a fresh air configuration event; it has the same steps as the floor
     * heating one but has no system type and uses the fresh air request result's lock bean.
     */
    public static class FRESH_AIR_CONFIG_ARGS_PUSHProcessor implements PushProcessor<FreshAirConfigArgEvent> {

        @Override
        public List<FreshAirConfigArgEvent> process(final String logPrefix, final InternalDB db, final SHResult result) {
            final List<FreshAirConfigArgEvent> list = new ArrayList<>();
            if ("success".equals(result.getStatus())) {
                final int nodeId = Integer.parseInt(result.getNodeId());
                final JsonObject arg = result.getArg().getAsJsonObject();

                FreshAirConfigArgEvent event = new FreshAirConfigArgEvent();
                // The lock bean is a separate type from the floor heating bean even though the
                // five flags read into it are the same.
                ChopinFreshAirConfigArgsResult.LockStatusBean bean = new ChopinFreshAirConfigArgsResult.LockStatusBean();
                event.setTemp_adjust(arg.get("temp_adjust").getAsDouble());
                JsonObject lockStatus = arg.get("lock_status").getAsJsonObject();
                bean.setModel_lock(lockStatus.get("model_lock").getAsBoolean());
                bean.setRotate_lock(lockStatus.get("rotate_lock").getAsBoolean());
                bean.setSwitch_lock(lockStatus.get("switch_lock").getAsBoolean());
                bean.setTime_lock(lockStatus.get("time_lock").getAsBoolean());
                bean.setChild_lock(lockStatus.get("child_lock").getAsBoolean());
                event.setLock_status(bean);
                event.setDeviceId(nodeId);
                list.add(event);
            }
            return list;
        }
    }

    /**
     * On success, reports a fan coil's lower and upper temperature thresholds, both read as
     * integers, with the node id as the device id.
     */
    public static class FAN_COIL_TEMPERATURE_THRESHOLD_PUSHProcessor implements PushProcessor<FancoilTemperatureThresholdEvent> {

        @Override
        public List<FancoilTemperatureThresholdEvent> process(final String logPrefix, final InternalDB db, final SHResult result) {
            final List<FancoilTemperatureThresholdEvent> list = new ArrayList<>();
            if ("success".equals(result.getStatus())) {
                final int nodeId = Integer.parseInt(result.getNodeId());
                final JsonObject arg = result.getArg().getAsJsonObject();
                FancoilTemperatureThresholdEvent event = new FancoilTemperatureThresholdEvent();
                // down_temperature is the lower bound and up_temperature the upper; both are
                // required and are read independently, with no check that one is below the other.
                event.setDown_temperature(arg.get("down_temperature").getAsInt());
                event.setUp_temperature(arg.get("up_temperature").getAsInt());
                event.setDeviceId(nodeId);
                list.add(event);
            }
            return list;
        }
    }

    /**
     * On success, builds a fan coil configuration event: a double temperature adjustment, an
     * optional system type, and five lock flags that include a speed lock where the other
     * configurations have a child lock.
     */
    public static class FAN_COIL_CONFIG_ARGS_PUSHProcessor implements PushProcessor<FancoilConfigArgEvent> {

        @Override
        public List<FancoilConfigArgEvent> process(final String logPrefix, final InternalDB db, final SHResult result) {
            final List<FancoilConfigArgEvent> list = new ArrayList<>();
            if ("success".equals(result.getStatus())) {
                final int nodeId = Integer.parseInt(result.getNodeId());
                final JsonObject arg = result.getArg().getAsJsonObject();

                FancoilConfigArgEvent event = new FancoilConfigArgEvent();
                FancoilConfigArgsResult.LockStatusBean bean = new FancoilConfigArgsResult.LockStatusBean();
                event.setTemp_adjust(arg.get("temp_adjust").getAsDouble());
                // system_type may be absent for this device, and then the event keeps whatever
                // default its class gives the field.
                if (arg.has("system_type")) {
                    event.setSystem_type(arg.get("system_type").getAsInt());
                }
                JsonObject lockStatus = arg.get("lock_status").getAsJsonObject();
                bean.setModel_lock(lockStatus.get("model_lock").getAsBoolean());
                bean.setRotate_lock(lockStatus.get("rotate_lock").getAsBoolean());
                bean.setSwitch_lock(lockStatus.get("switch_lock").getAsBoolean());
                bean.setTime_lock(lockStatus.get("time_lock").getAsBoolean());
                // Fan coil lock status carries speed_lock and no child_lock, so its bean has a
                // different field set from the floor heating and fresh air beans.
                bean.setSpeed_lock(lockStatus.get("speed_lock").getAsBoolean());
                event.setLock_status(bean);
                event.setDeviceId(nodeId);
                list.add(event);
            }
            return list;
        }
    }

    /**
     * On success, reports a floor heating device's temperature as a double together with the node
     * id.
     */
    public static class SET_FLOOR_HEATING_DEV_TEMPERATURE_PushProcessor implements PushProcessor<FloorheatingDevTempEvent> {

        @Override
        public List<FloorheatingDevTempEvent> process(final String logPrefix, final InternalDB db, final SHResult result) {
            final List<FloorheatingDevTempEvent> list = new ArrayList<>();
            if ("success".equals(result.getStatus())) {
                final int nodeId = Integer.parseInt(result.getNodeId());
                // The primitive is read as text and then parsed, so both a JSON number and a
                // numeric string are accepted; non-numeric text throws NumberFormatException.
                double temp = Double.parseDouble(result.getArg().getAsString());
                list.add(new FloorheatingDevTempEvent(nodeId, temp));
            }
            return list;
        }
    }

    /**
     * On success, reports a door lamp status read from a bare integer argument.
     */
    public static class DOOR_LAMP_STATUS_PushProcessor implements PushProcessor<DoorLampStatusEvent> {

        @Override
        public List<DoorLampStatusEvent> process(final String logPrefix, final InternalDB db, final SHResult result) {
            final List<DoorLampStatusEvent> list = new ArrayList<>();
            if ("success".equals(result.getStatus())) {
                final int nodeId = Integer.parseInt(result.getNodeId());
                final int status = result.getArg().getAsInt();
                // The third constructor argument is always passed as 0 by this processor.
                final DoorLampStatusEvent event = new DoorLampStatusEvent(nodeId, status, 0);
                list.add(event);
            }
            return list;
        }
    }

    /**
     * On success, reports that a rule identified by the node id became active; the argument is
     * ignored.
     */
    public static class RULE_ACTIVE_PushProcessor implements PushProcessor<RuleActiveEvent> {

        @Override
        public List<RuleActiveEvent> process(final String logPrefix, final InternalDB db, final SHResult result) {
            final List<RuleActiveEvent> list = new ArrayList<>();
            if ("success".equals(result.getStatus())) {
                final int nodeId = Integer.parseInt(result.getNodeId());
                final RuleActiveEvent event = new RuleActiveEvent(nodeId);
                list.add(event);
            }
            return list;
        }
    }


    /**
     * On success, reports a CO2 sensor reading; the value is kept as the raw string from the push
     * and link is read as an integer.
     */
    public static class CO2_SENSOR_STATUS_PushProcessor implements PushProcessor<Co2SensorStatusEvent> {

        @Override
        public List<Co2SensorStatusEvent> process(final String logPrefix, final InternalDB db, final SHResult result) {
            final List<Co2SensorStatusEvent> list = new ArrayList<>();
            if ("success".equals(result.getStatus())) {
                final int nodeId = Integer.parseInt(result.getNodeId());
                final JsonObject arg = result.getArg().getAsJsonObject();
                // The reading is not converted to a number here, so any formatting the gateway
                // sends passes straight through to listeners.
                final Co2SensorStatusEvent event = new Co2SensorStatusEvent(nodeId, arg.get("co2").getAsString(), arg.get("link").getAsInt());
                list.add(event);
            }
            return list;
        }
    }

    /**
     * Same shape as the CO2 processor, reading the pm25 member as a string and link as an integer.
     */
    public static class PM25_SENSOR_STATUS_PushProcessor implements PushProcessor<Pm25SensorStatusEvent> {

        @Override
        public List<Pm25SensorStatusEvent> process(final String logPrefix, final InternalDB db, final SHResult result) {
            final List<Pm25SensorStatusEvent> list = new ArrayList<>();
            if ("success".equals(result.getStatus())) {
                final int nodeId = Integer.parseInt(result.getNodeId());
                final JsonObject arg = result.getArg().getAsJsonObject();
                final Pm25SensorStatusEvent event = new Pm25SensorStatusEvent(nodeId, arg.get("pm25").getAsString(), arg.get("link").getAsInt());
                list.add(event);
            }
            return list;
        }
    }

    /**
     * Same shape as the CO2 processor; the reading comes from the member named ammonia, read as a
     * string, with link as an integer.
     */
    public static class AMMON_SULPHIDE_SENSOR_STATUS_PushProcessor implements PushProcessor<AmmonSulphideSensorStatusEvent> {

        @Override
        public List<AmmonSulphideSensorStatusEvent> process(final String logPrefix, final InternalDB db, final SHResult result) {
            final List<AmmonSulphideSensorStatusEvent> list = new ArrayList<>();
            if ("success".equals(result.getStatus())) {
                final int nodeId = Integer.parseInt(result.getNodeId());
                final JsonObject arg = result.getArg().getAsJsonObject();
                // The member name read here is the same one the ammonia processor below reads;
                // only the event class differs.
                final AmmonSulphideSensorStatusEvent event = new AmmonSulphideSensorStatusEvent(nodeId, arg.get("ammonia").getAsString(), arg.get("link").getAsInt());
                list.add(event);
            }
            return list;
        }
    }

    /**
     * Same shape as the CO2 processor, reading the ammonia member as a string and link as an
     * integer.
     */
    public static class AMMONIA_SENSOR_STATUS_PushProcessor implements PushProcessor<AmmoniaSensorStatusEvent> {

        @Override
        public List<AmmoniaSensorStatusEvent> process(final String logPrefix, final InternalDB db, final SHResult result) {
            final List<AmmoniaSensorStatusEvent> list = new ArrayList<>();
            if ("success".equals(result.getStatus())) {
                final int nodeId = Integer.parseInt(result.getNodeId());
                final JsonObject arg = result.getArg().getAsJsonObject();
                final AmmoniaSensorStatusEvent event = new AmmoniaSensorStatusEvent(nodeId, arg.get("ammonia").getAsString(), arg.get("link").getAsInt());
                list.add(event);
            }
            return list;
        }
    }

    /**
     * On success, reports temperature and humidity, both kept as raw strings, plus an integer link
     * value.
     */
    public static class TEMPER_HUMIDITY_SENSOR_STATUS_PushProcessor implements PushProcessor<TemperHumiditySensorStatusEvent> {

        @Override
        public List<TemperHumiditySensorStatusEvent> process(final String logPrefix, final InternalDB db, final SHResult result) {
            final List<TemperHumiditySensorStatusEvent> list = new ArrayList<>();
            if ("success".equals(result.getStatus())) {
                final int nodeId = Integer.parseInt(result.getNodeId());
                final JsonObject arg = result.getArg().getAsJsonObject();
                final TemperHumiditySensorStatusEvent event = new TemperHumiditySensorStatusEvent(nodeId, arg.get("temperature").getAsString(), arg.get("humidity").getAsString(),
                        arg.get("link").getAsInt());
                list.add(event);
            }
            return list;
        }
    }

    /**
     * On success, reports a proximity sensor's integer switch value and integer link value.
     */
    public static class PROXIMITY_SENSOR_STATUS_PushProcessor implements PushProcessor<ProximitySensorStatusEvent> {

        @Override
        public List<ProximitySensorStatusEvent> process(final String logPrefix, final InternalDB db, final SHResult result) {
            final List<ProximitySensorStatusEvent> list = new ArrayList<>();
            if ("success".equals(result.getStatus())) {
                final int nodeId = Integer.parseInt(result.getNodeId());
                final JsonObject arg = result.getArg().getAsJsonObject();
                final ProximitySensorStatusEvent event = new ProximitySensorStatusEvent(nodeId, arg.get("switch").getAsInt(), arg.get("link").getAsInt());
                list.add(event);
            }
            return list;
        }
    }

    /**
     * Reports the outcome of replacing one Zigbee node with another; unlike most processors here
     * it emits an event on failure too, with success carried as a flag.
     */
    public static class ZB_NODE_REPLACE_NOTIFY_PushProcessor implements PushProcessor<ZigbeeNodeReplacePushEvent> {

        @Override
        public List<ZigbeeNodeReplacePushEvent> process(final String logPrefix, final InternalDB db, final SHResult result) {final List<ZigbeeNodeReplacePushEvent> list = new ArrayList<>();
            // The argument object and its three MAC members are read before the status is checked,
            // so they must be present even in a failed push.
            final JsonObject arg = result.getArg().getAsJsonObject();
            final boolean isSuccess = "success".equals(result.getStatus());
            final String new_dev_mac = arg.get("new_dev_mac").getAsString();
            final String old_dev_mac = arg.get("old_dev_mac").getAsString();
            final String gw_mac = arg.get("gw_mac").getAsString();
            // These defaults are what a failed push carries: task status 0 and no error info on
            // success, or the status left at 0 with the raw errorinfo element on failure.
            int task_status = 0;
            JsonElement errorinfo = null;
            // On success only task_status is read, and it must be an integer; errorinfo stays
            // null.
            if (isSuccess) {
                task_status = arg.get("task_status").getAsInt();
            } else {
                errorinfo = result.getErrorinfo();
            }

            final ZigbeeNodeReplacePushEvent event = new ZigbeeNodeReplacePushEvent(new_dev_mac, old_dev_mac, gw_mac, task_status, isSuccess, errorinfo);
            list.add(event);
            return list;
        }
    }

    /**
     * On success, builds a common lock status from whichever members the push contains and emits
     * it only if the node is a known Zigbee device.
     */
    public static class GENERAL_LOCK_STATUS_PUSH_PushProcessor implements PushProcessor<DeviceStatusChangedPushEvent> {
        @Override
        public List<DeviceStatusChangedPushEvent> process(final String logPrefix, final InternalDB db, final SHResult result) {
            final List<DeviceStatusChangedPushEvent> list = new ArrayList<>();
            if ("success".equals(result.getStatus())) {
                final int nodeId = Integer.parseInt(result.getNodeId());
                final JsonObject arg = result.getArg().getAsJsonObject();

                // A new status is created each time and the stored one is never read, so a member
                // missing from this push takes the constructor default rather than the previous
                // value.
                final ZigbeeCommonLockStatus status = new ZigbeeCommonLockStatus(SHDeviceType.ZIGBEE_Lock_M5);
                // Each of the fourteen members is optional and copied only when present; for
                // example a push with only power and door_status sets just those two fields.
                if (arg.has("user_map")) {
                    status.setUserMap(arg.get("user_map").getAsInt());
                }
                if (arg.has("event_map")) {
                    status.setEventMap(arg.get("event_map").getAsInt());
                }

                if (arg.has("door_status")) {
                    status.setDoorStatus(arg.get("door_status").getAsInt());
                }
                if (arg.has("key_status")) {
                    status.setKeyStatus(arg.get("key_status").getAsInt());
                }
                if (arg.has("cylinder_status")) {
                    status.setCylinderStatus(arg.get("cylinder_status").getAsInt());
                }
                if (arg.has("motor_status")) {
                    status.setMotorStatus(arg.get("motor_status").getAsInt());
                }
                if (arg.has("power")) {
                    status.setPower(arg.get("power").getAsInt());
                }
                if (arg.has("low_voltage")) {
                    status.setLowVoltage(arg.get("low_voltage").getAsInt());
                }

                if (arg.has("all_users")) {
                    status.setAllUsers(arg.get("all_users").getAsInt());
                }
                if (arg.has("passwd_users")) {
                    status.setPasswdUsers(arg.get("passwd_users").getAsInt());
                }
                if (arg.has("finger_users")) {
                    status.setFingerUsers(arg.get("finger_users").getAsInt());
                }
                if (arg.has("card_users")) {
                    status.setCardUsers(arg.get("card_users").getAsInt());
                }
                if (arg.has("casual_users")) {
                    status.setCasualUsers(arg.get("casual_users").getAsInt());
                }
                if (arg.has("openlock_infos")) {
                    status.setOpenlockInfos(arg.get("openlock_infos").getAsInt());
                }

                // The lookup comes after parsing, so a malformed argument throws even for an
                // unknown node, while a well-formed push for an unknown node yields an empty list.
                Device device = db.getDeviceDao().findZigbeeDevice(nodeId);
                if(device != null) {
                    // Only node id, type and status are set; subtype, room and real type are not
                    // copied onto this event.
                    final DeviceStatusChangedPushEvent event = new DeviceStatusChangedPushEvent(nodeId, device.getType(), status);
                    list.add(event);
                }
            }
            return list;
        }
    }

    /**
     * On success, builds a fresh air device status straight from the push without a database
     * lookup; all eight members are required.
     */
    public static class FRESH_AIR_STATUS_PUSH_PushProcessor implements PushProcessor<DeviceStatusChangedPushEvent> {
        @Override
        public List<DeviceStatusChangedPushEvent> process(final String logPrefix, final InternalDB db, final SHResult result) {
            final List<DeviceStatusChangedPushEvent> list = new ArrayList<>();
            if ("success".equals(result.getStatus())) {
                final int nodeId = Integer.parseInt(result.getNodeId());
                final JsonObject arg = result.getArg().getAsJsonObject();

                boolean on = arg.get("on").getAsBoolean();
                // A boolean online member becomes the ONLINE or OFFLINE enum value.
                DeviceOnlineState onlineState = arg.get("online").getAsBoolean() ? DeviceOnlineState.ONLINE : DeviceOnlineState.OFFLINE;
                int filterStatus = arg.get("filterStatus").getAsInt();
                int speed = arg.get("speed").getAsInt();
                int mode = arg.get("mode").getAsInt();
                int co2 = arg.get("co2").getAsInt();
                int pm25 = arg.get("pm25").getAsInt();
                int filterAlarmTime = arg.get("filterAlarmTime").getAsInt();

                ZigbeeFreshAirDevStatus status = new ZigbeeFreshAirDevStatus(on,onlineState, filterStatus, speed, mode, co2, pm25, filterAlarmTime);
                // The device type is fixed here rather than read from the database, and the event
                // is emitted even if the node id matches no stored device.
                final DeviceStatusChangedPushEvent event = new DeviceStatusChangedPushEvent(nodeId, SHDeviceType.ZIGBEE_FreshAirDev, status);
                list.add(event);
            }
            return list;
        }
    }

    /**
     * Fans one manager push out to the fresh air devices behind it, and runs whatever the push
     * status is. The argument is an array of entries keyed by address, and each child device with
     * the manager's MAC is matched to the entry whose address is its channel minus one. A child
     * gets a change event only when its new status differs from the stored one, and the manager
     * itself always gets an event at the end.
     */
    public static class FRESH_AIR_MANAGER_STATUS_PushProcessor implements PushProcessor<DeviceStatusChangedPushEvent> {
        @Override
        public List<DeviceStatusChangedPushEvent> process(final String logPrefix, final InternalDB db, final SHResult result) {
            final List<DeviceStatusChangedPushEvent> list = new ArrayList<>();
            // A non-numeric node id throws here; an unknown id returns an empty list before
            // anything is written.
            final int nodeId = Integer.parseInt(result.getNodeId());
            final Device device = db.getDeviceDao().findZigbeeDevice(nodeId);
            if(device == null) {
                return list;
            }
            // The manager's extra info is cast to the Zigbee form to get its MAC, and the MAC is
            // what links the manager to the child devices of the same physical node.
            String mac = ((ZigbeeDeviceExtralInfo) device.getExtralInfo()).getMac();

            // The list includes every device on the MAC, the manager among them; the type test
            // below keeps only fresh air devices.
            List<Device> devices = db.getDeviceDao().findZigbeeDevicesByMac(mac);

            JsonArray arg = result.getArg().getAsJsonArray();
            // The raw array is stored on the manager row before any entry is parsed, so a
            // malformed entry that throws later still leaves this write in place.
            db.getDeviceDao().updateDevice(nodeId, SHDeviceType.ZIGBEE_FreshAirManager, arg);
            // Entries are indexed by address; when two entries share an address the later one
            // replaces the earlier.
            Map<Integer, JsonObject> dStatusMap = new HashMap<>();
            for (int i = 0; i < arg.size(); i++) {
                JsonObject json = arg.get(i).getAsJsonObject();
                int address = json.get("address").getAsInt();
                dStatusMap.put(address, json);
            }
            // Children of other types on the same MAC are left alone by this loop.
            for (Device d : devices) {
                if (d.getType() == SHDeviceType.ZIGBEE_FreshAirDev) {
                    int channel = ((ZigbeeDeviceExtralInfo) d.getExtralInfo()).getChannel();
                    // Channels count from 1 and addresses from 0; for example channel 1 reads
                    // address 0 and channel 3 reads address 2, and a channel with no matching
                    // entry is skipped.
                    JsonObject as = dStatusMap.get(channel - 1);
                    if (as == null) {
                        continue;
                    }

                    DeviceOnlineState onlineState = DeviceOnlineState.OFFLINE;
                    // Comparing the text accepts both a JSON boolean true and the string true,
                    // since getAsString on the boolean gives the text true.
                    if(as.get("online").getAsString().equals("true")){
                        onlineState = DeviceOnlineState.ONLINE;
                    }
                    boolean on = as.get("on").getAsString().equals("true");
                    ZigbeeFreshAirDevStatus s = new ZigbeeFreshAirDevStatus(on,onlineState);
                    s.setOnlineState(onlineState);
                    // By the equals contract, a null stored status never equals the new one, so a
                    // child with no stored status always gets an event.
                    if (!s.equals(d.getStatus())) {
                        final DeviceStatusChangedPushEvent event = new DeviceStatusChangedPushEvent(d.getId(), d.getType(), s);
                        event.setRealType(d.getRealType());
                        list.add(event);
                    }
                }
            }
            // The manager event carries the status object from the row read at the start, not a
            // value derived from this push.
            ZigbeeDeviceStatus deviceStatus = (ZigbeeDeviceStatus) device.getStatus();

            final DeviceStatusChangedPushEvent event = new DeviceStatusChangedPushEvent(nodeId, SHDeviceType.ZIGBEE_FreshAirManager, deviceStatus);
            list.add(event);

            return list;
        }
    }

    /**
     * On success, builds a floor heating device status straight from the push, with no database
     * lookup; on, lock, both temperatures and online are all required.
     */
    public static class FLOOR_HEATING_STATUS_PUSH_PushProcessor implements PushProcessor<DeviceStatusChangedPushEvent> {
        @Override
        public List<DeviceStatusChangedPushEvent> process(final String logPrefix, final InternalDB db, final SHResult result) {
            final List<DeviceStatusChangedPushEvent> list = new ArrayList<>();
            if ("success".equals(result.getStatus())) {
                final int nodeId = Integer.parseInt(result.getNodeId());
                final JsonObject arg = result.getArg().getAsJsonObject();
                boolean on = arg.get("on").getAsBoolean();
                boolean lock = arg.get("lock").getAsBoolean();
                double settingTemperature = arg.get("settingTemperature").getAsDouble();
                double currentTemperature = arg.get("currentTemperature").getAsDouble();
                DeviceOnlineState onlineState = arg.get("online").getAsBoolean() ? DeviceOnlineState.ONLINE : DeviceOnlineState.OFFLINE;

                ZigbeeFloorHeatingDevStatus status = new ZigbeeFloorHeatingDevStatus(onlineState, on, lock, settingTemperature, currentTemperature);

                // As with the fresh air status push, the type is fixed and the event is emitted
                // even when the node id matches no stored device.
                final DeviceStatusChangedPushEvent event = new DeviceStatusChangedPushEvent(nodeId, SHDeviceType.ZIGBEE_FloorHeatingDev, status);
                list.add(event);
            }
            return list;
        }
    }

    /**
     * Fans out a floor heating manager push in the same way as the fresh air manager: it finds the
     * manager, stores the array on it, and matches each floor heating child by channel minus one.
     * Unlike that processor it adds no event for the manager itself.
     */
    public static class FLOOR_HEATING_MANAGER_STATUS_PushProcessor implements PushProcessor<DeviceStatusChangedPushEvent> {
        @Override
        public List<DeviceStatusChangedPushEvent> process(final String logPrefix, final InternalDB db, final SHResult result) {
            final List<DeviceStatusChangedPushEvent> list = new ArrayList<>();
            final int nodeId = Integer.parseInt(result.getNodeId());
            final Device device = db.getDeviceDao().findZigbeeDevice(nodeId);
            if(device == null) {
                return list;
            }
            String mac = ((ZigbeeDeviceExtralInfo) device.getExtralInfo()).getMac();
            List<Device> devices = db.getDeviceDao().findZigbeeDevicesByMac(mac);
            JsonArray arg = result.getArg().getAsJsonArray();
            // The array is stored under the manager's id and type before any entry is parsed.
            db.getDeviceDao().updateDevice(nodeId, SHDeviceType.ZIGBEE_FloorHeatingManager, arg);
            Map<Integer, JsonObject> dStatusMap = new HashMap<>();
            for (int i = 0; i < arg.size(); i++) {
                JsonObject json = arg.get(i).getAsJsonObject();
                int address = json.get("address").getAsInt();
                dStatusMap.put(address, json);
            }
            for (Device d : devices) {
                // Only floor heating children are updated; for each one the entry at address
                // channel minus one supplies online, on and lock.
                if (d.getType() == SHDeviceType.ZIGBEE_FloorHeatingDev) {
                    int channel = ((ZigbeeDeviceExtralInfo) d.getExtralInfo()).getChannel();
                    JsonObject as = dStatusMap.get(channel - 1);
                    if (as == null) {
                        continue;
                    }

                    // online and lock go through getAsBoolean, which in Gson also accepts the
                    // strings true and false; on is compared as text.
                    DeviceOnlineState onLineState = as.get("online").getAsBoolean() ? DeviceOnlineState.ONLINE : DeviceOnlineState.OFFLINE;
                    // Only the exact text true counts as on; any other value, including a missing
                    // member, makes this line throw or read as off.
                    boolean on = as.get("on").getAsString().equals("true");
                    boolean lock = as.get("lock").getAsBoolean();

                    ZigbeeFloorHeatingDevStatus s = new ZigbeeFloorHeatingDevStatus(on,lock);
                    s.setOnlineState(onLineState);
                    if (!s.equals(d.getStatus())) {
                        final DeviceStatusChangedPushEvent event = new DeviceStatusChangedPushEvent(d.getId(), d.getType(), s);
                        event.setRealType(d.getRealType());
                        list.add(event);
                    }
                }
            }
            return list;
        }
    }

    /**
     * Fans out an air switch manager push to its air switch children by channel minus one. Each
     * child's status is rebuilt from the entry's online, status, loadAlarm and temperatureAlarm
     * members and emitted only when it differs from the stored one.
     */
    public static class AIR_SWITCH_MANAGER_STATUS_PushProcessor implements PushProcessor<DeviceStatusChangedPushEvent> {
        @Override
        public List<DeviceStatusChangedPushEvent> process(final String logPrefix, final InternalDB db, final SHResult result) {
            final List<DeviceStatusChangedPushEvent> list = new ArrayList<>();
            final int nodeId = Integer.parseInt(result.getNodeId());
            final Device device = db.getDeviceDao().findZigbeeDevice(nodeId);
            if(device == null) {
                return list;
            }
            String mac = ((ZigbeeDeviceExtralInfo) device.getExtralInfo()).getMac();
            List<Device> devices = db.getDeviceDao().findZigbeeDevicesByMac(mac);
            JsonArray arg = result.getArg().getAsJsonArray();
            db.getDeviceDao().updateDevice(nodeId, SHDeviceType.ZIGBEE_AirSwitchManager, arg);
            Map<Integer, JsonObject> dStatusMap = new HashMap<>();
            for (int i = 0; i < arg.size(); i++) {
                JsonObject json = arg.get(i).getAsJsonObject();
                int address = json.get("address").getAsInt();
                dStatusMap.put(address, json);
            }
            for (Device d : devices) {
                // Air switches get their online state here from each entry; the hardware info
                // processor further down skips them.
                if (d.getType() == SHDeviceType.ZIGBEE_AirSwitch) {
                    int channel = ((ZigbeeDeviceExtralInfo) d.getExtralInfo()).getChannel();
                    JsonObject as = dStatusMap.get(channel - 1);
                    if (as == null) {
                        continue;
                    }
                    DeviceOnlineState onlineState = as.get("online").getAsBoolean() ? DeviceOnlineState.ONLINE : DeviceOnlineState.OFFLINE;
                    // The switch is on only when the entry's status text is exactly ON.
                    boolean on = as.get("status").getAsString().equals("ON");
                    boolean loadAlarm = as.get("loadAlarm").getAsBoolean();
                    boolean temperatureAlarm = as.get("temperatureAlarm").getAsBoolean();
                    ZigbeeAirSwitchStatus s = new ZigbeeAirSwitchStatus(on, loadAlarm, temperatureAlarm);
                    s.setOnlineState(onlineState);
                    if (!s.equals(d.getStatus())) {
                        final DeviceStatusChangedPushEvent event = new DeviceStatusChangedPushEvent(d.getId(), d.getType(), s);
                        event.setRealType(d.getRealType());
                        list.add(event);
                    }
                }
            }
            return list;
        }
    }

    /**
     * Reports a card read by a coded lock, whatever the push status; key and key_id are read as
     * strings and key_encrypt as a boolean.
     */
    public static class CODE_LOCK_READ_CARD_PushProcessor implements PushProcessor<CodedLockReadCardPushEvent> {

        @Override
        public List<CodedLockReadCardPushEvent> process(final String logPrefix, final InternalDB db, final SHResult result) {
            final List<CodedLockReadCardPushEvent> list = new ArrayList<>();
            final int nodeId = Integer.parseInt(result.getNodeId());
            final JsonObject arg = result.getArg().getAsJsonObject();
            String key = arg.get("key").getAsString();
            String keyid = arg.get("key_id").getAsString();
            boolean keyencrypt = arg.get("key_encrypt").getAsBoolean();
            // The constructor takes the encrypt flag before the key id, the opposite of the order
            // they are read in.
            final CodedLockReadCardPushEvent event = new CodedLockReadCardPushEvent(nodeId, key, keyencrypt, keyid);
            list.add(event);
            return list;
        }
    }

    /**
     * Reports a coded lock alarm, whatever the push status, with its integer type and data and the
     * week and time strings from the nested alarm_time object.
     */
    public static class CODE_LOCK_ALARM_NOTIFY_PushProcessor implements PushProcessor<CodedLockAlarmPushEvent> {

        @Override
        public List<CodedLockAlarmPushEvent> process(final String logPrefix, final InternalDB db, final SHResult result) {
            final List<CodedLockAlarmPushEvent> list = new ArrayList<>();
            final int nodeId = Integer.parseInt(result.getNodeId());
            final JsonObject arg = result.getArg().getAsJsonObject();
            int alarm_type = arg.get("alarm_type").getAsInt();
            int alarm_data = arg.get("alarm_data").getAsInt();
            // alarm_time must be a JSON object with both week and time present; each is read as
            // text and not parsed.
            String week = arg.get("alarm_time").getAsJsonObject().get("week").getAsString();
            String time = arg.get("alarm_time").getAsJsonObject().get("time").getAsString();
            final CodedLockAlarmPushEvent event = new CodedLockAlarmPushEvent(nodeId, alarm_type, alarm_data, week, time);
            list.add(event);
            return list;
        }
    }

    /**
     * Stores a device's changed app arguments and announces the change. Node id and operate id
     * come from inside the argument, not from the push's node id, and the operate id also selects
     * the device type. The args are saved as JSON text before the event is built, so a listener
     * that rereads them finds the new values.
     */
    public static class DEVICE_APP_ARGS_CHANGED_PushProcessor implements PushProcessor<DeviceAppArgsChangedPushEvent> {

        @Override
        public List<DeviceAppArgsChangedPushEvent> process(final String logPrefix, final InternalDB db, final SHResult result) {
            final List<DeviceAppArgsChangedPushEvent> list = new ArrayList<>();

            final JsonObject arg = result.getArg().getAsJsonObject();
            // getAsJsonPrimitive throws if node_id is an object or array rather than a number.
            int node_id = arg.get("node_id").getAsJsonPrimitive().getAsInt();
            final int operate_id = arg.get("operate_id").getAsJsonPrimitive().getAsInt();
            // The operate id is turned into an SHDeviceType here, and the same integer is stored
            // unchanged alongside the args below.
            final SHDeviceType type = SHDeviceType.parseDevice(operate_id);
            Device device = db.getDeviceDao().findDevice(node_id, type);
            // An unknown device stops the processor before anything is written to the app-args
            // table.
            if (device == null) {
                SHLog.logE("not found device id:" + node_id + " in local db from [" + logPrefix + "]");
                return list;
            }

            JsonArray app_args = arg.get("app_args").getAsJsonArray();
            // The array is serialised back to text and written as an insert-or-update keyed by
            // node id and operate id, so a second push for the same pair replaces the first.
            db.getDevAppArgsDao().insertOrUpdateArgs(node_id, operate_id, JsonUtils.toJson(app_args));

            // The event carries the device type derived from operate_id rather than the one stored
            // on the device row.
            final DeviceAppArgsChangedPushEvent event = new DeviceAppArgsChangedPushEvent(node_id, type);
            event.setDevSubType(device.getSubType());
            event.setRealType(device.getRealType());
            list.add(event);
            return list;
        }
    }

    /**
     * Wraps the push argument's text in a speech event; the status and node id are ignored.
     */
    public static class ROBOT_SPEAK_PushProcessor implements PushProcessor<RobotSpeakEvent> {

        @Override
        public List<RobotSpeakEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<RobotSpeakEvent> list = new ArrayList<>();
            final RobotSpeakEvent event = new RobotSpeakEvent(result.getArg().getAsString());
            list.add(event);
            return list;
        }
    }


    /**
     * Emits an empty new-device notice; the push's status, node id and argument are all ignored.
     */
    public static class NEW_DEVICES_NOTIFY_PushProcessor implements PushProcessor<NewDeviceNotifyEvent> {

        @Override
        public List<NewDeviceNotifyEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<NewDeviceNotifyEvent> list = new ArrayList<>();
            final NewDeviceNotifyEvent event = new NewDeviceNotifyEvent();
            list.add(event);
            return list;
        }
    }

    /**
     * Records hardware info for a Zigbee MAC, then copies its online state to every device on that
     * MAC except air switches. The version, product id and online status are written before any
     * device is touched. Each updated device gets a change event with its subtype, real type and
     * room.
     */
    public static class ZIGBEE_DEVS_HW_INFO_PUSH_PushProcessor implements PushProcessor<DeviceStatusChangedPushEvent> {
        @Override
        public List<DeviceStatusChangedPushEvent> process(final String logPrefix, final InternalDB db, final SHResult result) {
            final List<DeviceStatusChangedPushEvent> list = new ArrayList<>();

            final JsonObject arg = result.getArg().getAsJsonObject();
            final String mac = arg.get("mac").getAsString();
            final String version = arg.get("version").getAsString();
            final int productId = arg.get("product_id").getAsInt();
            final int onlineStatus = arg.get("online_status").getAsInt();

            // The write is keyed by MAC, so this table row is shared by all devices of one
            // physical node.
            db.getDevHwInfoDao().insertOrUpdateArgs(mac, version, productId, onlineStatus);

            // The null check lets a DAO that returns null for an unknown MAC give an empty result
            // instead of throwing.
            List<Device> devices = db.getDeviceDao().findZigbeeDevicesByMac(mac);
            if(devices != null){
                for(Device dev : devices){
                    // Air switches are skipped; the air switch manager processor sets their online
                    // state from each array entry instead.
                    if(dev.getType() != SHDeviceType.ZIGBEE_AirSwitch) {
                        // A device with no stored status is skipped, because there is no status
                        // object to carry the new online state.
                        if (dev.getStatus() == null) {
                            continue;
                        }
                        ((ZigbeeDeviceStatus) dev.getStatus()).setOnlineState(DeviceOnlineState.valueOf(onlineStatus));
                        final DeviceStatusChangedPushEvent event = new DeviceStatusChangedPushEvent(dev.getId(), dev.getType(), dev.getStatus());
                        event.setDevSubType(dev.getSubType());
                        event.setRealType(dev.getRealType());
                        event.setRoomId(dev.getRoomId());
                        list.add(event);
                    }
                }
            }
            return list;
        }
    }

    /**
     * Emits an empty hardware-info event; nothing from the push is read.
     */
    public static class GET_ZIGBEE_DEVS_HW_INFO_PushProcessor implements PushProcessor<GetZigbeeDevsHwInfoPushEvent> {

        @Override
        public List<GetZigbeeDevsHwInfoPushEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<GetZigbeeDevsHwInfoPushEvent> list = new ArrayList<>();
            final GetZigbeeDevsHwInfoPushEvent event = new GetZigbeeDevsHwInfoPushEvent();
            list.add(event);
            return list;
        }
    }

    /**
     * Reports that a Zigbee device joined, with its MAC and product id; the status is not checked.
     */
    public static class ZIGBEE_DEV_JOIN_NOTIFY_PushProcessor implements PushProcessor<ZigbeeDeviceJoinEvent> {

        @Override
        public List<ZigbeeDeviceJoinEvent> process(final String logPrefix, final InternalDB db, final SHResult result) {
            final List<ZigbeeDeviceJoinEvent> list = new ArrayList<>();
            final JsonObject arg = result.getArg().getAsJsonObject();
            final String mac = arg.get("mac").getAsString();
            // The key is camel-case productId here, whereas the hardware info push uses
            // product_id.
            final int productId = arg.get("productId").getAsInt();
            final ZigbeeDeviceJoinEvent event = new ZigbeeDeviceJoinEvent(mac, productId);
            list.add(event);
            return list;
        }
    }

    /**
     * Reloads the local database from the push's argument object, then emits one empty sync event.
     */
    public static class SYNC_INFO_PUSH_PushProcessor implements PushProcessor<SycnPushEvent> {

        @Override
        public List<SycnPushEvent> process(String logPrefix, InternalDB db, SHResult result) {
            // initDB runs before the event is created, so listeners that react to the event read
            // the reloaded data; an argument that is not an object throws before any event exists.
            db.initDB(result.getArg().getAsJsonObject());
            final List<SycnPushEvent> list = new ArrayList<>();
            final SycnPushEvent event = new SycnPushEvent();
            list.add(event);
            return list;
        }
    }

    /**
     * Emits an empty controller info-changed event; it also serves as the base class for the
     * delete processors below, which call it first and append a delete event.
     */
    public static class CCU_CONFIG_CHANGED_PushProcessor implements PushProcessor<CcuInfoChangedEvent> {
        /**
         * One shared instance is created when the class is initialised and handed out by the
         * accessor below; the class has no instance fields, so sharing it carries no per-call
         * state.
         */
        private static CCU_CONFIG_CHANGED_PushProcessor ccuInfoChangedPushProcessor = new CCU_CONFIG_CHANGED_PushProcessor();

        /**
         * Returns the shared instance; subclasses inherit this static method but it still returns
         * the base-class instance.
         */
        public static CCU_CONFIG_CHANGED_PushProcessor getPushProcessor() {
            return ccuInfoChangedPushProcessor;
        }

        @Override
        public List<CcuInfoChangedEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<CcuInfoChangedEvent> list = new ArrayList<>();
            final CcuInfoChangedEvent event = new CcuInfoChangedEvent();
            list.add(event);
            return list;
        }
    }

    /**
     * Removes a central air conditioning gateway along with every indoor unit bound to it. The
     * delete event lists the gateway first and then each bound unit, and the gateway row is
     * deleted last, after the event is built.
     */
    public static class CentralAcGw_DELETE_PushProcessor extends CCU_CONFIG_CHANGED_PushProcessor {
        @Override
        public List<CcuInfoChangedEvent> process(final String logPrefix, final InternalDB db, final SHResult result) {
            // The base call supplies the info-changed event first, so listeners see it before the
            // delete event.
            final List<CcuInfoChangedEvent> list = super.process(logPrefix, db, result);
            final int nodeId = Integer.parseInt(result.getNodeId());
            Device gatewayDevice = db.getDeviceDao().findDevice(nodeId, SHDeviceType.NET_CENTRAL_AC_Gateway);
            List<Device> gatewayDevices = new ArrayList<>();
            // The gateway object is captured before any delete, so the event can still describe
            // rows that are about to disappear.
            gatewayDevices.add(gatewayDevice);

            // All indoor units are scanned, because the binding is stored on each unit and not on
            // the gateway.
            List<Device> indoorunitDevices = db.getDeviceDao().findDevices(SHDeviceType.NET_CENTRAL_AC_IndoorUnit);
            if (indoorunitDevices != null) {
                for (Device indoorunitDevice : indoorunitDevices) {
                    // A unit without extra info cannot show which gateway it is bound to, so it is
                    // left in place.
                    if (indoorunitDevice.getExtralInfo() == null) {
                        continue;
                    }
                    int bindGwId = ((CentralAcIndoorunitExtralInfo) indoorunitDevice.getExtralInfo()).getBindCentralAcGwId();
                    // For example, deleting gateway 5 removes a unit whose bound gateway id is 5
                    // and keeps one bound to 6.
                    if (bindGwId == nodeId) {
                        db.getDeviceDao().deleteDeviceById(indoorunitDevice.getId(), SHDeviceType.NET_CENTRAL_AC_IndoorUnit);
                        gatewayDevices.add(indoorunitDevice);
                    }
                }
            }


            // The delete event is a CcuInfoChangedEvent subtype, since it is added to a list of
            // that element type.
            CcuDeviceDeleteEvent ccuDeviceDeleteEvent = new CcuDeviceDeleteEvent(gatewayDevices);
            list.add(ccuDeviceDeleteEvent);

            // The gateway row is removed only after its bound units, so no unit row is left
            // pointing at a gateway that is already gone.
            db.getDeviceDao().deleteDeviceById(nodeId, SHDeviceType.NET_CENTRAL_AC_Gateway);
            return list;
        }
    }

    /**
     * Deletes one music controller: it looks the row up under its network type, emits a delete
     * event naming that device after the base info-changed event, then deletes the row.
     */
    public static class YouzhuanMusicController_DELETE_PushProcessor extends CCU_CONFIG_CHANGED_PushProcessor {

        @Override
        public List<CcuInfoChangedEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<CcuInfoChangedEvent> list = super.process(logPrefix, db, result);

            final int nodeId = Integer.parseInt(result.getNodeId());
            Device ccuDevice = db.getDeviceDao().findDevice(nodeId, SHDeviceType.NET_YouzhuanMusicController);
            List<Device> gatewayDevices = new ArrayList<>();
            // The device is captured before the delete so the event holds its last stored state.
            gatewayDevices.add(ccuDevice);
            final CcuDeviceDeleteEvent ccuDeviceDeleteEvent = new CcuDeviceDeleteEvent(gatewayDevices);
            list.add(ccuDeviceDeleteEvent);

            // The delete uses the same id and type as the lookup, so only the device named in the
            // event is removed.
            db.getDeviceDao().deleteDeviceById(nodeId, SHDeviceType.NET_YouzhuanMusicController);
            return list;
        }
    }

    /**
     * Same three steps as the music controller delete above, for the other network music
     * controller type: look up, emit the delete event, delete the row.
     */
    public static class CnwiseMusicController_DELETE_PushProcessor extends CCU_CONFIG_CHANGED_PushProcessor {

        @Override
        public List<CcuInfoChangedEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<CcuInfoChangedEvent> list = super.process(logPrefix, db, result);

            final int nodeId = Integer.parseInt(result.getNodeId());
            Device ccuDevice = db.getDeviceDao().findDevice(nodeId, SHDeviceType.NET_CnwiseMusicController);
            List<Device> gatewayDevices = new ArrayList<>();
            gatewayDevices.add(ccuDevice);
            final CcuDeviceDeleteEvent ccuDeviceDeleteEvent = new CcuDeviceDeleteEvent(gatewayDevices);
            list.add(ccuDeviceDeleteEvent);

            db.getDeviceDao().deleteDeviceById(nodeId, SHDeviceType.NET_CnwiseMusicController);
            return list;
        }
    }

    /**
     * Same look-up, emit and delete steps for a network humidifier.
     */
    public static class KHumidifier_DELETE_PushProcessor extends CCU_CONFIG_CHANGED_PushProcessor {

        @Override
        public List<CcuInfoChangedEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<CcuInfoChangedEvent> list = super.process(logPrefix, db, result);

            final int nodeId = Integer.parseInt(result.getNodeId());
            Device ccuDevice = db.getDeviceDao().findDevice(nodeId, SHDeviceType.NET_KonkeHumidifier);
            List<Device> gatewayDevices = new ArrayList<>();
            gatewayDevices.add(ccuDevice);
            final CcuDeviceDeleteEvent ccuDeviceDeleteEvent = new CcuDeviceDeleteEvent(gatewayDevices);
            list.add(ccuDeviceDeleteEvent);

            db.getDeviceDao().deleteDeviceById(nodeId, SHDeviceType.NET_KonkeHumidifier);
            return list;
        }
    }

    /**
     * Same look-up, emit and delete steps for a network air cleaner.
     */
    public static class KAircleaner_DELETE_PushProcessor extends CCU_CONFIG_CHANGED_PushProcessor {

        @Override
        public List<CcuInfoChangedEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<CcuInfoChangedEvent> list = super.process(logPrefix, db, result);

            final int nodeId = Integer.parseInt(result.getNodeId());
            Device ccuDevice = db.getDeviceDao().findDevice(nodeId, SHDeviceType.NET_KonkeAircleaner);
            List<Device> gatewayDevices = new ArrayList<>();
            gatewayDevices.add(ccuDevice);
            final CcuDeviceDeleteEvent ccuDeviceDeleteEvent = new CcuDeviceDeleteEvent(gatewayDevices);
            list.add(ccuDeviceDeleteEvent);

            db.getDeviceDao().deleteDeviceById(nodeId, SHDeviceType.NET_KonkeAircleaner);
            return list;
        }
    }

    /**
     * Same look-up, emit and delete steps for a network light.
     */
    public static class KLight_DELETE_PushProcessor extends CCU_CONFIG_CHANGED_PushProcessor {

        @Override
        public List<CcuInfoChangedEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<CcuInfoChangedEvent> list = super.process(logPrefix, db, result);
            final int nodeId = Integer.parseInt(result.getNodeId());
            Device ccuDevice = db.getDeviceDao().findDevice(nodeId, SHDeviceType.NET_KonkeLight);
            List<Device> gatewayDevices = new ArrayList<>();
            gatewayDevices.add(ccuDevice);
            final CcuDeviceDeleteEvent ccuDeviceDeleteEvent = new CcuDeviceDeleteEvent(gatewayDevices);
            list.add(ccuDeviceDeleteEvent);
            db.getDeviceDao().deleteDeviceById(nodeId, SHDeviceType.NET_KonkeLight);
            return list;
        }
    }

    /**
     * Removes a whole Zigbee node: every device sharing the MAC from the argument, plus the
     * hardware info stored for that MAC. The devices are read before deletion so the delete event
     * can list them.
     */
    public static class ZIGBEE_NODE_DELETE_PushProcessor extends CCU_CONFIG_CHANGED_PushProcessor {

        @Override
        public List<CcuInfoChangedEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<CcuInfoChangedEvent> list = super.process(logPrefix, db, result);
            final JsonObject arg = result.getArg().getAsJsonObject();
            // The MAC comes from the argument; the push's node id is not used, because one node
            // can back several device rows.
            String mac = arg.get("mac").getAsString();

            // Each channel of a multi-channel node is its own device row, so all of them go into
            // the event.
            List<Device> devices = db.getDeviceDao().findZigbeeDevicesByMac(mac);

            CcuDeviceDeleteEvent ccuDeviceDeleteEvent = new CcuDeviceDeleteEvent(devices);
            list.add(ccuDeviceDeleteEvent);

            // Both deletes return counts that are only logged; a MAC with nothing stored logs zero
            // and still emits the event.
            int num = db.getDeviceDao().deleteDeviceByMac(mac);
            SHLog.logI("delete " + num + " devices with mac:" + mac);

            // The hardware info row is keyed by MAC as well, matching what the hardware info
            // processor writes.
            int num2 = db.getDevHwInfoDao().deleteZigbeeDevHwInfoBymac(mac);
            SHLog.logI("delete " + num2 + " dev hwInfo with mac:" + mac);

            return list;
        }
    }

    /**
     * Reports a lock switch change, whatever the push status; the argument is bare text, and only
     * the exact text OPEN means on.
     */
    public static class LOCK_SWITCH_PUSH_PushProcessor implements PushProcessor<LockSwitchPushEvent> {

        @Override
        public List<LockSwitchPushEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<LockSwitchPushEvent> list = new ArrayList<>();

            final LockSwitchPushEvent event = new LockSwitchPushEvent();
            event.setId(Integer.valueOf(result.getNodeId()));
            // The comparison is case-sensitive, so open or Open reads as off; a JSON null argument
            // throws.
            event.setOn(result.getArg().getAsString().equals("OPEN"));
            list.add(event);
            return list;
        }
    }

    /**
     * Rebuilds a coded lock's full status from the push for a known Zigbee node. It reads the door
     * state, six flags from the nested lock_status object, and the power and user counts. Every
     * member is required.
     */
    public static class CODE_LOCK_STATUS_PushProcessor implements PushProcessor<DeviceStatusChangedPushEvent> {

        @Override
        public List<DeviceStatusChangedPushEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<DeviceStatusChangedPushEvent> list = new ArrayList<>();
            final int nodeId = Integer.parseInt(result.getNodeId());
            Device device = db.getDeviceDao().findZigbeeDevice(nodeId);
            if (device == null) {
                SHLog.logE("not found device id:" + nodeId + " in local db from [" + logPrefix + "]");
                return list;
            }

            final JsonObject arg = result.getArg().getAsJsonObject();
            // The door counts as open only when door_status is exactly OPEN.
            final boolean on = arg.get("door_status").getAsString().equals("OPEN");
            JsonObject lockStatus = arg.get("lock_status").getAsJsonObject();
            final boolean key_status = lockStatus.get("key_status").getAsBoolean();
            final boolean back_locking = lockStatus.get("back_locking").getAsBoolean();
            final boolean dead_bolt = lockStatus.get("dead_bolt").getAsBoolean();
            final boolean latch_bolt = lockStatus.get("latch_bolt").getAsBoolean();
            final boolean door_sensor = lockStatus.get("door_sensor").getAsBoolean();
            final boolean door_motor = lockStatus.get("door_motor").getAsBoolean();
            final int power = arg.get("power").getAsInt();
            final int key_user_count = arg.get("key_user_count").getAsInt();
            final int card_user_count = arg.get("card_user_count").getAsInt();
            final int finger_user_count = arg.get("finger_user_count").getAsInt();
            final int blue_user_count = arg.get("blue_user_count").getAsInt();
            final int open_info_count = arg.get("open_info_count").getAsInt();

            // The constructor order is the door flag, the six lock flags as read, power, then the
            // key, card, finger and blue user counts and the open-info count.
            final ZigbeeCodeLockStatus status = new ZigbeeCodeLockStatus(on, key_status, back_locking, dead_bolt, latch_bolt, door_sensor, door_motor
                    , power, key_user_count, card_user_count, finger_user_count, blue_user_count, open_info_count);

            final DeviceStatusChangedPushEvent event = new DeviceStatusChangedPushEvent(device.getId(), device.getType(), status);
            event.setDevSubType(device.getSubType());
            event.setRealType(device.getRealType());
            event.setRoomId(device.getRoomId());
            list.add(event);
            return list;
        }
    }


    /**
     * Updates a lock's stored status with the door state, power and a timestamp built from the
     * push. Any other fields of the stored status stay as they were.
     */
    public static class LOCK_STATUS_NOTIFY_PushProcessor implements PushProcessor<DeviceStatusChangedPushEvent> {

        @Override
        public List<DeviceStatusChangedPushEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<DeviceStatusChangedPushEvent> list = new ArrayList<>();
            final int nodeId = Integer.parseInt(result.getNodeId());
            Device device = db.getDeviceDao().findZigbeeDevice(nodeId);
            if (device == null) {
                SHLog.logE("not found device id:" + nodeId + " in local db from [" + logPrefix + "]");
                return list;
            }
            // The stored status is cast to the lock status type and changed in place; a status of
            // another type throws ClassCastException.
            ZigbeeKonkeLockStatus status = (ZigbeeKonkeLockStatus) device.getStatus();
            if (status == null) {
                // With nothing stored, a default is created with false and 0xff, and the fields
                // below then overwrite the door flag and power.
                status = new ZigbeeKonkeLockStatus(false, 0xff);
            }
            final JsonObject arg = result.getArg().getAsJsonObject();
            boolean on = arg.get("door_status").getAsString().equals("OPEN");
            final int power = arg.get("power").getAsInt();
            JsonObject dataTime = arg.get("lock_time").getAsJsonObject();
            // Joins the six lock_time members in year-month-day hours:minutes:seconds order, using
            // the raw text as sent; no zero padding or validation is added.
            String dateTime = dataTime.get("year").getAsString() + "-" + dataTime.get("month").getAsString()
                    + "-" + dataTime.get("day").getAsString() + " " + dataTime.get("hours").getAsString() + ":"
                    + dataTime.get("minutes").getAsString() + ":" + dataTime.get("seconds").getAsString();

            // Timestamp, door state and power are set on the same object that may already be held
            // by the device row.
            status.setDateTime(dateTime);
            status.setOn(on);
            status.setPower(power);
            final DeviceStatusChangedPushEvent event = new DeviceStatusChangedPushEvent(device.getId(), device.getType(), status);
            event.setDevSubType(device.getSubType());
            event.setRealType(device.getRealType());
            event.setRoomId(device.getRoomId());
            list.add(event);
            return list;
        }
    }


    /**
     * For a known network air conditioning gateway, leaves parsing of the argument object entirely
     * to CentralAcGwStatus.parse and emits the result.
     */
    public static class CENTRAL_AC_GW_STATUS_PushProcessor implements PushProcessor<DeviceStatusChangedPushEvent> {
        @Override
        public List<DeviceStatusChangedPushEvent> process(final String logPrefix, final InternalDB db, final SHResult result) {
            final List<DeviceStatusChangedPushEvent> list = new ArrayList<>();
            final int nodeId = Integer.parseInt(result.getNodeId());
            Device device = db.getDeviceDao().findDevice(nodeId, SHDeviceType.NET_CENTRAL_AC_Gateway);
            if (device == null) {
                SHLog.logE("not found device id:" + nodeId + " in local db from [" + logPrefix + "]");
                return list;
            }
            // This processor reads no fields itself, so changes to the gateway payload belong in
            // the parse method.
            CentralAcGwStatus status = CentralAcGwStatus.parse(result.getArg().getAsJsonObject());
            final DeviceStatusChangedPushEvent event = new DeviceStatusChangedPushEvent(device.getId(), device.getType(), status);
            event.setDevSubType(device.getSubType());
            event.setRealType(device.getRealType());
            event.setRoomId(device.getRoomId());
            list.add(event);
            return list;
        }
    }

    /**
     * For a known central air conditioning indoor unit, builds a status from six required members.
     * online and on are booleans; run model, fan speed and both temperatures are kept as strings.
     */
    public static class CENTRAL_AC_INDOOR_UNIT_STATUS_PushProcessor implements PushProcessor<DeviceStatusChangedPushEvent> {
        @Override
        public List<DeviceStatusChangedPushEvent> process(final String logPrefix, final InternalDB db, final SHResult result) {
            final List<DeviceStatusChangedPushEvent> list = new ArrayList<>();
            final int nodeId = Integer.parseInt(result.getNodeId());
            final Device device = db.getDeviceDao().findDevice(nodeId, SHDeviceType.NET_CENTRAL_AC_IndoorUnit);
            if (device == null) {
                SHLog.logE("not found device id:" + nodeId + " in local db from [" + logPrefix + "]");
                return list;
            }
            final JsonObject arg = result.getArg().getAsJsonObject();
            boolean online = arg.get("online").getAsBoolean();
            boolean on = arg.get("on").getAsBoolean();
            String runModel = arg.get("runModel").getAsString();
            String fanSpeed = arg.get("fanSpeed").getAsString();
            String settingTemperature = arg.get("settingTemperature").getAsString();
            String roomTemperature = arg.get("roomTemperature").getAsString();

            // The constructor order is online, on, run model, fan speed, setting temperature, room
            // temperature, the same order they are read in.
            CentralAcIndoorunitStatus status = new CentralAcIndoorunitStatus(online, on, runModel,
                    fanSpeed, settingTemperature, roomTemperature);
            final DeviceStatusChangedPushEvent event = new DeviceStatusChangedPushEvent(device.getId(), device.getType(), status);
            event.setDevSubType(device.getSubType());
            event.setRealType(device.getRealType());
            event.setRoomId(device.getRoomId());
            list.add(event);
            return list;
        }
    }


    /**
     * Same six members and the same constructor order as the indoor unit processor above, but
     * looked up under its own network indoor-unit type and wrapped in its own status class.
     */
    public static class DAIKIN_INDOOR_UNIT_STATUS_PushProcessor implements PushProcessor<DeviceStatusChangedPushEvent> {
        @Override
        public List<DeviceStatusChangedPushEvent> process(final String logPrefix, final InternalDB db, final SHResult result) {
            final List<DeviceStatusChangedPushEvent> list = new ArrayList<>();
            final int nodeId = Integer.parseInt(result.getNodeId());
            final Device device = db.getDeviceDao().findDevice(nodeId, SHDeviceType.NET_DaikinIndoorUnit);
            if (device == null) {
                SHLog.logE("not found device id:" + nodeId + " in local db from [" + logPrefix + "]");
                return list;
            }
            final JsonObject arg = result.getArg().getAsJsonObject();
            boolean online = arg.get("online").getAsBoolean();
            boolean on = arg.get("on").getAsBoolean();
            String runModel = arg.get("runModel").getAsString();
            String fanSpeed = arg.get("fanSpeed").getAsString();
            String settingTemperature = arg.get("settingTemperature").getAsString();
            String roomTemperature = arg.get("roomTemperature").getAsString();

            DaikinIndoorunitStatus status = new DaikinIndoorunitStatus(online, on, runModel,
                    fanSpeed, settingTemperature, roomTemperature);
            final DeviceStatusChangedPushEvent event = new DeviceStatusChangedPushEvent(device.getId(), device.getType(), status);
            event.setDevSubType(device.getSubType());
            event.setRealType(device.getRealType());
            event.setRoomId(device.getRoomId());
            list.add(event);
            return list;
        }
    }

    /**
     * Handles a battery level push for a Zigbee device. The device type picks how the level is
     * merged into a status event, and one PowerNotifyEvent with the raw level is always added
     * last. Node id parsing and the device lookup run first, so an unknown node gets no power
     * event either.
     */
    public static class POWER_NOTIFY_PushProcessor implements PushProcessor<PushEvent> {

        @Override
        public List<PushEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<PushEvent> list = new ArrayList<>();
            final int nodeId = Integer.parseInt(result.getNodeId());
            final Device device = db.getDeviceDao().findZigbeeDevice(nodeId);
            if (device == null) {
                SHLog.logE("not found device id:" + nodeId + " in local db from [" + logPrefix + "]");
                return list;
            }
            // The argument is a bare integer level, used unchanged for every branch below.
            int power = result.getArg().getAsInt();
            DeviceStatus status = null;
            // A status event is pushed by default; only the door contact branch turns this off.
            boolean needPush = true;

            // Branches are tried in order on the device type; the kit sensor branch tests the real
            // type instead and is reached only when no type branch matched.
            if (device.getType().equals(SHDeviceType.ZIGBEE_DoorContact)) {
                // 门磁电量变化不推送
                needPush = false;
                // A power push carries no door state, so the stored open flag is kept, or false
                // when nothing is stored.
                boolean on = false;
                if (device.getStatus() != null) {
                    on = ((ZigbeeDoorContactStatus) device.getStatus()).isOn();
                }
                // This pairs with the door contact notify processor, which keeps the stored power
                // when only the door state changes.
                status = new ZigbeeDoorContactStatus(on, power);
            } else if (device.getType().equals(SHDeviceType.ZIGBEE_ShortcutPanel)) {
                // A shortcut panel gets a new status holding only the level.
                status = new ZigbeeShortcutPanelStatus(power);
            } else if (device.getType().equals(SHDeviceType.ZIGBEE_KonkeLock)) {
                // Both lock branches update the stored status in place when one exists, so fields
                // other than power are kept.
                if (device.getStatus() != null) {
                    status = device.getStatus();
                    ((ZigbeeKonkeLockStatus) status).setPower(power);
                } else {
                    status = new ZigbeeKonkeLockStatus(false, power);
                }
            } else if (device.getType().equals(SHDeviceType.ZIGBEE_CodedLock)) {
                if (device.getStatus() != null) {
                    status = device.getStatus();
                    ((ZigbeeCodeLockStatus) status).setPower(power);
                } else {
                    // With nothing stored, a coded lock status is made with every flag false, the
                    // given power and every count 0.
                    status = new ZigbeeCodeLockStatus(false, false, false, false, false, false
                            , false, power, 0, 0, 0, 0, 0);
                }
            } else if (device.getType().equals(SHDeviceType.ZIGBEE_BoolSensor)) {
                // Only these four bool sensor subtypes take a battery update; any other subtype
                // leaves the status null, so it gets only the power event.
                if (device.getSubType().equals(SHDeviceSubType.ZIGBEE_HumanbodyInfraredSensor)
                        || device.getSubType().equals(SHDeviceSubType.ZIGBEE_WaterSensor)
                        || device.getSubType().equals(SHDeviceSubType.ZIGBEE_SmokeSensor)
                        || device.getSubType().equals(SHDeviceSubType.ZIGBEE_Horn_SmokeSensor)) {
                    if (device.getStatus() != null) {
                        status = device.getStatus();
                        ((ZigbeeBoolSensorStatus) status).setBattery(power);
                    } else {
                        status = new ZigbeeBoolSensorStatus(false, false, false, false, power);
                    }
                }
            } else if (device.getRealType().equals(SHDeviceRealType.KONKE_ZIGBEE_KIT_TEMPSENSOR)
                    || device.getRealType().equals(SHDeviceRealType.KONKE_ZIGBEE_KIT_HUMISENSOR)) {
                // Any power push for these kit sensors sets the low-power flag to true whatever
                // the level is; for example, a level of 80 still marks it low.
                if (device.getStatus() != null) {
                    status = device.getStatus();
                    ((ZigbeeNumSensorStatus) status).setLow_power(true);
                    ((ZigbeeNumSensorStatus) status).setBattery(power);
                } else {
                    // With nothing stored, the reading is the class's UNKNOWN_VAULE constant, with
                    // low power true and the pushed level.
                    status = new ZigbeeNumSensorStatus(ZigbeeNumSensorStatus.UNKNOWN_VAULE, true, power);
                }

                // Kit temperature and humidity sensors that share a MAC share one battery. Every
                // other device on the same MAC gets the same low-power flag and battery value, and
                // its own event. Siblings with no stored status are skipped, and the casts assume
                // every other sibling holds a ZigbeeNumSensorStatus.
                List<Device> devices = db.getDeviceDao().findZigbeeDevicesByMac(((ZigbeeDeviceExtralInfo) device.getExtralInfo()).getMac());
                if (devices != null && devices.size() > 0) {
                    for (Device d : devices) {
                        // The device itself is skipped here because its own event is added after
                        // the branches, with the needPush flag worked out above.
                        if (d.getId() == device.getId()) {
                            continue;
                        }
                        // The cast assumes every other device on the MAC holds a numeric sensor
                        // status.
                        ZigbeeNumSensorStatus deviceStatus = (ZigbeeNumSensorStatus) d.getStatus();
                        if (deviceStatus == null) {
                            continue;
                        }
                        deviceStatus.setLow_power(true);
                        deviceStatus.setBattery(power);

                        DeviceStatusChangedPushEvent event = new DeviceStatusChangedPushEvent(d.getId(), d.getType(), deviceStatus);
                        event.setDevSubType(d.getSubType());
                        event.setRealType(d.getRealType());
                        event.setRoomId(d.getRoomId());
                        // Siblings are always pushed, since none of them is a door contact.
                        event.setNeedPush(true);
                        list.add(event);
                    }
                }
            }
            // status stays null only for an unmatched device type or one of the other bool sensor
            // subtypes, and then no status event is added.
            if (status != null) {
                final DeviceStatusChangedPushEvent event = new DeviceStatusChangedPushEvent(device.getId(), device.getType(), status);
                event.setDevSubType(device.getSubType());
                event.setRealType(device.getRealType());
                event.setRoomId(device.getRoomId());
                event.setNeedPush(needPush);
                list.add(event);
            }

            // The power event comes after all status events; for example, a kit temperature sensor
            // with one sibling yields the sibling's event, its own event, then this one.
            final PowerNotifyEvent event = new PowerNotifyEvent(nodeId, power);
            list.add(event);
            return list;
        }
    }

    /**
     * Updates a network music controller's stored status from one of two opcodes. The online
     * opcode carries a bare integer, and the status opcode carries an object with optional music
     * and controller sections. An event is emitted for any opcode, even one that changed nothing.
     */
    public static class YOUZHUAN_MUSICCONTROLLER_STATUS_PushProcessor implements PushProcessor<DeviceStatusChangedPushEvent> {

        @Override
        public List<DeviceStatusChangedPushEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final String opcode = result.getOpcode();
            final List<DeviceStatusChangedPushEvent> list = new ArrayList<>();
            final int nodeId = Integer.parseInt(result.getNodeId());
            Device device = db.getDeviceDao().findDevice(nodeId, SHDeviceType.NET_YouzhuanMusicController);
            if (device == null) {
                SHLog.logE("not found device id:" + nodeId + " in local db from [" + logPrefix + "]");
                return list;
            }

            // The stored status is changed in place, so sections missing from this push keep their
            // last values.
            YouzhuanMusicControllerStatus status = (YouzhuanMusicControllerStatus) device.getStatus();
            if (status == null) {
                status = new YouzhuanMusicControllerStatus(false);
            }

            // The opcode decides the argument's shape: a bare integer here and a JSON object in
            // the branch below.
            if ("YOUZHUAN_MUSIC_CONTROLLER_ONLINE_STATUS".equals(opcode)) {
                // Only 1 means online; 0, 2 or any other integer means offline.
                boolean online = result.getArg().getAsInt() == 1;
                status.setOnline(online);
            } else if ("YOUZHUAN_MUSIC_CONTROLLER_STATUS".equals(opcode)) {
                final JsonObject arg = result.getArg().getAsJsonObject();
                // isJsonObject makes a null or non-object section be skipped instead of throwing.
                if (arg.has("current_music_status") && arg.get("current_music_status").isJsonObject()) {
                    JsonObject music_status = arg.getAsJsonObject("current_music_status");
                    String music_artist = music_status.get("music_artist").getAsString();
                    String music_name = music_status.get("music_name").getAsString();
                    int music_duration = music_status.get("music_duration").getAsInt();
                    int music_position = music_status.get("music_position").getAsInt();
                    status.setMusicArtist(music_artist);
                    status.setMusicName(music_name);
                    status.setMusicDuration(music_duration);
                    status.setMusicPosition(music_position);
                }

                if (arg.has("music_controller_status") && arg.get("music_controller_status").isJsonObject()) {
                    JsonObject controller_status = arg.getAsJsonObject("music_controller_status");
                    // The JSON keys differ from the setter names: loop_model feeds setLoopMode and
                    // volume_leave feeds setVolume.
                    String eq = controller_status.get("eq").getAsString();
                    String loop_mode = controller_status.get("loop_model").getAsString();
                    String play_status = controller_status.get("play_status").getAsString();
                    int volume = controller_status.get("volume_leave").getAsInt();
                    int volume_max = controller_status.get("volume_max").getAsInt();
                    String source = controller_status.get("source").getAsString();
                    status.setEq(eq);
                    status.setLoopMode(loop_mode);
                    status.setPlayStatus(play_status);
                    status.setVolume(volume);
                    status.setVolumeMax(volume_max);
                    status.setSource(source);
                }
            }

            // An opcode matching neither branch still reaches this line, and the event then
            // carries the unchanged status, or a new default one.
            final DeviceStatusChangedPushEvent event = new DeviceStatusChangedPushEvent(device.getId(), device.getType(), status);
            event.setDevSubType(device.getSubType());
            event.setRealType(device.getRealType());
            event.setRoomId(device.getRoomId());
            list.add(event);
            return list;
        }
    }

    /**
     * Same opcode handling as the music controller above, for the other controller type. Its
     * controller section adds an equaliser switch and a per-zone volume list, and has no maximum
     * volume or source.
     */
    public static class CNWISE_MUSICCONTROLLER_STATUS_PushProcessor implements PushProcessor<DeviceStatusChangedPushEvent> {

        @Override
        public List<DeviceStatusChangedPushEvent> process(final String logPrefix, final InternalDB db, final SHResult result) {
            final String opcode = result.getOpcode();
            final List<DeviceStatusChangedPushEvent> list = new ArrayList<>();
            final int nodeId = Integer.parseInt(result.getNodeId());
            final Device device = db.getDeviceDao().findDevice(nodeId, SHDeviceType.NET_CnwiseMusicController);
            if (device == null) {
                SHLog.logE("not found device id:" + nodeId + " in local db from [" + logPrefix + "]");
                return list;
            }

            CnwiseMusicControllerStatus status = (CnwiseMusicControllerStatus) device.getStatus();
            if (status == null) {
                status = new CnwiseMusicControllerStatus(false);
            }

            // The online opcode carries a bare integer, and only 1 counts as online.
            if ("CNWISE_MUSIC_CONTROLLER_ONLINE_STATUS".equals(opcode)) {
                boolean online = result.getArg().getAsInt() == 1;
                status.setOnline(online);
            } else if ("CNWISE_MUSIC_CONTROLLER_STATUS".equals(opcode)) {
                final JsonObject arg = result.getArg().getAsJsonObject();
                if (arg.has("current_music_status") && arg.get("current_music_status").isJsonObject()) {
                    JsonObject music_status = arg.getAsJsonObject("current_music_status");
                    String music_artist = music_status.get("music_artist").getAsString();
                    String music_name = music_status.get("music_name").getAsString();
                    int music_duration = music_status.get("music_duration").getAsInt();
                    int music_position = music_status.get("music_position").getAsInt();
                    status.setMusicArtist(music_artist);
                    status.setMusicName(music_name);
                    status.setMusicDuration(music_duration);
                    status.setMusicPosition(music_position);
                }

                if (arg.has("music_controller_status") && arg.get("music_controller_status").isJsonObject()) {
                    JsonObject controller_status = arg.getAsJsonObject("music_controller_status");
                    String eq = controller_status.get("eq").getAsString();
                    // The equaliser switch is an integer flag, and only 1 means on.
                    boolean eq_switch = controller_status.get("eq_switch").getAsInt() == 1;
                    String loop_mode = controller_status.get("loop_model").getAsString();
                    String play_status = controller_status.get("play_status").getAsString();
                    int volume = controller_status.get("volume_leave").getAsInt();
                    status.setEq(eq);
                    status.setEqSwitch(eq_switch);
                    status.setLoopMode(loop_mode);
                    status.setPlayStatus(play_status);
                    status.setVolume(volume);

                    // The zone list is replaced as a whole when the array is present; when it is
                    // absent, the stored list stays.
                    if (controller_status.has("zone_volume") && controller_status.get("zone_volume").isJsonArray()) {
                        JsonArray zone_volume_ = controller_status.get("zone_volume").getAsJsonArray();
                        List<CnwiseMusicControllerStatus.ZoneVolume> zone_volumes = new ArrayList<CnwiseMusicControllerStatus.ZoneVolume>();
                        for (int i = 0; i < zone_volume_.size(); i++) {
                            JsonObject obj = zone_volume_.get(i).getAsJsonObject();
                            int volume_leave = obj.get("volume_leave").getAsInt();
                            boolean volume_switch = obj.get("volume_switch").getAsInt() == 1;
                            String zone_name = obj.get("zone_name").getAsString();
                            String zone_nickname = obj.get("zone_nickname").getAsString();
                            zone_volumes.add(new CnwiseMusicControllerStatus.ZoneVolume(volume_leave, volume_switch, zone_name, zone_nickname));
                        }
                        // Every zone entry needs all four members, and one bad entry throws before
                        // the new list is set, which leaves the old list in place.
                        status.setZoneVolumeList(zone_volumes);
                    }
                }
            }

            final DeviceStatusChangedPushEvent event = new DeviceStatusChangedPushEvent(device.getId(), device.getType(), status);
            event.setDevSubType(device.getSubType());
            event.setRealType(device.getRealType());
            event.setRoomId(device.getRoomId());
            list.add(event);
            return list;
        }
    }

    /**
     * Reports which index of a shortcut panel was pressed; the bare integer argument is the index,
     * and the status is not checked.
     */
    public static class SHORTCUT_PANEL_ACTIVE_PUSH_PushProcessor implements PushProcessor<ShortcutPanelActivedEvent> {

        @Override
        public List<ShortcutPanelActivedEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<ShortcutPanelActivedEvent> list = new ArrayList<>();
            final int nodeId = Integer.parseInt(result.getNodeId());
            final int index = result.getArg().getAsInt();
            final ShortcutPanelActivedEvent event = new ShortcutPanelActivedEvent(nodeId, index);
            list.add(event);
            return list;
        }
    }

    /**
     * Reports a gateway upgrade status, taking an optional status string from the argument and the
     * gateway id from the node id.
     */
    public static class UPGRADE_9531_GW_STATUS_PushProcessor implements PushProcessor<GwUpgrad9531StatusEvent> {

        @Override
        public List<GwUpgrad9531StatusEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<GwUpgrad9531StatusEvent> list = new ArrayList<>();
            // The argument is cast directly, so an argument that is not a JSON object throws
            // ClassCastException.
            final JsonObject arg = (JsonObject) result.getArg();

            final GwUpgrad9531StatusEvent event = new GwUpgrad9531StatusEvent();
            // Without a status member, the event's status stays at its default.
            if (arg.has("status")) {
                event.setStatus(arg.get("status").getAsString());
            }
            event.setGwId(Integer.parseInt(result.getNodeId()));

            list.add(event);
            return list;
        }
    }

    /**
     * Reports a gateway upgrade result; the event is emitted for both outcomes, with success true
     * only for a status of success.
     */
    public static class UPGRADE_GW_RESULT_PushProcessor implements PushProcessor<GwUpgradeResultPushEvent> {

        @Override
        public List<GwUpgradeResultPushEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<GwUpgradeResultPushEvent> list = new ArrayList<>();
            final int nodeId = Integer.parseInt(result.getNodeId());
            list.add(new GwUpgradeResultPushEvent(nodeId, "success".equals(result.getStatus())));
            return list;
        }
    }

    /**
     * Reports a kit install status string taken from the argument object; the status and node id
     * of the push are not used.
     */
    public static class KK_INSTALL_STATUS_PushProcessor implements PushProcessor<KitInstallStatusPushEvent> {

        @Override
        public List<KitInstallStatusPushEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<KitInstallStatusPushEvent> list = new ArrayList<>();
            list.add(new KitInstallStatusPushEvent(result.getArg().getAsJsonObject().get("status").getAsString()));
            return list;
        }
    }

    /**
     * Reports the result of a standby or running power detection. The opcode sets the two kind
     * flags and the status sets the success flag, so the event is emitted whether the detection
     * worked or not.
     */
    public static class DETECT_DEV_STANDBY_RUNNING_POWER_PushProcessor implements PushProcessor<DetectDevPowerResultPushEvent> {

        @Override
        public List<DetectDevPowerResultPushEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<DetectDevPowerResultPushEvent> list = new ArrayList<>();
            final int nodeId = Integer.parseInt(result.getNodeId());
            // An opcode of DETECT_DEV_STANDBY_POWER gives true, false and DETECT_DEV_RUNNING_POWER
            // gives false, true; unlike the constant-first checks, these calls throw if the opcode
            // or status is null.
            list.add(new DetectDevPowerResultPushEvent(nodeId,
                    result.getOpcode().equals("DETECT_DEV_STANDBY_POWER"), result.getOpcode().equals("DETECT_DEV_RUNNING_POWER")
                    , result.getStatus().equals("success")));
            return list;
        }
    }

    /**
     * Reports a smart switch on/off result; on is true only for the CONTROLLER_SMART_SWITCH_ON
     * opcode, so any other opcode reads as off, and success comes from the status.
     */
    public static class CONTROLLER_SMART_SWITCH_ON_OFF_PushProcessor implements PushProcessor<ControllerSmartSwitchPushEvent> {

        @Override
        public List<ControllerSmartSwitchPushEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<ControllerSmartSwitchPushEvent> list = new ArrayList<>();
            final int nodeId = Integer.parseInt(result.getNodeId());
            list.add(new ControllerSmartSwitchPushEvent(nodeId,
                    result.getOpcode().equals("CONTROLLER_SMART_SWITCH_ON"), result.getStatus().equals("success")));
            return list;
        }
    }

    /**
     * Reports a smart switch operation whatever the push status; on comes from operation_type
     * being exactly ON.
     */
    public static class SMART_SWTICH_OPERATION_STATUS_PushProcessor implements PushProcessor<SmartSwitchPushEvent> {

        @Override
        public List<SmartSwitchPushEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<SmartSwitchPushEvent> list = new ArrayList<>();
            final int nodeId = Integer.parseInt(result.getNodeId());
            final JsonObject arg = result.getArg().getAsJsonObject();
            // The second value is the argument's own status text, not the push's status field.
            list.add(new SmartSwitchPushEvent(nodeId,
                    arg.get("operation_type").getAsString().equals("ON"), arg.get("status").getAsString()));
            return list;
        }
    }

    /**
     * Reports the result of creating a code library; the event is emitted either way, carrying the
     * new library id on success or an error code otherwise.
     */
    public static class CREATE_NEW_CODE_LIB_PushProcessor implements PushProcessor<CreateNewCodeLibPushEvent> {

        @Override
        public List<CreateNewCodeLibPushEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<CreateNewCodeLibPushEvent> list = new ArrayList<>();
            final int nodeId = Integer.parseInt(result.getNodeId());
            final CreateNewCodeLibPushEvent event = new CreateNewCodeLibPushEvent(nodeId);

            // On success the id comes from codeLibId in the argument; any other status reads
            // error_code from the errorinfo object instead.
            if (result.getStatus().equals("success")) {
                final JsonObject arg = result.getArg().getAsJsonObject();
                event.setCodelibId(arg.get("codeLibId").getAsInt());
            } else {
                // The failure branch needs errorinfo to be a JSON object, and a null errorinfo
                // throws.
                final JsonObject errinfo = result.getErrorinfo().getAsJsonObject();
                event.setErrorCode(errinfo.get("error_code").getAsInt());
            }
            list.add(event);
            return list;
        }
    }

    /**
     * Reports which lock user opened a lock, whatever the push status; open_type and userid are
     * read as strings even if they arrive as numbers.
     */
    public static class OPEN_LOCK_USER_NOTIFY_PushProcessor implements PushProcessor<OpenLockUserPushEvent> {

        @Override
        public List<OpenLockUserPushEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<OpenLockUserPushEvent> list = new ArrayList<>();
            final int nodeId = Integer.parseInt(result.getNodeId());
            final OpenLockUserPushEvent event = new OpenLockUserPushEvent(nodeId);
            final JsonObject arg = result.getArg().getAsJsonObject();
            // getAsString also accepts a JSON number, giving its text, so numeric ids pass through
            // as strings.
            event.setOpenType(arg.get("open_type").getAsString());
            event.setUserId(arg.get("userid").getAsString());
            // nickname is optional, and when it is absent the event's nickname stays at its
            // default.
            if (arg.has("nickname")) {
                event.setNickName(arg.get("nickname").getAsString());
            }
            list.add(event);
            return list;
        }
    }

    /**
     * Reports an identify push for a device, carrying only the node id.
     */
    public static class IDENTIFY_DEV_PUSH_PushProcessor implements PushProcessor<IdentifyPushEvent> {

        @Override
        public List<IdentifyPushEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<IdentifyPushEvent> list = new ArrayList<>();
            final int nodeId = Integer.parseInt(result.getNodeId());
            final IdentifyPushEvent event = new IdentifyPushEvent(nodeId);
            list.add(event);
            return list;
        }
    }


    /**
     * For a known Zigbee node, builds a motor status from the switch state, position, route
     * configuration and direction in the argument.
     */
    public static class DOOYA_STATUS_PushProcessor implements PushProcessor<DeviceStatusChangedPushEvent> {
        @Override
        public List<DeviceStatusChangedPushEvent> process(final String logPrefix, final InternalDB db, final SHResult result) {
            final List<DeviceStatusChangedPushEvent> list = new ArrayList<>();
            final int nodeId = Integer.parseInt(result.getNodeId());
            Device device = db.getDeviceDao().findZigbeeDevice(nodeId);

            if (device == null) {
                SHLog.logE("not found device id:" + nodeId + " in local db from [" + logPrefix + "]");
                return list;
            }

            final JsonObject arg = result.getArg().getAsJsonObject();

            // valueOf needs the exact enum constant name; text matching no constant throws
            // IllegalArgumentException.
            ZigbeeDooYaStatus.STATUS status = ZigbeeDooYaStatus.STATUS.valueOf(arg.get("switchStatus").getAsString());
            int motorPos = arg.get("motorPos").getAsInt();
            // routeCfg 1 gives true and any other value gives false.
            boolean routeCfg = arg.get("routeCfg").getAsInt() == 1 ? true : false;
            // The direction is inverted relative to routeCfg: motorDir 0 gives true and 1 gives
            // false.
            boolean motorDir = arg.get("motorDir").getAsInt() == 0 ? true : false;

            // The status type is fixed to ZIGBEE_Motor, while the event uses the device's stored
            // type.
            ZigbeeDooYaStatus zigbeeDooYaStatus = new ZigbeeDooYaStatus(SHDeviceType.ZIGBEE_Motor, status, motorPos, routeCfg, motorDir);
            final DeviceStatusChangedPushEvent event = new DeviceStatusChangedPushEvent(device.getId(), device.getType(), zigbeeDooYaStatus);
            event.setDevSubType(device.getSubType());
            event.setRealType(device.getRealType());
            event.setRoomId(device.getRoomId());
            list.add(event);
            return list;
        }
    }

    /**
     * For a known Zigbee node, builds a bool sensor status from four alarm flags and the battery
     * level. A universal sensor always gets an event, which adds a module type and parameter.
     * Other subtypes get one only when nothing is stored or a value differs from the stored
     * status.
     */
    public static class SENSOR_BOOL_STATUS_PushProcessor implements PushProcessor<DeviceStatusChangedPushEvent> {
        @Override
        public List<DeviceStatusChangedPushEvent> process(final String logPrefix, final InternalDB db, final SHResult result) {
            final List<DeviceStatusChangedPushEvent> list = new ArrayList<>();
            final int nodeId = Integer.parseInt(result.getNodeId());
            Device device = db.getDeviceDao().findZigbeeDevice(nodeId);
            if (device == null) {
                SHLog.logE("not found device id:" + nodeId + " in local db from [" + logPrefix + "]");
                return list;
            }

            final JsonObject arg = result.getArg().getAsJsonObject();

            JsonObject alarm = arg.get("alarm").getAsJsonObject();
            // Each alarm flag is an integer, and only 1 means true; a value of 2 reads as false.
            boolean normal = alarm.get("normal").getAsInt() == 1;
            boolean dismantle = alarm.get("dismantle").getAsInt() == 1;
            boolean low_power = alarm.get("low_power").getAsInt() == 1;
            boolean probe_fall_off = alarm.get("probe_fall_off").getAsInt() == 1;
            int battery = arg.get("battery").getAsInt();
            ZigbeeBoolSensorStatus boolSensorStatus = null;
            // The universal sensor path skips the change check, so a repeated identical push still
            // emits an event.
            if (device.getSubType() == SHDeviceSubType.ZIGBEE_UniversalSensor) {
                int model = 0;
                int param = 0;
                // model and config are read only as a pair; for example, a push with model but no
                // config leaves both at 0.
                if (arg.has("model") && arg.has("config")) {
                    model = arg.get("model").getAsInt();
                    param = arg.get("config").getAsInt();
                }
                boolSensorStatus = new ZigbeeUniversalBoosSensorStatus(normal, dismantle, low_power, probe_fall_off, battery,
                        ZigbeeUniversalBoosSensorStatus.ModuleType.parse(model), param);
            } else {
                // For other subtypes the stored status decides whether there is anything new to
                // report.
                DeviceStatus s = device.getStatus();
                if (s == null) {
                    boolSensorStatus = new ZigbeeBoolSensorStatus(normal, dismantle, low_power, probe_fall_off, battery);
                } else {
                    ZigbeeBoolSensorStatus status = (ZigbeeBoolSensorStatus) s;
                    // Any one of the five values differing is enough; for example, a battery level
                    // that drops from 90 to 89 with the flags unchanged still emits an event.
                    if (status.isDismantle() != dismantle || status.isLowPower() != low_power || status.isNormal() != normal
                            || status.isProbeFalloff() != probe_fall_off || status.getBattery() != battery) {
                        boolSensorStatus = new ZigbeeBoolSensorStatus(normal, dismantle, low_power, probe_fall_off, battery);
                    }
                }
            }
            // Null here means nothing changed, and then the result is an empty list.
            if (boolSensorStatus != null) {
                final DeviceStatusChangedPushEvent event = new DeviceStatusChangedPushEvent(device.getId(), device.getType(), boolSensorStatus);
                event.setDevSubType(device.getSubType());
                event.setRealType(device.getRealType());
                event.setRoomId(device.getRoomId());
                list.add(event);
            }
            return list;
        }
    }

    /**
     * Reports a bool sensor trigger: active only when the bare integer argument is 1, whatever the
     * push status.
     */
    public static class SENSOR_BOOL_PushProcessor implements PushProcessor<BoolSensorActivedEvent> {

        @Override
        public List<BoolSensorActivedEvent> process(final String logPrefix, final InternalDB db, final SHResult result) {
            final List<BoolSensorActivedEvent> list = new ArrayList<>();
            final int nodeId = Integer.parseInt(result.getNodeId());
            // Any value other than 1, including 0 and 2, reads as inactive.
            boolean active = result.getArg().getAsInt() == 1;
            final BoolSensorActivedEvent event = new BoolSensorActivedEvent(nodeId, active);
            list.add(event);
            return list;
        }
    }

    /**
     * Reports a bool sensor alarm: activated only for the ALARM_ACTIVATED opcode, with the bare
     * integer argument passed through unchanged.
     */
    public static class SENSOR_BOOL_ALARM_ACTIVATED_PushProcessor implements PushProcessor<BoolSensorAlarmPushEvent> {

        @Override
        public List<BoolSensorAlarmPushEvent> process(final String logPrefix, final InternalDB db, final SHResult result) {
            final List<BoolSensorAlarmPushEvent> list = new ArrayList<>();
            final int nodeId = Integer.parseInt(result.getNodeId());
            // Any other opcode gives false, so one class serves both the activated and the cleared
            // message.
            list.add(new BoolSensorAlarmPushEvent(nodeId, result.getOpcode().equals("ALARM_ACTIVATED"),
                    result.getArg().getAsInt()));
            return list;
        }
    }

    /**
     * Reports a code library upload result: codeLibId is read for both outcomes, and success comes
     * from the status.
     */
    public static class CODE_LIB_UPLOAD_RESULT_PushProcessor implements PushProcessor<CodeLibUploadResultPushEvent> {
        @Override
        public List<CodeLibUploadResultPushEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<CodeLibUploadResultPushEvent> list = new ArrayList<>();
            final int nodeId = Integer.parseInt(result.getNodeId());
            // Because the id is read before the status, a failed push must still carry the
            // argument object with codeLibId.
            final int codeLibId = result.getArg().getAsJsonObject().get("codeLibId").getAsInt();
            list.add(new CodeLibUploadResultPushEvent(nodeId, codeLibId, result.getStatus().equals("success")));
            return list;
        }
    }

    /**
     * Reports a matched code library as the device type and pcode strings from the argument,
     * without a node id or status check.
     */
    public static class MATCH_CODE_LIB_RESULT_PushProcessor implements PushProcessor<MatchCodeLibPushEvent> {
        @Override
        public List<MatchCodeLibPushEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<MatchCodeLibPushEvent> list = new ArrayList<>();
            final JsonObject arg = result.getArg().getAsJsonObject();
            list.add(new MatchCodeLibPushEvent(arg.get("devType").getAsString(),
                    arg.get("pcode").getAsString()));
            return list;
        }
    }

    /**
     * Reports the result of matching against cloud code libraries for one device type. On success
     * it turns each array entry into an InfraredCodelib; on failure it records the error code. The
     * event is emitted either way.
     */
    public static class MATCH_CLOUD_CODE_LIB_RESULT_PushProcessor implements PushProcessor<MatchCloudCodelibResultPushEvent> {
        @Override
        public List<MatchCloudCodelibResultPushEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<MatchCloudCodelibResultPushEvent> list = new ArrayList<>();
            final JsonObject arg = result.getArg().getAsJsonObject();
            // codeDevType is read before the status check, so it must be present in both outcomes.
            final MatchCloudCodelibResultPushEvent event = new MatchCloudCodelibResultPushEvent(Integer.parseInt(result.getNodeId()),
                    arg.get("codeDevType").getAsString());
            // The codeLibs array is required on success; its entries must be objects with all six
            // members.
            if (result.getStatus().equals("success")) {
                JsonArray jsonArray = arg.get("codeLibs").getAsJsonArray();
                // An empty array leaves the event's codelib list unset, not set to an empty list.
                if (jsonArray != null && jsonArray.size() > 0) {
                    List<InfraredCodelib> codelibs = new ArrayList<>();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
                        int codeLibId = jsonObject.get("codeLibId").getAsInt();
                        String codeLibName = jsonObject.get("codeLibName").getAsString();
                        // The numeric library type is turned into SHCodeLibType before the codelib
                        // is built.
                        SHCodeLibType codeLibType = SHCodeLibType.parse(jsonObject.get("codeLibType").getAsInt());
                        String codeLibDevType = jsonObject.get("codeLibDevType").getAsString();
                        String codeLibDevBrand = jsonObject.get("codeLibDevBrand").getAsString();
                        String codeLibDevModel = jsonObject.get("codeLibDevModel").getAsString();
                        InfraredCodelib codelib = new InfraredCodelib(codeLibId, codeLibName, codeLibType, codeLibDevType);
                        codelib.setDevBrand(codeLibDevBrand);
                        codelib.setDevModel(codeLibDevModel);
                        codelibs.add(codelib);
                    }

                    event.setCodelibs(codelibs);
                }
            } else {
                // On failure the error code is read from errorinfo, which must then be a JSON
                // object.
                JsonObject errinfo = result.getErrorinfo().getAsJsonObject();
                event.setErrorCode(errinfo.get("error_code").getAsInt());
            }
            list.add(event);
            return list;
        }
    }

    /**
     * Replaces the stored limit conditions of a rule identified by the node id, then reports the
     * change. Each array entry is parsed on its own, so one bad entry is logged and dropped
     * without losing the rest.
     */
    public static class EX_RULE_LIMIT_CONDS_CHANGED_PushProcessor implements PushProcessor<ExRuleChangedPushEvent> {

        @Override
        public List<ExRuleChangedPushEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<ExRuleChangedPushEvent> list = new ArrayList<>();

            final int nodeId = Integer.parseInt(result.getNodeId());
            JsonArray arg = result.getArg().getAsJsonArray();

            List<Limit> limits = new ArrayList<>();
            // For example, with three entries where the second fails to parse, two limits are
            // stored and a warning is logged.
            for (int n = 0; n < arg.size(); n++) {
                JsonObject limit_json = arg.get(n).getAsJsonObject();
                // Only parseLimit is inside the try; an entry that is not a JSON object throws at
                // the line above and stops the whole push.
                try {
                    Limit limit = Limits.parseLimit(limit_json);
                    limits.add(limit);
                } catch (Exception e) {
                    SHLog.logW("parse limit fail:" + e.getMessage());
                }
            }
            // The update is given the complete surviving list, including an empty list when every
            // entry failed.
            db.getIftttExDao().updateIftttEx(nodeId, limits);

            final ExRuleChangedPushEvent event = new ExRuleChangedPushEvent(nodeId);
            list.add(event);
            return list;
        }
    }

    /**
     * For a known Zigbee node, builds an alertor status from the alarm flag (integer 1 means on),
     * the sound, the power and the battery level.
     */
    public static class ZIGBEE_ALERTOR_STATUS_PushProcessor implements PushProcessor<DeviceStatusChangedPushEvent> {
        @Override
        public List<DeviceStatusChangedPushEvent> process(final String logPrefix, final InternalDB db, final SHResult result) {
            final List<DeviceStatusChangedPushEvent> list = new ArrayList<>();
            final int nodeId = Integer.parseInt(result.getNodeId());
            Device device = db.getDeviceDao().findZigbeeDevice(nodeId);

            if (device == null) {
                SHLog.logE("not found device id:" + nodeId + " in local db from [" + logPrefix + "]");
                return list;
            }

            final JsonObject arg = result.getArg().getAsJsonObject();

            final boolean alarm = arg.get("alarm").getAsInt() == 1;
            final int sound = arg.get("sound").getAsInt();
            final int power = arg.get("power").getAsInt();
            final int battery = arg.get("battery").getAsInt();
            final ZigbeeAlertorStatus status = new ZigbeeAlertorStatus(alarm, sound, power, battery);
            final DeviceStatusChangedPushEvent event = new DeviceStatusChangedPushEvent(device.getId(), device.getType(), status);
            event.setDevSubType(device.getSubType());
            event.setRealType(device.getRealType());
            event.setRoomId(device.getRoomId());
            list.add(event);
            return list;
        }
    }

    /**
     * For a known Zigbee node, builds a floor heating status from four required members and three
     * optional ones, plus an optional list of schedule zones.
     */
    public static class FLOOR_HEATING_DEV_STATUS_PushProcessor implements PushProcessor<DeviceStatusChangedPushEvent> {
        @Override
        public List<DeviceStatusChangedPushEvent> process(final String logPrefix, final InternalDB db, final SHResult result) {
            final List<DeviceStatusChangedPushEvent> list = new ArrayList<>();
            final int nodeId = Integer.parseInt(result.getNodeId());
            Device device = db.getDeviceDao().findZigbeeDevice(nodeId);

            if (device == null) {
                SHLog.logE("not found device id:" + nodeId + " in local db from [" + logPrefix + "]");
                return list;
            }

            final JsonObject arg = result.getArg().getAsJsonObject();

            final boolean on = arg.get("on").getAsBoolean();
            final String run_model = arg.get("run_model").getAsString();
            final double work_temperature = arg.get("work_temperature").getAsDouble();
            final int current_real_temperature = arg.get("current_real_temperature").getAsInt();
            // system_time, week_day and time_off are optional and default to the empty string, 0
            // and the empty string.
            String system_time = "";
            if (arg.has("system_time")) {
                system_time = arg.get("system_time").getAsString();
            }
            int week_day = 0;
            if (arg.has("week_day")) {
                week_day = arg.get("week_day").getAsInt();
            }
            String time_off = "";
            if (arg.has("time_off")) {
                time_off = arg.get("time_off").getAsString();
            }
            // The run model is AUTO only for the exact text AUTO, and any other text becomes
            // MANUAL; the working temperature is a double while the current temperature is read as
            // an integer.
            ZigbeeFloorHeatingStatus status = new ZigbeeFloorHeatingStatus(on, run_model.equals("AUTO") ? ZigbeeFloorHeatingStatus.RUNMODEL.AUTO : ZigbeeFloorHeatingStatus.RUNMODEL.MANUAL, work_temperature, current_real_temperature, system_time, week_day);
            status.setTimeOff(time_off);

            // Zones are set only when setting_zones is a real array, so a missing or non-array
            // member leaves the status's zones at its default.
            if (arg.has("setting_zones") && arg.get("setting_zones").isJsonArray()) {
                JsonArray settingZones = arg.get("setting_zones").getAsJsonArray();
                List<ZigbeeFloorHeatingStatus.SettingZone> settingZoneList = new ArrayList<>();

                for (int i = 0; i < settingZones.size(); i++) {
                    // A day_type of 1 is an off day, and any other value is a workday.
                    ZigbeeFloorHeatingStatus.DAYTYPE day_type = settingZones.get(i).getAsJsonObject().get("day_type").getAsInt() == 1 ? ZigbeeFloorHeatingStatus.DAYTYPE.OFFDAY : ZigbeeFloorHeatingStatus.DAYTYPE.WORKDAY;
                    final int time_zone_index = settingZones.get(i).getAsJsonObject().get("time_zone_index").getAsInt();
                    final int time_zone_hour = settingZones.get(i).getAsJsonObject().get("time_zone_hour").getAsInt();
                    final int time_zone_minute = settingZones.get(i).getAsJsonObject().get("time_zone_minute").getAsInt();
                    // A zone's working temperature is read as an integer, unlike the double used
                    // for the top-level working temperature.
                    final int work_temperature_tmp = settingZones.get(i).getAsJsonObject().get("work_temperature").getAsInt();

                    settingZoneList.add(new ZigbeeFloorHeatingStatus.SettingZone(day_type, time_zone_index, time_zone_hour, time_zone_minute, work_temperature_tmp));

                }
                status.setSettingZones(settingZoneList);
            }
            final DeviceStatusChangedPushEvent event = new DeviceStatusChangedPushEvent(device.getId(), device.getType(), status);
            event.setDevSubType(device.getSubType());
            event.setRealType(device.getRealType());
            event.setRoomId(device.getRoomId());
            list.add(event);
            return list;
        }
    }

    /**
     * For a known Zigbee node, builds a fan coil status from required mode, temperature and speed
     * members, two optional timer objects and two required smart-model integers.
     */
    public static class FAN_COIL_STATUS_PushProcessor implements PushProcessor<DeviceStatusChangedPushEvent> {
        @Override
        public List<DeviceStatusChangedPushEvent> process(final String logPrefix, final InternalDB db, final SHResult result) {
            final List<DeviceStatusChangedPushEvent> list = new ArrayList<>();
            final int nodeId = Integer.parseInt(result.getNodeId());
            Device device = db.getDeviceDao().findZigbeeDevice(nodeId);

            if (device == null) {
                SHLog.logE("not found device id:" + nodeId + " in local db from [" + logPrefix + "]");
                return list;
            }

            final JsonObject arg = result.getArg().getAsJsonObject();

            final boolean on = arg.get("on").getAsBoolean();
            final String run_model = arg.get("run_model").getAsString();
            final String setting_temperature = arg.get("setting_temperature").getAsString();
            final String room_temperature = arg.get("room_temperature").getAsString();
            final String fan_speed = arg.get("fan_speed").getAsString();

            // Without timing_boot the boot timer is disabled with an empty time, and the shutdown
            // timer below follows the same rule.
            boolean switch_enable_boot = false;
            String switch_time_boot = "";
            if (arg.has("timing_boot")) {
                JsonObject timing_boot = arg.get("timing_boot").getAsJsonObject();
                switch_enable_boot = timing_boot.get("enable").getAsBoolean();
                switch_time_boot = timing_boot.get("time").getAsString();
            }

            boolean switch_enable_shutdown = false;
            String switch_time_shutdown = "";
            if (arg.has("timing_shutdown")) {
                JsonObject timing_shutdown = arg.get("timing_shutdown").getAsJsonObject();
                switch_enable_shutdown = timing_shutdown.get("enable").getAsBoolean();
                switch_time_shutdown = timing_shutdown.get("time").getAsString();
            }

            // smart_model_id and smart_model_time_index are required, unlike the timer objects
            // above them.
            final int smart_model_id = arg.get("smart_model_id").getAsInt();
            final int smart_model_time_index = arg.get("smart_model_time_index").getAsInt();

            // The run model and fan speed strings are turned into enum values by each enum's
            // parseValue; temperatures stay as strings.
            ZigbeeFanCoilStatus status = new ZigbeeFanCoilStatus(on, ZigbeeFanCoilStatus.RUNMODEL.parseValue(run_model), setting_temperature
                    , room_temperature, ZigbeeFanCoilStatus.FANSPEED.parseValue(fan_speed), switch_enable_boot, switch_time_boot, switch_enable_shutdown,
                    switch_time_shutdown, smart_model_id, smart_model_time_index);
            final DeviceStatusChangedPushEvent event = new DeviceStatusChangedPushEvent(device.getId(), device.getType(), status);
            event.setDevSubType(device.getSubType());
            event.setRealType(device.getRealType());
            event.setRoomId(device.getRoomId());
            list.add(event);
            return list;
        }
    }

    /**
     * For a known Zigbee node, builds a fresh air status from seven required members whose keys
     * mix camel case and snake case.
     */
    public static class CHOPIN_FRESH_AIR_STATUS_PushProcessor implements PushProcessor<DeviceStatusChangedPushEvent> {
        @Override
        public List<DeviceStatusChangedPushEvent> process(final String logPrefix, final InternalDB db, final SHResult result) {
            final List<DeviceStatusChangedPushEvent> list = new ArrayList<>();
            final int nodeId = Integer.parseInt(result.getNodeId());
            Device device = db.getDeviceDao().findZigbeeDevice(nodeId);

            if (device == null) {
                SHLog.logE("not found device id:" + nodeId + " in local db from [" + logPrefix + "]");
                return list;
            }

            final JsonObject arg = result.getArg().getAsJsonObject();

            // The keys must be spelled exactly as shown: runModel and filterScreenWorkTime, but
            // cur_temperature and time_off.
            final boolean on = arg.get("on").getAsBoolean();
            final String run_model = arg.get("runModel").getAsString();
            final String speed_lvl = arg.get("speed").getAsString();
            final int filter_screen_work_time = arg.get("filterScreenWorkTime").getAsInt();
            final double curTemperature = arg.get("cur_temperature").getAsDouble();
            String timeOff = arg.get("time_off").getAsString();
            int filterScreenAlarmTime = arg.get("filterScreenAlarmTime").getAsInt();


            ZigbeeChopinFreshAirStatus status = new ZigbeeChopinFreshAirStatus(on, ZigbeeChopinFreshAirStatus.RUNMODEL.parseValue(run_model)
                    , ZigbeeChopinFreshAirStatus.SPEEDLELVEL.parseValue(speed_lvl), filter_screen_work_time, curTemperature, timeOff, filterScreenAlarmTime);
            final DeviceStatusChangedPushEvent event = new DeviceStatusChangedPushEvent(device.getId(), device.getType(), status);
            event.setDevSubType(device.getSubType());
            event.setRealType(device.getRealType());
            event.setRoomId(device.getRoomId());
            list.add(event);
            return list;
        }
    }

    /**
     * For a known Zigbee node, builds a fresh air status from eight required members, where CO2
     * and PM2.5 stay strings and the mode, speed and filter values become enums.
     */
    public static class FRESH_AIR_STATUS_PushProcessor implements PushProcessor<DeviceStatusChangedPushEvent> {
        @Override
        public List<DeviceStatusChangedPushEvent> process(final String logPrefix, final InternalDB db, final SHResult result) {
            final List<DeviceStatusChangedPushEvent> list = new ArrayList<>();
            final int nodeId = Integer.parseInt(result.getNodeId());
            Device device = db.getDeviceDao().findZigbeeDevice(nodeId);

            if (device == null) {
                SHLog.logE("not found device id:" + nodeId + " in local db from [" + logPrefix + "]");
                return list;
            }

            final JsonObject arg = result.getArg().getAsJsonObject();

            final boolean on = arg.get("on").getAsBoolean();
            final String co2 = arg.get("co2").getAsString();
            final String pm2_dot_5 = arg.get("pm2dot5").getAsString();
            final String run_model = arg.get("runModel").getAsString();
            final String work_model = arg.get("workModel").getAsString();
            final String speed_lvl = arg.get("speed").getAsString();
            final String filter_screen_status = arg.get("filterScreenStatus").getAsString();
            final int filter_screen_work_time = arg.get("filterScreenWorkTime").getAsInt();


            // The constructor takes PM2.5 before CO2, the reverse of the order they are read in.
            ZigbeeFreshAirStatus status = new ZigbeeFreshAirStatus(on, ZigbeeFreshAirStatus.RUNMODEL.parseValue(run_model), ZigbeeFreshAirStatus.WORKMODEL.parseValue(work_model)
                    , ZigbeeFreshAirStatus.SPEEDLELVEL.parseValue(speed_lvl), pm2_dot_5, co2, ZigbeeFreshAirStatus.FilterScreenStatus.parseValue(filter_screen_status), filter_screen_work_time);
            final DeviceStatusChangedPushEvent event = new DeviceStatusChangedPushEvent(device.getId(), device.getType(), status);
            event.setDevSubType(device.getSubType());
            event.setRealType(device.getRealType());
            event.setRoomId(device.getRoomId());
            list.add(event);
            return list;
        }
    }

    /**
     * For a known Zigbee node, builds a drying rack status from the light, motor and bar states
     * and three nested timer objects, each with working and left_time.
     */
    public static class HANGER_STATUS_PushProcessor implements PushProcessor<DeviceStatusChangedPushEvent> {
        @Override
        public List<DeviceStatusChangedPushEvent> process(final String logPrefix, final InternalDB db, final SHResult result) {
            final List<DeviceStatusChangedPushEvent> list = new ArrayList<>();
            final int nodeId = Integer.parseInt(result.getNodeId());
            Device device = db.getDeviceDao().findZigbeeDevice(nodeId);

            if (device == null) {
                SHLog.logE("not found device id:" + nodeId + " in local db from [" + logPrefix + "]");
                return list;
            }

            final JsonObject arg = result.getArg().getAsJsonObject();

            // Both motor and bar use enum valueOf, so the text must match a constant name exactly.
            ZigbeeDriveAirerStatus.MOTORSTATUS motor = ZigbeeDriveAirerStatus.MOTORSTATUS.valueOf(arg.get("motor").getAsString());
            ZigbeeDriveAirerStatus.BARSTATUS bar = ZigbeeDriveAirerStatus.BARSTATUS.valueOf(arg.get("bar").getAsString());
            JsonObject sanitize = arg.get("sanitize").getAsJsonObject();
            JsonObject stoving = arg.get("stoving").getAsJsonObject();
            JsonObject airdry = arg.get("airdry").getAsJsonObject();

            // The light is on only when its text is exactly ON; for each nested object, working is
            // a boolean and left_time an integer.
            ZigbeeDriveAirerStatus status = new ZigbeeDriveAirerStatus(arg.get("light").getAsString().equals("ON"), motor, bar,
                    sanitize.get("working").getAsBoolean(), sanitize.get("left_time").getAsInt(), stoving.get("working").getAsBoolean(), stoving.get("left_time").getAsInt(),
                    airdry.get("working").getAsBoolean(), airdry.get("left_time").getAsInt());
            final DeviceStatusChangedPushEvent event = new DeviceStatusChangedPushEvent(device.getId(), device.getType(), status);
            event.setDevSubType(device.getSubType());
            event.setRealType(device.getRealType());
            event.setRoomId(device.getRoomId());
            list.add(event);
            return list;
        }
    }

    /**
     * For a known Zigbee node, builds an SOS button status from the alarm flag, the battery level
     * and the low-power flag.
     */
    public static class ZIGBEE_SOS_BUTTON_STATUS_PushProcessor implements PushProcessor<DeviceStatusChangedPushEvent> {
        @Override
        public List<DeviceStatusChangedPushEvent> process(final String logPrefix, final InternalDB db, final SHResult result) {
            final List<DeviceStatusChangedPushEvent> list = new ArrayList<>();
            final int nodeId = Integer.parseInt(result.getNodeId());
            Device device = db.getDeviceDao().findZigbeeDevice(nodeId);
            if (device == null) {
                SHLog.logE("not found device id:" + nodeId + " in local db from [" + logPrefix + "]");
                return list;
            }
            final JsonObject arg = result.getArg().getAsJsonObject();
            // Both alarm and low_power are integers, and only 1 means true.
            final boolean on = arg.get("alarm").getAsInt() == 1;
            int battery = arg.get("battery").getAsInt();
            final boolean low_power = arg.get("low_power").getAsInt() == 1;
            final ZigbeeSosButtonStatus status = new ZigbeeSosButtonStatus(on, battery, low_power);
            final DeviceStatusChangedPushEvent event = new DeviceStatusChangedPushEvent(device.getId(), device.getType(), status);
            event.setDevSubType(device.getSubType());
            event.setRealType(device.getRealType());
            event.setRoomId(device.getRoomId());
            list.add(event);
            return list;
        }
    }

    /**
     * For a known Zigbee node, builds a door contact status with both the open state and the power
     * level taken from this push.
     */
    public static class ZIGBEE_DOOR_CONTACT_STATUS_PushProcessor implements PushProcessor<DeviceStatusChangedPushEvent> {
        @Override
        public List<DeviceStatusChangedPushEvent> process(final String logPrefix, final InternalDB db, final SHResult result) {
            final List<DeviceStatusChangedPushEvent> list = new ArrayList<>();
            final int nodeId = Integer.parseInt(result.getNodeId());
            Device device = db.getDeviceDao().findZigbeeDevice(nodeId);
            if (device == null) {
                SHLog.logE("not found device id:" + nodeId + " in local db from [" + logPrefix + "]");
                return list;
            }
            final JsonObject arg = result.getArg().getAsJsonObject();
            // Comparing against a JsonPrimitive means a missing status member reads as closed
            // instead of throwing; power is still required.
            final ZigbeeDoorContactStatus status = new ZigbeeDoorContactStatus(new JsonPrimitive("OPEN").equals(arg.get("status")), arg.get("power").getAsInt());
            final DeviceStatusChangedPushEvent event = new DeviceStatusChangedPushEvent(device.getId(), device.getType(), status);
            event.setDevSubType(device.getSubType());
            event.setRealType(device.getRealType());
            event.setRoomId(device.getRoomId());
            list.add(event);
            return list;
        }
    }

    /**
     * For a known Zigbee node, updates only the open state and keeps the power level already
     * stored.
     */
    public static class DOOR_CONTACT_NOTIFY_PushProcessor implements PushProcessor<DeviceStatusChangedPushEvent> {
        @Override
        public List<DeviceStatusChangedPushEvent> process(final String logPrefix, final InternalDB db, final SHResult result) {
            final List<DeviceStatusChangedPushEvent> list = new ArrayList<>();
            final int nodeId = Integer.parseInt(result.getNodeId());
            Device device = db.getDeviceDao().findZigbeeDevice(nodeId);
            if (device == null) {
                SHLog.logE("not found device id:" + nodeId + " in local db from [" + logPrefix + "]");
                return list;
            }
            boolean on = result.getArg().getAsJsonObject().get("status").getAsString().equals("OPEN");
            // With nothing stored, the power level is 0; the power notify processor keeps the open
            // state in the same way, so each push leaves the other field in place.
            int battery = 0;
            if (device.getStatus() != null) {
                battery = ((ZigbeeDoorContactStatus) device.getStatus()).getPower();
            }
            final ZigbeeDoorContactStatus status = new ZigbeeDoorContactStatus(on, battery);
            final DeviceStatusChangedPushEvent event = new DeviceStatusChangedPushEvent(device.getId(), device.getType(), status);
            event.setDevSubType(device.getSubType());
            event.setRealType(device.getRealType());
            event.setRoomId(device.getRoomId());
            list.add(event);
            return list;
        }
    }

    /**
     * On success, reports an alarm with its key and message text and an optional node id.
     */
    public static class ALARM_NOTIFY_PushProcessor implements PushProcessor<AlarmNotifyEvent> {

        @Override
        public List<AlarmNotifyEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<AlarmNotifyEvent> list = new ArrayList<>();

            if ("success".equals(result.getStatus())) {
                final JsonObject arg = result.getArg().getAsJsonObject();
                // alarm_nodeid is optional and becomes null when absent; it stays a string and is
                // not parsed.
                String nodeId = arg.has("alarm_nodeid") ? arg.get("alarm_nodeid").getAsString() : null;

                final AlarmNotifyEvent event = new AlarmNotifyEvent(arg.get("alarm_key").getAsString(), arg.get("alarm_msg").getAsString(), nodeId);
                list.add(event);
            }
            return list;
        }
    }

    /**
     * Turns do-not-disturb on or off for a room and reports the change. The argument is the room
     * id, and the opcode gives the state to store on that room.
     */
    public static class ALL_DND_ON_OFF_PushProcessor implements PushProcessor<RoomStateChangedEvent> {
        /**
         * One shared instance is created when the class is initialised; the class has no instance
         * fields, so sharing it keeps no per-call state.
         */
        private static ALL_DND_ON_OFF_PushProcessor pushProcessor = new ALL_DND_ON_OFF_PushProcessor();

        public static ALL_DND_ON_OFF_PushProcessor getPushProcessor() {
            return pushProcessor;
        }

        @Override
        public List<RoomStateChangedEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<RoomStateChangedEvent> list = new ArrayList<>();
            if (!"success".equals(result.getStatus())) {
                return list;
            }

            final String opcode = result.getOpcode();
            // A non-integer argument throws here, before any room is updated.
            int roomId = result.getArg().getAsInt();

            // ALL_DND_ON stores ON and ALL_DND_OFF stores OFF; any other opcode changes nothing
            // and returns an empty list.
            if (TextUtils.equals("ALL_DND_ON", opcode)) {
                list.add(new RoomStateChangedEvent(roomId));

                // The event is added first, but the list is returned only after this write, so
                // listeners that handle it read the updated room.
                db.getLocationDao().updateRoom(roomId, "ON");
            } else if (TextUtils.equals("ALL_DND_OFF", opcode)) {
                list.add(new RoomStateChangedEvent(roomId));

                db.getLocationDao().updateRoom(roomId, "OFF");
            }

            return list;
        }
    }

    /**
     * Maps an arming opcode to an ArmingState event when the status is success; it has a shared
     * instance like the processors above.
     */
    public static class ARMING_STATE_PushProcessor implements PushProcessor<ArmingStateChangedEvent> {
        private static ARMING_STATE_PushProcessor pushProcessor = new ARMING_STATE_PushProcessor();

        public static ARMING_STATE_PushProcessor getPushProcessor() {
            return pushProcessor;
        }

        @Override
        public List<ArmingStateChangedEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<ArmingStateChangedEvent> list = new ArrayList<>();

            if (!"success".equals(result.getStatus())) {
                return list;
            }

            if ("success".equals(result.getStatus())) {
                String opcode = result.getOpcode();

                // Only these four opcodes produce an event, and an unknown opcode gives an empty
                // list.
                if (TextUtils.equals("ARMING_LEAVE_HOME", opcode)) {
                    list.add(new ArmingStateChangedEvent(ArmingState.ARMING_LEAVE_HOME));

                } else if (TextUtils.equals("ARMING_IN_HOME", opcode)) {
                    list.add(new ArmingStateChangedEvent(ArmingState.ARMING_IN_HOME));
                } else if (TextUtils.equals("DISARMING", opcode)) {
                    list.add(new ArmingStateChangedEvent(ArmingState.DISARMING));
                } else if (TextUtils.equals("ARMING_CUSTOM_GUARD_ZONE", opcode)) {
                    list.add(new ArmingStateChangedEvent(ArmingState.ARMING_CUSTOM_GUARD_ZONE));
                }
            }

            return list;
        }
    }

    /**
     * Reports an RF code learning result: the bare integer argument is the key, with a success
     * flag, so both outcomes emit an event.
     */
    public static class RECV_433RF_CODE_PushProcessor implements PushProcessor<RFLearnPushEvent> {

        @Override
        public List<RFLearnPushEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<RFLearnPushEvent> list = new ArrayList<>();
            final int nodeId = Integer.parseInt(result.getNodeId());
            final int key = result.getArg().getAsInt();
            final RFLearnPushEvent event = new RFLearnPushEvent(nodeId, key, "success".equals(result.getStatus()));
            list.add(event);
            return list;
        }
    }

    /**
     * Reports a scene panel activation, carrying only the node id.
     */
    public static class DO_SCENE_PushProcessor implements PushProcessor<ScenePanelActivedEvent> {

        @Override
        public List<ScenePanelActivedEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<ScenePanelActivedEvent> list = new ArrayList<>();
            final int nodeId = Integer.parseInt(result.getNodeId());
            final ScenePanelActivedEvent event = new ScenePanelActivedEvent(nodeId);
            list.add(event);
            return list;
        }
    }


    /**
     * Reports an infrared code learning result with the key and a success flag, built the same way
     * as the RF processor above.
     */
    public static class INFRARED_CODE_PushProcessor implements PushProcessor<InfraredPushEvent> {

        @Override
        public List<InfraredPushEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<InfraredPushEvent> list = new ArrayList<>();
            final int nodeId = Integer.parseInt(result.getNodeId());
            final int key = result.getArg().getAsInt();
            final InfraredPushEvent event = new InfraredPushEvent(nodeId, key, "success".equals(result.getStatus()));
            list.add(event);
            return list;
        }
    }


    /**
     * For a known Zigbee node, builds a kit sensor reading from the number, the low-power flag and
     * the battery level.
     */
    public static class KIT_SENSOR_NUMERICAL_PushProcessor implements PushProcessor<DeviceStatusChangedPushEvent> {
        @Override
        public List<DeviceStatusChangedPushEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<DeviceStatusChangedPushEvent> list = new ArrayList<>();
            final int nodeId = Integer.parseInt(result.getNodeId());
            Device device = db.getDeviceDao().findZigbeeDevice(nodeId);
            if (device == null) {
                SHLog.logE("not found device id:" + nodeId + " in local db from [" + logPrefix + "]");
                return list;
            }

            final JsonObject arg = result.getArg().getAsJsonObject();

            double number = arg.get("number").getAsDouble();
            // low_power is an integer, and only 1 means low; the number is read as a double.
            final boolean lowPower = arg.get("low_power").getAsInt() == 1;
            final int battery = arg.get("battery").getAsInt();
            ZigbeeNumSensorStatus status = new ZigbeeNumSensorStatus(number, lowPower, battery);
            final DeviceStatusChangedPushEvent event = new DeviceStatusChangedPushEvent(device.getId(), device.getType(), status);
            event.setDevSubType(device.getSubType());
            event.setRealType(device.getRealType());
            event.setRoomId(device.getRoomId());
            list.add(event);
            return list;
        }
    }

    /**
     * Handles illumination readings, but only for illumination sensor subtypes; any other subtype
     * returns an empty list.
     */
    public static class ILLUMINOMETER_NUMERICAL_PushProcessor implements PushProcessor<DeviceStatusChangedPushEvent> {
        @Override
        public List<DeviceStatusChangedPushEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<DeviceStatusChangedPushEvent> list = new ArrayList<>();
            final int nodeId = Integer.parseInt(result.getNodeId());
            Device device = db.getDeviceDao().findZigbeeDevice(nodeId);
            if (device == null) {
                SHLog.logE("not found device id:" + nodeId + " in local db from [" + logPrefix + "]");
                return list;
            }

            // The numeric sensor processor below makes the opposite subtype check, so between them
            // each numeric push is handled by exactly one of the two.
            if (device.getSubType() == SHDeviceSubType.ZIGBEE_IllumSensor) {
                final JsonObject arg = result.getArg().getAsJsonObject();
                double illum = arg.get("illumination").getAsDouble();
                int grade = arg.get("grade").getAsInt();
                // The integer grade goes through IllumGrade.parseValue, while the illumination
                // value stays a double.
                ZigbeeIllumSensorStatus status = new ZigbeeIllumSensorStatus(illum, ZigbeeIllumSensorStatus.IllumGrade.parseValue(grade));
                final DeviceStatusChangedPushEvent event = new DeviceStatusChangedPushEvent(device.getId(), device.getType(), status);
                event.setDevSubType(device.getSubType());
                event.setRealType(device.getRealType());
                event.setRoomId(device.getRoomId());
                list.add(event);
            }
            return list;
        }
    }

    /**
     * Handles a bare numeric reading for any Zigbee sensor except illumination sensors, which send
     * an object instead.
     */
    public static class SENSOR_NUMERICAL_PushProcessor implements PushProcessor<DeviceStatusChangedPushEvent> {
        @Override
        public List<DeviceStatusChangedPushEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<DeviceStatusChangedPushEvent> list = new ArrayList<>();
            final int nodeId = Integer.parseInt(result.getNodeId());
            Device device = db.getDeviceDao().findZigbeeDevice(nodeId);
            if (device == null) {
                SHLog.logE("not found device id:" + nodeId + " in local db from [" + logPrefix + "]");
                return list;
            }

            // The argument here is a bare number read as a double, not an object as in the
            // illumination branch.
            if (device.getSubType() != SHDeviceSubType.ZIGBEE_IllumSensor) {
                double value = result.getArg().getAsDouble();
                ZigbeeNumSensorStatus status = new ZigbeeNumSensorStatus(value);
                final DeviceStatusChangedPushEvent event = new DeviceStatusChangedPushEvent(device.getId(), device.getType(), status);
                event.setDevSubType(device.getSubType());
                event.setRealType(device.getRealType());
                event.setRoomId(device.getRoomId());
                list.add(event);
            }
            return list;
        }
    }

    /**
     * For a known Zigbee node, builds a lock status from its lock, battery and alarm integers.
     */
    public static class LOCK_STATUS_PushProcessor implements PushProcessor<DeviceStatusChangedPushEvent> {
        @Override
        public List<DeviceStatusChangedPushEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<DeviceStatusChangedPushEvent> list = new ArrayList<>();
            final int nodeId = Integer.parseInt(result.getNodeId());
            Device device = db.getDeviceDao().findZigbeeDevice(nodeId);
            if (device == null) {
                SHLog.logE("not found device id:" + nodeId + " in local db from [" + logPrefix + "]");
                return list;
            }
            final JsonObject arg = result.getArg().getAsJsonObject();
            // Any lock value other than 1 reads as unlocked; for example, both 0 and 2 give true.
            boolean unlock = arg.get("lock").getAsInt() != 1;
            // The battery flag is true only when the value is 0, and any nonzero value gives
            // false.
            boolean battery = arg.get("battery").getAsInt() == 0;
            // The alarm integer is turned into ALARM_TYPE by its parse method.
            ZigbeeLock800Status.ALARM_TYPE type = ZigbeeLock800Status.ALARM_TYPE.parse(arg.get("alarm").getAsInt());
            final ZigbeeLock800Status status = new ZigbeeLock800Status(unlock, battery, type);
            final DeviceStatusChangedPushEvent event = new DeviceStatusChangedPushEvent(device.getId(), device.getType(), status);
            event.setDevSubType(device.getSubType());
            event.setRealType(device.getRealType());
            event.setRoomId(device.getRoomId());
            list.add(event);
            return list;
        }
    }

    /**
     * Reports an indoor force-lock activation, carrying only the node id.
     */
    public static class YALE_LOCK_INDOOR_FORCE_LOCK_ACTIVATED_PushProcessor implements PushProcessor<YaleLockIndoorForceLockEvent> {

        @Override
        public List<YaleLockIndoorForceLockEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<YaleLockIndoorForceLockEvent> list = new ArrayList<>();
            final int nodeId = Integer.parseInt(result.getNodeId());
            final YaleLockIndoorForceLockEvent event = new YaleLockIndoorForceLockEvent(nodeId);
            list.add(event);
            return list;
        }

    }

    /**
     * Reports that remote opening was disabled on a lock, carrying only the node id.
     */
    public static class KONKE_LOCK_REMOTE_OPEN_DISABLE_PushProcessor implements PushProcessor<LockRemoteOpenDisableEvent> {

        @Override
        public List<LockRemoteOpenDisableEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<LockRemoteOpenDisableEvent> list = new ArrayList<>();
            final int nodeId = Integer.parseInt(result.getNodeId());
            final LockRemoteOpenDisableEvent event = new LockRemoteOpenDisableEvent(nodeId);
            list.add(event);
            return list;
        }
    }

    /**
     * Reports that SOS was cleared. The SOS event is added before the device lookup, so it is
     * returned even for an unknown node; an SOS panel also gets a status event turning its alarm
     * off.
     */
    public static class SOS_DEACTIVED_PushProcessor implements PushProcessor<PushEvent> {

        @Override
        public List<PushEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<PushEvent> list = new ArrayList<>();
            final int nodeId = Integer.parseInt(result.getNodeId());
            // Adding this first means an unknown node still returns the one SOS event rather than
            // an empty list.
            final SosActivedEvent event = new SosActivedEvent(nodeId, false);
            list.add(event);

            Device device = db.getDeviceDao().findZigbeeDevice(nodeId);
            if (device == null) {
                SHLog.logE("not found device id:" + nodeId + " in local db from [" + logPrefix + "]");
                return list;
            }
            // Devices of other types get only the SOS event.
            if (SHDeviceType.ZIGBEE_SOSPanel.equals(device.getType())) {
                ZigbeeSosPanelStatus status = new ZigbeeSosPanelStatus(false);
                final DeviceStatusChangedPushEvent deviceStatusChangedPushEvent = new DeviceStatusChangedPushEvent(device.getId(), device.getType(), status);
                deviceStatusChangedPushEvent.setDevSubType(device.getSubType());
                deviceStatusChangedPushEvent.setRealType(device.getRealType());
                deviceStatusChangedPushEvent.setRoomId(device.getRoomId());
                list.add(deviceStatusChangedPushEvent);
            }

            return list;
        }
    }

    /**
     * Reports that SOS was triggered, built the same way as the cleared case above but with true
     * in both the SOS event and the panel status.
     */
    public static class SOS_ACTIVED_PushProcessor implements PushProcessor<PushEvent> {

        @Override
        public List<PushEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<PushEvent> list = new ArrayList<>();
            final int nodeId = Integer.parseInt(result.getNodeId());
            final SosActivedEvent event = new SosActivedEvent(nodeId, true);
            list.add(event);

            Device device = db.getDeviceDao().findZigbeeDevice(nodeId);
            if (device == null) {
                SHLog.logE("not found device id:" + nodeId + " in local db from [" + logPrefix + "]");
                return list;
            }
            if (SHDeviceType.ZIGBEE_SOSPanel.equals(device.getType())) {
                ZigbeeSosPanelStatus status = new ZigbeeSosPanelStatus(true);
                final DeviceStatusChangedPushEvent deviceStatusChangedPushEvent = new DeviceStatusChangedPushEvent(device.getId(), device.getType(), status);
                deviceStatusChangedPushEvent.setDevSubType(device.getSubType());
                deviceStatusChangedPushEvent.setRealType(device.getRealType());
                deviceStatusChangedPushEvent.setRoomId(device.getRoomId());
                list.add(deviceStatusChangedPushEvent);
            }
            return list;
        }
    }

    /**
     * For a known network camera, sets the online state from a primitive argument whose text must
     * be exactly 1.
     */
    public static class IPC_STATUS_PushProcessor implements PushProcessor<DeviceStatusChangedPushEvent> {
        @Override
        public List<DeviceStatusChangedPushEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<DeviceStatusChangedPushEvent> list = new ArrayList<>();
            final int nodeId = Integer.parseInt(result.getNodeId());
            final Device device = db.getDeviceDao().findDevice(nodeId, SHDeviceType.NET_JuFengIpc);
            if (device == null) {
                SHLog.logE("not found device id:" + nodeId + " in local db from [" + logPrefix + "]");
                return list;
            }

            final JsonPrimitive arg = result.getArg().getAsJsonPrimitive();
            // A JSON number 1 and a string "1" both match, while 1.0 or true read as offline.
            JuFengIpcStatus status = new JuFengIpcStatus("1".equals(arg.getAsString()));
            final DeviceStatusChangedPushEvent event = new DeviceStatusChangedPushEvent(device.getId(), device.getType(), status);
            event.setDevSubType(device.getSubType());
            event.setRealType(device.getRealType());
            event.setRoomId(device.getRoomId());
            list.add(event);
            return list;
        }
    }

    /**
     * Handles a light channel push for a network socket, using channel 3 in the shared helper.
     */
    public static class LIGHT_SWITCH_PushProcessor implements PushProcessor<DeviceStatusChangedPushEvent> {
        @Override
        public List<DeviceStatusChangedPushEvent> process(String logPrefix, InternalDB db, SHResult result) {
            return getKSocketEvents(logPrefix, db, result, 3);
        }
    }

    /**
     * Handles a USB channel push for a network socket, using channel 2 in the shared helper.
     */
    public static class USB_SWITCH_PushProcessor implements PushProcessor<DeviceStatusChangedPushEvent> {
        @Override
        public List<DeviceStatusChangedPushEvent> process(String logPrefix, InternalDB db, SHResult result) {
            return getKSocketEvents(logPrefix, db, result, 2);
        }
    }

    /**
     * Handles a socket channel push for a network socket, using channel 1 in the shared helper.
     */
    public static class SOCKET_SWITCH_PushProcessor implements PushProcessor<DeviceStatusChangedPushEvent> {
        @Override
        public List<DeviceStatusChangedPushEvent> process(String logPrefix, InternalDB db, SHResult result) {
            return getKSocketEvents(logPrefix, db, result, 1);
        }
    }

    /**
     * On success, builds a Zigbee outlet status; the device subtype decides between a socket with
     * a light switch, a multi-socket extension, and a plain outlet.
     */
    public static class SOCKET_STATUS_PushProcessor implements PushProcessor<DeviceStatusChangedPushEvent> {
        @Override
        public List<DeviceStatusChangedPushEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<DeviceStatusChangedPushEvent> list = new ArrayList<>();
            if (!"success".equals(result.getStatus())) {
                return list;
            }

            int nodeId = Integer.parseInt(result.getNodeId());
            Device device = db.getDeviceDao().findZigbeeDevice(nodeId);
            if (device == null) {
                SHLog.logE("not found device id:" + nodeId + " in local db from [" + logPrefix + "]");
                return list;
            }

            JsonObject arg = result.getArg().getAsJsonObject();
            boolean on = arg.get("switch").getAsString().equals("ON");

            // load is optional and defaults to false; it feeds the socket and plain outlet
            // statuses but not the extension one.
            boolean load = arg.has("load") && arg.get("load").getAsBoolean();

            ZigbeeOutletStatus status;
            // This subtype adds a light flag that is on only when light_switch is exactly ON, and
            // false when it is missing.
            if (device.getSubType() == SHDeviceSubType.ZIGBEE_KonkeSocket) {
                boolean lightOn = arg.has("light_switch") && arg.get("light_switch").getAsString().equals("ON");
                status = new ZigbeeKonkeSocketStatus(on, lightOn, load);
            } else if (device.getSubType() == SHDeviceSubType.ZIGBEE_ExtensionSocket) {
                // The channel list starts empty and stays empty when multi_sockets is absent or
                // not an array.
                List<ZigbeeExtensionSocketStatus.MultiSocketStatus> statuses = new ArrayList<>();
                //如果是多路插座
                if(arg.has("multi_sockets") && arg.get("multi_sockets").isJsonArray()) {
                    JsonArray multi_channel = arg.get("multi_sockets").getAsJsonArray();
                    for (int i = 0; i < multi_channel.size(); i++) {
                        JsonObject obj = multi_channel.get(i).getAsJsonObject();
                        // Each entry needs an integer channel and a boolean on; the channels are
                        // taken as sent, with no check for order or duplicates.
                        int channel = obj.get("channel").getAsInt();
                        boolean isOn = obj.get("on").getAsBoolean();
                        statuses.add(new ZigbeeExtensionSocketStatus.MultiSocketStatus(channel, isOn));
                    }
                }
                // The extension status gets the main switch state and the channel list only.
                status = new ZigbeeExtensionSocketStatus(on, statuses);
            } else {
                // Any other subtype falls back to the plain outlet status with the switch state
                // and load.
                status = new ZigbeeOutletStatus(on, load);
            }

            final DeviceStatusChangedPushEvent event = new DeviceStatusChangedPushEvent(device.getId(), device.getType(), status);
            event.setDevSubType(device.getSubType());
            event.setRealType(device.getRealType());
            event.setRoomId(device.getRoomId());
            list.add(event);
            return list;
        }
    }

    /**
     * For a known Zigbee node, updates only the light flag of a socket's stored status from a bare
     * ON or OFF argument.
     */
    public static class ZB_LIGHT_SWITCH_PushProcessor implements PushProcessor<DeviceStatusChangedPushEvent> {
        @Override
        public List<DeviceStatusChangedPushEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<DeviceStatusChangedPushEvent> list = new ArrayList<>();

            int nodeId = Integer.parseInt(result.getNodeId());
            Device device = db.getDeviceDao().findZigbeeDevice(nodeId);
            if (device == null) {
                SHLog.logE("not found device id:" + nodeId + " in local db from [" + logPrefix + "]");
                return list;
            }
            // The stored status is changed in place, so its socket and load state stay; with
            // nothing stored, it starts with both flags false.
            ZigbeeKonkeSocketStatus status = (ZigbeeKonkeSocketStatus) device.getStatus();
            if (status == null) {
                status = new ZigbeeKonkeSocketStatus(false, false);
            }

            String arg = result.getArg().getAsString();
            // Only the exact text ON turns the light on.
            status.setLightOn("ON".equals(arg));

            final DeviceStatusChangedPushEvent event = new DeviceStatusChangedPushEvent(device.getId(), device.getType(), status);
            event.setDevSubType(device.getSubType());
            event.setRealType(device.getRealType());
            event.setRoomId(device.getRoomId());
            list.add(event);
            return list;
        }
    }

    /**
     * On success, for a known network air cleaner, builds a full status from nine required
     * members.
     */
    public static class KONKE_AIRCLEANER_STATUS_PUSHPROCESSOR implements PushProcessor<DeviceStatusChangedPushEvent> {

        @Override
        public List<DeviceStatusChangedPushEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<DeviceStatusChangedPushEvent> list = new ArrayList<>();
            if (!"success".equals(result.getStatus())) {
                return list;
            }
            final int nodeId = Integer.parseInt(result.getNodeId());
            Device device = db.getDeviceDao().findDevice(nodeId, SHDeviceType.NET_KonkeAircleaner);
            if (device == null) {
                SHLog.logE("not found device id:" + nodeId + " in local db from [" + logPrefix + "]");
                return list;
            }
            final JsonObject arg = result.getArg().getAsJsonObject();

            final boolean on = arg.get("on").getAsBoolean();
            final boolean anion_on = arg.get("anion_on").getAsBoolean();
            final String runtime = arg.get("runtime").getAsString();
            final boolean auto_mode_on = arg.get("auto_mode_on").getAsBoolean();
            final boolean sleep_mode_on = arg.get("sleep_mode_on").getAsBoolean();
            final String wind = arg.get("wind").getAsString();
            final String air_vol= arg.get("air_vol").getAsString();
            final String air_quality = arg.get("air_quality").getAsString();
            final String air_index = arg.get("air_index").getAsString();

            // The first constructor argument is always passed true in this processor; runtime,
            // wind, volume, quality and index stay strings.
            final KonkeAircleanerStatus status = new KonkeAircleanerStatus(true, on, anion_on,
                    runtime, wind, air_vol, auto_mode_on, sleep_mode_on, air_quality, air_index);
            final DeviceStatusChangedPushEvent event = new DeviceStatusChangedPushEvent(device.getId(), device.getType(), status);
            event.setDevSubType(device.getSubType());
            event.setRealType(device.getRealType());
            event.setRoomId(device.getRoomId());
            list.add(event);
            return list;

        }
    }

    /**
     * For a known network air cleaner, updates only the online flag of the stored status, whatever
     * the push status.
     */
    public static class KONKE_AIRCLEANER_ONLINE_STATUS_PushProcessor implements PushProcessor<DeviceStatusChangedPushEvent> {

        @Override
        public List<DeviceStatusChangedPushEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<DeviceStatusChangedPushEvent> list = new ArrayList<>();
            final int nodeId = Integer.parseInt(result.getNodeId());
            Device device = db.getDeviceDao().findDevice(nodeId, SHDeviceType.NET_KonkeAircleaner);
            if (device == null) {
                SHLog.logE("not found device id:" + nodeId + " in local db from [" + logPrefix + "]");
                return list;
            }
            final JsonPrimitive arg = result.getArg().getAsJsonPrimitive();
            // The stored status is changed in place, so the mode and air readings from the last
            // full status push stay.
            KonkeAircleanerStatus status = (KonkeAircleanerStatus) device.getStatus();
            if (status == null) {
                status = new KonkeAircleanerStatus();
            }

            // Only the exact text 1 means online.
            status.setOnline("1".equals(arg.getAsString()));

            final DeviceStatusChangedPushEvent event = new DeviceStatusChangedPushEvent(device.getId(), device.getType(), status);
            event.setDevSubType(device.getSubType());
            event.setRealType(device.getRealType());
            event.setRoomId(device.getRoomId());
            list.add(event);
            return list;
        }
    }

    /**
     * For a known network humidifier, builds a full status from the push, with temperature and wet
     * volume optional.
     */
    public static class KONKE_HUMIDIFIER_STATUS_PushProcessor implements PushProcessor<DeviceStatusChangedPushEvent> {
        @Override
        public List<DeviceStatusChangedPushEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<DeviceStatusChangedPushEvent> list = new ArrayList<>();
            final int nodeId = Integer.parseInt(result.getNodeId());
            Device device = db.getDeviceDao().findDevice(nodeId, SHDeviceType.NET_KonkeHumidifier);
            if (device == null) {
                SHLog.logE("not found device id:" + nodeId + " in local db from [" + logPrefix + "]");
                return list;
            }
            final JsonObject arg = result.getArg().getAsJsonObject();
            final String fog_vol = arg.get("fog_vol").getAsString();
            // temperature and wet_vol become null when absent, not empty strings.
            final String temperature = arg.has("temperature") ? arg.get("temperature").getAsString() : null;
            final String wet_vol = arg.has("wet_vol") ? arg.get("wet_vol").getAsString() : null;
            // The status text is upper-cased before valueOf, so lower-case or mixed-case text
            // still matches an upper-case constant name.
            final KonkeHumidifierStatus.STATUS status_a = KonkeHumidifierStatus.STATUS.valueOf(arg.get("status").getAsString().toUpperCase());
            // The nested object's key is spelled constand_wet, and the parser has to use that
            // spelling to find it.
            final boolean constant_wet_on = arg.get("constand_wet").getAsJsonObject().get("on").getAsBoolean();
            final String constant_wet_vol = arg.get("constand_wet").getAsJsonObject().get("vol").getAsString();
            final KonkeHumidifierStatus status = new KonkeHumidifierStatus(true, status_a, fog_vol, constant_wet_on, constant_wet_vol, temperature, wet_vol);
            final DeviceStatusChangedPushEvent event = new DeviceStatusChangedPushEvent(device.getId(), device.getType(), status);
            event.setDevSubType(device.getSubType());
            event.setRealType(device.getRealType());
            event.setRoomId(device.getRoomId());
            list.add(event);
            return list;
        }
    }

    /**
     * For a known network humidifier, updates only the online flag from a primitive whose text
     * must be exactly 1.
     */
    public static class KONKE_HUMIDIFIER_ONLINE_STATUS_PushProcessor implements PushProcessor<DeviceStatusChangedPushEvent> {
        @Override
        public List<DeviceStatusChangedPushEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<DeviceStatusChangedPushEvent> list = new ArrayList<>();
            final int nodeId = Integer.parseInt(result.getNodeId());
            Device device = db.getDeviceDao().findDevice(nodeId, SHDeviceType.NET_KonkeHumidifier);
            if (device == null) {
                SHLog.logE("not found device id:" + nodeId + " in local db from [" + logPrefix + "]");
                return list;
            }
            final JsonPrimitive arg = result.getArg().getAsJsonPrimitive();
            KonkeHumidifierStatus status = (KonkeHumidifierStatus) device.getStatus();
            if (status == null) {
                status = new KonkeHumidifierStatus();
            }
            status.setOnline("1".equals(arg.getAsString()));
            final DeviceStatusChangedPushEvent event = new DeviceStatusChangedPushEvent(device.getId(), device.getType(), status);
            event.setDevSubType(device.getSubType());
            event.setRealType(device.getRealType());
            event.setRoomId(device.getRoomId());
            list.add(event);
            return list;
        }
    }

    /**
     * For a known network light, updates only the online flag from a primitive whose text must be
     * exactly 1, keeping the colour and brightness stored.
     */
    public static class KONKE_LIGHT_ONLINE_STATUS_PushProcessor implements PushProcessor<DeviceStatusChangedPushEvent> {

        @Override
        public List<DeviceStatusChangedPushEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<DeviceStatusChangedPushEvent> list = new ArrayList<>();

            final int nodeId = Integer.parseInt(result.getNodeId());
            Device device = db.getDeviceDao().findDevice(nodeId, SHDeviceType.NET_KonkeLight);
            if (device == null) {
                SHLog.logE("not found device id:" + nodeId + " in local db from [" + logPrefix + "]");
                return list;
            }
            final JsonPrimitive arg = result.getArg().getAsJsonPrimitive();
            KonkeLightStatus status = (KonkeLightStatus) device.getStatus();
            if (status == null) {
                status = new KonkeLightStatus();
            }

            status.setOnline("1".equals(arg.getAsString()));

            final DeviceStatusChangedPushEvent event = new DeviceStatusChangedPushEvent(device.getId(), device.getType(), status);
            event.setDevSubType(device.getSubType());
            event.setRealType(device.getRealType());
            event.setRoomId(device.getRoomId());
            list.add(event);
            return list;
        }
    }

    /**
     * For a known network socket, builds a full status from the three channel flags, whatever the
     * push status.
     */
    public static class KONKE_SOCKET_STATUS_PushProcessor implements PushProcessor<DeviceStatusChangedPushEvent> {

        @Override
        public List<DeviceStatusChangedPushEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<DeviceStatusChangedPushEvent> list = new ArrayList<>();
            final int nodeId = Integer.parseInt(result.getNodeId());
            Device device = db.getDeviceDao().findDevice(nodeId, SHDeviceType.NET_KonkeSocket);
            if (device == null) {
                SHLog.logE("not found device id:" + nodeId + " in local db from [" + logPrefix + "]");
                return list;
            }
            final JsonObject arg = result.getArg().getAsJsonObject();
            final boolean light_switch_on = arg.get("light_switch_on").getAsBoolean();
            final boolean socket_switch_on = arg.get("socket_switch_on").getAsBoolean();
            final boolean usb_switch_on = arg.get("usb_switch_on").getAsBoolean();
            // The constructor order is light, socket, usb, not the order they are read in; the
            // first argument is always true here.
            final KonkeSocketStatus status = new KonkeSocketStatus(true, light_switch_on, socket_switch_on, usb_switch_on);
            final DeviceStatusChangedPushEvent event = new DeviceStatusChangedPushEvent(device.getId(), device.getType(), status);
            event.setDevSubType(device.getSubType());
            event.setRealType(device.getRealType());
            event.setRoomId(device.getRoomId());
            list.add(event);
            return list;
        }
    }

    /**
     * For a known network socket, updates only the online flag and keeps the three channel flags
     * stored.
     */
    public static class KONKE_SOCKET_ONLINE_STATUS_PushProcessor implements PushProcessor<DeviceStatusChangedPushEvent> {

        @Override
        public List<DeviceStatusChangedPushEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<DeviceStatusChangedPushEvent> list = new ArrayList<>();

            final int nodeId = Integer.parseInt(result.getNodeId());
            Device device = db.getDeviceDao().findDevice(nodeId, SHDeviceType.NET_KonkeSocket);
            if (device == null) {
                SHLog.logE("not found device id:" + nodeId + " in local db from [" + logPrefix + "]");
                return list;
            }
            final JsonPrimitive arg = result.getArg().getAsJsonPrimitive();
            KonkeSocketStatus status = (KonkeSocketStatus) device.getStatus();
            if (status == null) {
                status = new KonkeSocketStatus();
            }

            status.setOnline("1".equals(arg.getAsString()));

            final DeviceStatusChangedPushEvent event = new DeviceStatusChangedPushEvent(device.getId(), device.getType(), status);
            event.setDevSubType(device.getSubType());
            event.setRealType(device.getRealType());
            event.setRoomId(device.getRoomId());
            list.add(event);
            return list;
        }
    }

    /**
     * On success, for a known network light, builds a full status from on, an optional colour
     * triple, brightness, model and speed.
     */
    public static class KONKE_LIGHT_STATUS_PushProcessor implements PushProcessor<DeviceStatusChangedPushEvent> {

        @Override
        public List<DeviceStatusChangedPushEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<DeviceStatusChangedPushEvent> list = new ArrayList<>();
            if (!"success".equals(result.getStatus())) {
                return list;
            }
            final int nodeId = Integer.parseInt(result.getNodeId());
            Device device = db.getDeviceDao().findDevice(nodeId, SHDeviceType.NET_KonkeLight);
            if (device == null) {
                SHLog.logE("not found device id:" + nodeId + " in local db from [" + logPrefix + "]");
                return list;
            }

            final JsonObject arg = result.getArg().getAsJsonObject();
            final boolean on = arg.get("on").getAsBoolean();
            // Each colour channel stays -1 when rgb is absent; for example, a push without rgb
            // gives the array -1, -1, -1.
            int r = -1;
            int g = -1;
            int b = -1;
            // When rgb is present it must be an array with at least three integer entries.
            if (arg.has("rgb")) {
                r = arg.get("rgb").getAsJsonArray().get(0).getAsInt();
                g = arg.get("rgb").getAsJsonArray().get(1).getAsInt();
                b = arg.get("rgb").getAsJsonArray().get(2).getAsInt();
            }
            final int bri = arg.get("bri").getAsInt();
            final String model = arg.get("model").getAsString();
            final int speed = arg.get("speed").getAsInt();
            final KonkeLightStatus status = new KonkeLightStatus(true, on, new int[]{r, g, b}, bri, model, speed);
            final DeviceStatusChangedPushEvent event = new DeviceStatusChangedPushEvent(device.getId(), device.getType(), status);
            event.setDevSubType(device.getSubType());
            event.setRealType(device.getRealType());
            event.setRoomId(device.getRoomId());
            list.add(event);
            return list;
        }
    }

    /**
     * On success, for a known Zigbee dimmer, builds a status from on, an optional colour,
     * brightness and optional white brightness and run mode.
     */
    public static class DIMMABLE_LIGHT_STATUS_PushProcessor implements PushProcessor<DeviceStatusChangedPushEvent> {
        @Override
        public List<DeviceStatusChangedPushEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<DeviceStatusChangedPushEvent> list = new ArrayList<>();
            if (!"success".equals(result.getStatus())) {
                return list;
            }
            final int nodeId = Integer.parseInt(result.getNodeId());
            Device device = db.getDeviceDao().findDevice(nodeId, SHDeviceType.ZIGBEE_Dimmer);
            if (device == null) {
                SHLog.logE("not found device id:" + nodeId + " in local db from [" + logPrefix + "]");
                return list;
            }

            final JsonObject arg = result.getArg().getAsJsonObject();
            final boolean on = arg.get("on").getAsBoolean();
            int r = -1;
            int g = -1;
            int b = -1;
            // Unlike the network light, rgb must also be an array, so a null or scalar value
            // leaves the colour at -1.
            if (arg.has("rgb") && arg.get("rgb").isJsonArray()) {
                r = arg.get("rgb").getAsJsonArray().get(0).getAsInt();
                g = arg.get("rgb").getAsJsonArray().get(1).getAsInt();
                b = arg.get("rgb").getAsJsonArray().get(2).getAsInt();
            }
            final int bri = arg.get("bri").getAsInt();
            final ZigbeeDimmerStatus status = new ZigbeeDimmerStatus(on, new int[]{r, g, b}, bri);

            // white_bri is applied only when it is a primitive, so a JSON null is skipped.
            if (arg.has("white_bri") && arg.get("white_bri").isJsonPrimitive()) {
                status.setWhiteBri(arg.get("white_bri").getAsInt());
            }

            // run_model must be an object holding model_type, which goes through
            // ModeType.parseInt, and an integer model_id.
            if (arg.has("run_model") && arg.get("run_model").isJsonObject()) {
                JsonObject runMode = arg.get("run_model").getAsJsonObject();
                status.setRunModeType(ZigbeeDimmerStatus.ModeType.parseInt(runMode.get("model_type").getAsInt()));
                status.setRunModeId(runMode.get("model_id").getAsInt());
            }

            final DeviceStatusChangedPushEvent event = new DeviceStatusChangedPushEvent(device.getId(), device.getType(), status);
            event.setDevSubType(device.getSubType());
            event.setRealType(device.getRealType());
            event.setRoomId(device.getRoomId());
            list.add(event);
            return list;
        }
    }

    /**
     * On success, for a known network colour light, builds a status from on, an optional xy colour
     * pair and brightness.
     */
    public static class OPT_HUE_LIGHT_PushProcessor implements PushProcessor<DeviceStatusChangedPushEvent> {
        @Override
        public List<DeviceStatusChangedPushEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<DeviceStatusChangedPushEvent> list = new ArrayList<>();
            if (!"success".equals(result.getStatus())) {
                return list;
            }
            final int nodeId = Integer.parseInt(result.getNodeId());
            Device device = db.getDeviceDao().findDevice(nodeId, SHDeviceType.NET_HueLight);
            if (device == null) {
                SHLog.logE("not found device id:" + nodeId + " in local db from [" + logPrefix + "]");
                return list;
            }
            final JsonObject arg = result.getArg().getAsJsonObject();
            final boolean on = arg.get("on").getAsBoolean();
            // Each coordinate stays -1 when xy is absent; when it is present it needs at least two
            // numeric entries.
            double x = -1;
            double y = -1;
            if (arg.has("xy")) {
                x = arg.get("xy").getAsJsonArray().get(0).getAsDouble();
                y = arg.get("xy").getAsJsonArray().get(1).getAsDouble();
            }
            final int bri = arg.get("bri").getAsInt();
            final HueLightStatus status = new HueLightStatus(true, on, new double[]{x, y}, bri);
            final DeviceStatusChangedPushEvent event = new DeviceStatusChangedPushEvent(device.getId(), device.getType(), status);
            event.setDevSubType(device.getSubType());
            event.setRealType(device.getRealType());
            event.setRoomId(device.getRoomId());
            list.add(event);
            return list;
        }
    }

    /**
     * On success, for a known Zigbee node, records the infrared code just sent as a status holding
     * the device type and the bare integer code.
     */
    public static class SEND_INFRARED_CODE_PushProcessor implements PushProcessor<DeviceStatusChangedPushEvent> {

        @Override
        public List<DeviceStatusChangedPushEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<DeviceStatusChangedPushEvent> list = new ArrayList<>();
            if (!"success".equals(result.getStatus())) {
                return list;
            }
            final int nodeId = Integer.parseInt(result.getNodeId());
            Device device = db.getDeviceDao().findZigbeeDevice(nodeId);
            if (device == null) {
                SHLog.logE("not found device id:" + nodeId + " in local db from [" + logPrefix + "]");
                return list;
            }
            int pcode = result.getArg().getAsInt();
            // The status takes the device's stored type, so one processor serves every Zigbee
            // device that sends infrared codes.
            ZigbeeInfraredStatus status = new ZigbeeInfraredStatus(device.getType(), pcode);
            final DeviceStatusChangedPushEvent event = new DeviceStatusChangedPushEvent(device.getId(), device.getType(), status);
            event.setDevSubType(device.getSubType());
            event.setRealType(device.getRealType());
            event.setRoomId(device.getRoomId());
            list.add(event);
            return list;
        }
    }

    /**
     * On success, routes a bare ON/OFF or motor-state push by the device type: switches, motors
     * and water valves each get their own status. A motor of the DooYa subtype gets an operation
     * event instead of a status change.
     */
    public static class SWITCH_PushProcessor implements PushProcessor<PushEvent> {
        @Override
        public List<PushEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<PushEvent> list = new ArrayList<>();
            if (!"success".equals(result.getStatus())) {
                return list;
            }
            // A null or non-numeric node id skips everything and returns an empty list instead of
            // throwing.
            if (result.getNodeId() != null && StringUtils.isNumeric(result.getNodeId())) {
                try {
                    final int nodeId = Integer.parseInt(result.getNodeId());
                    Device device = db.getDeviceDao().findZigbeeDevice(nodeId);
                    if (device == null) {
                        SHLog.logE("not found device id:" + nodeId + " in local db from [" + logPrefix + "]");
                        return list;
                    }

                    // Types other than switch, motor and water valve match no branch and give an
                    // empty list.
                    if (device.getType() == SHDeviceType.ZIGBEE_Switch) {
                        process_ZIGBEE_Switch_Status(device, result, list);
                    } else if (device.getType() == SHDeviceType.ZIGBEE_Motor) {
                        // This subtype gets a DooyaOptEvent carrying the parsed state rather than
                        // a DeviceStatusChangedPushEvent.
                        if (device.getSubType() == SHDeviceSubType.ZIGBEE_DooYa) {
                            ZigbeeDooYaStatus.STATUS status = ZigbeeDooYaStatus.STATUS.valueOf(result.getArg().getAsString());
                            final DooyaOptEvent event = new DooyaOptEvent(nodeId, status);
                            list.add(event);
                        } else {
                            process_ZIGBEE_Motor_Status(device, result, list);
                        }
                    } else if (device.getType() == SHDeviceType.ZIGBEE_WaterValueSwitch) {
                        process_ZIGBEE_Water_Value_Status(device, result, list);
                    }
                } catch (Exception e) {
                    // Every exception in the routing is logged and swallowed; since each handler
                    // adds its event as its last step, a failure leaves the list empty.
                    SHLog.logE(e);
                }
            }
            return list;
        }

        /**
         * The argument text must exactly match a motor STATUS constant, and otherwise valueOf
         * throws into the catch in process.
         */
        private void process_ZIGBEE_Motor_Status(Device device, SHResult result, List<PushEvent> list) {
            ZigbeeMotorStatus status = new ZigbeeMotorStatus(ZigbeeMotorStatus.STATUS.valueOf(result.getArg().getAsString()));
            final DeviceStatusChangedPushEvent event = new DeviceStatusChangedPushEvent(device.getId(), device.getType(), status);
            event.setDevSubType(device.getSubType());
            event.setRealType(device.getRealType());
            event.setRoomId(device.getRoomId());
            list.add(event);
        }

        /**
         * The switch is on only when the argument text is exactly ON.
         */
        private void process_ZIGBEE_Switch_Status(Device device, SHResult result, List<PushEvent> list) {
            ZigbeeSwitchStatus status = new ZigbeeSwitchStatus("ON".equals(result.getArg().getAsString()));
            final DeviceStatusChangedPushEvent event = new DeviceStatusChangedPushEvent(device.getId(), device.getType(), status);
            event.setDevSubType(device.getSubType());
            event.setRealType(device.getRealType());
            event.setRoomId(device.getRoomId());
            list.add(event);
        }

        /**
         * The water valve is on only when the argument text is exactly ON, the same rule as for
         * switches.
         */
        private void process_ZIGBEE_Water_Value_Status(Device device, SHResult result, List<PushEvent> list) {
            ZigbeeWaterValueStatus status = new ZigbeeWaterValueStatus("ON".equals(result.getArg().getAsString()));
            final DeviceStatusChangedPushEvent event = new DeviceStatusChangedPushEvent(device.getId(), device.getType(), status);
            event.setDevSubType(device.getSubType());
            event.setRealType(device.getRealType());
            event.setRoomId(device.getRoomId());
            list.add(event);
        }
    }

    /**
     * Reports newly found devices by handing the whole argument object to the event unparsed; the
     * status and node id are not read.
     */
    public static class NEW_DEVICES_PushProcessor implements PushProcessor<NewDevicePushEvent> {
        @Override
        public List<NewDevicePushEvent> process(String logPrefix, InternalDB db, SHResult result) {
            final List<NewDevicePushEvent> list = new ArrayList<>();
            final NewDevicePushEvent event = new NewDevicePushEvent();
            // getAsJsonObject throws if the argument is not an object, so no event is emitted for
            // an array or bare value.
            event.setNewDevices(result.getArg().getAsJsonObject());
            list.add(event);
            return list;
        }
    }
}
