package com.lansabex.sdk.android.sh.internal;
import com.lansabex.sdk.android.sh.internal.request.AddCodedLockUserRequest;
import com.lansabex.sdk.android.sh.internal.request.BackupCcuRequest;
import com.lansabex.sdk.android.sh.internal.request.CcuHeartbeatRequest;
import com.lansabex.sdk.android.sh.internal.request.ClearElectricalMeterRequest;
import com.lansabex.sdk.android.sh.internal.request.FanCoilAdjustTempRequest;
import com.lansabex.sdk.android.sh.internal.request.FanCoilFanGetSmartModelRequest;
import com.lansabex.sdk.android.sh.internal.request.FanCoilFanSetSmartModelRequest;
import com.lansabex.sdk.android.sh.internal.request.FanCoilFanSpeedRequest;
import com.lansabex.sdk.android.sh.internal.request.FanCoilGetSystemStatusRequest;
import com.lansabex.sdk.android.sh.internal.request.FanCoilRunModelRequest;
import com.lansabex.sdk.android.sh.internal.request.FanCoilSetDelayRequest;
import com.lansabex.sdk.android.sh.internal.request.FanCoilSetLockStatusRequest;
import com.lansabex.sdk.android.sh.internal.request.FanCoilSetLockingRequest;
import com.lansabex.sdk.android.sh.internal.request.FanCoilSetTempRequest;
import com.lansabex.sdk.android.sh.internal.request.FancoilConfigArgsResult;
import com.lansabex.sdk.android.sh.internal.request.FancoilGetConfigArgsRequest;
import com.lansabex.sdk.android.sh.internal.request.FancoilGetTemperatureThresholdRequest;
import com.lansabex.sdk.android.sh.internal.request.FancoilTemperatureThresholdResult;
import com.lansabex.sdk.android.sh.internal.request.FloorheatingConfigArgResult;
import com.lansabex.sdk.android.sh.internal.request.FloorheatingGetConfigArgsRequest;
import com.lansabex.sdk.android.sh.internal.request.FloorheatingSetLockStatusRequest;
import com.lansabex.sdk.android.sh.internal.request.FloorheatingSetTimeOffRequest;
import com.lansabex.sdk.android.sh.internal.request.FreshAirFilterScreenResetRequest;
import com.lansabex.sdk.android.sh.internal.request.FreshAirGetCO2Request;
import com.lansabex.sdk.android.sh.internal.request.FreshAirGetPM25Request;
import com.lansabex.sdk.android.sh.internal.request.FreshAirRunModelRequest;
import com.lansabex.sdk.android.sh.internal.request.FreshAirSetFilterScreenWorkingTimeRequest;
import com.lansabex.sdk.android.sh.internal.request.FreshAirSetLockStatusRequest;
import com.lansabex.sdk.android.sh.internal.request.FreshAirSpeedRequest;
import com.lansabex.sdk.android.sh.internal.request.FreshAirSwitchRequest;
import com.lansabex.sdk.android.sh.internal.request.FreshAirWorkModelRequest;
import com.lansabex.sdk.android.sh.internal.request.GetElectricalClearingDateRequest;
import com.lansabex.sdk.android.sh.internal.request.GetElectricalClearingInfoRequest;
import com.lansabex.sdk.android.sh.internal.request.GetElectricalEnergyArgsRequest;
import com.lansabex.sdk.android.sh.internal.request.GetElectricalEnergyValueRequest;
import com.lansabex.sdk.android.sh.internal.request.GetElectricalSwitchStatusRequest;
import com.lansabex.sdk.android.sh.internal.request.GetFloorheatingArgsRequest;
import com.lansabex.sdk.android.sh.internal.request.GetLockOpenRecordRequest;
import com.lansabex.sdk.android.sh.internal.request.GetLockUserRequest;
import com.lansabex.sdk.android.sh.internal.request.GetSocketRunningArgsRequest;
import com.lansabex.sdk.android.sh.internal.request.LockBindDoorcontactRequest;
import com.lansabex.sdk.android.sh.internal.request.QueryAlarmLogCountRequest;
import com.lansabex.sdk.android.sh.internal.request.QueryDevStatusLogRequest;
import com.lansabex.sdk.android.sh.internal.request.QueryPowerRequest;
import com.lansabex.sdk.android.sh.internal.request.RestoreCcuRequest;
import com.lansabex.sdk.android.sh.internal.request.SetElectricalClearingDateRequest;
import com.lansabex.sdk.android.sh.internal.request.SetElectricalSwitchRequest;
import com.lansabex.sdk.android.sh.internal.request.SetSocketRunningArgsRequest;
import com.lansabex.sdk.android.sh.internal.request.SetWorkModeRequest;
import com.lansabex.sdk.android.sh.internal.request.SetWorkPlanRequest;
import com.lansabex.sdk.android.sh.internal.request.SetWorkTempRequest;
import com.lansabex.sdk.android.sh.internal.request.SocketBatchSwitchRequest;
import com.lansabex.sdk.android.sh.internal.request.UpgradeCcuRequest;
import com.lansabex.sdk.android.sh.internal.request.UpgradeGw9531Request;
import com.lansabex.sdk.android.sh.internal.request.UpgradeGwRequest;
import com.lansabex.sdk.android.sh.internal.request.UpgradeKitCcuRequest;
import com.lansabex.sdk.android.sh.model.AddCodedLockUserResult;
import com.lansabex.sdk.android.sh.model.FloorheatingArgsResult;
import com.lansabex.sdk.android.sh.model.GetAlarmLogCountResult;
import com.lansabex.sdk.android.sh.model.GetDayPowerResult;
import com.lansabex.sdk.android.sh.model.GetDevStatusLogResult;
import com.lansabex.sdk.android.sh.model.GetElectricalClearingDateResult;
import com.lansabex.sdk.android.sh.model.GetElectricalClearingInfoResult;
import com.lansabex.sdk.android.sh.model.GetElectricalEnergyArgsResult;
import com.lansabex.sdk.android.sh.model.GetElectricalEnergyValueResult;
import com.lansabex.sdk.android.sh.model.GetElectricalSwitchStatusResult;
import com.lansabex.sdk.android.sh.model.GetFancoilSmartModelResult;
import com.lansabex.sdk.android.sh.model.GetFancoilSystemStatusResult;
import com.lansabex.sdk.android.sh.model.GetFreshAirValueResult;
import com.lansabex.sdk.android.sh.model.GetLockOpenRecordResult;
import com.lansabex.sdk.android.sh.model.GetLockUserListResult;
import com.lansabex.sdk.android.sh.model.GetMonthPowerResult;
import com.lansabex.sdk.android.sh.model.GetSocketRunArgsResult;
import com.lansabex.sdk.android.sh.model.GetYearPowerResult;
import com.lansabex.sdk.android.sh.model.VoidResult;
import io.netty.util.concurrent.Future;

/**
 * internal client
 */
public class InternalSHClient implements OnPushEventReceivedAopListener, InternalRequestOperation.OnResponseListener, EditCompletedProcessors.DeviceDelCallack {

    /**
     * Every public call goes through this one operation object: it sends the request and gives
     * back a future that completes with whatever the supplied parser builds from the reply.
     * Nothing here sets it, so it must be assigned before any request method runs.
     */
    private InternalRequestOperation internalRequestOperation;

    /**
     * Read only by the door-contact binding call, which hands it to that call's completion
     * processor.
     */
    private InternalDB internalDB;

    /**
     * Asks for the alarm log count. This and the methods below all follow one pattern: pick the
     * parser that matches the result type, then delegate. The parser's type must agree with the
     * future's type parameter, so a new call has to pair its request with the right parser.
     */
    public Future<GetAlarmLogCountResult> getAlarmLogCount(QueryAlarmLogCountRequest request) {
        // Each call creates its own parser instead of sharing one. Parsers may hold state for the
        // reply they handle, so a fresh one keeps concurrent requests apart.
        final ResponseParsers.GetAlarmLogCountRespondParser parser = new ResponseParsers.GetAlarmLogCountRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    /**
     * Asks for the device status log. Holding the future in a local variable before returning it
     * makes no difference to the outcome.
     */
    public Future<GetDevStatusLogResult> getDevStatusLog(QueryDevStatusLogRequest request) {
        ResponseParsers.GetDevStatusLogRespondParser parser = new ResponseParsers.GetDevStatusLogRespondParser();
        final Future<GetDevStatusLogResult> future = internalRequestOperation.doRequest(request, parser);
        return future;
    }

    /**
     * Binds a door contact to a lock. The caller gets back the same future the completion
     * processor listens on, so the caller's own listeners and the processor both see one outcome.
     */
    public Future<VoidResult> bindLockDoorcontact(LockBindDoorcontactRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        Future<VoidResult> voidFuture = internalRequestOperation.doRequest(request, parser);
        // The listener fires once the future completes, whether it succeeds or fails, and it gets
        // the local database and the original request. Netty's Future runs a listener added after
        // completion straight away, so attaching it after doRequest still catches a reply that
        // came back very quickly. Of all the calls in this class, this is the only one that does
        // follow-up work on completion; the rest hand the future back untouched.
        voidFuture.addListener(new EditCompletedProcessors.BindLockDoorcontactCompletedProcessor(internalDB, request));
        return voidFuture;
    }

    public Future<GetLockUserListResult> getLockUserList(GetLockUserRequest request) {
        ResponseParsers.GetLockUserRespondParser parser = new ResponseParsers.GetLockUserRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<GetLockOpenRecordResult> getLockOpenRecord(GetLockOpenRecordRequest request) {
        ResponseParsers.GetLockOpenLogRespondParser parser = new ResponseParsers.GetLockOpenLogRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    /**
     * Write operations like this one use the void parser. Their futures carry no payload and
     * report only whether the request completed or failed.
     */
    public Future<VoidResult> setSocketRunArgs(SetSocketRunningArgsRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<GetSocketRunArgsResult> getSocketRunArgs(GetSocketRunningArgsRequest request) {
        ResponseParsers.GetSocketRunArgsRespondParser parser = new ResponseParsers.GetSocketRunArgsRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> multiSocketsSwitch(SocketBatchSwitchRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    /**
     * The day, month and year power queries all take the same request type and differ only in the
     * parser. That makes the parser the sole thing that picks which reply shape is expected, so
     * swapping these parsers silently mislabels the data.
     */
    public Future<GetDayPowerResult> getSocketDayPower(QueryPowerRequest request) {
        ResponseParsers.GetDayPowerRespondParser parser = new ResponseParsers.GetDayPowerRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<GetMonthPowerResult> getSocketMonthPower(QueryPowerRequest request) {
        ResponseParsers.GetMonthPowerRespondParser parser = new ResponseParsers.GetMonthPowerRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<GetYearPowerResult> getSocketYearPower(QueryPowerRequest request) {
        ResponseParsers.GetYearPowerRespondParser parser = new ResponseParsers.GetYearPowerRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    /**
     * Backup, restore and the upgrade calls below return as soon as their future completes. They
     * leave no record in the local database in this class.
     */
    public Future<VoidResult> backupCcu(BackupCcuRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> restoreCcu(RestoreCcuRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> upgradeCcu(UpgradeCcuRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> upgradeKitCcu(UpgradeKitCcuRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    /**
     * Heartbeats use the same request path as ordinary commands, so a heartbeat reply is handled
     * by the same response listener machinery.
     */
    public Future<VoidResult> sendHeartbeat(CcuHeartbeatRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> upgradeGw(UpgradeGwRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> upgradeGw9531(UpgradeGw9531Request request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> setWorkMode(SetWorkModeRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> setWorkTemp(SetWorkTempRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> setWorkPlan(SetWorkPlanRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    /**
     * Reads floor-heating arguments. The reply is parsed into a floor-heating result, not a void
     * one.
     */
    public Future<FloorheatingArgsResult> getFloorheatingArgs(GetFloorheatingArgsRequest request) {
        ResponseParsers.GetFloorheatingArgsRespondParser parser = new ResponseParsers.GetFloorheatingArgsRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> setFloorheatingOffTime(FloorheatingSetTimeOffRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> setFloorheatingLockStatus(FloorheatingSetLockStatusRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    /**
     * Floor-heating configuration uses its own parser, separate from the arguments read above,
     * because the two results have different types.
     */
    public Future<FloorheatingConfigArgResult> getFloorheatingConfigArgs(FloorheatingGetConfigArgsRequest request) {
        ResponseParsers.GetFloorheatingConfigArgsRespondParser parser = new ResponseParsers.GetFloorheatingConfigArgsRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> freshAirSwitch(FreshAirSwitchRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> freshAirSetRunModel(FreshAirRunModelRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> freshAirSetWorkModel(FreshAirWorkModelRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> freshAirSetSpeed(FreshAirSpeedRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    /**
     * The CO2 and PM2.5 reads use the same parser and result type, so the request type alone
     * decides which reading comes back.
     */
    public Future<GetFreshAirValueResult> freshAirGetCo2(FreshAirGetCO2Request request) {
        ResponseParsers.GetFreshAirValueRespondParser parser = new ResponseParsers.GetFreshAirValueRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<GetFreshAirValueResult> freshAirGetPm25(FreshAirGetPM25Request request) {
        ResponseParsers.GetFreshAirValueRespondParser parser = new ResponseParsers.GetFreshAirValueRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> freshAirSetFilterScreenWorkTime(FreshAirSetFilterScreenWorkingTimeRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> freshAirResetFilterScreen(FreshAirFilterScreenResetRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> freshAirSetLockStatus(FreshAirSetLockStatusRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> fancoilSetRunModel(FanCoilRunModelRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> fancoilSetFanSpeed(FanCoilFanSpeedRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> fancoilSetRunTemp(FanCoilSetTempRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> fancoilAdjustTemp(FanCoilAdjustTempRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> fancoilSetDelaytask(FanCoilSetDelayRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> fancoilSetSmartModel(FanCoilFanSetSmartModelRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    /**
     * Reads the fan coil's smart mode. Setting it goes through the void parser, so a write does
     * not echo back the mode that was applied.
     */
    public Future<GetFancoilSmartModelResult> fancoilGetSmartModel(FanCoilFanGetSmartModelRequest request) {
        ResponseParsers.GetFancoilSmartModelRespondParser parser = new ResponseParsers.GetFancoilSmartModelRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    /**
     * The system status parser is named without the word "Status", but it produces the status
     * result type.
     */
    public Future<GetFancoilSystemStatusResult> fancoilGetSystemStatus(FanCoilGetSystemStatusRequest request) {
        ResponseParsers.GetFancoilSystemRespondParser parser = new ResponseParsers.GetFancoilSystemRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    /**
     * Locking and lock status are two separate requests. Both are treated as plain writes with no
     * payload.
     */
    public Future<VoidResult> fancoilSetLocking(FanCoilSetLockingRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> fancoilSetLockStatus(FanCoilSetLockStatusRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<FancoilConfigArgsResult> fancoilGetConfigArgs(FancoilGetConfigArgsRequest request) {
        ResponseParsers.GetFancoilConfigArgsRespondParser parser = new ResponseParsers.GetFancoilConfigArgsRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    /**
     * Reads the fan coil's temperature threshold as its own result type, apart from the
     * configuration arguments.
     */
    public Future<FancoilTemperatureThresholdResult> fancoilGetTemperatureThreshold(FancoilGetTemperatureThresholdRequest request) {
        ResponseParsers.GetFancoilTemperatureThresholdRespondParser parser = new ResponseParsers.GetFancoilTemperatureThresholdRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    /**
     * The electrical-meter reads each have a matching parser. Clearing the meter and setting the
     * clearing date are writes with no payload.
     */
    public Future<GetElectricalEnergyValueResult> getElectricalEnergyValue(GetElectricalEnergyValueRequest request) {
        ResponseParsers.GetElectricalEnergyValueRespondParser parser = new ResponseParsers.GetElectricalEnergyValueRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<GetElectricalEnergyArgsResult> getElectricalEnergyArgs(GetElectricalEnergyArgsRequest request) {
        ResponseParsers.GetElectricalEnergyArgsRespondParser parser = new ResponseParsers.GetElectricalEnergyArgsRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<GetElectricalClearingInfoResult> getElectricalClearingInfo(GetElectricalClearingInfoRequest request) {
        ResponseParsers.GetElectricalClearingInfoRespondParser parser = new ResponseParsers.GetElectricalClearingInfoRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<GetElectricalClearingDateResult> getElectricalClearingDate(GetElectricalClearingDateRequest request) {
        ResponseParsers.GetElectricalClearingDateRespondParser parser = new ResponseParsers.GetElectricalClearingDateRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> setElectricalClearingDate(SetElectricalClearingDateRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    /**
     * Clears the electrical meter. Any reading already parsed before this call is not refreshed
     * here.
     */
    public Future<VoidResult> clearElectricalMeter(ClearElectricalMeterRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<GetElectricalSwitchStatusResult> getElectricalSwitchStatus(GetElectricalSwitchStatusRequest request) {
        ResponseParsers.GetElectricalSwitchStatusRespondParser parser = new ResponseParsers.GetElectricalSwitchStatusRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> setElectricalSwitch(SetElectricalSwitchRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    /**
     * Adding a coded lock user returns a result with its own parser rather than a void one. The
     * lock user list is not changed by this class, so a list fetched earlier stays as it was until
     * it is asked for again.
     */
    public Future<AddCodedLockUserResult> addCodedLockUser(AddCodedLockUserRequest request) {
        ResponseParsers.AddCodedLockUserRespondParser parser = new ResponseParsers.AddCodedLockUserRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }
}
