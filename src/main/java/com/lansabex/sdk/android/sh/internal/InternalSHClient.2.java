package com.lansabex.sdk.android.sh.internal;

import com.lansabex.sdk.android.sh.internal.EditCompletedProcessors.AddRoomCompletedProcessor;
import com.lansabex.sdk.android.sh.internal.EditCompletedProcessors.BindSceneCompletedProcessor;
import com.lansabex.sdk.android.sh.internal.EditCompletedProcessors.DelNodeCompletedProcessor;
import com.lansabex.sdk.android.sh.internal.EditCompletedProcessors.EditCentralAcGwCompletedProcessor;
import com.lansabex.sdk.android.sh.internal.EditCompletedProcessors.EditCentralAcIndoorUnitCompletedProcessor;
import com.lansabex.sdk.android.sh.internal.EditCompletedProcessors.EditDaikinIndoorUnitCompletedProcessor;
import com.lansabex.sdk.android.sh.internal.EditCompletedProcessors.EditHueCompletedProcessor;
import com.lansabex.sdk.android.sh.internal.EditCompletedProcessors.EditKonkeDeviceCompletedProcessor;
import com.lansabex.sdk.android.sh.internal.EditCompletedProcessors.EditModbusCompletedProcessor;
import com.lansabex.sdk.android.sh.internal.EditCompletedProcessors.OptIndoorUnitProcessor;
import com.lansabex.sdk.android.sh.internal.EditCompletedProcessors.OptRoomCompletedProcessor;
import com.lansabex.sdk.android.sh.internal.EditCompletedProcessors.SetCustomZoneGuardProcessor;
import com.lansabex.sdk.android.sh.internal.ResponseParsers.AddRoomRespondParser;
import com.lansabex.sdk.android.sh.internal.ResponseParsers.GetDevPowerRespondParser;
import com.lansabex.sdk.android.sh.internal.ResponseParsers.GetLeaveHomeDelayRespondParser;
import com.lansabex.sdk.android.sh.internal.ResponseParsers.VoidRespondParser;
import com.lansabex.sdk.android.sh.internal.request.ActivateHueGwRequest;
import com.lansabex.sdk.android.sh.internal.request.ActivateShortcutPanelRequest;
import com.lansabex.sdk.android.sh.internal.request.AddGatewayRequest;
import com.lansabex.sdk.android.sh.internal.request.AdjustAlertorVolumeRequest;
import com.lansabex.sdk.android.sh.internal.request.BatchLightSwitchRequest;
import com.lansabex.sdk.android.sh.internal.request.BindSceneRequest;
import com.lansabex.sdk.android.sh.internal.request.CentralAcIndoorOptRequest;
import com.lansabex.sdk.android.sh.internal.request.CloseAlertorRequest;
import com.lansabex.sdk.android.sh.internal.request.DaikinIndoorOptRequest;
import com.lansabex.sdk.android.sh.internal.request.DelNodeRequest;
import com.lansabex.sdk.android.sh.internal.request.DoSceneActionNoDelayRequest;
import com.lansabex.sdk.android.sh.internal.request.EditCentralAcGwRequest;
import com.lansabex.sdk.android.sh.internal.request.EditCentralAcIndoorUnitRequest;
import com.lansabex.sdk.android.sh.internal.request.EditDaikinIndoorUnitRequest;
import com.lansabex.sdk.android.sh.internal.request.EditDeviceRequest;
import com.lansabex.sdk.android.sh.internal.request.EditFloorRequest;
import com.lansabex.sdk.android.sh.internal.request.EditGatewayRequest;
import com.lansabex.sdk.android.sh.internal.request.EditHueRequest;
import com.lansabex.sdk.android.sh.internal.request.EditIPCRequest;
import com.lansabex.sdk.android.sh.internal.request.EditKLightRequest;
import com.lansabex.sdk.android.sh.internal.request.EditKSocketRequest;
import com.lansabex.sdk.android.sh.internal.request.EditLockUserRequest;
import com.lansabex.sdk.android.sh.internal.request.EditModbusRequest;
import com.lansabex.sdk.android.sh.internal.request.EditSensorRequest;
import com.lansabex.sdk.android.sh.internal.request.EditShortcutPanelRequest;
import com.lansabex.sdk.android.sh.internal.request.GetDevicePowerRequest;
import com.lansabex.sdk.android.sh.internal.request.GetSecurityLeaveHomeDelayRequest;
import com.lansabex.sdk.android.sh.internal.request.HueLightOptRequest;
import com.lansabex.sdk.android.sh.internal.request.KLightFlowRequest;
import com.lansabex.sdk.android.sh.internal.request.KLightOptRequest;
import com.lansabex.sdk.android.sh.internal.request.KLightSetModeRequest;
import com.lansabex.sdk.android.sh.internal.request.KonkeAircleanerAnionSwitchRequest;
import com.lansabex.sdk.android.sh.internal.request.KonkeAircleanerModelRequest;
import com.lansabex.sdk.android.sh.internal.request.KonkeAircleanerSwitchRequest;
import com.lansabex.sdk.android.sh.internal.request.KonkeAircleanerWindvolRequest;
import com.lansabex.sdk.android.sh.internal.request.KonkeHumidifierConstandwetRequest;
import com.lansabex.sdk.android.sh.internal.request.KonkeHumidifierFogVolRequest;
import com.lansabex.sdk.android.sh.internal.request.KonkeHumidifierSwitchRequest;
import com.lansabex.sdk.android.sh.internal.request.KonkeNightLightSwitchRequest;
import com.lansabex.sdk.android.sh.internal.request.KonkeSocketSwitchRequest;
import com.lansabex.sdk.android.sh.internal.request.KonkeUsbSwitchRequest;
import com.lansabex.sdk.android.sh.internal.request.OpenAlertorRequest;
import com.lansabex.sdk.android.sh.internal.request.OpenHueGwNetRequest;
import com.lansabex.sdk.android.sh.internal.request.OptRoomRequest;
import com.lansabex.sdk.android.sh.internal.request.ReplaceDeviceRequest;
import com.lansabex.sdk.android.sh.internal.request.SceneExecuteRequest;
import com.lansabex.sdk.android.sh.internal.request.SearchNewIpcRequest;
import com.lansabex.sdk.android.sh.internal.request.SecurityCancelWarningRequest;
import com.lansabex.sdk.android.sh.internal.request.SecurityLeaveHomeDelayRequest;
import com.lansabex.sdk.android.sh.internal.request.SecurityUpdateArmingStateRequest;
import com.lansabex.sdk.android.sh.internal.request.SetCustomZoneGuardRequest;
import com.lansabex.sdk.android.sh.internal.request.SetSensorboolRunModelRequest;
import com.lansabex.sdk.android.sh.internal.request.ZigbeeKonkeLightSwithRequest;
import com.lansabex.sdk.android.sh.internal.request.ZoneCurtainOptRequest;
import com.lansabex.sdk.android.sh.internal.request.ZoneDndSwitchRequest;
import com.lansabex.sdk.android.sh.internal.request.ZoneIndoorunitSwitchRequest;
import com.lansabex.sdk.android.sh.internal.request.ZoneLightSwitchRequest;
import com.lansabex.sdk.android.sh.model.AddRoomResult;
import com.lansabex.sdk.android.sh.model.GetDevPowerResult;
import com.lansabex.sdk.android.sh.model.GetLeaveHomeDelayResult;
import com.lansabex.sdk.android.sh.model.VoidResult;
import io.netty.util.concurrent.Future;

/**
 * Client-side facade over the gateway protocol: each method pairs a request with the parser for
 * its reply and hands both to internalRequestOperation, returning the Netty future without
 * waiting. Callers get the result or failure through that future; none of these methods block or
 * throw for a failed exchange themselves.
 */
public class InternalSHClient implements OnPushEventReceivedAopListener, InternalRequestOperation.OnResponseListener, EditCompletedProcessors.DeviceDelCallack {

    private InternalRequestOperation internalRequestOperation;
    private InternalDB internalDB;

    /*=======================各種操作=========================*/

    public Future<VoidResult> editGateway(EditGatewayRequest editGatewayRequest) {
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(editGatewayRequest, parser);
    }

    public Future<VoidResult> addGateway(AddGatewayRequest addGatewayRequest) {
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(addGatewayRequest, parser);
    }

    public Future<VoidResult> hueLightOpt(HueLightOptRequest hueLightOptRequest) {
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(hueLightOptRequest, parser);
    }

    public Future<VoidResult> socketLightOpt(ZigbeeKonkeLightSwithRequest konkeLightSwithRequest) {
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(konkeLightSwithRequest, parser);
    }

    public Future<VoidResult> closeAlertor(CloseAlertorRequest closeAlertorRequest) {
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(closeAlertorRequest, parser);
    }

    public Future<VoidResult> openAlertor(OpenAlertorRequest openAlertorRequest) {
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(openAlertorRequest, parser);
    }

    public Future<VoidResult> setAlertorVol(AdjustAlertorVolumeRequest adjustAlertorVolumeRequest) {
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(adjustAlertorVolumeRequest, parser);
    }

    public Future<VoidResult> konkeSocketSwitch(KonkeSocketSwitchRequest konkeSocketSwitchRequest) {
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(konkeSocketSwitchRequest, parser);
    }

    public Future<VoidResult> konkeUsbSwitch(KonkeUsbSwitchRequest konkeUsbSwitchRequest) {
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(konkeUsbSwitchRequest, parser);
    }

    public Future<VoidResult> konkeNightLightSwitch(KonkeNightLightSwitchRequest konkeNightLightSwitchRequest) {
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(konkeNightLightSwitchRequest, parser);
    }

    public Future<VoidResult> konkeLightOpt(KLightOptRequest klightSwitch) {
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(klightSwitch, parser);
    }

    public Future<VoidResult> konkeLightFlow(KLightFlowRequest flowRequest) {
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(flowRequest, parser);
    }

    public Future<VoidResult> setKonkeLightMode(KLightSetModeRequest setModeRequest) {
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(setModeRequest, parser);
    }

    public Future<VoidResult> konkeHumidifierSwitch(KonkeHumidifierSwitchRequest konkeHumidifierSwitchRequest) {
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(konkeHumidifierSwitchRequest, parser);
    }

    public Future<VoidResult> konkeHumidifierFogvolAdjust(KonkeHumidifierFogVolRequest konkeHumidifierFogVolRequest) {
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(konkeHumidifierFogVolRequest, parser);
    }

    public Future<VoidResult> konkeHumidifierConstandwet(KonkeHumidifierConstandwetRequest konkeHumidifierConstandwetRequest) {
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(konkeHumidifierConstandwetRequest, parser);
    }

    /**
     * Of the four air cleaner commands only the on/off switch registers a processor against
     * internalDB; mode, anion and wind volume changes go out without any local write when they
     * finish.
     */
    public Future<VoidResult> konkeAircleanerSwitch(KonkeAircleanerSwitchRequest konkeAircleanerSwitchRequest) {
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(konkeAircleanerSwitchRequest, parser)
                .addListener(new EditCompletedProcessors.OptKonkeAircleanerProcessor(internalDB, konkeAircleanerSwitchRequest));
    }

    public Future<VoidResult> konkeAircleanerModeSet(KonkeAircleanerModelRequest konkeAircleanerModelRequest) {
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(konkeAircleanerModelRequest, parser);
    }

    public Future<VoidResult> konkeAircleanerAnionSwitch(KonkeAircleanerAnionSwitchRequest konkeAircleanerAnionSwitchRequest) {
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(konkeAircleanerAnionSwitchRequest, parser);
    }

    public Future<VoidResult> konkeAircleanerWindvolAdjust(KonkeAircleanerWindvolRequest konkeAircleanerWindvolRequest) {
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(konkeAircleanerWindvolRequest, parser);
    }

    /**
     * This is the only method here that parses into GetDevPowerResult; the caller reads the value
     * from the completed future, and nothing is stored in internalDB.
     */
    public Future<GetDevPowerResult> socketGetPower(GetDevicePowerRequest getDevicePowerRequest) {
        GetDevPowerRespondParser parser = new GetDevPowerRespondParser();
        return internalRequestOperation.doRequest(getDevicePowerRequest, parser);
    }

    public Future<VoidResult> doSceneActionNodelay(DoSceneActionNoDelayRequest controlRequest) {
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(controlRequest, parser);
    }

    public Future<VoidResult> sceneExecute(SceneExecuteRequest sceneExecuteRequest){
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(sceneExecuteRequest, parser);
    }

    public Future<VoidResult> batchLightSwitch(BatchLightSwitchRequest batchLightSwitchRequest) {
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(batchLightSwitchRequest, parser);
    }

    public Future<VoidResult> zoneLightSwitch(ZoneLightSwitchRequest zoneLightSwitchRequest) {
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(zoneLightSwitchRequest, parser);
    }

    public Future<VoidResult> zoneDndSwitch(ZoneDndSwitchRequest zoneDndSwitchRequest) {
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(zoneDndSwitchRequest, parser);
    }

    public Future<VoidResult> zoneCurtainSwitch(ZoneCurtainOptRequest curtainOptRequest) {
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(curtainOptRequest, parser);
    }

    public Future<VoidResult> zoneIndoorunitSwitch(ZoneIndoorunitSwitchRequest indoorunitSwitchRequest){
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(indoorunitSwitchRequest, parser);
    }

    public Future<VoidResult> securityUpdateArmingState(SecurityUpdateArmingStateRequest request) {
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> securityLeaveHomeDelay(SecurityLeaveHomeDelayRequest request) {
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    /**
     * SetCustomZoneGuardProcessor is attached to the returned future, so the local zone guard
     * record in internalDB is handled when the gateway's reply arrives, not at the moment the
     * request is sent.
     */
    public Future<VoidResult> setCustomZoneGuard(SetCustomZoneGuardRequest request) {
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser)
                .addListener(new SetCustomZoneGuardProcessor(internalDB, request));
    }

    /**
     * Reads the leave-home delay as a GetLeaveHomeDelayResult; securityLeaveHomeDelay above sends
     * the setting and gets a void reply.
     */
    public Future<GetLeaveHomeDelayResult> getSecurityLeaveHomeDelay(GetSecurityLeaveHomeDelayRequest request) {
        GetLeaveHomeDelayRespondParser parser = new GetLeaveHomeDelayRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> securityCancelWarning(SecurityCancelWarningRequest request) {
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> replaceDevice(ReplaceDeviceRequest replaceDeviceRequest) {
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(replaceDeviceRequest, parser);
    }

    /**
     * The processor is attached by addListener on the future that is returned, so it runs once the
     * exchange completes, whether it succeeded or failed. The caller's own listeners are added
     * later to that same future; Netty runs listeners in the order they were added, so this one
     * runs first.
     */
    public Future<VoidResult> editDevice(EditDeviceRequest editDeviceRequest) {
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(editDeviceRequest, parser)
                .addListener(new EditCompletedProcessors.EditDeviceCompletedProcessor(internalDB, editDeviceRequest));
    }

    public Future<VoidResult> editLockUser(EditLockUserRequest editLockUserRequest) {
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(editLockUserRequest, parser);
    }

    /**
     * Paired with EditSensorCompletedProcessor to update internalDB. setSensorRunmodel below sends
     * a similar sensor request but registers no processor, so nothing is written locally for a run
     * model change.
     */
    public Future<VoidResult> editSensor(EditSensorRequest editSensorRequest) {
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(editSensorRequest, parser)
                .addListener(new EditCompletedProcessors.EditSensorCompletedProcessor(internalDB, editSensorRequest));
    }

    public Future<VoidResult> setSensorRunmodel(SetSensorboolRunModelRequest editSensorboolRequest) {
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(editSensorboolRequest, parser);
    }

    /**
     * BindSceneCompletedProcessor is given the request, so whatever it stores locally is taken
     * from what was sent, not from the reply, which VoidRespondParser does not turn into any data.
     */
    public Future<VoidResult> bindScenePanel(BindSceneRequest bindSceneRequest) {
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(bindSceneRequest, parser)
                .addListener(new BindSceneCompletedProcessor(internalDB, bindSceneRequest));
    }

    /**
     * The DelNodeCompletedProcessor gets this client as its DeviceDelCallack, so deleting a node
     * can call back into this class once the exchange completes. The processor is attached after
     * doRequest has started the request; a Netty future that has already completed still runs a
     * listener added late, so the local update is not lost if the reply comes back quickly.
     */
    public Future<VoidResult> delNode(DelNodeRequest delNodeRequest){
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(delNodeRequest, parser)
                .addListener(new DelNodeCompletedProcessor(internalDB, delNodeRequest, this));
    }

    public Future<VoidResult> editFloor(EditFloorRequest editFloorRequest) {
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(editFloorRequest, parser);
    }

    /**
     * addRoom and optRoom take the same OptRoomRequest type but use different parsers and
     * processors: addRoom expects a reply with a body, parsed into AddRoomResult, while optRoom
     * treats the reply as void. Sending a request through the wrong one of the two pairs it with a
     * parser that does not match the reply.
     */
    public Future<AddRoomResult> addRoom(OptRoomRequest optRoomRequest) {
        AddRoomRespondParser parser = new AddRoomRespondParser();
        return internalRequestOperation.doRequest(optRoomRequest, parser)
                .addListener(new AddRoomCompletedProcessor(internalDB, optRoomRequest));
    }

    public Future<VoidResult> optRoom(OptRoomRequest optRoomRequest) {
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(optRoomRequest, parser)
                .addListener(new OptRoomCompletedProcessor(internalDB, optRoomRequest));
    }

    public Future<VoidResult> searchIpc(SearchNewIpcRequest searchNewIpcRequest) {
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(searchNewIpcRequest, parser);
    }

    /**
     * EditIPCCompletedProcessor handles internalDB once the edit finishes; searchIpc above has no
     * processor, so searching for new cameras changes nothing locally through this class.
     */
    public Future<VoidResult> editIpc(EditIPCRequest editIPCRequest) {
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(editIPCRequest, parser)
                .addListener(new EditCompletedProcessors.EditIPCCompletedProcessor(internalDB, editIPCRequest));
    }

    public Future<VoidResult> activateHueGw(ActivateHueGwRequest request) {
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> openHueGwNet(OpenHueGwNetRequest request){
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    /**
     * Edits to Hue lights are written to internalDB by EditHueCompletedProcessor; hueLightOpt,
     * activateHueGw and openHueGwNet only send their commands and store nothing.
     */
    public Future<VoidResult> editHueLight(EditHueRequest editRequest){
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(editRequest, parser)
                .addListener(new EditHueCompletedProcessor(internalDB,editRequest));
    }

    /**
     * The shortcut panel's action list is written to internalDB by a processor when the edit
     * completes; activateShortcutPanel sends its command and updates nothing here.
     */
    public Future<VoidResult> editShortcutPanelActions(EditShortcutPanelRequest request){
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser)
                .addListener(new EditCompletedProcessors.EditShortcutPanelCompletedProcessor(internalDB, request));
    }

    public Future<VoidResult> activateShortcutPanel(ActivateShortcutPanelRequest request){
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    /**
     * The same EditKonkeDeviceCompletedProcessor type serves both the socket edit and the light
     * edit below, and both are given this client as DeviceDelCallack. A change to that processor
     * or to the callback affects both methods.
     */
    public Future<VoidResult> editKonkeSocket(EditKSocketRequest editKSocketRequest){
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(editKSocketRequest, parser)
                .addListener(new EditKonkeDeviceCompletedProcessor(internalDB, editKSocketRequest, this));
    }

    public Future<VoidResult> editKonkeLight(EditKLightRequest editKLightRequest){
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(editKLightRequest, parser)
                .addListener(new EditKonkeDeviceCompletedProcessor(internalDB, editKLightRequest, this));
    }

    /**
     * EditModbusCompletedProcessor receives the request and internalDB but not this client, so
     * unlike the central AC gateway edit it cannot reach the deletion callback.
     */
    public Future<VoidResult> editModBus(EditModbusRequest editModbusRequest){
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(editModbusRequest, parser)
                .addListener(new EditModbusCompletedProcessor(internalDB, editModbusRequest));
    }

    /**
     * Like delNode and the Konke edits, this processor receives this client as DeviceDelCallack,
     * so finishing a central AC gateway edit can trigger the device-deletion callback path here.
     */
    public Future<VoidResult> editCentralAcGw(EditCentralAcGwRequest request){
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser)
                .addListener(new EditCentralAcGwCompletedProcessor(internalDB, request, this));
    }

    /**
     * Daikin and central AC indoor units have separate request types and processors; keep the two
     * edit paths apart when changing either one.
     */
    public Future<VoidResult> editDaikinIndoorUnit(EditDaikinIndoorUnitRequest request){
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser)
                .addListener(new EditDaikinIndoorUnitCompletedProcessor(internalDB, request));
    }

    public Future<VoidResult> editCentralAcIndoorUnit(EditCentralAcIndoorUnitRequest request){
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser)
                .addListener(new EditCentralAcIndoorUnitCompletedProcessor(internalDB, request));
    }

    /**
     * Operating a Daikin indoor unit registers no processor, whereas optCentralAcIndoorUnit below
     * attaches OptIndoorUnitProcessor. Only the central AC operation leads to work on internalDB
     * in this class.
     */
    public Future<VoidResult> optDaikinIndoorUnit(DaikinIndoorOptRequest request){
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    /**
     * OptIndoorUnitProcessor is added as a listener to the returned future, so it runs once the
     * reply has been handled or the request has failed.
     */
    public Future<VoidResult> optCentralAcIndoorUnit(CentralAcIndoorOptRequest request){
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser)
                .addListener(new OptIndoorUnitProcessor(internalDB, request));
    }
}
