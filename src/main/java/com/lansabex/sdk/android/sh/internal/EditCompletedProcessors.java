/*
 * Mirrors the outcome of requests sent to the central unit into the local database once each
 * request's Netty Future completes. Each nested processor is built with the shared InternalDB, the
 * request it follows and sometimes a DeviceDelCallack. Its operationComplete does nothing unless
 * the future succeeded. On success it reads fields from the request, and for some opcodes from the
 * reply, and writes devices, gateways, scenes, rules, rooms, groups or controller records through
 * the DAOs. Processors holding a callback read the device records before deleting them, so the
 * callback still gets them.
 */
package com.lansabex.sdk.android.sh.internal;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.SHLog;
import com.lansabex.sdk.android.sh.common.SHDeviceRealType;
import com.lansabex.sdk.android.sh.common.SHDeviceSubType;
import com.lansabex.sdk.android.sh.common.SHDeviceType;
import com.lansabex.sdk.android.sh.common.util.JsonUtils;
import com.lansabex.sdk.android.sh.common.util.TextUtils;
import com.lansabex.sdk.android.sh.internal.request.AddAirBoxDeviceRequest;
import com.lansabex.sdk.android.sh.internal.request.BindSceneRequest;
import com.lansabex.sdk.android.sh.internal.request.CcuSynchRequest;
import com.lansabex.sdk.android.sh.internal.request.CcuSynchResult;
import com.lansabex.sdk.android.sh.internal.request.CentralAcIndoorOptRequest;
import com.lansabex.sdk.android.sh.internal.request.DelAirBoxDeviceRequest;
import com.lansabex.sdk.android.sh.internal.request.DelAirSwitchRequest;
import com.lansabex.sdk.android.sh.internal.request.DelFloorheatDevRequest;
import com.lansabex.sdk.android.sh.internal.request.DelFreshAirDevRequest;
import com.lansabex.sdk.android.sh.internal.request.DelNodeRequest;
import com.lansabex.sdk.android.sh.internal.request.EditCentralAcGwRequest;
import com.lansabex.sdk.android.sh.internal.request.EditCentralAcIndoorUnitRequest;
import com.lansabex.sdk.android.sh.internal.request.EditDaikinIndoorUnitRequest;
import com.lansabex.sdk.android.sh.internal.request.EditDeviceRequest;
import com.lansabex.sdk.android.sh.internal.request.EditGroupRequest;
import com.lansabex.sdk.android.sh.internal.request.EditHueRequest;
import com.lansabex.sdk.android.sh.internal.request.EditIPCRequest;
import com.lansabex.sdk.android.sh.internal.request.EditIftttExRequest;
import com.lansabex.sdk.android.sh.internal.request.EditIftttRequest;
import com.lansabex.sdk.android.sh.internal.request.EditKonkeAircleanerRequest;
import com.lansabex.sdk.android.sh.internal.request.EditKonkeDeviceRequest;
import com.lansabex.sdk.android.sh.internal.request.EditKonkeHumidifierRequest;
import com.lansabex.sdk.android.sh.internal.request.EditModbusRequest;
import com.lansabex.sdk.android.sh.internal.request.EditMusicControllerRequest;
import com.lansabex.sdk.android.sh.internal.request.EditSceneActionRequest;
import com.lansabex.sdk.android.sh.internal.request.EditSceneRequest;
import com.lansabex.sdk.android.sh.internal.request.EditSceneTimerRequest;
import com.lansabex.sdk.android.sh.internal.request.EditSensorRequest;
import com.lansabex.sdk.android.sh.internal.request.EditShortcutPanelRequest;
import com.lansabex.sdk.android.sh.internal.request.EditYouzhuanMusicControllerRequest;
import com.lansabex.sdk.android.sh.internal.request.GetCcuInfoRequest;
import com.lansabex.sdk.android.sh.internal.request.GetDevAppArgsRequest;
import com.lansabex.sdk.android.sh.internal.request.GetDevHwInfoRequest;
import com.lansabex.sdk.android.sh.internal.request.InfraredBindSocketRequest;
import com.lansabex.sdk.android.sh.internal.request.KonkeAircleanerSwitchRequest;
import com.lansabex.sdk.android.sh.internal.request.LockBindDoorcontactRequest;
import com.lansabex.sdk.android.sh.internal.request.OptRoomRequest;
import com.lansabex.sdk.android.sh.internal.request.SaveInfraredRCRequest;
import com.lansabex.sdk.android.sh.internal.request.SaveRFRCRequest;
import com.lansabex.sdk.android.sh.internal.request.SetAirBoxDeviceRequest;
import com.lansabex.sdk.android.sh.internal.request.SetCustomZoneGuardRequest;
import com.lansabex.sdk.android.sh.internal.request.SetDevAppArgsRequest;
import com.lansabex.sdk.android.sh.model.AddIftttResult;
import com.lansabex.sdk.android.sh.model.AddRoomResult;
import com.lansabex.sdk.android.sh.model.AddSceneResult;
import com.lansabex.sdk.android.sh.model.AirBoxExtralInfo;
import com.lansabex.sdk.android.sh.model.AirBoxStatus;
import com.lansabex.sdk.android.sh.model.CentralAcIndoorunitExtralInfo;
import com.lansabex.sdk.android.sh.model.CentralAcIndoorunitStatus;
import com.lansabex.sdk.android.sh.model.DaikinIndoorunitExtralInfo;
import com.lansabex.sdk.android.sh.model.Device;
import com.lansabex.sdk.android.sh.model.GetCcuInfoResult;
import com.lansabex.sdk.android.sh.model.GetDevAppArgsResult;
import com.lansabex.sdk.android.sh.model.GetDevHwInfoResult;
import com.lansabex.sdk.android.sh.model.IFTTT;
import com.lansabex.sdk.android.sh.model.IFTTTEX;
import com.lansabex.sdk.android.sh.model.KonkeAircleanerStatus;
import com.lansabex.sdk.android.sh.model.Scene;
import com.lansabex.sdk.android.sh.model.ShortcutPanelConfig;
import com.lansabex.sdk.android.sh.model.VoidResult;
import com.lansabex.sdk.android.sh.model.ZigbeeBoolSensorExtraInfo;
import com.lansabex.sdk.android.sh.model.ZigbeeDeviceExtralInfo;
import com.lansabex.sdk.android.sh.model.ZigbeeLockExtraInfo;
import com.lansabex.sdk.android.sh.model.ZigbeeShortcutPanelExtraInfo;

import io.netty.util.concurrent.Future;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds the processors as static nested classes, so each one is created directly with its own
 * arguments and keeps no reference to an outer instance; the outer class has no state of its own.
 */
public class EditCompletedProcessors {

    /**
     * Receives the Device objects that were read just before their rows were deleted. In the
     * single-device processors the list has exactly one element: whatever the lookup returned.
     */
    public interface DeviceDelCallack {
        void onDevicesDeleted(List<Device> devices);
    }

    /**
     * Removes an air box from the device table after the central unit confirms the delete, then
     * reports the removed record through the callback.
     */
    public static class DelAirBoxDeviceCompletedProcessor implements EditCompletedProcessor<DelAirBoxDeviceRequest, VoidResult> {
        private InternalDB db;
        private DelAirBoxDeviceRequest request;
        /**
         * Receiver of deleted records, supplied by whoever builds the processor and called once
         * for each successful delete.
         */
        private DeviceDelCallack deviceDelCallabck;

        public DelAirBoxDeviceCompletedProcessor(InternalDB db,
                                                 DelAirBoxDeviceRequest request,
                                                 DeviceDelCallack deviceDelCallabck) {
            this.db = db;
            this.request = request;
            this.deviceDelCallabck = deviceDelCallabck;
        }

        /**
         * Runs once the request's future completes, whether it succeeded or failed; only a
         * successful completion changes the database.
         */
        @Override
        public void operationComplete(Future<VoidResult> future) throws Exception {
            if(future.isSuccess()){
                SHDeviceType deviceType = SHDeviceType.NET_AIR_BOX;
                // The node id arrives as a string. Non-numeric text throws NumberFormatException
                // here, before anything is read or deleted, so the table is left untouched.
                int nodeId = Integer.parseInt(request.getNodeId());
                // Read before the delete so the callback can still be given the record. The lookup
                // and the delete are keyed by the same node id and NET_AIR_BOX type.
                Device device = db.getDeviceDao().findDevice(nodeId, deviceType);
                db.getDeviceDao().deleteDeviceById(nodeId, deviceType);
                List<Device> devices = new ArrayList<>();
                devices.add(device);
                // Called whatever number of rows the delete removed. The fresh air, floor heating
                // and air switch processors check that count first.
                deviceDelCallabck.onDevicesDeleted(devices);
            }

        }
    }

    /**
     * Applies a new name and room to a locally stored air box after the central unit accepts the
     * change.
     */
    public static class SetAirBoxDeviceCompletedProcessor implements EditCompletedProcessor<SetAirBoxDeviceRequest, VoidResult> {
        private InternalDB db;
        private SetAirBoxDeviceRequest request;
        private DeviceDelCallack deviceDelCallabck;

        public SetAirBoxDeviceCompletedProcessor(InternalDB db,
                                                 SetAirBoxDeviceRequest request,
                                                 DeviceDelCallack deviceDelCallabck) {
            this.db = db;
            this.request = request;
            this.deviceDelCallabck = deviceDelCallabck;
        }

        @Override
        public void operationComplete(Future<VoidResult> future) throws Exception {
            if(future.isSuccess()){
                SHDeviceType deviceType = SHDeviceType.NET_AIR_BOX;
                int nodeId = Integer.parseInt(request.getNodeId());
                Device device = db.getDeviceDao().findDevice(nodeId, deviceType);
                // A device missing from the table means there is nothing to update, so the change
                // is dropped rather than inserted. Only room id and name are copied; status and
                // extra info stay as they were stored.
                if(device!=null){
                    device.setRoomId(request.getRoom_id());
                    device.setName(request.getName());
                    db.getDeviceDao().updateDevice(device);
                }
            }

        }
    }

    /**
     * Inserts a newly added air box under the node id that the central unit assigned in its reply.
     */
    public static class AddAirBoxDevCompletedProcessor implements EditCompletedProcessor<AddAirBoxDeviceRequest, VoidResult> {
        private InternalDB db;
        private AddAirBoxDeviceRequest request;
        private DeviceDelCallack deviceDelCallabck;

        public AddAirBoxDevCompletedProcessor(InternalDB db,
                                              AddAirBoxDeviceRequest request,
                                              DeviceDelCallack deviceDelCallabck) {
            this.db = db;
            this.request = request;
            this.deviceDelCallabck = deviceDelCallabck;
        }

        @Override
        public void operationComplete(Future<VoidResult> future) throws Exception {
            // On success the reply's arg holds the new node id as a string: an arg of "37" gives
            // node id 37, and non-integer text throws before any insert. get returns at once
            // because the future is already done.
            if(future.isSuccess()){
                // add success , set result to db
                int nodeId = Integer.parseInt(future.get().getArg().getAsString());
                String mac = request.getMac();
                String type = request.getType();
                // Extra info keeps the MAC and the type from the request, with an empty string
                // between them, and the status object is created with true.
                AirBoxExtralInfo extralInfo = new AirBoxExtralInfo(mac, "", type);
                AirBoxStatus status = new AirBoxStatus(true);
                // The device is stored with an empty name, subtype UNKOWN, the air box real type and
                // room -1, and its status marks it online.
                db.getDeviceDao().insertOrUpdateDevice(
                        nodeId,
                        "",
                        SHDeviceType.NET_AIR_BOX,
                        SHDeviceSubType.UNKOWN,
                        SHDeviceRealType.NET_AIR_BOX.getValue(),
                        -1,
                        status,
                        extralInfo,
                        null,
                        null);
            }

        }
    }

    /**
     * Deletes a ZigBee fresh air unit locally after a confirmed delete, and reports it only when a
     * row was actually removed.
     */
    public static class DelFreshAirDevCompletedProcessor implements EditCompletedProcessor<DelFreshAirDevRequest, VoidResult> {
        private InternalDB db;
        private DelFreshAirDevRequest request;
        private DeviceDelCallack deviceDelCallabck;

        public DelFreshAirDevCompletedProcessor(InternalDB db,
                                                DelFreshAirDevRequest request,
                                                DeviceDelCallack deviceDelCallabck) {
            this.db = db;
            this.request = request;
            this.deviceDelCallabck = deviceDelCallabck;
        }

        @Override
        public void operationComplete(Future<VoidResult> future) throws Exception {
            if(future.isSuccess()){
                // delete success
                // remove device
                Device device = db.getDeviceDao().findDevice(Integer.parseInt(request.getNodeId()), SHDeviceType.ZIGBEE_FreshAirDev);
                // The node id string is parsed twice, once for the lookup above and once for the
                // delete. count is the number of rows removed.
                int count = db.getDeviceDao().deleteDeviceById(Integer.parseInt(request.getNodeId()),
                        SHDeviceType.ZIGBEE_FreshAirDev);
                // A count of zero means the node was not stored locally, so neither the log line
                // nor the callback runs.
                if(count > 0) {
                    SHLog.logI("delete FreshAirdev success:" + request.getNodeId());
                    List<Device> devices = new ArrayList<>();
                    devices.add(device);
                    deviceDelCallabck.onDevicesDeleted(devices);
                }
            }

        }
    }

    /**
     * Follows the same look-up, delete, then report-if-removed flow as the fresh air processor,
     * but for the ZIGBEE_FloorHeatingDev type.
     */
    public static class DelFloorHeatingDevCompletedProcessor implements EditCompletedProcessor<DelFloorheatDevRequest, VoidResult> {
        private InternalDB db;
        private DelFloorheatDevRequest request;
        private DeviceDelCallack deviceDelCallabck;

        public DelFloorHeatingDevCompletedProcessor(InternalDB db,
                                                    DelFloorheatDevRequest request,
                                                    DeviceDelCallack deviceDelCallabck) {
            this.db = db;
            this.request = request;
            this.deviceDelCallabck = deviceDelCallabck;
        }

        @Override
        public void operationComplete(Future<VoidResult> future) throws Exception {
            if(future.isSuccess()){
                // delete success
                // remove device
                Device device = db.getDeviceDao().findDevice(Integer.parseInt(request.getNodeId()), SHDeviceType.ZIGBEE_FloorHeatingDev);
                // The record found just before is wrapped in a one-element list only when the
                // delete removed at least one row; with a count of 0 the callback is skipped.
                int count = db.getDeviceDao().deleteDeviceById(Integer.parseInt(request.getNodeId()),
                        SHDeviceType.ZIGBEE_FloorHeatingDev);
                if(count > 0) {
                    SHLog.logI("delete floorheatingdev success:" + request.getNodeId());
                    List<Device> devices = new ArrayList<>();
                    devices.add(device);
                    deviceDelCallabck.onDevicesDeleted(devices);
                }
            }

        }
    }

    // get ccu info success , replace gateways in db
    public static class GetCcuInfoCompletedProcessor implements EditCompletedProcessor<GetCcuInfoRequest, GetCcuInfoResult> {
        private InternalDB db;
        private GetCcuInfoRequest request;

        public GetCcuInfoCompletedProcessor(InternalDB db,
                                            GetCcuInfoRequest request) {
            this.db = db;
            this.request = request;
        }

        @Override
        public void operationComplete(Future<GetCcuInfoResult> future) throws Exception {
            if(future.isSuccess()){
                // executed success
                // update database
                List<GetCcuInfoResult.GatewayInfo> gwList = future.get().getGwList();
                // A null gateway list leaves the gateway table untouched. An empty list still runs
                // the delete below, so every stored gateway is cleared and none is inserted.
                if(gwList != null){
                    // Locking on db keeps any other code that synchronizes on the same object from
                    // running between the delete and the inserts. The transaction groups the whole
                    // replacement.
                    synchronized (db) {
                        db.beginTransaction();
                        try {
                        // Every gateway row is removed first, so the table ends up holding exactly
                        // the gateways listed in this reply; a gateway absent from the reply
                        // disappears locally.
                        db.getGatewayDao().deleteAll();
                        for(GetCcuInfoResult.GatewayInfo info : gwList){
                            // Node id, type and link arrive as strings and are parsed here. A
                            // non-numeric value throws NumberFormatException, which skips
                            // setTransactionSuccessful while the finally block still ends the
                            // transaction.
                            int  nodeid = Integer.parseInt(info.getGw_nodeid());
                            int  gw_type = Integer.parseInt(info.getGw_type());
                            int  gw_link = Integer.parseInt(info.getGw_link());
                            String  gw_name = info.getGw_name();
                            String  gw_mac = info.getGw_mac();
                            String  gw_ip = info.getGw_ip();
                            String  run_version = info.getRun_version();
                            String  download_version = info.getDownload_version();
                            db.getGatewayDao().insertOrUpdateGateway(
                                    nodeid,
                                    gw_type,
                                    gw_link,
                                    gw_name,
                                    gw_mac,
                                    gw_ip,
                                    run_version,
                                    download_version);
                        }

                        // Reached only after every entry in the list was parsed and written.
                        db.setTransactionSuccessful();
                        } finally {
                            // Runs on both normal exit and exception, so the transaction begun
                            // above is always closed.
                            db.endTransaction();
                        }
                    }
                }
            }

        }
    }

    // delete air switch success , delete it in db
    public static class DelAirSwitchCompletedProcessor implements EditCompletedProcessor<DelAirSwitchRequest, VoidResult> {
        private InternalDB db;
        private DelAirSwitchRequest request;
        private DeviceDelCallack deviceDelCallabck;

        public DelAirSwitchCompletedProcessor(InternalDB db,
                                              DelAirSwitchRequest request,
                                              DeviceDelCallack deviceDelCallabck) {
            this.db = db;
            this.request = request;
            this.deviceDelCallabck = deviceDelCallabck;
        }

        @Override
        public void operationComplete(Future<VoidResult> future) throws Exception {
            if(future.isSuccess()){
                // delete success
                // remove device
                Device device = db.getDeviceDao().findDevice(Integer.parseInt(request.getNodeId()), SHDeviceType.ZIGBEE_AirSwitch);
                // The record was read before this delete so the callback can receive it. Both
                // calls parse the same node id string and pass the ZIGBEE_AirSwitch type.
                int count = db.getDeviceDao().deleteDeviceById(Integer.parseInt(request.getNodeId()), SHDeviceType.ZIGBEE_AirSwitch);
                // Zero removed rows means the air switch was not stored locally, so the log and
                // the callback are both skipped.
                if(count > 0) {
                    SHLog.logI("delete air switch success:" + request.getNodeId());
                    List<Device> devices = new ArrayList<>();
                    devices.add(device);
                    deviceDelCallabck.onDevicesDeleted(devices);
                }
            }

        }
    }

    /**
     * Writes one hardware record for each device the central unit reports, through the
     * hardware-info DAO.
     */
    public static class GetDevHwInfoCompletedProcessor implements EditCompletedProcessor<GetDevHwInfoRequest, GetDevHwInfoResult> {
        private InternalDB db;
        private GetDevHwInfoRequest request;

        public GetDevHwInfoCompletedProcessor(InternalDB db,
                                              GetDevHwInfoRequest request) {
            this.db = db;
            this.request = request;
        }

        @Override
        public void operationComplete(Future<GetDevHwInfoResult> future) throws Exception {
            if(future.isSuccess()){
                // executed success
                // update database
                List<GetDevHwInfoResult.DevHwInfo> devInfo = future.get().getDevsHwInfo();
                // A null list skips the update entirely. An empty list opens and commits a
                // transaction that writes nothing.
                if(devInfo != null){
                    // Holding the db lock while the transaction is open keeps other code that
                    // synchronizes on db from interleaving with this batch of writes.
                    synchronized (db) {
                        db.beginTransaction();
                        for(int i = 0; i < devInfo.size(); i++){
                            GetDevHwInfoResult.DevHwInfo info = devInfo.get(i);
                            String  mac = info.getMac();
                            String  hwVersion = info.getVersion();
                            int  productionId = info.getProductionId();
                            int  onlineStatus = info.getOnlineStatus();
                            // Each entry passes its MAC, version string, production id and online
                            // status. Unlike the gateway processor, this code deletes nothing
                            // first, so rows for devices missing from the reply are not removed
                            // here.
                            db.getDevHwInfoDao().insertOrUpdateArgs(mac, hwVersion, productionId, onlineStatus);
                        }

                        // Marks the batch successful just before the transaction is ended on the
                        // next line.
                        db.setTransactionSuccessful();
                        db.endTransaction();
                    }
                }
            }

        }
    }

    // operate indoor unit success , update status in db
    public static class OptIndoorUnitProcessor implements EditCompletedProcessor<CentralAcIndoorOptRequest, VoidResult> {
        private InternalDB db;
        private CentralAcIndoorOptRequest request;

        public OptIndoorUnitProcessor(InternalDB db,
                                      CentralAcIndoorOptRequest request) {
            this.db = db;
            this.request = request;
        }

        @Override
        public void operationComplete(Future<VoidResult> future) throws Exception {
            if(future.isSuccess()){
                // edit success
                // update database
                JsonObject jo = request.getArg().getAsJsonObject();
                // The new state is taken from the request's own arg, not from the reply, so the
                // stored status matches what was sent. The arg must be a JSON object with on,
                // runModel, fanSpeed and settingTemperature; a missing member makes Gson's get
                // return null, and the following getAs call throws.
                boolean on = jo.get("on").getAsBoolean();
                String runMode = jo.get("runModel").getAsString();
                String fanSpeed = jo.get("fanSpeed").getAsString();
                String settingTemperature = jo.get("settingTemperature").getAsString();

                // Replaces the whole status: online is set to true and the last field is the fixed
                // string "20". For example, arg {on:true, runModel:"cool", fanSpeed:"low",
                // settingTemperature:"24"} stores status (true, true, "cool", "low", "24", "20").
                db.getDeviceDao().updateDevice(
                        Integer.parseInt(request.getNodeId()),
                        SHDeviceType.NET_CENTRAL_AC_IndoorUnit,
                        new CentralAcIndoorunitStatus(true, on, runMode, fanSpeed, settingTemperature, "20"));
            }

        }
    }

    // switch air cleaner success , update status in db
    public static class OptKonkeAircleanerProcessor implements EditCompletedProcessor<KonkeAircleanerSwitchRequest, VoidResult> {
        private InternalDB db;
        private KonkeAircleanerSwitchRequest request;

        public OptKonkeAircleanerProcessor(InternalDB db,
                                           KonkeAircleanerSwitchRequest request) {
            this.db = db;
            this.request = request;
        }

        @Override
        public void operationComplete(Future<VoidResult> future) throws Exception {
            if(future.isSuccess()){
                // opt success
                // update database
                String on = request.getArg().getAsString();
                // The request arg is a plain string compared case-sensitively below: only an exact
                // "ON" turns the cleaner on, and "OFF", "on" or any other text stores off. The
                // node id is parsed once and reused for the lookup and the update.
                int nodeId = Integer.parseInt(request.getNodeId());
                Device device = db.getDeviceDao().findDevice(nodeId, SHDeviceType.NET_KonkeAircleaner);
                // With no stored device there is no status object to change, so the method returns
                // without writing.
                if(device == null) return;

                // The stored status is edited in place and written back, so its other fields keep
                // their values. A status of another class makes this cast throw
                // ClassCastException.
                KonkeAircleanerStatus status = (KonkeAircleanerStatus) device.getStatus();
                status.setOn(on.equals("ON"));
                db.getDeviceDao().updateDevice(
                        nodeId,
                        SHDeviceType.NET_KonkeAircleaner,
                        status);
                SHLog.logI("update aircleaner status after opt success");
            }

        }
    }

    // set device app args success , update in db
    public static class SetDeviceAppArgsCompletedProcessor implements EditCompletedProcessor<SetDevAppArgsRequest, VoidResult> {
        private InternalDB db;
        private SetDevAppArgsRequest request;

        public SetDeviceAppArgsCompletedProcessor(InternalDB db,
                                                  SetDevAppArgsRequest request) {
            this.db = db;
            this.request = request;
        }

        @Override
        public void operationComplete(Future<VoidResult> future) throws Exception {
            // On success, the args sent in the request are serialized to JSON and saved under this
            // device id and operate id. A later read then returns the values the central unit
            // accepted.
            if(future.isSuccess()){
                // edit success
                // update database
                db.getDevAppArgsDao().insertOrUpdateArgs(request.getDevId(), request.getOperateId(), JsonUtils.toJson(request.getArgs()));
            }

        }
    }

    // get device app args success , update in db
    public static class GetDeviceAppArgsCompletedProcessor implements EditCompletedProcessor<GetDevAppArgsRequest, GetDevAppArgsResult> {
        private InternalDB db;
        private GetDevAppArgsRequest request;

        public GetDeviceAppArgsCompletedProcessor(InternalDB db,
                                                  GetDevAppArgsRequest request) {
            this.db = db;
            this.request = request;
        }

        @Override
        public void operationComplete(Future<GetDevAppArgsResult> future) throws Exception {
            if(future.isSuccess()){
                // executed success
                // update database
                String args = "[]";
                // The stored value defaults to the text "[]". A null reply arg, or one that is not
                // an array such as an object, is saved as "[]" and overwrites what was there. get
                // is called several times, and each call returns the same completed result without
                // waiting.
                if(future.get().getArgs() != null && future.get().getArgs().isJsonArray()){
                    args = JsonUtils.toJson(future.get().getArgs());
                }
                db.getDevAppArgsDao().insertOrUpdateArgs(request.getDevId(), request.getOperateId(), args);
            }

        }
    }

    // ccu_sync success , insert or update in db
    public static class SyncCompletedProcessor implements EditCompletedProcessor<CcuSynchRequest, VoidResult> {
        private InternalDB db;
        private CcuSynchRequest request;

        public SyncCompletedProcessor(InternalDB db,
                                      CcuSynchRequest request) {
            this.db = db;
            this.request = request;
        }

        @Override
        public void operationComplete(Future<VoidResult> future) throws Exception {
            if(future.isSuccess()){
                // edit success
                // update database
                CcuSynchResult result = new CcuSynchResult();
                // The reply's node id, opcode, arg and status are copied into a CcuSynchResult.
                // Its arg then seeds the database through initDB.
                result.setNodeId(future.get().getNodeId());
                result.setOpcode(future.get().getOpcode());
                result.setArg(future.get().getArg());
                result.setStatus(future.get().getStatus());
                // initDB receives the arg as a JsonObject. If the reply's arg is not a JSON
                // object, Gson throws IllegalStateException and nothing is initialized.
                db.initDB(result.getArg().getAsJsonObject());
            }

        }
    }

    // set/delete group success , insert or update in db
    public static class EditGroupCompletedProcessor implements EditCompletedProcessor<EditGroupRequest, VoidResult> {
        private InternalDB db;
        private EditGroupRequest request;

        public EditGroupCompletedProcessor(InternalDB db,
                                           EditGroupRequest request) {
            this.db = db;
            this.request = request;
        }

        @Override
        public void operationComplete(Future<VoidResult> future) throws Exception {
            if(future.isSuccess()){
                // edit success
                // update database
                if(request.getOpcode().equals(OpcodeAndRequester.SET_GROUP.getOpcode())){
                    // Only SET_GROUP and DELETE_GROUP change the table; any other opcode leaves it
                    // as it is. For SET_GROUP the id and name come from the reply's arg object,
                    // while the member nodes come from the request. For example, reply
                    // {"id":4,"name":"Hall"} with nodes [1,2] stores group 4, named Hall, holding
                    // those two nodes.
                    int groupId = future.get().getArg().getAsJsonObject().get("id").getAsInt();
                    String groupName = future.get().getArg().getAsJsonObject().get("name").getAsString();
                    db.getGroupDao().insertOrUpdateGroup(groupId, groupName, request.getNodeIdList());
                }else if(request.getOpcode().equals(OpcodeAndRequester.DELETE_GROUP.getOpcode())){
                    // For DELETE_GROUP the reply's arg is the bare group id, so getAsInt is called
                    // on it directly. A non-numeric arg throws before the delete.
                    int groupId = future.get().getArg().getAsInt();
                    db.getGroupDao().deleteGroupById(groupId);
                }
            }

        }
    }

    // setCustomZoneGuard success , update in db
    public static class SetCustomZoneGuardProcessor implements EditCompletedProcessor<SetCustomZoneGuardRequest, VoidResult> {
        private InternalDB db;
        private SetCustomZoneGuardRequest request;

        public SetCustomZoneGuardProcessor(InternalDB db,
                                           SetCustomZoneGuardRequest request) {
            this.db = db;
            this.request = request;
        }

        @Override
        public void operationComplete(Future<VoidResult> future) throws Exception {
            if(future.isSuccess()){
                // edit success
                // update database
                int[] customRoomIds = request.getRoomIds();
                // Room ids from the request are copied in order into a JSON array: {3, 7} becomes
                // [3,7], and an empty array produces [].
                JsonArray ja = new JsonArray();
                for (int roomId : customRoomIds){
                    ja.add(roomId);
                }
                // The finished array is handed to the CCU info DAO as the guard zones.
                db.getCcuInfoDao().updateGuardZones(ja);
            }

        }
    }

    // edit ifttt ex success , update in db
    public static class EditIftttExCompletedProcessor implements EditCompletedProcessor<EditIftttExRequest, VoidResult> {
        private InternalDB db;
        private EditIftttExRequest request;

        public EditIftttExCompletedProcessor(InternalDB db,
                                             EditIftttExRequest request) {
            this.db = db;
            this.request = request;
        }

        @Override
        public void operationComplete(Future<VoidResult> future) throws Exception {
            if(future.isSuccess()){
                // edit success
                // update database
                if(request.getOpcode().equals(OpcodeAndRequester.UPDATE_EX_RULE.getOpcode())){
                    // The request's opcode selects one of four table changes. DELETE_RULE,
                    // ENABLE_RULE and DISABLE_RULE are the same opcode constants the plain rule
                    // processor handles, so attaching this processor is what sends them to the
                    // extended-rule table. The rule id travels in the node id field as a string.
                    int ruleId = Integer.parseInt(request.getNodeId());
                    // Rebuilt from the request with type "expand_rule", the notification and rule
                    // flags, and then the condition, limit and action lists, and written as one
                    // object.
                    IFTTTEX ifttt = new IFTTTEX(
                            ruleId,
                            request.getName(),
                            request.getRoomId(),
                            "expand_rule",
                            request.isNotificationEnable(),
                            request.isRuleEnable());
                    ifttt.setConditionList(request.getConditions());
                    ifttt.setLimitList(request.getLimits());
                    ifttt.setActionList(request.getActions());
                    db.getIftttExDao().updateIftttEx(ifttt);
                }else if(request.getOpcode().equals(OpcodeAndRequester.DELETE_RULE.getOpcode())){
                    int ruleId = Integer.parseInt(request.getNodeId());
                    db.getIftttExDao().deleteIftttExById(ruleId);
                }else if(request.getOpcode().equals(OpcodeAndRequester.ENABLE_RULE.getOpcode())){
                    int ruleId = Integer.parseInt(request.getNodeId());
                    // Enable and disable change only the stored flag for this rule id, passing
                    // true here and false for DISABLE_RULE.
                    db.getIftttExDao().updateIftttEx(ruleId, true);
                }else if(request.getOpcode().equals(OpcodeAndRequester.DISABLE_RULE.getOpcode())){
                    int ruleId = Integer.parseInt(request.getNodeId());
                    db.getIftttExDao().updateIftttEx(ruleId, false);
                }
            }

        }
    }

    // add ifttt ex success , add in db
    public static class AddIftttExCompletedProcessor implements EditCompletedProcessor<EditSceneRequest, AddIftttResult> {
        private InternalDB db;
        private EditIftttExRequest request;

        public AddIftttExCompletedProcessor(InternalDB db,
                                            EditIftttExRequest request) {
            this.db = db;
            this.request = request;
        }

        @Override
        public void operationComplete(Future<AddIftttResult> future) throws Exception {
            if(future.isSuccess()){
                SHLog.logI("add ifttt ex finish,update db");
                // Only ADD_EX_RULE results are stored. The rule id is read from the reply because
                // the central unit assigns it.
                if(request.getOpcode().equals(OpcodeAndRequester.ADD_EX_RULE.getOpcode())){
                    int ruleId = future.get().getRuleId();
                    // Inserts the full rule with type "expand_rule", both flags, and the
                    // condition, limit and action lists taken from the request.
                    db.getIftttExDao().insertIftttEx(ruleId,
                            request.getName(),
                            request.getRoomId(),
                            "expand_rule",
                            request.isNotificationEnable(),
                            request.isRuleEnable(),
                            request.getConditions(),
                            request.getLimits(),
                            request.getActions());
                }
            }
        }
    }

    // edit ifttt success , update in db
    public static class EditIftttCompletedProcessor implements EditCompletedProcessor<EditIftttRequest, VoidResult> {
        private InternalDB db;
        private EditIftttRequest request;

        public EditIftttCompletedProcessor(InternalDB db,
                                           EditIftttRequest request) {
            this.db = db;
            this.request = request;
        }

        @Override
        public void operationComplete(Future<VoidResult> future) throws Exception {
            if(future.isSuccess()){
                // edit success
                // update database
                if(request.getOpcode().equals(OpcodeAndRequester.ADD_RULE.getOpcode())){
                    // ADD_RULE takes the new rule id from the reply's arg, which must be a JSON
                    // primitive holding an integer. The other four opcodes parse the id from the
                    // request's node id field.
                    int ruleId = future.get().getArg().getAsJsonPrimitive().getAsInt();
                    // Stored with type "rule" and with conditions and actions but no limit list,
                    // unlike extended rules, which also carry limits.
                    db.getIftttDao().insertIfttt(ruleId,
                            request.getName(),
                            request.getRoomId(),
                            "rule",
                            request.isNotificationEnable(),
                            request.isRuleEnable(),
                            request.getConditions(),
                            request.getActions());
                }else if(request.getOpcode().equals(OpcodeAndRequester.UPDATE_RULE.getOpcode())){
                    int ruleId = Integer.parseInt(request.getNodeId());
                    // Rebuilt from the request with type "rule" and both flags; then its condition
                    // and action lists are set before the whole object is written.
                    IFTTT ifttt = new IFTTT(
                            ruleId,
                            request.getName(),
                            request.getRoomId(),
                            "rule",
                            request.isNotificationEnable(),
                            request.isRuleEnable());
                    ifttt.setConditionList(request.getConditions());
                    ifttt.setActionList(request.getActions());
                    db.getIftttDao().updateIfttt(ifttt);
                }else if(request.getOpcode().equals(OpcodeAndRequester.DELETE_RULE.getOpcode())){
                    int ruleId = Integer.parseInt(request.getNodeId());
                    db.getIftttDao().deleteIftttById(ruleId);
                }else if(request.getOpcode().equals(OpcodeAndRequester.ENABLE_RULE.getOpcode())){
                    int ruleId = Integer.parseInt(request.getNodeId());
                    // Changes only the enabled flag, passing true here and false for DISABLE_RULE.
                    db.getIftttDao().updateIfttt(ruleId, true);
                }else if(request.getOpcode().equals(OpcodeAndRequester.DISABLE_RULE.getOpcode())){
                    int ruleId = Integer.parseInt(request.getNodeId());
                    db.getIftttDao().updateIfttt(ruleId, false);
                }
            }

        }
    }

    // edit scene action success , update in db
    public static class EditSceneActionCompletedProcessor implements EditCompletedProcessor<EditIPCRequest, VoidResult> {
        private InternalDB db;
        private EditSceneActionRequest request;

        public EditSceneActionCompletedProcessor(InternalDB db,
                                                 EditSceneActionRequest request) {
            this.db = db;
            this.request = request;
        }

        @Override
        public void operationComplete(Future<VoidResult> future) throws Exception {
            if(future.isSuccess()){
                // The scene id is parsed from the node id string, and the request's action list is
                // written to that scene. No opcode is checked, so every successful request
                // attached here updates the actions.
                db.getSceneDao().updateScene(Integer.parseInt(request.getNodeId()), request.getActions());
            }

        }
    }

    // edit scene timer success , update in db
    public static class EditSceneTimerCompletedProcessor implements EditCompletedProcessor<EditIPCRequest, VoidResult> {
        private InternalDB db;
        private EditSceneTimerRequest request;

        public EditSceneTimerCompletedProcessor(InternalDB db,
                                                EditSceneTimerRequest request) {
            this.db = db;
            this.request = request;
        }

        @Override
        public void operationComplete(Future<VoidResult> future) throws Exception {
            if(future.isSuccess()){
                String weekStr = request.getWeek();
                // Splits the week string on commas: "1,3,5" gives ["1","3","5"], and "1,3," gives
                // ["1","3"] because String.split drops trailing empty strings. Text that
                // TextUtils.isEmpty accepts gives an empty list. Arrays.asList returns a
                // fixed-size list backed by the split array.
                List<String> week = TextUtils.isEmpty(weekStr)? new ArrayList<String>() : Arrays.asList(weekStr.split(","));
                // The enable flag, time and week list are stored together for the parsed scene id.
                db.getSceneDao().updateScene(
                        Integer.parseInt(request.getNodeId()),
                        request.isEnable(),
                        request.getTime(),
                        week
                        );
            }

        }
    }

    // edit scene success , update in db
    public static class EditSceneCompletedProcessor implements EditCompletedProcessor<EditIPCRequest, VoidResult> {
        private InternalDB db;
        private EditSceneRequest request;

        public EditSceneCompletedProcessor(InternalDB db,
                                           EditSceneRequest request) {
            this.db = db;
            this.request = request;
        }

        @Override
        public void operationComplete(Future<VoidResult> future) throws Exception {
            if(future.isSuccess()){
                // UPDATE_SCENE copies name, room, image and type from the request onto the stored
                // scene. DELETE_SCENE removes the scene and then removes any shortcut panel
                // configs that point at it.
                if(request.getOpcode().equals(OpcodeAndRequester.UPDATE_SCENE.getOpcode())){
                    db.getSceneDao().updateScene(
                            Integer.parseInt(request.getNodeId()),
                            request.getName(),
                            request.getRoomId(),
                            request.getImage(),
                            request.getType());
                }else if(request.getOpcode().equals(OpcodeAndRequester.DELETE_SCENE.getOpcode())){
                    int sceneId = Integer.parseInt(request.getNodeId());
                    db.getSceneDao().deleteSceneById(sceneId);
                    // delete the scene in the related panels
                    String sceneIdStr = request.getNodeId();
                    // Panels are searched by type, and the scene id is kept as the request's
                    // string so it can be compared to each config's actor id rendered as text. For
                    // scene "12", a config whose actor id is 12 matches and is removed.
                    List<Device> panels = db.getDeviceDao().findDevices(SHDeviceType.ZIGBEE_ShortcutPanel);
                    // With no shortcut panels stored there is nothing to remove, so the method
                    // returns after the scene itself is deleted.
                    if(panels == null || panels.isEmpty()) return;
                    for(Device panel : panels){
                        // Each device of the shortcut panel type must carry this extra info class.
                        // Another class throws ClassCastException, and a null extra info makes
                        // getConfig throw.
                        ZigbeeShortcutPanelExtraInfo info = (ZigbeeShortcutPanelExtraInfo)
                                panel.getExtralInfo();
                        List<ShortcutPanelConfig> configs = info.getConfig();
                        if(configs == null || configs.isEmpty()) continue;
                        // The new list keeps every config that does not target the deleted scene.
                        // Null configs and configs without an action are skipped, so they are also
                        // left out of the kept list.
                        List<ShortcutPanelConfig> configs2 = new ArrayList<>();
                        for(ShortcutPanelConfig c : configs){
                            if(c == null || c.getAction() == null) continue;
                            // Concatenating with "" turns the actor id into text so it can be
                            // compared with the request's string id.
                            String actionId = c.getAction().getActorId() + "";
                            if(!sceneIdStr.equals(actionId)){
                                configs2.add(c);
                            }
                        }
                        // Equal sizes mean nothing was removed, so the panel is not rewritten. For
                        // configs [scene 12, scene 7] and deleted scene 12 the sizes are 2 and 1,
                        // and the panel is saved with only the scene 7 config.
                        if(configs.size() == configs2.size()) continue;
                        info.setConfigList(configs2);
                        panel.setExtralInfo(info);
                        db.getDeviceDao().updateDevice(panel);
                    }



                }
            }

        }
    }

    // shotcuts panels config change after bind success , update in db
    public static class EditShortcutPanelCompletedProcessor implements EditCompletedProcessor<EditShortcutPanelRequest, VoidResult> {
        private InternalDB db;
        private EditShortcutPanelRequest request;

        public EditShortcutPanelCompletedProcessor(InternalDB db,
                                                   EditShortcutPanelRequest request) {
            this.db = db;
            this.request = request;
        }

        @Override
        public void operationComplete(Future<VoidResult> future) throws Exception {
            if(future.isSuccess()){
                // The node id string is boxed with Integer.valueOf and looked up among ZigBee
                // devices. A missing device leaves everything unchanged.
                Device device = db.getDeviceDao().findZigbeeDevice(Integer.valueOf(request.getNodeId()));
                if(device != null){
                    // create the extra info if the device has none yet
                    ZigbeeShortcutPanelExtraInfo extra = (ZigbeeShortcutPanelExtraInfo) device.getExtralInfo();
                    // The cast requires the stored extra info, when present, to be the shortcut
                    // panel class. A new one is built with the panel type, the device's real type,
                    // two empty strings, "1" and the requested configs.
                    if(extra == null) {
                        extra = new ZigbeeShortcutPanelExtraInfo(SHDeviceType.ZIGBEE_ShortcutPanel,
                                device.getRealType(), "","", "1",request.getConfigList());
                    } else {
                        // An existing extra info keeps its other fields and only has its config
                        // list replaced by the request's list.
                        extra.setConfigList(request.getConfigList());
                    }
                    // Set back on the device and saved, so the new or edited extra info is
                    // persisted with the device row.
                    device.setExtralInfo(extra);
                    db.getDeviceDao().updateDevice(device);
                }
            }

        }
    }

    // edit hue success , update in db
    public static class EditHueCompletedProcessor implements EditCompletedProcessor<EditHueRequest, VoidResult> {
        private InternalDB db;
        private EditHueRequest request;

        public EditHueCompletedProcessor(InternalDB db,
                                         EditHueRequest request) {
            this.db = db;
            this.request = request;
        }

        @Override
        public void operationComplete(Future<VoidResult> future) throws Exception {
            if(future.isSuccess()){
                // SET_HUE_LIGHT reads the light's id from the reply's node id, while DEL_HUE_LIGHT
                // uses the request's node id. Both use the NET_HueLight type.
                if(request.getOpcode().equals(OpcodeAndRequester.SET_HUE_LIGHT.getOpcode())) {
                    int id = Integer.parseInt(future.get().getNodeId());
                    Device device = db.getDeviceDao().findDevice(id, SHDeviceType.NET_HueLight);
                    // Only room and name change, and a light that is not stored locally is not
                    // added.
                    if(device != null){
                        device.setRoomId(request.getRoomId());
                        device.setName(request.getName());
                        db.getDeviceDao().updateDevice(device);
                    }
                }else if(request.getOpcode().equals(OpcodeAndRequester.DEL_HUE_LIGHT.getOpcode())){
                    int id = Integer.parseInt(request.getNodeId());
                    // The delete reads no record and reports nothing, so no callback takes part in
                    // it.
                    db.getDeviceDao().deleteDeviceById(id, SHDeviceType.NET_HueLight);
                }
            }

        }
    }

    public static class EditKonkeDeviceCompletedProcessor implements EditCompletedProcessor<EditKonkeDeviceRequest, VoidResult> {
        private InternalDB db;
        private EditKonkeDeviceRequest request;
        private DeviceDelCallack deviceDelCallabck;

        public EditKonkeDeviceCompletedProcessor(InternalDB db,
                                                 EditKonkeDeviceRequest request,
                                                 DeviceDelCallack deviceDelCallabck) {
            this.db = db;
            this.request = request;
            this.deviceDelCallabck = deviceDelCallabck;
        }

        @Override
        public void operationComplete(Future<VoidResult> future) throws Exception {
            if(future.isSuccess()){
                // Opcodes are matched as text: a SET_KONKE prefix means rename or move, and a
                // DEL_KONKE prefix means delete. The exact suffix then picks socket or light;
                // "SET_KONKE_SOCKET", for example, resolves to NET_KonkeSocket.
                if(request.getOpcode().startsWith("SET_KONKE")) {
                    // Stays UNKOWN for a prefixed opcode that names neither socket nor light, and
                    // the lookup, and for deletes the delete, then use that type.
                    SHDeviceType deviceType = SHDeviceType.UNKOWN;
                    if(request.getOpcode().equals("SET_KONKE_SOCKET")){
                        deviceType = SHDeviceType.NET_KonkeSocket;
                    }else if(request.getOpcode().equals("SET_KONKE_LIGHT")){
                        deviceType = SHDeviceType.NET_KonkeLight;
                    }
                    int id = Integer.parseInt(request.getNodeId());
                    Device device = db.getDeviceDao().findDevice(id, deviceType);
                    if(device != null){
                        device.setRoomId(request.getRoomId());
                        device.setName(request.getName());
                        db.getDeviceDao().updateDevice(device);
                    }
                }else if(request.getOpcode().startsWith("DEL_KONKE")){
                    SHDeviceType deviceType = SHDeviceType.UNKOWN;
                    if(request.getOpcode().equals("DEL_KONKE_SOCKET")){
                        deviceType = SHDeviceType.NET_KonkeSocket;
                    }else if(request.getOpcode().equals("DEL_KONKE_LIGHT")){
                        deviceType = SHDeviceType.NET_KonkeLight;
                    }
                    int id = Integer.parseInt(request.getNodeId());
                    Device device = db.getDeviceDao().findDevice(id, deviceType);//remember device info for callback
                    // Deletes whether or not the lookup found a record, and the callback is called
                    // with the one-element list either way.
                    db.getDeviceDao().deleteDeviceById(id, deviceType);
                    List<Device> devices = new ArrayList<>();
                    devices.add(device);
                    deviceDelCallabck.onDevicesDeleted(devices);
                }
            }

        }
    }

    public static class EditYouzhuanMusicControllerCompletedProcessor implements
            EditCompletedProcessor<EditMusicControllerRequest, VoidResult> {
        private InternalDB db;
        private EditYouzhuanMusicControllerRequest request;
        private DeviceDelCallack deviceDelCallabck;

        public EditYouzhuanMusicControllerCompletedProcessor(InternalDB db,
                                                             EditYouzhuanMusicControllerRequest request,
                                                             DeviceDelCallack deviceDelCallabck) {
            this.db = db;
            this.request = request;
            this.deviceDelCallabck = deviceDelCallabck;
        }

        @Override
        public void operationComplete(Future<VoidResult> future) throws Exception {
            if(future.isSuccess()){
                // The device is looked up before branching, so both the set and the delete branch
                // use the same record. A non-numeric node id throws before any change.
                int nodeId = Integer.parseInt(request.getNodeId());
                Device device = db.getDeviceDao().findDevice(nodeId, SHDeviceType.NET_YouzhuanMusicController);
                // SET changes only the room and name of a stored controller. DEL removes it and
                // passes the earlier lookup result to the callback. Other opcodes change nothing.
                if(request.getOpcode().equals(OpcodeAndRequester.SET_YOUZHUAN_MUSIC_CONTROLLER.getOpcode())) {
                    int roomId = request.getRoomId();
                    String name = request.getName();
                    if(device != null){
                        device.setRoomId(roomId);
                        device.setName(name);
                        db.getDeviceDao().updateDevice(device);
                    }
                }else if(request.getOpcode().equals(OpcodeAndRequester.DEL_YOUZHUAN_MUSIC_CONTROLLER.getOpcode())){
                    db.getDeviceDao().deleteDeviceById(nodeId, SHDeviceType.NET_YouzhuanMusicController);
                    List<Device> devices = new ArrayList<>();
                    devices.add(device);
                    deviceDelCallabck.onDevicesDeleted(devices);
                }
            }

        }
    }

    public static class EditMusicControllerCompletedProcessor implements
            EditCompletedProcessor<EditMusicControllerRequest, VoidResult> {
        private InternalDB db;
        private EditMusicControllerRequest request;
        private DeviceDelCallack deviceDelCallabck;

        public EditMusicControllerCompletedProcessor(InternalDB db,
                                                     EditMusicControllerRequest request,
                                                     DeviceDelCallack deviceDelCallabck) {
            this.db = db;
            this.request = request;
            this.deviceDelCallabck = deviceDelCallabck;
        }

        @Override
        public void operationComplete(Future<VoidResult> future) throws Exception {
            if(future.isSuccess()){
                // Follows the same flow as the Youzhuan processor, but for the
                // NET_CnwiseMusicController type and the CNWISE set and delete opcodes.
                int nodeId = Integer.parseInt(request.getNodeId());
                Device device = db.getDeviceDao().findDevice(nodeId, SHDeviceType.NET_CnwiseMusicController);
                if(request.getOpcode().equals(OpcodeAndRequester.SET_CNWISE_MUSIC_CONTROLLER.getOpcode())) {
                    int roomId = request.getRoomId();
                    String name = request.getName();
                    if(device != null){
                        device.setRoomId(roomId);
                        device.setName(name);
                        db.getDeviceDao().updateDevice(device);
                    }
                }else if(request.getOpcode().equals(OpcodeAndRequester.DEL_CNWISE_MUSIC_CONTROLLER.getOpcode())){
                    // The callback gets the record found before this delete, in a one-element
                    // list.
                    db.getDeviceDao().deleteDeviceById(nodeId, SHDeviceType.NET_CnwiseMusicController);
                    List<Device> devices = new ArrayList<>();
                    devices.add(device);
                    deviceDelCallabck.onDevicesDeleted(devices);
                }
            }

        }
    }

    public static class EditKonkeAircleanerCompletedProcessor implements EditCompletedProcessor<EditKonkeAircleanerRequest, VoidResult> {
        private InternalDB db;
        private EditKonkeAircleanerRequest request;
        private DeviceDelCallack deviceDelCallabck;

        public EditKonkeAircleanerCompletedProcessor(InternalDB db,
                                                     EditKonkeAircleanerRequest request,
                                                     DeviceDelCallack deviceDelCallabck) {
            this.db = db;
            this.request = request;
            this.deviceDelCallabck = deviceDelCallabck;
        }

        @Override
        public void operationComplete(Future<VoidResult> future) throws Exception {
            if(future.isSuccess()){
                // Looked up once, before the opcode check. SET_KONKE_AIRCLEANER renames or moves
                // the stored device; DEL_KONKE_AIRCLEANER deletes it and reports the earlier
                // record.
                int nodeId = Integer.parseInt(request.getNodeId());
                Device device = db.getDeviceDao().findDevice(nodeId, SHDeviceType.NET_KonkeAircleaner);
                if(request.getOpcode().equals(OpcodeAndRequester.SET_KONKE_AIRCLEANER.getOpcode())) {
                    int roomId = request.getRoomId();
                    String name = request.getName();
                    if(device != null){
                        device.setRoomId(roomId);
                        device.setName(name);
                        db.getDeviceDao().updateDevice(device);
                    }
                }else if(request.getOpcode().equals(OpcodeAndRequester.DEL_KONKE_AIRCLEANER.getOpcode())){
                    db.getDeviceDao().deleteDeviceById(nodeId, SHDeviceType.NET_KonkeAircleaner);
                    List<Device> devices = new ArrayList<>();
                    devices.add(device);
                    deviceDelCallabck.onDevicesDeleted(devices);
                }
            }

        }
    }

    public static class EditKonkeHumidifierCompletedProcessor implements EditCompletedProcessor<EditKonkeHumidifierRequest, VoidResult> {
        private InternalDB db;
        private EditKonkeHumidifierRequest request;
        private DeviceDelCallack deviceDelCallabck;

        public EditKonkeHumidifierCompletedProcessor(InternalDB db,
                                                     EditKonkeHumidifierRequest request,
                                                     DeviceDelCallack deviceDelCallabck) {
            this.db = db;
            this.request = request;
            this.deviceDelCallabck = deviceDelCallabck;
        }

        @Override
        public void operationComplete(Future<VoidResult> future) throws Exception {
            if(future.isSuccess()){
                // Follows the same set-or-delete flow for the NET_KonkeHumidifier type, chosen by
                // the SET_KONKE_HUMIDIFIER and DEL_KONKE_HUMIDIFIER opcodes. Any other opcode
                // changes nothing after the lookup.
                int nodeId = Integer.parseInt(request.getNodeId());
                Device device = db.getDeviceDao().findDevice(nodeId, SHDeviceType.NET_KonkeHumidifier);
                if(request.getOpcode().equals(OpcodeAndRequester.SET_KONKE_HUMIDIFIER.getOpcode())) {
                    int roomId = request.getRoomId();
                    String name = request.getName();
                    if(device != null){
                        device.setRoomId(roomId);
                        device.setName(name);
                        db.getDeviceDao().updateDevice(device);
                    }
                }else if(request.getOpcode().equals(OpcodeAndRequester.DEL_KONKE_HUMIDIFIER.getOpcode())){
                    db.getDeviceDao().deleteDeviceById(nodeId, SHDeviceType.NET_KonkeHumidifier);
                    List<Device> devices = new ArrayList<>();
                    devices.add(device);
                    deviceDelCallabck.onDevicesDeleted(devices);
                }
            }

        }
    }

    public static class EditCentralAcIndoorUnitCompletedProcessor implements EditCompletedProcessor<EditModbusRequest, VoidResult> {
        private InternalDB db;
        private EditCentralAcIndoorUnitRequest request;

        public EditCentralAcIndoorUnitCompletedProcessor(InternalDB db,
                                                         EditCentralAcIndoorUnitRequest request) {
            this.db = db;
            this.request = request;
        }

        @Override
        public void operationComplete(Future<VoidResult> future) throws Exception {
            if(future.isSuccess()){
                // Only SET_CENTRAL_AC_INDOOR_UNIT is handled. The unit's room id and name are
                // copied onto the stored record, and a unit missing locally is skipped.
                if(request.getOpcode().equals(OpcodeAndRequester.SET_CENTRAL_AC_INDOOR_UNIT.getOpcode())) {
                    int nodeId = Integer.parseInt(request.getNodeId());
                    int roomId = request.getRoomId();
                    String name = request.getName();
                    Device device = db.getDeviceDao().findDevice(nodeId, SHDeviceType.NET_CENTRAL_AC_IndoorUnit);
                    if(device != null){
                        device.setRoomId(roomId);
                        device.setName(name);
                        db.getDeviceDao().updateDevice(device);
                    }

                }
            }

        }
    }

    public static class EditDaikinIndoorUnitCompletedProcessor implements EditCompletedProcessor<EditModbusRequest, VoidResult> {
        private InternalDB db;
        private EditDaikinIndoorUnitRequest request;

        public EditDaikinIndoorUnitCompletedProcessor(InternalDB db,
                                                      EditDaikinIndoorUnitRequest request) {
            this.db = db;
            this.request = request;
        }

        @Override
        public void operationComplete(Future<VoidResult> future) throws Exception {
            if(future.isSuccess()){
                // Set copies room and name onto a stored Daikin unit. Delete removes the row by id
                // and type, with no lookup and no callback.
                if(request.getOpcode().equals(OpcodeAndRequester.SET_DAIKIN_INDOOR_UNIT.getOpcode())) {
                    int nodeId = Integer.parseInt(request.getNodeId());
                    int roomId = request.getRoomId();
                    String name = request.getName();
                    Device device = db.getDeviceDao().findDevice(nodeId, SHDeviceType.NET_DaikinIndoorUnit);
                    if(device != null){
                        device.setRoomId(roomId);
                        device.setName(name);
                        db.getDeviceDao().updateDevice(device);
                    }

                }else if(request.getOpcode().equals(OpcodeAndRequester.DEL_DAIKIN_INDOOR_UNIT.getOpcode())){
                    int nodeId = Integer.parseInt(request.getNodeId());
                    db.getDeviceDao().deleteDeviceById(nodeId, SHDeviceType.NET_DaikinIndoorUnit);
                }
            }

        }
    }

    public static class EditCentralAcGwCompletedProcessor implements EditCompletedProcessor<EditCentralAcGwRequest, VoidResult> {
        private InternalDB db;
        private EditCentralAcGwRequest request;
        private DeviceDelCallack deviceDelCallabck;

        public EditCentralAcGwCompletedProcessor(InternalDB db,
                                                 EditCentralAcGwRequest request,
                                                 DeviceDelCallack deviceDelCallabck) {
            this.db = db;
            this.request = request;
            this.deviceDelCallabck = deviceDelCallabck;
        }

        @Override
        public void operationComplete(Future<VoidResult> future) throws Exception {
            if(future.isSuccess()){
                int nodeId = Integer.parseInt(request.getNodeId());
                // The gateway is looked up before the opcode check so that the delete branch can
                // report it.
                Device device = db.getDeviceDao().findDevice(nodeId, SHDeviceType.NET_CENTRAL_AC_Gateway);
                if(request.getOpcode().equals(OpcodeAndRequester.SET_CENTRAL_AC_GW.getOpcode())) {
                    int roomId = request.getRoomId();
                    String name = request.getName();
                    if(device != null){
                        device.setRoomId(roomId);
                        device.setName(name);
                        db.getDeviceDao().updateDevice(device);
                    }
                }else if(request.getOpcode().equals(OpcodeAndRequester.DEL_CENTRAL_AC_GW.getOpcode())){
                    // The result list starts with the gateway itself and then collects each bound
                    // indoor unit as it is deleted.
                    List<Device> devices = new ArrayList<>();
                    devices.add(device);
                    // The lock covers the gateway delete and the whole scan of indoor units. Other
                    // code that synchronizes on db therefore sees either none or all of these
                    // deletions.
                    synchronized (db) {
                        db.getDeviceDao().deleteDeviceById(nodeId, SHDeviceType.NET_CENTRAL_AC_Gateway);
                        // Every stored indoor unit is checked, and those bound to this gateway id
                        // are removed. For gateway 10 with units bound to 10 and to 11, only the
                        // unit bound to 10 is deleted and added to the list.
                        List<Device> indoorunits = db.getDeviceDao().findDevices(SHDeviceType.NET_CENTRAL_AC_IndoorUnit);
                        if(indoorunits!=null)
                        for(Device indoorunit : indoorunits) {
                            // Units without extra info are kept, because they cannot be matched to
                            // a gateway. Extra info of another class makes this cast throw.
                            CentralAcIndoorunitExtralInfo extral =  (CentralAcIndoorunitExtralInfo)indoorunit.getExtralInfo();
                            if(extral!=null &&
                                    extral.getBindCentralAcGwId()==nodeId) {
                                db.getDeviceDao().deleteDeviceById(indoorunit.getId(),SHDeviceType.NET_CENTRAL_AC_IndoorUnit);
                                devices.add(indoorunit);
                            }
                        }
                    }
                    // Called after the lock is released, with the gateway first and then the
                    // removed indoor units in scan order.
                    deviceDelCallabck.onDevicesDeleted(devices);
                }
            }

        }
    }

    public static class EditModbusCompletedProcessor implements EditCompletedProcessor<EditModbusRequest, VoidResult> {
        private InternalDB db;
        private EditModbusRequest request;

        public EditModbusCompletedProcessor(InternalDB db,
                                            EditModbusRequest request) {
            this.db = db;
            this.request = request;
        }

        @Override
        public void operationComplete(Future<VoidResult> future) throws Exception {
            if(future.isSuccess()){
                // SET_MODBUS_DEV renames or moves a stored modbus device. DEL_MODBUS_DEV removes
                // it and then also removes the Daikin indoor units bound to it.
                if(request.getOpcode().equals(OpcodeAndRequester.SET_MODBUS_DEV.getOpcode())) {
                    int nodeId = Integer.parseInt(request.getNodeId());
                    int roomId = request.getRoomId();
                    String name = request.getName();
                    Device device = db.getDeviceDao().findDevice(nodeId, SHDeviceType.NET_ModBusDevice);
                    if(device != null){
                        device.setRoomId(roomId);
                        device.setName(name);
                        db.getDeviceDao().updateDevice(device);
                    }

                }else if(request.getOpcode().equals(OpcodeAndRequester.DEL_MODBUS_DEV.getOpcode())){
                    int nodeId = Integer.parseInt(request.getNodeId());
                    db.getDeviceDao().deleteDeviceById(nodeId, SHDeviceType.NET_ModBusDevice);
                    // Each Daikin unit whose bound gateway id equals the deleted node id is
                    // removed as well. These deletions run outside the db lock and no callback
                    // reports them.
                    List<Device> indoorunits = db.getDeviceDao().findDevices(SHDeviceType.NET_DaikinIndoorUnit);
                    if(indoorunits!=null)for(Device indoorunit : indoorunits) {
                        DaikinIndoorunitExtralInfo extral = (DaikinIndoorunitExtralInfo)indoorunit.getExtralInfo();
                        if(extral!=null &&
                                extral.getBindDaikinGwId()==nodeId) {
                            db.getDeviceDao().deleteDeviceById(indoorunit.getId(),SHDeviceType.NET_DaikinIndoorUnit);
                        }
                    }
                }
            }

        }
    }

    public static class EditIPCCompletedProcessor implements EditCompletedProcessor<EditIPCRequest, VoidResult> {
        private InternalDB db;
        private EditIPCRequest request;

        public EditIPCCompletedProcessor(InternalDB db,
                                         EditIPCRequest request) {
            this.db = db;
            this.request = request;
        }

        @Override
        public void operationComplete(Future<VoidResult> future) throws Exception {
            if(future.isSuccess()){
                // UPDATE_IPC_EX renames or moves a stored NET_JuFengIpc record, and DEL_IPC
                // deletes it by node id. A non-numeric node id throws NumberFormatException before
                // any change.
                if(request.getOpcode().equals(OpcodeAndRequester.UPDATE_IPC_EX.getOpcode())) {
                    Device device = db.getDeviceDao().findDevice(Integer.valueOf(request.getNodeId()), SHDeviceType.NET_JuFengIpc);
                    if(device != null){
                        device.setRoomId(request.getRoomId());
                        device.setName(request.getName());
                        db.getDeviceDao().updateDevice(device);
                    }
                }else if(request.getOpcode().equals(OpcodeAndRequester.DEL_IPC.getOpcode())){
                    db.getDeviceDao().deleteDeviceById(Integer.valueOf(request.getNodeId()), SHDeviceType.NET_JuFengIpc);
                }
            }

        }
    }

    // edit room success , update in db
    public static class OptRoomCompletedProcessor implements EditCompletedProcessor<OptRoomRequest, VoidResult> {
        private InternalDB db;
        private OptRoomRequest request;

        public OptRoomCompletedProcessor(InternalDB db,
                                         OptRoomRequest request) {
            this.db = db;
            this.request = request;
        }

        @Override
        public void operationComplete(Future<VoidResult> future) throws Exception {
            if(future.isSuccess()){
                SHLog.logI("opt room finish ,update db");
                // UPDATE_ROOM writes name, floor id, icon and position for the room. Room id and
                // floor id are parsed with Integer.valueOf, so non-numeric text throws before the
                // update.
                if(request.getOpcode().equals(OpcodeAndRequester.UPDATE_ROOM.getOpcode())){
                    db.getLocationDao().updateRoom(Integer.valueOf(request.getRoomId()),
                            request.getName(),
                            Integer.valueOf(request.getFloor_id()),
                            request.getRoomIcon(),
                            request.getRoomPos());
                }else if(request.getOpcode().equals(OpcodeAndRequester.DEL_ROOM.getOpcode())){
                    // Only the room row is deleted here; this code does not touch devices or
                    // scenes that refer to the room id.
                    db.getLocationDao().deleteRoom(Integer.valueOf(request.getRoomId()));
                }
            }

        }
    }

    // add scene success , add in db
    public static class AddSceneCompletedProcessor implements EditCompletedProcessor<EditSceneRequest, AddSceneResult> {
        private InternalDB db;
        private EditSceneRequest request;

        public AddSceneCompletedProcessor(InternalDB db,
                                          EditSceneRequest request) {
            this.db = db;
            this.request = request;
        }

        @Override
        public void operationComplete(Future<AddSceneResult> future) throws Exception {
            if(future.isSuccess()){
                SHLog.logI("add scene finish ,update db");
                // Only ADD_SCENE is stored, using the scene id the central unit returned in its
                // reply.
                if(request.getOpcode().equals(OpcodeAndRequester.ADD_SCENE.getOpcode())){
                    int sceneId = future.get().getSceneId();
                    // The new scene takes its name, room, image and type from the request; the
                    // remaining fields start as false, an empty string and three new empty lists.
                    db.getSceneDao().insertScene(sceneId,
                            request.getName(),
                            request.getRoomId(),
                            request.getImage(),
                            request.getType(),
                            false,
                            "",
                            new ArrayList<>(),
                            new ArrayList<>(),
                            new ArrayList<>());
                }
            }

        }
    }

    // add room success , add in db
    public static class AddRoomCompletedProcessor implements EditCompletedProcessor<OptRoomRequest, AddRoomResult> {
        private InternalDB db;
        private OptRoomRequest request;

        public AddRoomCompletedProcessor(InternalDB db,
                                         OptRoomRequest request) {
            this.db = db;
            this.request = request;
        }

        @Override
        public void operationComplete(Future<AddRoomResult> future) throws Exception {
            if(future.isSuccess()){
                SHLog.logI("add room finish ,update db");
                // Only ADD_ROOM is stored. The room id comes from the reply, and the floor id
                // string is parsed, so non-numeric text throws before the insert.
                if(request.getOpcode().equals(OpcodeAndRequester.ADD_ROOM.getOpcode())){
                    int roomId = future.get().getRoomId();
                    db.getLocationDao().insertRoom(roomId,
                            request.getName(),
                            Integer.valueOf(request.getFloor_id()),
                            request.getRoomIcon(),
                            request.getRoomPos(),
                            "");
                }
            }

        }
    }

    public static class BindInfraredSocketCompletedProcessor implements EditCompletedProcessor<InfraredBindSocketRequest, VoidResult> {
        private InternalDB db;
        private InfraredBindSocketRequest request;

        public BindInfraredSocketCompletedProcessor(InternalDB db,
                                                    InfraredBindSocketRequest request) {
            this.db = db;
            this.request = request;
        }

        @Override
        public void operationComplete(Future<VoidResult> future) throws Exception {
            if(future.isSuccess()){
                // store the bound socket on the controller record, creating it if missing
                if(db.getControllerDao().findController(Integer.valueOf(request.getNodeId())) != null) {
                    // The node id is parsed separately for the lookup and for each write. The
                    // insert path passes an empty string as its second argument next to the socket
                    // id.
                    db.getControllerDao().updateController(Integer.valueOf(request.getNodeId()), request.getSocketId());
                }else {
                    db.getControllerDao().insertOrUpdateController(Integer.valueOf(request.getNodeId()), "", request.getSocketId());
                }
            }

        }
    }

    public static class BindLockDoorcontactCompletedProcessor implements EditCompletedProcessor<LockBindDoorcontactRequest, VoidResult> {
        private InternalDB db;
        private LockBindDoorcontactRequest request;

        public BindLockDoorcontactCompletedProcessor(InternalDB db,
                                                    LockBindDoorcontactRequest request) {
            this.db = db;
            this.request = request;
        }

        @Override
        public void operationComplete(Future<VoidResult> future) throws Exception {
            if(future.isSuccess()){
                // save the bind result
                Device lock = db.getDeviceDao().findZigbeeDevice(Integer.valueOf(request.getNodeId()));
                // With no stored lock, or no extra info on it, the binding is not recorded
                // locally. Otherwise the door contact id is set on the lock's extra info in place
                // and the whole device is saved.
                if(lock!=null && lock.getExtralInfo()!=null) {
                    ((ZigbeeLockExtraInfo) lock.getExtralInfo()).setBindDoorContactId(request.getDoorcontactId());
                    db.getDeviceDao().updateDevice(lock);
                }
            }

        }
    }

    public static class SaveRFRCCompletedProcessor implements EditCompletedProcessor<SaveRFRCRequest, VoidResult> {
        private InternalDB db;
        private SaveRFRCRequest request;

        public SaveRFRCCompletedProcessor(InternalDB db,
                                          SaveRFRCRequest request) {
            this.db = db;
            this.request = request;
        }

        @Override
        public void operationComplete(Future<VoidResult> future) throws Exception {
            if(future.isSuccess()){
                // save the learned codes, inserting the controller record if missing
                if(db.getControllerDao().findController(Integer.valueOf(request.getNodeId())) == null) {
                    // The request arg must be a JSON array; otherwise Gson's getAsJsonArray throws
                    // IllegalStateException before any write. A new controller row stores the
                    // array's JSON text with -1 as its third argument, and an existing row has
                    // only that text replaced.
                    db.getControllerDao().insertOrUpdateController(
                            Integer.valueOf(request.getNodeId()),
                            request.getArg().getAsJsonArray().toString(),
                            -1);
                }else {
                    db.getControllerDao().updateController(Integer.valueOf(request.getNodeId()),request.getArg().getAsJsonArray().toString());
                }
            }

        }
    }

    public static class SaveInfraredRCCompletedProcessor implements EditCompletedProcessor<SaveInfraredRCRequest, VoidResult> {
        private InternalDB db;
        private SaveInfraredRCRequest request;

        public SaveInfraredRCCompletedProcessor(InternalDB db,
                                                SaveInfraredRCRequest request) {
            this.db = db;
            this.request = request;
        }

        @Override
        public void operationComplete(Future<VoidResult> future) throws Exception {
            if(future.isSuccess()){
                // save the learn code result, inserting the controller record if missing
                if(db.getControllerDao().findController(Integer.valueOf(request.getNodeId())) == null) {
                    // Uses the same insert-or-update as the RF processor: an arg array [1,2] is
                    // stored as the text "[1,2]", and an insert also passes -1.
                    db.getControllerDao().insertOrUpdateController(
                            Integer.valueOf(request.getNodeId()),
                            request.getArg().getAsJsonArray().toString(),
                            -1);
                }else {
                    db.getControllerDao().updateController(Integer.valueOf(request.getNodeId()),request.getArg().getAsJsonArray().toString());
                }
            }

        }
    }

    // edit scene panel mapping success , move old bind scene panel id to new scene
    // in db
    public static class BindSceneCompletedProcessor implements EditCompletedProcessor<BindSceneRequest, VoidResult> {
        private InternalDB db;
        private BindSceneRequest request;

        public BindSceneCompletedProcessor(InternalDB db,
                                           BindSceneRequest request) {
            this.db = db;
            this.request = request;
        }

        @Override
        public void operationComplete(Future<VoidResult> future) throws Exception {
            if(future.isSuccess()){
                SHLog.logI("bind scene panel finish ,update scene");
                // First finds the scene that currently lists this panel id, if any, and removes
                // the id from that scene's panel list, so the panel ends up under one scene only.
                Scene oldPanelScene = db.getSceneDao().findSceneWithPanel(request.getId());
                if(oldPanelScene != null) {
                    List<String> oldPanels = oldPanelScene.getPannelIds();
                    // List.remove with a String removes the first equal entry; for example,
                    // removing "5" from ["5","8"] leaves ["8"].
                    oldPanels.remove(String.valueOf(request.getId()));
                    db.getSceneDao().updateScenePanel(oldPanelScene.getId(), oldPanels);
                }
                // Then appends the panel id to the target scene's list, creating a list when the
                // scene has none; binding panel 5 to a scene with no panels stores ["5"].
                Scene newPanelScene = db.getSceneDao().findScene(request.getSceneId());
                if(newPanelScene != null){
                    List<String> updateList = newPanelScene.getPannelIds();
                    if(updateList == null) {
                        updateList = new ArrayList<String>();
                    }
                    updateList.add(String.valueOf(request.getId()));
                    db.getSceneDao().updateScenePanel(request.getSceneId(), updateList);
                }else{
                    // A missing target scene is only logged; by then the removal from the old
                    // scene has already been saved.
                    SHLog.logW("scene not found for edit");
                }
            }

        }
    }

    // edit sensor success , update in db
    public static class EditSensorCompletedProcessor implements EditCompletedProcessor<EditSensorRequest, VoidResult> {
        private InternalDB db;
        private EditSensorRequest request;

        public EditSensorCompletedProcessor(InternalDB db,
                                            EditSensorRequest request) {
            this.db = db;
            this.request = request;
        }

        @Override
        public void operationComplete(Future<VoidResult> future) throws Exception {
            if(future.isSuccess()){
                SHLog.logI("edit sensor finish ,update db");
                // The guard sensor entry is written first, from the request id and the sensor
                // type's value, even if the device is not found below.
                db.getGuardSensorDao().insertOrUpdate(request.getId(), request.getSensorType().getValue());
                Device sensor = db.getDeviceDao().findZigbeeDevice(request.getId());
                if(sensor!=null){
                    // Icon and sensor type are set on the existing extra info. When that is null,
                    // null is set back, and only name and room change.
                    ZigbeeBoolSensorExtraInfo extral =  (ZigbeeBoolSensorExtraInfo)sensor.getExtralInfo();
                    if(extral!=null){
                        extral.setIcon(request.getIcon());
                        extral.setSensorType(request.getSensorType().getValue());
                    }
                    sensor.setExtralInfo(extral);
                    sensor.setName(request.getName());
                    sensor.setRoomId(request.getRoomId());
                    // Saves name, room and the edited extra info in a single device update.
                    db.getDeviceDao().updateDevice(sensor);
                }else{
                    SHLog.logW("sensor not found for edit");
                }
            }

        }
    }

    // edit device success , update in db
    public static class EditDeviceCompletedProcessor implements EditCompletedProcessor<EditDeviceRequest, VoidResult> {
        private InternalDB db;
        private EditDeviceRequest request;

        public EditDeviceCompletedProcessor(InternalDB db,
                                            EditDeviceRequest request) {
            this.db = db;
            this.request = request;
        }

        @Override
        public void operationComplete(Future<VoidResult> future) throws Exception {
            if(future.isSuccess()){
                SHLog.logI("edit device finish ,update db");
                // Looks up the ZigBee device by id. The icon is set on its extra info when there
                // is one, and then name and room are saved.
                Device device = db.getDeviceDao().findZigbeeDevice(request.getId());
                if(device!=null){
                    ZigbeeDeviceExtralInfo extral =  (ZigbeeDeviceExtralInfo)device.getExtralInfo();
                    if(extral!=null){
                        extral.setIcon(request.getIcon());
                    }
                    device.setExtralInfo(extral);
                    device.setName(request.getName());
                    device.setRoomId(request.getRoomId());
                    db.getDeviceDao().updateDevice(device);
                }else{
                    SHLog.logW("device not found for edit");
                }
                // Checked after the device update, whether or not the device was found, so a room
                // id of -1 always deletes the controller row for this id.
                if(request.getRoomId()==-1){
                    //if set room to default room , it means to unbind controller
                    db.getControllerDao().deleteControllerById(request.getId());
                }
            }

        }
    }

    // delete nodes success , delete them in db
    public static class DelNodeCompletedProcessor implements EditCompletedProcessor<DelNodeRequest, VoidResult> {
        private InternalDB db;
        private DelNodeRequest request;
        private DeviceDelCallack deviceDelCallabck;

        public DelNodeCompletedProcessor(InternalDB db,
                                         DelNodeRequest request,
                                         DeviceDelCallack deviceDelCallabck) {
            this.db = db;
            this.request = request;
            this.deviceDelCallabck = deviceDelCallabck;
        }

        @Override
        public void operationComplete(Future<VoidResult> future) throws Exception {
            if(future.isSuccess()){
                String mac = request.getMac();

                // All ZigBee devices with this MAC are read before the delete, because the delete
                // below removes every row with that MAC and the callback needs the removed
                // records.
                List<Device> devices = db.getDeviceDao().findZigbeeDevicesByMac(mac);
                int deleteResult = db.getDeviceDao().deleteDeviceByMac(mac);
                // Hardware info for the MAC is deleted only when at least one device row was
                // removed; the count that delete returns is only logged.
                if(deleteResult > 0){
                    SHLog.logI("delete " + deleteResult + " devices with mac:" + request.getMac());
                    SHLog.logI("delete " + db.getDevHwInfoDao().deleteZigbeeDevHwInfoBymac(mac)
                            + " dev hwInfo with mac:" + request.getMac());
                }else{
                    SHLog.logW("device not found for delete");
                }
                // Runs after every successful request, even when no row matched, and passes
                // whatever list the lookup returned.
                deviceDelCallabck.onDevicesDeleted(devices);
            }

        }
    }
}
