package com.lansabex.sdk.android.sh.internal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.OnSHClientStateChangedListener;
import com.lansabex.sdk.android.sh.SHLog;
import com.lansabex.sdk.android.sh.common.SHClientState;
import com.lansabex.sdk.android.sh.common.SHDeviceRealType;
import com.lansabex.sdk.android.sh.common.SHDeviceSubType;
import com.lansabex.sdk.android.sh.common.SHDeviceType;
import com.lansabex.sdk.android.sh.common.SHErrorCode;
import com.lansabex.sdk.android.sh.common.util.JsonUtils;
import com.lansabex.sdk.android.sh.common.util.TextUtils;
import com.lansabex.sdk.android.sh.internal.dao.DeviceDao;
import com.lansabex.sdk.android.sh.internal.request.CcuSynchResult;
import com.lansabex.sdk.android.sh.internal.request.SHRequest;
import com.lansabex.sdk.android.sh.internal.request.StartDevOnlineCheckRequest;
import com.lansabex.sdk.android.sh.model.CcuDeviceDeleteEvent;
import com.lansabex.sdk.android.sh.model.CentralAcGwDeviceExtralInfo;
import com.lansabex.sdk.android.sh.model.CentralAcGwStatus;
import com.lansabex.sdk.android.sh.model.CentralAcIndoorunitExtralInfo;
import com.lansabex.sdk.android.sh.model.CentralAcIndoorunitStatus;
import com.lansabex.sdk.android.sh.model.DaikinIndoorunitExtralInfo;
import com.lansabex.sdk.android.sh.model.Device;
import com.lansabex.sdk.android.sh.model.Gateway;
import com.lansabex.sdk.android.sh.model.ModbusDeviceExtralInfo;
import com.lansabex.sdk.android.sh.model.PushEvent;
import com.lansabex.sdk.android.sh.model.SHResult;
import com.lansabex.sdk.android.sh.model.ZigbeeDeviceExtralInfo;
import com.lansabex.sdk.android.sh.network.OnNetLinkClientStateChangedListener;
import com.lansabex.sdk.android.sh.network.OnNetLinkMsgReceivedListener;

import io.netty.channel.EventLoop;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class InternalSHClient implements OnPushEventReceivedAopListener, InternalRequestOperation.OnResponseListener, EditCompletedProcessors.DeviceDelCallack {

    private AtomicBoolean ccuSyncOK = new AtomicBoolean(false);
    private String clientName;
    private EventLoop eventLoop;

    private InternalRequestOperation internalRequestOperation;
    private InternalApp internalApp;
    private InternalDB internalDB;
    private InternalPushProcessor internalPushProcessor;


    private class InternalReceivedMsgPreprocessor implements OnNetLinkMsgReceivedListener {

        private static final String TAG = "[InternalReceivedMsgPreprocessor]";

        @Override
        public void onNetLinkMsgReceived(String msg) {
            // Each raw message is logged before parsing, so a message that fails to parse still
            // shows up in the log.
            SHLog.logD("[" + clientName + "] " + TAG + " received msg." + msg);
            SHResult shResult = JsonUtils.gson().fromJson(msg, SHResult.class);
            // The fingerprint is what matches an incoming message to a pending request. It is
            // computed once and then reused for logging and matching.
            MsgFingerprint fingerprint = MsgFingerprintCalculator.fingerprint(shResult);
            SHLog.logD("[" + clientName + "] " + TAG + " received msg." + fingerprint);
            // Order matters here. The request operation must see the message first, because its
            // result (whether the message answered a pending request) is passed to the push
            // processor.
            boolean ack = internalRequestOperation.onMsgReceived(fingerprint, shResult);
            internalPushProcessor.onMsgReceived(internalDB, shResult, ack);
        }
    }

    private List<Device> newJoinDevies;


    private class InternalSHClientStateMediator implements OnNetLinkClientStateChangedListener, OnInternalAppStateChangedListener {

        private static final String TAG = "[InternalSHClientStateMediator]";


        private OnSHClientStateChangedListener onSHClientStateChangedListener;

        private SHClientState currentState = SHClientState.INIT;


        /**
         * The listener may be null. In that case state changes are still tracked but nobody is
         * told about them.
         */
        public InternalSHClientStateMediator(OnSHClientStateChangedListener onSHClientStateChangedListener) {
            this.onSHClientStateChangedListener = onSHClientStateChangedListener;
        }


        @Override
        public void onNetLinkClientStateChanged(NetLinkClientState state, SHErrorCode errorCode, boolean isNotifyToApp) {
            // For each link event the client state is updated before internalApp is told. Anything
            // internalApp triggers from that event therefore sees the new state.
            if (state == NetLinkClientState.LINK_BUILDING) {
                changeSHClientState(SHClientState.LINK_BUILDING, errorCode, isNotifyToApp);
            } else if (state == NetLinkClientState.LINK_BUILD_FINISH_OK) {
                changeSHClientState(SHClientState.LINK_BUILD_FINISH_OK, errorCode, isNotifyToApp);
                internalApp.eventLinkBuilt(isNotifyToApp);
            } else if (state == NetLinkClientState.LINK_BUILD_FINISH_FAILED) {
                changeSHClientState(SHClientState.LINK_BUILD_FINISH_FAILED, errorCode, isNotifyToApp);
                internalApp.eventLinkBuildFail(isNotifyToApp);
            } else if (state == NetLinkClientState.LINK_BROKN) {
                changeSHClientState(SHClientState.LINK_BROKN, errorCode, isNotifyToApp);
                internalApp.eventLinkBrokn(isNotifyToApp);
            }
        }

        @Override
        public void onOnInternalAppStateChanged(InternalAppState state, SHErrorCode errorCode, boolean isNotifyToApp) {
            switch (state) {
                case APP_LOGINING:
                    changeSHClientState(SHClientState.CLIENT_LOGINING, errorCode, isNotifyToApp);
                    break;
                case APP_LOGIN_FINISH_OK:
                    changeSHClientState(SHClientState.CLIENT_LONIN_FINISH_OK, errorCode, isNotifyToApp);
                    break;
                case APP_LOGIN_FINISH_FAILED:
                    changeSHClientState(SHClientState.CLIENT_LONIN_FINISH_FAILED, errorCode, isNotifyToApp);
                    break;
                case APP_SYNCHING:
                    changeSHClientState(SHClientState.CLIENT_SYNCHING, errorCode, isNotifyToApp);
                    break;
                // This case does not call changeSHClientState, so the app gets no separate "sync
                // OK" state. The local DB is filled from the latest sync result first. Only then
                // is ccuSyncOK raised, so a reader of the flag finds the DB already initialised.
                // The stored result is cleared last, and the next sync must produce a fresh one.
                case APP_SYNCH_FINISH_OK:
                    CcuSynchResult ccuSynchResult = internalApp.getLatestCcuSynchResult();
                    internalDB.initDB(ccuSynchResult.getArg().getAsJsonObject());

                    ccuSyncOK.set(true);

                    internalApp.resetLatestCcuSynchResult();

                    break;
                case APP_SYNCH_FINISH_FAILED:
                    changeSHClientState(SHClientState.CLIENT_SYNCH_FINISH_FAILED, errorCode, isNotifyToApp);
                    break;
                case APP_WORKING:
                    changeSHClientState(SHClientState.CLIENT_WORKING, errorCode, isNotifyToApp);
                    break;
                default:
                    SHLog.logE("[" + clientName + "] " + TAG + " unknown InternalAppState:" + state.name());
                    break;
            }
        }

        public SHClientState getCurrentState() {
            return currentState;
        }


        /**
         * Repeating the current state is a no-op. The listener fires only on a real transition, so
         * duplicate link or app events are filtered out here.
         */
        void changeSHClientState(SHClientState shClientState, SHErrorCode errorCode, boolean isNotifyToApp) {
            if (this.currentState == shClientState) {
                return;
            } else {
                this.currentState = shClientState;
                if (onSHClientStateChangedListener != null) {
                    onSHClientStateChangedListener.onSHClientStateChanged(clientName, this.currentState, errorCode, isNotifyToApp);
                }
            }
        }

    }

    /**
     * All modbus rows go into one transaction. If any element lacks a field or has the wrong type,
     * the exception skips setTransactionSuccessful, so the batch is not committed; endTransaction
     * still runs in finally.
     */
    private void processModbusNewDevices(JsonArray modbusdevices) {
        DeviceDao deviceDao = internalDB.getDeviceDao();

        internalDB.beginTransaction();
        SHLog.logI(clientName + " insert new modbus...start");

        try {
            for (JsonElement modbusdevice : modbusdevices) {
                JsonObject modbusdevObject = modbusdevice.getAsJsonObject();
                int nodeId = modbusdevObject.get("id").getAsInt();
                String devAddr = modbusdevObject.get("dev_addr").getAsString();
                String devType = modbusdevObject.get("dev_type").getAsString();
                int gwId = modbusdevObject.get("bind_modbus_gw_node_id").getAsInt();

                ModbusDeviceExtralInfo extralInfo = new ModbusDeviceExtralInfo(devType, devAddr, gwId);

                deviceDao.insertOrUpdateDevice(nodeId, "", SHDeviceType.NET_ModBusDevice, SHDeviceSubType.UNKOWN, -22, -1, null, extralInfo, null, null);
            }

            internalDB.setTransactionSuccessful();
        } catch (Exception e) {
            SHLog.logE(e);
        } finally {
            internalDB.endTransaction();
            SHLog.logI(clientName + " insert new modbus...end");

        }

    }


    /**
     * Same all-or-nothing transaction pattern as the modbus import. A gateway also counts as newly
     * joined when its key is absent from oldCentralAcgws. A null set disables new-join detection
     * entirely.
     */
    private void processCentralAcGwNewDevices(JsonArray centralacgwdevices, Set<String> oldCentralAcgws) {
        DeviceDao deviceDao = internalDB.getDeviceDao();

        internalDB.beginTransaction();
        SHLog.logI(clientName + " insert new central ac gw...start");

        try {
            for (JsonElement centralacgwdevice : centralacgwdevices) {
                JsonObject centralacgwdevObject = centralacgwdevice.getAsJsonObject();
                int nodeId = centralacgwdevObject.get("id").getAsInt();

                int centralAcGwNodeId = centralacgwdevObject.get("bind_central_ac_gw_node_id").getAsInt();

                CentralAcGwDeviceExtralInfo extralInfo = new CentralAcGwDeviceExtralInfo(centralAcGwNodeId);

                CentralAcGwStatus status = null;

                if (centralacgwdevObject.has("status")) {
                    JsonObject statusObject = centralacgwdevObject.get("status").getAsJsonObject();
                    status = CentralAcGwStatus.parse(statusObject);
                }

                // This branch covers both a missing "status" field and a parse that returns null.
                // The default status is online with a value of 0.
                if (status == null) {
                    status = new CentralAcGwStatus(true, 0);
                }

                // The key format must match the one used to build the old set. For example, node
                // 12 is looked up as "12_NET_CENTRAL_AC_Gateway".
                if (oldCentralAcgws != null && !oldCentralAcgws.contains(nodeId + "_NET_CENTRAL_AC_Gateway")) {
                    newJoinDevies.add(new Device(nodeId, SHDeviceRealType.KONKE_NET_CENTRAL_AC_Gateway, status, extralInfo, null));
                    SHLog.logI("join new centralac gw :" + nodeId);
                }

                deviceDao.insertOrUpdateDevice(nodeId, "", SHDeviceType.NET_CENTRAL_AC_Gateway, SHDeviceSubType.UNKOWN, -20, -1, status, extralInfo, null, null);
            }

            internalDB.setTransactionSuccessful();
        } catch (Exception e) {
            SHLog.logE(e);
        } finally {
            internalDB.endTransaction();
            SHLog.logI(clientName + " insert new central ac gw...end");

        }
    }

    /**
     * Same one-transaction import as the others. Daikin indoor units are never added to
     * newJoinDevies.
     */
    private void processDaikinIndoorNewDevices(JsonArray daikinindoorunitdevs) {
        DeviceDao deviceDao = internalDB.getDeviceDao();

        internalDB.beginTransaction();

        SHLog.logI(clientName + " insert new daikinIndoorDevice...start");

        try {
            for (JsonElement daikinindoorunitdev : daikinindoorunitdevs) {
                JsonObject daikinindoorunitdevObject = daikinindoorunitdev.getAsJsonObject();
                int nodeId = daikinindoorunitdevObject.get("id").getAsInt();
                String indoorUnitAddr = daikinindoorunitdevObject.get("indooruint_addr").getAsString();
                int gwId = daikinindoorunitdevObject.get("bind_daikin_gw_devid").getAsInt();

                DaikinIndoorunitExtralInfo extralInfo = new DaikinIndoorunitExtralInfo(indoorUnitAddr, gwId);
                deviceDao.insertOrUpdateDevice(nodeId, "", SHDeviceType.NET_DaikinIndoorUnit, SHDeviceSubType.UNKOWN, -21, -1, null, extralInfo, null, null);

            }

            internalDB.setTransactionSuccessful();

        } catch (Exception e) {
            SHLog.logE(e);
        } finally {
            internalDB.endTransaction();
            SHLog.logI(clientName + " insert new daikinIndoorDevice...end");
        }

    }

    private void processCentralAcIndoorNewDevices(JsonArray centralacindorunits, Set<String> oldCentralAcIndoors) {
        DeviceDao deviceDao = internalDB.getDeviceDao();
        internalDB.beginTransaction();

        SHLog.logI(clientName + " insert new centralAcIndoorDevice...start");

        try {
            for (JsonElement centralacindorunit : centralacindorunits) {
                JsonObject centralacindorunitObject = centralacindorunit.getAsJsonObject();
                int nodeId = centralacindorunitObject.get("id").getAsInt();
                String indoorUnitAddr = centralacindorunitObject.get("indooruint_addr").getAsString();
                int gwId = centralacindorunitObject.get("bind_central_ac_gw_node_id").getAsInt();

                CentralAcIndoorunitExtralInfo extralInfo = new CentralAcIndoorunitExtralInfo(indoorUnitAddr, gwId);

                CentralAcIndoorunitStatus status = null;

                // When "status" is present, all six of its fields are required. If one is missing,
                // the read throws and the whole batch is not committed.
                if (centralacindorunitObject.has("status")) {
                    JsonObject statusObject = centralacindorunitObject.get("status").getAsJsonObject();
                    boolean online = statusObject.get("online").getAsBoolean();
                    boolean on = statusObject.get("on").getAsBoolean();
                    String runModel = statusObject.get("runModel").getAsString();
                    String fanSpeed = statusObject.get("fanSpeed").getAsString();
                    String settingTemperature = statusObject.get("settingTemperature").getAsString();
                    String roomTemperature = statusObject.get("roomTemperature").getAsString();

                    status = new CentralAcIndoorunitStatus(online, on, runModel, fanSpeed, settingTemperature, roomTemperature);

                }

                // A unit with no reported status is stored as online and off, on AUTO mode at MID
                // fan speed, with both temperatures "0".
                if (status == null) {
                    status = new CentralAcIndoorunitStatus(true, false, "AUTO", "MID", "0", "0");
                }

                // Same lookup as for gateways. For example, node 7 is looked up as
                // "7_NET_CENTRAL_AC_IndoorUnit".
                if (oldCentralAcIndoors != null && !oldCentralAcIndoors.contains(nodeId + "_NET_CENTRAL_AC_IndoorUnit")) {
                    newJoinDevies.add(new Device(nodeId, SHDeviceRealType.KONKE_NET_CENTRAL_AC_IndoorUnit, status, extralInfo, null));
                    SHLog.logI("join new centralac indoorunit :" + nodeId);
                }

                deviceDao.insertOrUpdateDevice(nodeId, "", SHDeviceType.NET_CENTRAL_AC_IndoorUnit, SHDeviceSubType.UNKOWN, -13, -1, status, extralInfo, null, null);
            }

            internalDB.setTransactionSuccessful();

        } catch (Exception e) {
            SHLog.logE(e);
        } finally {
            internalDB.endTransaction();
            SHLog.logI(clientName + " insert new centralAcIndoorDevice...end");
        }

    }

    @Override
    public void onResponse(SHRequest shRequest, boolean reqOK) {

        // Responses may arrive before sync has set up the DB; those are ignored.
        if (internalDB == null) return;

        String nodeId = shRequest.getNodeId();
        // Only all-digit node ids are treated as zigbee devices. Any other id skips the failure
        // counting.
        if (TextUtils.isDigitsOnly(nodeId)) {
            Device zigbeeDevice = internalDB.getDeviceDao().findZigbeeDevice(Integer.parseInt(nodeId));
            if (zigbeeDevice != null) {

                String mac = ((ZigbeeDeviceExtralInfo) zigbeeDevice.getExtralInfo()).getMac();
                String gwmac = zigbeeDevice.getGwMac();

                // This counts consecutive failed operations per device MAC. Each failure adds one,
                // and any success resets the count to 0.
                int optFailCount = internalDB.getDevHwInfoDao().findDevOptfailCount(mac);

                if (!reqOK) {
                    optFailCount++;

                    // The third failure in a row starts an online check, then resets the count.
                    // For example, three failures give counts 1, 2, 3 → check → 0, so the next
                    // check needs three more failures. The count resets even when the gateway
                    // cannot run the check.
                    if (optFailCount == 3) {
                        Gateway gw = internalDB.getGatewayDao().findGatewayInfo(gwmac);

                        if (gw != null && gwHasCheckOnlineAblility(gw)) {
                            checkDevOnline(new StartDevOnlineCheckRequest(gw.getId(), new String[]{mac}));
                        }

                        optFailCount = 0;
                    }
                } else {
                    optFailCount = 0;
                }

                // The new count is always written back, even when it did not change.
                internalDB.getDevHwInfoDao().updateDevOptfailCount(mac, optFailCount);
            }
        }


    }

    /**
     * Three conditions must all hold, and each version bound is inclusive (equal or newer). The
     * CCU must run at least 2.28.9, the gateway type must be 2, and the gateway firmware must be
     * at least 2.6.1. For example, a CCU on 2.28.9 with a type-2 gateway on 2.6.0 fails.
     */
    private boolean gwHasCheckOnlineAblility(Gateway gw) {
        return (TextUtils.equals("2.28.9", getCurCcuVersion()) || TextUtils.isNewVersion("2.28.9", getCurCcuVersion()))
                && gw.getType() == 2
                && (TextUtils.equals("2.6.1", gw.getRunVersion()) || TextUtils.isNewVersion("2.6.1", gw.getRunVersion()));
    }

    /**
     * The delete event is pushed one second later on the event loop rather than inline, and it
     * runs on that loop's thread. The list passed in is captured as given.
     */
    @Override
    public void onDevicesDeleted(final List<Device> devices) {

        eventLoop.schedule(new Runnable() {
            @Override
            public void run() {
                internalPushProcessor.onPushEvent(new CcuDeviceDeleteEvent(devices));
            }
        }, 1000, TimeUnit.MILLISECONDS);


    }

    @Override
    public void afterPushEvent(PushEvent pushEvent) {

    }

    /**
     * If the file cannot be read, the key is "". If the file has only one line, readLine returns
     * null and so does this method.
     */
    private String findCcuKey() {
        String key = "";
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;

        try {
            fileReader = new FileReader("/etc/hj_license");
            bufferedReader = new BufferedReader(fileReader);
            // the key is on the second line
            String line = bufferedReader.readLine();
            line = bufferedReader.readLine();
            key = line;
        } catch (Exception e) {
            // unreadable file: fall back to an empty key
        } finally {
            try {
                if (fileReader != null) {
                    fileReader.close();
                }
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (IOException e2) {
                // ignored
            }
        }

        return key;
    }

    /**
     * The result always carries the "CCU_" prefix. If the file cannot be read, the result is just
     * "CCU_".
     */
    private String findCcuName() {
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        String name = "";
        try {
            fileReader = new FileReader("/etc/hj_ccuid");
            bufferedReader = new BufferedReader(fileReader);
            name = bufferedReader.readLine();
        } catch (Exception e) {
            // unreadable file: fall back to an empty id
        } finally {
            try {
                if (fileReader != null) {
                    fileReader.close();
                }
                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (IOException e2) {
                // ignored
            }
        }


        return "CCU_" + name;
    }


}
