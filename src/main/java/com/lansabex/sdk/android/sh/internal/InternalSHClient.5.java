package com.lansabex.sdk.android.sh.internal;
import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.common.SHClientState;
import com.lansabex.sdk.android.sh.common.SHErrorCode;
import com.lansabex.sdk.android.sh.internal.request.AddAirBoxDeviceRequest;
import com.lansabex.sdk.android.sh.internal.request.AdjustRealLuminanceRequest;
import com.lansabex.sdk.android.sh.internal.request.ChopinFreshAirConfigArgsResult;
import com.lansabex.sdk.android.sh.internal.request.ChopinFreshAirGetConfigArgsRequest;
import com.lansabex.sdk.android.sh.internal.request.ChopinFreshAirSetFilterScreenTimeRequest;
import com.lansabex.sdk.android.sh.internal.request.DelAirBoxDeviceRequest;
import com.lansabex.sdk.android.sh.internal.request.DelFreshAirDevRequest;
import com.lansabex.sdk.android.sh.internal.request.EditFloorRequest;
import com.lansabex.sdk.android.sh.internal.request.FreshAirSetTimeOffRequest;
import com.lansabex.sdk.android.sh.internal.request.GetAirBoxDayStatisitcRequest;
import com.lansabex.sdk.android.sh.internal.request.GetAirBoxStateRequest;
import com.lansabex.sdk.android.sh.internal.request.GetCcuInfoRequest;
import com.lansabex.sdk.android.sh.internal.request.GetDevCcuArgsRequest;
import com.lansabex.sdk.android.sh.internal.request.GetDevHwInfoRequest;
import com.lansabex.sdk.android.sh.internal.request.GetDimmableLightConfigRequest;
import com.lansabex.sdk.android.sh.internal.request.GetFreshAirStatusRequest;
import com.lansabex.sdk.android.sh.internal.request.GetFreshAirStatusResult;
import com.lansabex.sdk.android.sh.internal.request.ResetFreshAirFilterTimeRequest;
import com.lansabex.sdk.android.sh.internal.request.ResetGwFactoryModeRequest;
import com.lansabex.sdk.android.sh.internal.request.SetAirBoxDeviceRequest;
import com.lansabex.sdk.android.sh.internal.request.SetDimmableLightConfigRequest;
import com.lansabex.sdk.android.sh.internal.request.SetFreshAirFilterAlarmTimeRequest;
import com.lansabex.sdk.android.sh.internal.request.SetFreshAirModeRequest;
import com.lansabex.sdk.android.sh.internal.request.SetFreshAirSpeedRequest;
import com.lansabex.sdk.android.sh.model.AirBoxNodeArgResult;
import com.lansabex.sdk.android.sh.model.Device;
import com.lansabex.sdk.android.sh.model.GetAirBoxDayStatisitcResult;
import com.lansabex.sdk.android.sh.model.GetAirBoxStateResult;
import com.lansabex.sdk.android.sh.model.GetDimmableLightConfigResult;
import com.lansabex.sdk.android.sh.model.NewDeviceNotifyEvent;
import com.lansabex.sdk.android.sh.model.NewDevicePushEvent;
import com.lansabex.sdk.android.sh.model.PushEvent;
import com.lansabex.sdk.android.sh.model.VoidResult;
import io.netty.util.concurrent.Future;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class InternalSHClient implements OnPushEventReceivedAopListener,
        InternalRequestOperation.OnResponseListener, EditCompletedProcessors.DeviceDelCallack {

    private InternalSHClientStateMediator clientState;

    private InternalRequestOperation internalRequestOperation;

    private InternalDB internalDB;

    private boolean processNewdevices;

    private JsonObject newDevices;

    private boolean parseRealNewDevices;

    private List<Device> newJoinDevies;

    private AtomicBoolean ccuSyncOK = new AtomicBoolean(false);

    public Future<VoidResult> adjustRealLuminace(AdjustRealLuminanceRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<GetDimmableLightConfigResult> getDimableLightConfig(GetDimmableLightConfigRequest request) {
        ResponseParsers.GetDimmableLightConfigParser parser = new ResponseParsers.GetDimmableLightConfigParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> setDimableLightConfig(SetDimmableLightConfigRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> resetGwFactoryMode(ResetGwFactoryModeRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<ChopinFreshAirConfigArgsResult> getChopinFreshAirConfigArgs(ChopinFreshAirGetConfigArgsRequest request) {
        ResponseParsers.GetChopinFreshAirConfigArgsRespondParser parser = new ResponseParsers.GetChopinFreshAirConfigArgsRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> setChopinFreshAirTimeOff(FreshAirSetTimeOffRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> setChopinFreshAirFilterScreenTime(ChopinFreshAirSetFilterScreenTimeRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<GetFreshAirStatusResult> getFreshAirDevStatu(GetFreshAirStatusRequest request) {
        ResponseParsers.GetFreshAirDevStatusRespondParser parser = new ResponseParsers.GetFreshAirDevStatusRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> setFreshAirDevMode(SetFreshAirModeRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> setFreshAirDevSpeed(SetFreshAirSpeedRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> resetFreshAirDevFilterTime(ResetFreshAirFilterTimeRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> setFreshAirDevFilterAlarmTime(SetFreshAirFilterAlarmTimeRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> delFreshAirDev(DelFreshAirDevRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser)
                .addListener(new EditCompletedProcessors.DelFreshAirDevCompletedProcessor(internalDB, request, this));
    }

    public Future<VoidResult> addAirBoxDevice(AddAirBoxDeviceRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser)
                .addListener(new EditCompletedProcessors.AddAirBoxDevCompletedProcessor(internalDB, request, this));
    }

    public Future<VoidResult> setAirBoxDevice(SetAirBoxDeviceRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser)
                .addListener(new EditCompletedProcessors.SetAirBoxDeviceCompletedProcessor(internalDB, request, this));
    }

    public Future<VoidResult> delAirBoxDevice(DelAirBoxDeviceRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser)
                .addListener(new EditCompletedProcessors.DelAirBoxDeviceCompletedProcessor(internalDB, request, this));
    }

    public Future<GetAirBoxStateResult> getAirBoxState(GetAirBoxStateRequest request) {
        ResponseParsers.GetAirBoxState getAirBoxState = new ResponseParsers.GetAirBoxState();
        return internalRequestOperation.doRequest(request, getAirBoxState);
    }

    public Future<GetAirBoxDayStatisitcResult> getAirBoxDatStatis(GetAirBoxDayStatisitcRequest request) {
        ResponseParsers.GetAirBoxDayStatisitc getAirBoxDayStatisitc = new ResponseParsers.GetAirBoxDayStatisitc(request);
        return internalRequestOperation.doRequest(request, getAirBoxDayStatisitc);
    }

    public Future<AirBoxNodeArgResult> getAirBoxNodeArg(GetDevCcuArgsRequest request) {
        ResponseParsers.GetAirBoxNodeArgRespondParser parser = new ResponseParsers.GetAirBoxNodeArgRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    // about new devices begin
    @Override
    public void beforePushEvent(PushEvent event) {
        // deviceIds stays null on the NewDevicePushEvent path, so processNewDevices receives no
        // room filter there; only a NewDeviceNotifyEvent with parseRealNewDevices set builds one.
        Set<String> deviceIds = null;

        if (event instanceof NewDevicePushEvent) {
            // The payload is kept even when processNewdevices is false, so a later
            // NewDeviceNotifyEvent can still consume it; it is cleared only after
            // processNewDevices runs.
            newDevices = ((NewDevicePushEvent) event).getNewDevices();

            // One-shot flag: it is cleared before processing, so only the first NewDevicePushEvent
            // after it is set triggers a full rebuild, and later pushes take the else branch.
            if (processNewdevices) {
                processNewdevices = false;

                processNewDevices(newDevices, deviceIds);
                newDevices = null;

                // The cached tables are wiped and refetched only once the CCU sync has succeeded;
                // otherwise the new devices are stored but the client state is left unchanged.
                if (ccuSyncOK.get()) {
                    // clear devappargs, hw info and gateway tables
                    internalDB.getDevAppArgsDao().deleteAll();
                    internalDB.getDevHwInfoDao().deleteAll();
                    internalDB.getGatewayDao().deleteAll();

                    // The state changes to CLIENT_WORKING before the follow-up requests below are
                    // sent, so listeners see the working state while those requests are still
                    // pending.
                    clientState.changeSHClientState(SHClientState.CLIENT_WORKING, SHErrorCode.OK, isLanCon());
                    // editFloor, getDevHwInfo and getCCuInfo are sent one after another without
                    // waiting on their futures, so their responses may arrive in any order.
                    editFloor(new EditFloorRequest(3, "3", true));
                    getDevHwInfo(new GetDevHwInfoRequest(null));
                    getCCuInfo(new GetCcuInfoRequest());

                }
            } else {
                // A push that arrives outside the one-shot processing window is kept from reaching
                // listeners, but its payload stays in newDevices.
                event.setNeedPush(false);
            }

        } else if (event instanceof NewDeviceNotifyEvent) {

            if (parseRealNewDevices) {
                // Keys take the form id + "_" + type, e.g. a device with id 12 and type "light"
                // gives "12_light"; the per-type processors receive this set.
                deviceIds = new HashSet<>();

                // Room -1 is the room queried for devices already present, and their keys are
                // collected before processNewDevices deletes rows below.
                List<Device> devices = internalDB.getDeviceDao().findDevicesByRoom(-1);
                if (devices != null && !devices.isEmpty()) {
                    for (Device device : devices) {
                        deviceIds.add(device.getId() + "_" + device.getType());
                    }
                }
            }

            // Processing happens only if a NewDevicePushEvent left its payload behind; a notify
            // event with no stored payload passes through unchanged.
            if (newDevices != null) {

                processNewDevices(newDevices, deviceIds);

                ((NewDeviceNotifyEvent) event).setNewDevices(newJoinDevies);

                // The payload is cleared so a repeated notify event does not process the same
                // devices twice.
                newDevices = null;
            }
        }
    }

    /**
     * Rebuilds the new-device rows from the gateway payload. Each known array key is handled by
     * its own processor, and keys that are missing or are not arrays are skipped without error.
     * deviceIds may be null.
     */
    private void processNewDevices(JsonObject newDevicesJson, Set<String> deviceIds) {
        // The lock is on the database object itself, so the delete-then-insert sequence is not
        // interleaved with other code that synchronizes on the same object.
        synchronized (internalDB.getDb()) {
            // The list is cleared in place rather than replaced, so any holder of the same
            // reference, such as a NotifyEvent that received it earlier, sees it emptied.
            if (newJoinDevies != null) {
                newJoinDevies.clear();
            }

            // Existing rows are deleted before any array is processed, so a payload with no
            // recognised keys leaves the new-device set empty.
            internalDB.getDeviceDao().deleteAll(true);

            if (newDevicesJson.has("new_devices") && newDevicesJson.get("new_devices").isJsonArray()) {
                procesZigbeeNewDevices(newDevicesJson.get("new_devices").getAsJsonArray(), deviceIds);
            }

            // Hue lights, Konke sockets, Modbus devices and Daikin indoor units are processed
            // without deviceIds, so the room set never affects them.
            if (newDevicesJson.has("new_hue_lights") && newDevicesJson.get("new_hue_lights").isJsonArray()) {
                processHueLightNewDevices(newDevicesJson.get("new_hue_lights").getAsJsonArray());
            }

            if (newDevicesJson.has("new_konke_sockets") && newDevicesJson.get("new_konke_sockets").isJsonArray()) {
                processKonkeSocketNewDevices(newDevicesJson.get("new_konke_sockets").getAsJsonArray());
            }

            if (newDevicesJson.has("new_konke_lights") && newDevicesJson.get("new_konke_lights").isJsonArray()) {
                processKonkeLightNewDevices(newDevicesJson.get("new_konke_lights").getAsJsonArray(), deviceIds);
            }

            if (newDevicesJson.has("new_konke_humidifiers") && newDevicesJson.get("new_konke_humidifiers").isJsonArray()) {
                processKonkeHumidifierNewDevices(newDevicesJson.get("new_konke_humidifiers").getAsJsonArray(), deviceIds);
            }

            if (newDevicesJson.has("new_konke_aircleaners") && newDevicesJson.get("new_konke_aircleaners").isJsonArray()) {
                processKonkeAircleanerNewDevices(newDevicesJson.get("new_konke_aircleaners").getAsJsonArray(), deviceIds);
            }

            if (newDevicesJson.has("new_cnwise_music_controllers") && newDevicesJson.get("new_cnwise_music_controllers").isJsonArray()) {
                processMusicControllerNewDevices(newDevicesJson.get("new_cnwise_music_controllers").getAsJsonArray(), deviceIds);
            }

            if (newDevicesJson.has("new_youzhuan_music_controllers") && newDevicesJson.get("new_youzhuan_music_controllers").isJsonArray()) {
                processYouzMusicControllerNewDevices(newDevicesJson.get("new_youzhuan_music_controllers").getAsJsonArray(), deviceIds);
            }

            if (newDevicesJson.has("new_air_box_devices") && newDevicesJson.get("new_air_box_devices").isJsonArray()) {
                processAirBoxNewDevices(newDevicesJson.get("new_air_box_devices").getAsJsonArray(), deviceIds);
            }

            if (newDevicesJson.has("new_modbus_devs") && newDevicesJson.get("new_modbus_devs").isJsonArray()) {
                processModbusNewDevices(newDevicesJson.get("new_modbus_devs").getAsJsonArray());
            }

            if (newDevicesJson.has("new_modbus_daikin_indoorunits") && newDevicesJson.get("new_modbus_daikin_indoorunits").isJsonArray()) {
                processDaikinIndoorNewDevices(newDevicesJson.get("new_modbus_daikin_indoorunits").getAsJsonArray());
            }

            if (newDevicesJson.has("new_central_ac_gws") && newDevicesJson.get("new_central_ac_gws").isJsonArray()) {
                processCentralAcGwNewDevices(newDevicesJson.get("new_central_ac_gws").getAsJsonArray(), deviceIds);
            }

            if (newDevicesJson.has("new_central_ac_indoorunits") && newDevicesJson.get("new_central_ac_indoorunits").isJsonArray()) {
                processCentralAcIndoorNewDevices(newDevicesJson.get("new_central_ac_indoorunits").getAsJsonArray(), deviceIds);
            }
        }
    }

    
}
