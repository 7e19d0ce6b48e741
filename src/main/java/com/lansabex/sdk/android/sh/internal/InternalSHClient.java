package com.lansabex.sdk.android.sh.internal;

import android.content.Context;
import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.ClientConfiguration;
import com.lansabex.sdk.android.sh.OnPushEventReceivedListener;
import com.lansabex.sdk.android.sh.OnSHClientStateChangedListener;
import com.lansabex.sdk.android.sh.SHRepositoryFactory;
import com.lansabex.sdk.android.sh.common.SHClientState;
import com.lansabex.sdk.android.sh.common.util.TextUtils;
import com.lansabex.sdk.android.sh.internal.dao.DevAppArgsDao;
import com.lansabex.sdk.android.sh.internal.dao.DeviceDao;
import com.lansabex.sdk.android.sh.internal.request.ActiveDevDetectedPowerRequest;
import com.lansabex.sdk.android.sh.internal.request.AdjustColorRequest;
import com.lansabex.sdk.android.sh.internal.request.AdjustLuminanceRequest;
import com.lansabex.sdk.android.sh.internal.request.AdjustWhiteLuminanceRequest;
import com.lansabex.sdk.android.sh.internal.request.CcuLanLoginRequest;
import com.lansabex.sdk.android.sh.internal.request.CcuLoginRequest;
import com.lansabex.sdk.android.sh.internal.request.CcuLoginResult;
import com.lansabex.sdk.android.sh.internal.request.CcuSynchRequest;
import com.lansabex.sdk.android.sh.internal.request.CcuSynchResult;
import com.lansabex.sdk.android.sh.internal.request.ClearSosRequest;
import com.lansabex.sdk.android.sh.internal.request.DelAlarmRequest;
import com.lansabex.sdk.android.sh.internal.request.DetecteDevStandbyRunningPowerRequest;
import com.lansabex.sdk.android.sh.internal.request.DooyaMotorSeekRequest;
import com.lansabex.sdk.android.sh.internal.request.DooyaRouteConfigRequest;
import com.lansabex.sdk.android.sh.internal.request.DriveAirerAirdryRequest;
import com.lansabex.sdk.android.sh.internal.request.DriveAirerLightSwitchRequest;
import com.lansabex.sdk.android.sh.internal.request.DriveAirerMotorOptRequest;
import com.lansabex.sdk.android.sh.internal.request.DriveAirerSterilizeRequest;
import com.lansabex.sdk.android.sh.internal.request.DriveAirerStovingRequest;
import com.lansabex.sdk.android.sh.internal.request.EditLockRemotePasswordRequest;
import com.lansabex.sdk.android.sh.internal.request.GatewayCloseNetChannelRequest;
import com.lansabex.sdk.android.sh.internal.request.GatewayOpenNetChannelRequest;
import com.lansabex.sdk.android.sh.internal.request.GeneralLockGetTimeRequest;
import com.lansabex.sdk.android.sh.internal.request.GeneralLockSetTimeRequest;
import com.lansabex.sdk.android.sh.internal.request.GetDevDetectedPowerRequest;
import com.lansabex.sdk.android.sh.internal.request.GetDevHwInfoRequest;
import com.lansabex.sdk.android.sh.internal.request.GetDevInfoRequest;
import com.lansabex.sdk.android.sh.internal.request.IdentifyNodeRequest;
import com.lansabex.sdk.android.sh.internal.request.InfraredSmartSwitchRequest;
import com.lansabex.sdk.android.sh.internal.request.InfraredTransmitterSendCodeRequest;
import com.lansabex.sdk.android.sh.internal.request.LightSwithRequest;
import com.lansabex.sdk.android.sh.internal.request.LocalCcuLoginRequest;
import com.lansabex.sdk.android.sh.internal.request.LockSwitchRequest;
import com.lansabex.sdk.android.sh.internal.request.MotorOptRequest;
import com.lansabex.sdk.android.sh.internal.request.MotorSmartConfigRequest;
import com.lansabex.sdk.android.sh.internal.request.RFTransmitterSendCodeRequest;
import com.lansabex.sdk.android.sh.internal.request.ReadAlarmRequest;
import com.lansabex.sdk.android.sh.internal.request.RebootRequest;
import com.lansabex.sdk.android.sh.internal.request.SetDevPowerByHandRequest;
import com.lansabex.sdk.android.sh.internal.request.SetDynamicColorModeRequest;
import com.lansabex.sdk.android.sh.internal.request.SetPickedColorModeRequest;
import com.lansabex.sdk.android.sh.internal.request.SshTunelSwitchRequest;
import com.lansabex.sdk.android.sh.model.Device;
import com.lansabex.sdk.android.sh.model.GetDevDetectedPowerResult;
import com.lansabex.sdk.android.sh.model.GetDevHwInfoResult;
import com.lansabex.sdk.android.sh.model.GetDevInfoResult;
import com.lansabex.sdk.android.sh.model.GetLockTimeResult;
import com.lansabex.sdk.android.sh.model.SshTunnelResult;
import com.lansabex.sdk.android.sh.model.VoidResult;
import com.lansabex.sdk.android.sh.network.NetLinkClient;

import io.netty.channel.EventLoop;
import io.netty.util.concurrent.Future;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Facade over one connection: it wires the link client, request sender, push processor, local
 * store and app state, and routes their callbacks to a shared state mediator.
 */
public class InternalSHClient implements OnPushEventReceivedAopListener,
        InternalRequestOperation.OnResponseListener, EditCompletedProcessors.DeviceDelCallack {

    private ProtocolVersion ccuProtocolVersion;
    private String curCcuVersion;
    private JsonObject newDevices;
    private List<Device> newJoinDevies;
    private boolean parseRealNewDevices;
    private boolean processNewdevices;
    private AtomicBoolean ccuSyncOK = new AtomicBoolean(false);

    private EventLoop eventLoop;
    private Context ctx;
    private String clientName;

    private InternalSHClientStateMediator clientState;
    private InternalReceivedMsgPreprocessor internalReceivedMsgPreprocessor;
    private NetLinkClient networkLinkClient;
    private InternalRequestOperation internalRequestOperation;
    private InternalPushProcessor internalPushProcessor;
    private InternalDB internalDB;
    private InternalApp internalApp;

    /**
     * Android variant: the store is built with a Context, the link client's mode flag is always
     * false, and the version string is prefixed "Android-", e.g. "1.2" becomes "Android-1.2".
     */
    public InternalSHClient(Context ctx, String clientName, String appId, String appSecret, String appVersion,
                            ClientConfiguration configuration, EventLoop eventLoop, OnSHClientStateChangedListener
                                    onSHClientStateChangedListener){
        this.eventLoop = eventLoop;
        this.ctx = ctx;
        this.clientName = clientName;

        this.clientState = new InternalSHClientStateMediator(onSHClientStateChangedListener);
        this.internalReceivedMsgPreprocessor = new InternalReceivedMsgPreprocessor();

        networkLinkClient = new NetLinkClient(clientName, eventLoop, false);
        internalRequestOperation = new InternalRequestOperation(clientName, eventLoop, networkLinkClient);
        internalPushProcessor = new InternalPushProcessor(clientName, clientName);
        internalDB = new InternalDB(ctx, clientName);
        // The app component holds this client only through a weak reference, so that link alone
        // does not keep the client reachable.
        internalApp = new InternalApp(clientName, clientName, appId, appSecret, "Android-" + appVersion,
                new WeakReference<InternalSHClient>(this));

        internalRequestOperation.setOnResponseListener(this);

        networkLinkClient.setOnNetLinkClientStateChangedListener(clientState);
        networkLinkClient.setOnMsgReceivedListener(internalReceivedMsgPreprocessor);

        // The store listener is added before this client's own listener.
        internalPushProcessor.addOnPushEventReceivedAopListener(internalDB);
        internalPushProcessor.addOnPushEventReceivedAopListener(this);

        internalApp.setOnInternalAppStateChangedListener(clientState);
        // With a null configuration, the link client keeps its own timeout and reconnect defaults.
        if (configuration != null) {
            networkLinkClient.setConnectionTimeout(configuration.getConnectionTimeout());
            networkLinkClient.setReconnectInterval(configuration.getReconnectInterval());
        }
    }

    /**
     * Plain Java variant: no Context is kept, so ctx stays null. The version is prefixed "Java-",
     * e.g. "1.2" becomes "Java-1.2".
     */
    public InternalSHClient(String clientName, String appId, String appSecret, String appVersion,
                            ClientConfiguration configuration, EventLoop eventLoop, OnSHClientStateChangedListener
                                    onSHClientStateChangedListener){
        this.eventLoop = eventLoop;

        this.clientState = new InternalSHClientStateMediator(onSHClientStateChangedListener);
        this.internalReceivedMsgPreprocessor = new InternalReceivedMsgPreprocessor();

        this.clientName = clientName;
        // without an app id the link client runs in its alternative mode
        networkLinkClient = new NetLinkClient(clientName, eventLoop, appId == null);
        internalRequestOperation = new InternalRequestOperation(clientName, eventLoop, networkLinkClient);
        internalPushProcessor = new InternalPushProcessor(clientName, clientName);
        // This store is built without a Context.
        internalDB = new InternalDB(clientName);
        internalApp = new InternalApp(clientName, clientName, appId, appSecret, "Java-" + appVersion,
                new WeakReference<InternalSHClient>(this));

        internalRequestOperation.setOnResponseListener(this);

        networkLinkClient.setOnNetLinkClientStateChangedListener(clientState);
        networkLinkClient.setOnMsgReceivedListener(internalReceivedMsgPreprocessor);

        internalPushProcessor.addOnPushEventReceivedAopListener(internalDB);
        internalPushProcessor.addOnPushEventReceivedAopListener(this);

        internalApp.setOnInternalAppStateChangedListener(clientState);
        if (configuration != null) {
            networkLinkClient.setConnectionTimeout(configuration.getConnectionTimeout());
            networkLinkClient.setReconnectInterval(configuration.getReconnectInterval());
        }
    }

    /**
     * The value is cached after the first non-empty lookup. While it is null or empty, every call
     * queries the store again.
     */
    private String getCurCcuVersion() {
        if(TextUtils.isEmpty(curCcuVersion)) {
            curCcuVersion = internalDB.getCcuInfoDao().getCurCcuVersion();
        }

        return curCcuVersion;
    }

    /**
     * This only switches the handler off; passing true does nothing and does not restore an
     * earlier processor. The handler is set on a static member, so the change applies to every
     * client in the process, not just this one.
     */
    public void setHandleSyncInfoPushEnabled(boolean enabled) {
        if(!enabled) {
            OpcodeAndRequester.SYNC_INFO_PUSH.setPushProcessor(PushProcessors.nullPushProcessor());
        }
    }

    public void start(){
        networkLinkClient.start();
    }

    public void restart(){
        networkLinkClient.restart();
    }

    /**
     * Each call replaces the list, so devices collected before a repeated call are dropped.
     */
    public void enableNewDeviceParse() {
        parseRealNewDevices = true;
        newJoinDevies = new ArrayList<>();
    }

    public void setCcuLanIp(String ccuLanIp) {
        networkLinkClient.setCcuLanIp(ccuLanIp);
    }

    /**
     * Unlike destroy, this leaves the link client and store in place, so start can be called
     * again.
     */
    public void stop(){
        internalApp.eventClientStop();
        networkLinkClient.stop();
    }

    public void setLanConn() {
        networkLinkClient.setTryLanConn(true);
    }

    public boolean isLanCon() {
        return networkLinkClient.isLanConn();
    }

    /**
     * Falls back to 1 once destroy has nulled the link client.
     */
    public int getNextReconTimeInterval() {
        if(networkLinkClient != null) {
            return networkLinkClient.getNextReconTimeInterval();
        }else {
            return 1;
        }

    }

    /**
     * Does nothing once destroy has nulled the link client.
     */
    public void resetTimeInterval() {
        if(networkLinkClient != null) {
            networkLinkClient.resetTimeInterval();
        }
    }

    /**
     * Teardown order matters. The response listener is cleared first so late replies no longer
     * reach this client. The link client and store are then nulled, so afterwards only
     * getNextReconTimeInterval and resetTimeInterval guard against null; start, getDeviceDao and
     * the request methods would throw.
     */
    public void destory(){
        internalRequestOperation.setOnResponseListener(null);
        internalApp.eventClientStop();
        networkLinkClient.destroy();
        networkLinkClient = null;
        internalDB.destroy();
        internalDB = null;
    }

    /**
     * The delay is passed to the app component unchanged.
     */
    public void reConnet(int timeInterval) {
        internalApp.restartClient(timeInterval);
    }

    public EventLoop eventLoop(){
        return eventLoop;
    }

    public String getClientName() {
        return clientName;
    }

    public DeviceDao getDeviceDao() {
        return internalDB.getDeviceDao();
    }

    public DevAppArgsDao getDevAppArgsDao() {
        return internalDB.getDevAppArgsDao();
    }

    /**
     * 当前接入的中控版本
     */
    public ProtocolVersion getCcuProtocolVersion() {
        return ccuProtocolVersion;
    }

    public SHClientState getCurrentState(){
        return clientState.getCurrentState();
    }

    /**
     * The local store doubles as the repository factory.
     */
    public SHRepositoryFactory getRepositoryFactory() {
        return internalDB;
    }

    public void setOnPushEventReceivedListener(OnPushEventReceivedListener onPushEventReceivedListener) {
        internalPushProcessor.setOnPushEventReceivedListener(onPushEventReceivedListener);
    }

    /**
     * Each request method follows the same pattern: a fresh parser per call and the future
     * returned untouched. Only ccuSynch, syncData and getDevHwInfo add side effects.
     */
    public Future<VoidResult> reboot() {
        final ResponseParsers.VoidRespondParser respondParser = new ResponseParsers.VoidRespondParser();
        RebootRequest requestContext = new RebootRequest();
        Future<VoidResult> result = internalRequestOperation.doRequest(requestContext, respondParser);
        return result;
    }

    public Future<SshTunnelResult> switchSshTunnel(SshTunelSwitchRequest request) {
        final ResponseParsers.SwitchSshTunnelRespondParser respondParser = new ResponseParsers.SwitchSshTunnelRespondParser();
        Future<SshTunnelResult> result = internalRequestOperation.doRequest(request, respondParser);
        return result;
    }

    /**
     * ccuLogin, localCcuLogin and lanCcuLogin differ only in request type; all three decode the
     * reply with the same login parser.
     */
    public Future<CcuLoginResult> ccuLogin(CcuLoginRequest request) {
        final ResponseParsers.CcuLoginRespondParser respondParser = new ResponseParsers.CcuLoginRespondParser();
        Future<CcuLoginResult> result = internalRequestOperation.doRequest(request, respondParser);
        return result;
    }

    public Future<CcuLoginResult> localCcuLogin(LocalCcuLoginRequest request) {
        final ResponseParsers.CcuLoginRespondParser respondParser = new ResponseParsers.CcuLoginRespondParser();
        Future<CcuLoginResult> result = internalRequestOperation.doRequest(request, respondParser);
        return result;
    }

    public Future<CcuLoginResult> lanCcuLogin(CcuLanLoginRequest request) {
        final ResponseParsers.CcuLoginRespondParser respondParser = new ResponseParsers.CcuLoginRespondParser();
        Future<CcuLoginResult> result = internalRequestOperation.doRequest(request, respondParser);
        return result;
    }

    /**
     * The flag is raised before the request is sent, so response handling can already see it.
     * Nothing here clears it again.
     */
    public Future<CcuSynchResult> ccuSynch(CcuSynchRequest request) {
        final ResponseParsers.CcuSynchRespondParser respondParser = new ResponseParsers.CcuSynchRespondParser();
        processNewdevices = true;
        Future<CcuSynchResult> result = internalRequestOperation.doRequest(request, respondParser);
        return result;
    }

    /**
     * Like ccuSynch, but the reply is parsed as void and a completion processor is attached to the
     * future.
     */
    public Future<VoidResult> syncData(CcuSynchRequest request) {
        final ResponseParsers.VoidRespondParser respondParser = new ResponseParsers.VoidRespondParser();
        processNewdevices = true;
        final Future<VoidResult> result = internalRequestOperation.doRequest(request, respondParser);

        // The listener runs once the future completes, whether it succeeded or failed. If it has
        // already completed, the listener runs right away.
        result.addListener(new EditCompletedProcessors.SyncCompletedProcessor(internalDB, request));
        return result;
    }


    public Future<GetDevInfoResult> getDevInfo(GetDevInfoRequest request) {
        final ResponseParsers.GetDevInfoRespondParser respondParser = new ResponseParsers.GetDevInfoRespondParser();
        Future<GetDevInfoResult> result = internalRequestOperation.doRequest(request, respondParser);
        return result;
    }

    public Future<GetDevHwInfoResult> getDevHwInfo(GetDevHwInfoRequest request) {
        final ResponseParsers.GetDevHwInfoRespondParser respondParser = new ResponseParsers.GetDevHwInfoRespondParser();
        final Future<GetDevHwInfoResult> result = internalRequestOperation.doRequest(request, respondParser);

        // Store-side processing is chained to completion of the hardware-info request; the caller
        // still gets the same future.
        result.addListener(new EditCompletedProcessors.GetDevHwInfoCompletedProcessor(internalDB, request));
        return result;
    }

    public Future<VoidResult> identifyOpt(IdentifyNodeRequest request) {
        final ResponseParsers.VoidRespondParser respondParser = new ResponseParsers.VoidRespondParser();
        final Future<VoidResult> result = internalRequestOperation.doRequest(request, respondParser);
        return result;
    }

    public Future<VoidResult> switchOpt(LightSwithRequest request) {
        final ResponseParsers.VoidRespondParser respondParser = new ResponseParsers.VoidRespondParser();
        final Future<VoidResult> result = internalRequestOperation.doRequest(request, respondParser);
        return result;
    }

    public Future<VoidResult> driveAirerLightSwitchOpt(DriveAirerLightSwitchRequest request) {
        final ResponseParsers.VoidRespondParser respondParser = new ResponseParsers.VoidRespondParser();
        final Future<VoidResult> result = internalRequestOperation.doRequest(request, respondParser);
        return result;
    }

    public Future<VoidResult> driveAirerMotorOpt(DriveAirerMotorOptRequest request) {
        final ResponseParsers.VoidRespondParser respondParser = new ResponseParsers.VoidRespondParser();
        final Future<VoidResult> result = internalRequestOperation.doRequest(request, respondParser);
        return result;
    }

    public Future<VoidResult> driveAirerAirdryOpt(DriveAirerAirdryRequest request) {
        final ResponseParsers.VoidRespondParser respondParser = new ResponseParsers.VoidRespondParser();
        final Future<VoidResult> result = internalRequestOperation.doRequest(request, respondParser);
        return result;
    }

    public Future<VoidResult> driveAirerStovingOpt(DriveAirerStovingRequest request) {
        final ResponseParsers.VoidRespondParser respondParser = new ResponseParsers.VoidRespondParser();
        final Future<VoidResult> result = internalRequestOperation.doRequest(request, respondParser);
        return result;
    }

    public Future<VoidResult> driveAirerSterilizeOpt(DriveAirerSterilizeRequest request) {
        final ResponseParsers.VoidRespondParser respondParser = new ResponseParsers.VoidRespondParser();
        final Future<VoidResult> result = internalRequestOperation.doRequest(request, respondParser);
        return result;
    }

    public Future<VoidResult> adjustLuminance(AdjustLuminanceRequest request) {
        final ResponseParsers.VoidRespondParser respondParser = new ResponseParsers.VoidRespondParser();
        final Future<VoidResult> result = internalRequestOperation.doRequest(request, respondParser);
        return result;
    }

    public Future<VoidResult> adjustWhiteLuminance(AdjustWhiteLuminanceRequest request) {
        final ResponseParsers.VoidRespondParser respondParser = new ResponseParsers.VoidRespondParser();
        final Future<VoidResult> result = internalRequestOperation.doRequest(request, respondParser);
        return result;
    }

    public Future<VoidResult> setRgbwPickMode(SetPickedColorModeRequest request) {
        final ResponseParsers.VoidRespondParser respondParser = new ResponseParsers.VoidRespondParser();
        final Future<VoidResult> result = internalRequestOperation.doRequest(request, respondParser);
        return result;
    }

    public Future<VoidResult> setRgbwDymamicMode(SetDynamicColorModeRequest request) {
        final ResponseParsers.VoidRespondParser respondParser = new ResponseParsers.VoidRespondParser();
        final Future<VoidResult> result = internalRequestOperation.doRequest(request, respondParser);
        return result;
    }

    public Future<VoidResult> adjustColor(AdjustColorRequest request) {
        final ResponseParsers.VoidRespondParser respondParser = new ResponseParsers.VoidRespondParser();
        final Future<VoidResult> result = internalRequestOperation.doRequest(request, respondParser);
        return result;
    }

    public Future<VoidResult> motorOpt(MotorOptRequest request) {
        final ResponseParsers.VoidRespondParser respondParser = new ResponseParsers.VoidRespondParser();
        final Future<VoidResult> result = internalRequestOperation.doRequest(request, respondParser);
        return result;
    }

    public Future<VoidResult> motorSmartConfig(MotorSmartConfigRequest request) {
        final ResponseParsers.VoidRespondParser respondParser = new ResponseParsers.VoidRespondParser();
        final Future<VoidResult> result = internalRequestOperation.doRequest(request, respondParser);
        return result;
    }

    public Future<VoidResult> dooyaMotorSeek(DooyaMotorSeekRequest request) {
        final ResponseParsers.VoidRespondParser respondParser = new ResponseParsers.VoidRespondParser();
        final Future<VoidResult> result = internalRequestOperation.doRequest(request, respondParser);
        return result;
    }

    public Future<VoidResult> dooyaRouteConfig(DooyaRouteConfigRequest request) {
        final ResponseParsers.VoidRespondParser respondParser = new ResponseParsers.VoidRespondParser();
        final Future<VoidResult> result = internalRequestOperation.doRequest(request, respondParser);
        return result;
    }

    public Future<VoidResult> infraredTransmitterSendCode(InfraredTransmitterSendCodeRequest request) {
        final ResponseParsers.VoidRespondParser respondParser = new ResponseParsers.VoidRespondParser();
        final Future<VoidResult> result = internalRequestOperation.doRequest(request, respondParser);
        return result;
    }

    public Future<VoidResult> rfTransmitterSendCode(RFTransmitterSendCodeRequest request) {
        final ResponseParsers.VoidRespondParser respondParser = new ResponseParsers.VoidRespondParser();
        final Future<VoidResult> result = internalRequestOperation.doRequest(request, respondParser);
        return result;
    }

    public Future<VoidResult> detectDevPower(DetecteDevStandbyRunningPowerRequest request) {
        final ResponseParsers.VoidRespondParser respondParser = new ResponseParsers.VoidRespondParser();
        final Future<VoidResult> result = internalRequestOperation.doRequest(request, respondParser);
        return result;
    }

    public Future<VoidResult> activeDetectDevPower(ActiveDevDetectedPowerRequest request) {
        final ResponseParsers.VoidRespondParser respondParser = new ResponseParsers.VoidRespondParser();
        final Future<VoidResult> result = internalRequestOperation.doRequest(request, respondParser);
        return result;
    }

    public Future<VoidResult> setDevPowerByHand(SetDevPowerByHandRequest request) {
        final ResponseParsers.VoidRespondParser respondParser = new ResponseParsers.VoidRespondParser();
        final Future<VoidResult> result = internalRequestOperation.doRequest(request, respondParser);
        return result;
    }

    public Future<VoidResult> infraredSmartSwitch(InfraredSmartSwitchRequest request) {
        final ResponseParsers.VoidRespondParser respondParser = new ResponseParsers.VoidRespondParser();
        final Future<VoidResult> result = internalRequestOperation.doRequest(request, respondParser);
        return result;
    }

    /**
     * Unlike the power-detection commands above, this one returns parsed data rather than a void
     * result.
     */
    public Future<GetDevDetectedPowerResult> getDevDetectedPowerInfo(GetDevDetectedPowerRequest request) {
        final ResponseParsers.GetDevDetectedPowerRespondParser respondParser =
                new ResponseParsers.GetDevDetectedPowerRespondParser();
        final Future<GetDevDetectedPowerResult> result = internalRequestOperation.doRequest(request, respondParser);
        return result;
    }

    public Future<VoidResult> clearSosAlarm(ClearSosRequest request) {
        final ResponseParsers.VoidRespondParser respondParser = new ResponseParsers.VoidRespondParser();
        final Future<VoidResult> result = internalRequestOperation.doRequest(request, respondParser);
        return result;
    }

    public Future<VoidResult> readAlarm(ReadAlarmRequest request) {
        final ResponseParsers.VoidRespondParser respondParser = new ResponseParsers.VoidRespondParser();
        final Future<VoidResult> result = internalRequestOperation.doRequest(request, respondParser);
        return result;
    }

    public Future<VoidResult> deleteAlarm(DelAlarmRequest request) {
        final ResponseParsers.VoidRespondParser respondParser = new ResponseParsers.VoidRespondParser();
        final Future<VoidResult> result = internalRequestOperation.doRequest(request, respondParser);
        return result;
    }

    public Future<VoidResult> lockSwitch(LockSwitchRequest request) {
        final ResponseParsers.VoidRespondParser respondParser = new ResponseParsers.VoidRespondParser();
        final Future<VoidResult> result = internalRequestOperation.doRequest(request, respondParser);
        return result;
    }

    public Future<VoidResult> lockChangePassword(EditLockRemotePasswordRequest request) {
        final ResponseParsers.VoidRespondParser respondParser = new ResponseParsers.VoidRespondParser();
        final Future<VoidResult> result = internalRequestOperation.doRequest(request, respondParser);
        return result;
    }

    /**
     * Only the get-time call decodes a result; the set-time call returns a void result.
     */
    public Future<GetLockTimeResult> generalLockGetTime(GeneralLockGetTimeRequest request) {
        final ResponseParsers.GetLockTimeResultParser respondParser = new ResponseParsers.GetLockTimeResultParser();
        final Future<GetLockTimeResult> result = internalRequestOperation.doRequest(request, respondParser);
        return result;
    }

    public Future<VoidResult> generalLockSetTime(GeneralLockSetTimeRequest request) {
        final ResponseParsers.VoidRespondParser respondParser = new ResponseParsers.VoidRespondParser();
        final Future<VoidResult> result = internalRequestOperation.doRequest(request, respondParser);
        return result;
    }

    public Future<VoidResult> gatewayOpenNetChannel(GatewayOpenNetChannelRequest request) {
        final ResponseParsers.VoidRespondParser respondParser = new ResponseParsers.VoidRespondParser();
        final Future<VoidResult> result = internalRequestOperation.doRequest(request, respondParser);
        return result;
    }

    public Future<VoidResult> gatewayCloseNetChannel(GatewayCloseNetChannelRequest request) {
        final ResponseParsers.VoidRespondParser respondParser = new ResponseParsers.VoidRespondParser();
        final Future<VoidResult> result = internalRequestOperation.doRequest(request, respondParser);
        return result;
    }
}
