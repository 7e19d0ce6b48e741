/*
 * Runs one client session against a central control unit. It builds the network link, the request
 * sender, the push processor, the local database and the login and sync app, then wires their
 * callbacks together. Outgoing calls pair a caller-built request with a reply parser and go
 * through internalRequestOperation; some also attach a completion processor that writes the
 * outcome into internalDB, and the sender reports request outcomes to onResponse, which counts
 * failures per device. Incoming text flows from NetLinkClient through
 * InternalReceivedMsgPreprocessor to the request sender and then to the push processor, whose
 * listeners include internalDB and this class through beforePushEvent. Link and app state changes
 * meet in InternalSHClientStateMediator, which maps them to SHClientState values for the app
 * listener. A sync call arms processNewdevices, so the next new-device push rebuilds the device
 * table and, once the app has finished syncing, moves the client to CLIENT_WORKING.
 */
package com.lansabex.sdk.android.sh.internal;

import android.content.Context;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.ClientConfiguration;
import com.lansabex.sdk.android.sh.OnPushEventReceivedListener;
import com.lansabex.sdk.android.sh.OnSHClientStateChangedListener;
import com.lansabex.sdk.android.sh.SHLog;
import com.lansabex.sdk.android.sh.SHRepositoryFactory;
import com.lansabex.sdk.android.sh.common.SHClientState;
import com.lansabex.sdk.android.sh.common.SHDeviceRealType;
import com.lansabex.sdk.android.sh.common.SHDeviceSubType;
import com.lansabex.sdk.android.sh.common.SHDeviceType;
import com.lansabex.sdk.android.sh.common.SHErrorCode;
import com.lansabex.sdk.android.sh.common.util.JsonUtils;
import com.lansabex.sdk.android.sh.common.util.TextUtils;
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
import com.lansabex.sdk.android.sh.internal.dao.DevAppArgsDao;
import com.lansabex.sdk.android.sh.internal.dao.DeviceDao;
import com.lansabex.sdk.android.sh.internal.dao.GuardSensorDao;
import com.lansabex.sdk.android.sh.internal.dao.LockBindDoorcontactConfigDao;
import com.lansabex.sdk.android.sh.internal.dao.ShortcutPanelConfigDao;
import com.lansabex.sdk.android.sh.internal.request.ActivateHueGwRequest;
import com.lansabex.sdk.android.sh.internal.request.ActivateShortcutPanelRequest;
import com.lansabex.sdk.android.sh.internal.request.ActiveDevDetectedPowerRequest;
import com.lansabex.sdk.android.sh.internal.request.AddAirBoxDeviceRequest;
import com.lansabex.sdk.android.sh.internal.request.AddCodedLockUserRequest;
import com.lansabex.sdk.android.sh.internal.request.AddGatewayRequest;
import com.lansabex.sdk.android.sh.internal.request.AddGeneralLockUserRequest;
import com.lansabex.sdk.android.sh.internal.request.AddWhiteListRequest;
import com.lansabex.sdk.android.sh.internal.request.AdjustAlertorVolumeRequest;
import com.lansabex.sdk.android.sh.internal.request.AdjustColorRequest;
import com.lansabex.sdk.android.sh.internal.request.AdjustLuminanceRequest;
import com.lansabex.sdk.android.sh.internal.request.AdjustRealLuminanceRequest;
import com.lansabex.sdk.android.sh.internal.request.AdjustWhiteLuminanceRequest;
import com.lansabex.sdk.android.sh.internal.request.AirSwitchBatchOptRequest;
import com.lansabex.sdk.android.sh.internal.request.AirSwitchMangerOptRequest;
import com.lansabex.sdk.android.sh.internal.request.BackupCcuRequest;
import com.lansabex.sdk.android.sh.internal.request.BatchLightSwitchRequest;
import com.lansabex.sdk.android.sh.internal.request.BindSceneRequest;
import com.lansabex.sdk.android.sh.internal.request.CcuHeartbeatRequest;
import com.lansabex.sdk.android.sh.internal.request.CcuLanLoginRequest;
import com.lansabex.sdk.android.sh.internal.request.CcuLoginRequest;
import com.lansabex.sdk.android.sh.internal.request.CcuLoginResult;
import com.lansabex.sdk.android.sh.internal.request.CcuSynchRequest;
import com.lansabex.sdk.android.sh.internal.request.CcuSynchResult;
import com.lansabex.sdk.android.sh.internal.request.CentralAcIndoorOptRequest;
import com.lansabex.sdk.android.sh.internal.request.ChangeMusicControllerLoopModeRequest;
import com.lansabex.sdk.android.sh.internal.request.ChopinFreshAirConfigArgsResult;
import com.lansabex.sdk.android.sh.internal.request.ChopinFreshAirGetConfigArgsRequest;
import com.lansabex.sdk.android.sh.internal.request.ChopinFreshAirSetFilterScreenTimeRequest;
import com.lansabex.sdk.android.sh.internal.request.ClearAirSwitchAlarmRequest;
import com.lansabex.sdk.android.sh.internal.request.ClearElectricalMeterRequest;
import com.lansabex.sdk.android.sh.internal.request.ClearSosRequest;
import com.lansabex.sdk.android.sh.internal.request.CloseAlertorRequest;
import com.lansabex.sdk.android.sh.internal.request.CodedLockEnterCardmodeRequest;
import com.lansabex.sdk.android.sh.internal.request.CodedLockSwitchRequest;
import com.lansabex.sdk.android.sh.internal.request.CreateCodelibRequest;
import com.lansabex.sdk.android.sh.internal.request.DaikinIndoorOptRequest;
import com.lansabex.sdk.android.sh.internal.request.DelAirBoxDeviceRequest;
import com.lansabex.sdk.android.sh.internal.request.DelAirSwitchRequest;
import com.lansabex.sdk.android.sh.internal.request.DelAlarmRequest;
import com.lansabex.sdk.android.sh.internal.request.DelCodelibRequest;
import com.lansabex.sdk.android.sh.internal.request.DelFloorheatDevRequest;
import com.lansabex.sdk.android.sh.internal.request.DelFreshAirDevRequest;
import com.lansabex.sdk.android.sh.internal.request.DelNodeRequest;
import com.lansabex.sdk.android.sh.internal.request.DelWhiteListRequest;
import com.lansabex.sdk.android.sh.internal.request.DeleteCodedLockUserRequest;
import com.lansabex.sdk.android.sh.internal.request.DeleteGeneralLockUserRequest;
import com.lansabex.sdk.android.sh.internal.request.DetecteDevStandbyRunningPowerRequest;
import com.lansabex.sdk.android.sh.internal.request.DoSceneActionNoDelayRequest;
import com.lansabex.sdk.android.sh.internal.request.DooyaMotorSeekRequest;
import com.lansabex.sdk.android.sh.internal.request.DooyaRouteConfigRequest;
import com.lansabex.sdk.android.sh.internal.request.DownloadCodeFromCloudRequest;
import com.lansabex.sdk.android.sh.internal.request.DriveAirerAirdryRequest;
import com.lansabex.sdk.android.sh.internal.request.DriveAirerLightSwitchRequest;
import com.lansabex.sdk.android.sh.internal.request.DriveAirerMotorOptRequest;
import com.lansabex.sdk.android.sh.internal.request.DriveAirerSterilizeRequest;
import com.lansabex.sdk.android.sh.internal.request.DriveAirerStovingRequest;
import com.lansabex.sdk.android.sh.internal.request.EditCentralAcGwRequest;
import com.lansabex.sdk.android.sh.internal.request.EditCentralAcIndoorUnitRequest;
import com.lansabex.sdk.android.sh.internal.request.EditCodedLockUserRequest;
import com.lansabex.sdk.android.sh.internal.request.EditDaikinIndoorUnitRequest;
import com.lansabex.sdk.android.sh.internal.request.EditDeviceRequest;
import com.lansabex.sdk.android.sh.internal.request.EditFloorRequest;
import com.lansabex.sdk.android.sh.internal.request.EditGatewayRequest;
import com.lansabex.sdk.android.sh.internal.request.EditGeneralLockUserRequest;
import com.lansabex.sdk.android.sh.internal.request.EditGroupRequest;
import com.lansabex.sdk.android.sh.internal.request.EditHueRequest;
import com.lansabex.sdk.android.sh.internal.request.EditIPCRequest;
import com.lansabex.sdk.android.sh.internal.request.EditIftttExRequest;
import com.lansabex.sdk.android.sh.internal.request.EditIftttRequest;
import com.lansabex.sdk.android.sh.internal.request.EditKLightRequest;
import com.lansabex.sdk.android.sh.internal.request.EditKSocketRequest;
import com.lansabex.sdk.android.sh.internal.request.EditKonkeAircleanerRequest;
import com.lansabex.sdk.android.sh.internal.request.EditKonkeHumidifierRequest;
import com.lansabex.sdk.android.sh.internal.request.EditLockRemotePasswordRequest;
import com.lansabex.sdk.android.sh.internal.request.EditLockUserRequest;
import com.lansabex.sdk.android.sh.internal.request.EditModbusRequest;
import com.lansabex.sdk.android.sh.internal.request.EditMusicControllerRequest;
import com.lansabex.sdk.android.sh.internal.request.EditMusicControllerZoneNicknameRequest;
import com.lansabex.sdk.android.sh.internal.request.EditSceneActionRequest;
import com.lansabex.sdk.android.sh.internal.request.EditSceneRequest;
import com.lansabex.sdk.android.sh.internal.request.EditSceneTimerRequest;
import com.lansabex.sdk.android.sh.internal.request.EditSensorRequest;
import com.lansabex.sdk.android.sh.internal.request.EditShortcutPanelRequest;
import com.lansabex.sdk.android.sh.internal.request.EditYouzhuanMusicControllerRequest;
import com.lansabex.sdk.android.sh.internal.request.EnableMusicControllerEQRequest;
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
import com.lansabex.sdk.android.sh.internal.request.FloorheatingLockRequest;
import com.lansabex.sdk.android.sh.internal.request.FloorheatingMangerOptRequest;
import com.lansabex.sdk.android.sh.internal.request.FloorheatingSetLockStatusRequest;
import com.lansabex.sdk.android.sh.internal.request.FloorheatingSetTemperatureRequest;
import com.lansabex.sdk.android.sh.internal.request.FloorheatingSetTimeOffRequest;
import com.lansabex.sdk.android.sh.internal.request.FreshAirFilterScreenResetRequest;
import com.lansabex.sdk.android.sh.internal.request.FreshAirGetCO2Request;
import com.lansabex.sdk.android.sh.internal.request.FreshAirGetPM25Request;
import com.lansabex.sdk.android.sh.internal.request.FreshAirRunModelRequest;
import com.lansabex.sdk.android.sh.internal.request.FreshAirSetFilterScreenWorkingTimeRequest;
import com.lansabex.sdk.android.sh.internal.request.FreshAirSetLockStatusRequest;
import com.lansabex.sdk.android.sh.internal.request.FreshAirSetTimeOffRequest;
import com.lansabex.sdk.android.sh.internal.request.FreshAirSpeedRequest;
import com.lansabex.sdk.android.sh.internal.request.FreshAirSwitchRequest;
import com.lansabex.sdk.android.sh.internal.request.FreshAirWorkModelRequest;
import com.lansabex.sdk.android.sh.internal.request.GatewayCloseNetChannelRequest;
import com.lansabex.sdk.android.sh.internal.request.GatewayOpenNetChannelRequest;
import com.lansabex.sdk.android.sh.internal.request.GeneralLockGetTimeRequest;
import com.lansabex.sdk.android.sh.internal.request.GeneralLockSetTimeRequest;
import com.lansabex.sdk.android.sh.internal.request.GeneralLockSwitchRequest;
import com.lansabex.sdk.android.sh.internal.request.GetAirBoxDayStatisitcRequest;
import com.lansabex.sdk.android.sh.internal.request.GetAirBoxStateRequest;
import com.lansabex.sdk.android.sh.internal.request.GetAirSwitchConfigArgRequest;
import com.lansabex.sdk.android.sh.internal.request.GetAirSwitchStatusRequest;
import com.lansabex.sdk.android.sh.internal.request.GetBindCodelibRequest;
import com.lansabex.sdk.android.sh.internal.request.GetCcuInfoRequest;
import com.lansabex.sdk.android.sh.internal.request.GetCcuVersionRequest;
import com.lansabex.sdk.android.sh.internal.request.GetCnwiseMusicListRequest;
import com.lansabex.sdk.android.sh.internal.request.GetCodedLockUserInfoRequest;
import com.lansabex.sdk.android.sh.internal.request.GetCodelibBindDevicesRequest;
import com.lansabex.sdk.android.sh.internal.request.GetCodelibButtonsRequest;
import com.lansabex.sdk.android.sh.internal.request.GetCodelibTaskInfoRequest;
import com.lansabex.sdk.android.sh.internal.request.GetDevAppArgsRequest;
import com.lansabex.sdk.android.sh.internal.request.GetDevCcuArgsRequest;
import com.lansabex.sdk.android.sh.internal.request.GetDevDetectedPowerRequest;
import com.lansabex.sdk.android.sh.internal.request.GetDevHwInfoRequest;
import com.lansabex.sdk.android.sh.internal.request.GetDevInfoRequest;
import com.lansabex.sdk.android.sh.internal.request.GetDevicePowerRequest;
import com.lansabex.sdk.android.sh.internal.request.GetDimmableLightConfigRequest;
import com.lansabex.sdk.android.sh.internal.request.GetElectricalClearingDateRequest;
import com.lansabex.sdk.android.sh.internal.request.GetElectricalClearingInfoRequest;
import com.lansabex.sdk.android.sh.internal.request.GetElectricalEnergyArgsRequest;
import com.lansabex.sdk.android.sh.internal.request.GetElectricalEnergyValueRequest;
import com.lansabex.sdk.android.sh.internal.request.GetElectricalSwitchStatusRequest;
import com.lansabex.sdk.android.sh.internal.request.GetFloorheatingArgsRequest;
import com.lansabex.sdk.android.sh.internal.request.GetFloorheatingDevStatusRequest;
import com.lansabex.sdk.android.sh.internal.request.GetFreshAirStatusRequest;
import com.lansabex.sdk.android.sh.internal.request.GetFreshAirStatusResult;
import com.lansabex.sdk.android.sh.internal.request.GetGeneralLockUserInfoRequest;
import com.lansabex.sdk.android.sh.internal.request.GetGwWhiteListRequest;
import com.lansabex.sdk.android.sh.internal.request.GetGwWorkmodeRequest;
import com.lansabex.sdk.android.sh.internal.request.GetHomebridgeStatusRequest;
import com.lansabex.sdk.android.sh.internal.request.GetLocalCodelibRequest;
import com.lansabex.sdk.android.sh.internal.request.GetLockOpenRecordRequest;
import com.lansabex.sdk.android.sh.internal.request.GetLockUserRequest;
import com.lansabex.sdk.android.sh.internal.request.GetMusicControllerStatusRequest;
import com.lansabex.sdk.android.sh.internal.request.GetScenePanelBindSceneRequest;
import com.lansabex.sdk.android.sh.internal.request.GetSecurityLeaveHomeDelayRequest;
import com.lansabex.sdk.android.sh.internal.request.GetSocketRunningArgsRequest;
import com.lansabex.sdk.android.sh.internal.request.GetTextIndicatorStatusRequest;
import com.lansabex.sdk.android.sh.internal.request.GetYouzhuanMusicListRequest;
import com.lansabex.sdk.android.sh.internal.request.GetYouzhuanMusicStatusRequest;
import com.lansabex.sdk.android.sh.internal.request.GetZbDevOnlineSwitchRequest;
import com.lansabex.sdk.android.sh.internal.request.HomebridgeSwitchRequest;
import com.lansabex.sdk.android.sh.internal.request.HueLightOptRequest;
import com.lansabex.sdk.android.sh.internal.request.IdentifyNodeRequest;
import com.lansabex.sdk.android.sh.internal.request.InfraredBindSocketRequest;
import com.lansabex.sdk.android.sh.internal.request.InfraredSmartSwitchRequest;
import com.lansabex.sdk.android.sh.internal.request.InfraredTransmitterSendCodeRequest;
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
import com.lansabex.sdk.android.sh.internal.request.LearnInfraredCodeRequest;
import com.lansabex.sdk.android.sh.internal.request.LearnRFCodeRequest;
import com.lansabex.sdk.android.sh.internal.request.LightSwithRequest;
import com.lansabex.sdk.android.sh.internal.request.LocalCcuLoginRequest;
import com.lansabex.sdk.android.sh.internal.request.LockBindDoorcontactRequest;
import com.lansabex.sdk.android.sh.internal.request.LockSwitchRequest;
import com.lansabex.sdk.android.sh.internal.request.MatchCloudCodelibRequest;
import com.lansabex.sdk.android.sh.internal.request.MotorOptRequest;
import com.lansabex.sdk.android.sh.internal.request.MotorSmartConfigRequest;
import com.lansabex.sdk.android.sh.internal.request.MusicControllerPlayIndexRequest;
import com.lansabex.sdk.android.sh.internal.request.MusicControllerPlayNextRequest;
import com.lansabex.sdk.android.sh.internal.request.MusicControllerPlayPauseRequest;
import com.lansabex.sdk.android.sh.internal.request.MusicControllerPlayPreRequest;
import com.lansabex.sdk.android.sh.internal.request.MusicControllerPlaySeekRequest;
import com.lansabex.sdk.android.sh.internal.request.OpenAlertorRequest;
import com.lansabex.sdk.android.sh.internal.request.OpenHueGwNetRequest;
import com.lansabex.sdk.android.sh.internal.request.OptRoomRequest;
import com.lansabex.sdk.android.sh.internal.request.PlayYouzhuanMusicByIndexRequest;
import com.lansabex.sdk.android.sh.internal.request.PlayYouzhuanMusicNextRequest;
import com.lansabex.sdk.android.sh.internal.request.PlayYouzhuanMusicPreRequest;
import com.lansabex.sdk.android.sh.internal.request.PrepareTestCloudCodelibRequest;
import com.lansabex.sdk.android.sh.internal.request.QueryAlarmLogCountRequest;
import com.lansabex.sdk.android.sh.internal.request.QueryAlarmLogRequest;
import com.lansabex.sdk.android.sh.internal.request.QueryDevStatusLogRequest;
import com.lansabex.sdk.android.sh.internal.request.QueryPowerRequest;
import com.lansabex.sdk.android.sh.internal.request.RFTransmitterSendCodeRequest;
import com.lansabex.sdk.android.sh.internal.request.ReadAlarmRequest;
import com.lansabex.sdk.android.sh.internal.request.RebootRequest;
import com.lansabex.sdk.android.sh.internal.request.RenameLocalCodeLibRequest;
import com.lansabex.sdk.android.sh.internal.request.ReplaceDeviceRequest;
import com.lansabex.sdk.android.sh.internal.request.ResetCodelibRequest;
import com.lansabex.sdk.android.sh.internal.request.ResetFreshAirFilterTimeRequest;
import com.lansabex.sdk.android.sh.internal.request.ResetGwFactoryModeRequest;
import com.lansabex.sdk.android.sh.internal.request.RestoreCcuRequest;
import com.lansabex.sdk.android.sh.internal.request.SHRequest;
import com.lansabex.sdk.android.sh.internal.request.SaveInfraredCodeRequest;
import com.lansabex.sdk.android.sh.internal.request.SaveInfraredRCRequest;
import com.lansabex.sdk.android.sh.internal.request.SaveRFCodeRequest;
import com.lansabex.sdk.android.sh.internal.request.SaveRFRCRequest;
import com.lansabex.sdk.android.sh.internal.request.SceneExecuteRequest;
import com.lansabex.sdk.android.sh.internal.request.SearchNewIpcRequest;
import com.lansabex.sdk.android.sh.internal.request.SecurityCancelWarningRequest;
import com.lansabex.sdk.android.sh.internal.request.SecurityLeaveHomeDelayRequest;
import com.lansabex.sdk.android.sh.internal.request.SecurityUpdateArmingStateRequest;
import com.lansabex.sdk.android.sh.internal.request.SetAirBoxDeviceRequest;
import com.lansabex.sdk.android.sh.internal.request.SetAirSwitchConfigArgRequest;
import com.lansabex.sdk.android.sh.internal.request.SetCustomZoneGuardRequest;
import com.lansabex.sdk.android.sh.internal.request.SetDevAppArgsRequest;
import com.lansabex.sdk.android.sh.internal.request.SetDevCcuArgsRequest;
import com.lansabex.sdk.android.sh.internal.request.SetDevPowerByHandRequest;
import com.lansabex.sdk.android.sh.internal.request.SetDimmableLightConfigRequest;
import com.lansabex.sdk.android.sh.internal.request.SetDoorLampOptRequest;
import com.lansabex.sdk.android.sh.internal.request.SetDynamicColorModeRequest;
import com.lansabex.sdk.android.sh.internal.request.SetElectricalClearingDateRequest;
import com.lansabex.sdk.android.sh.internal.request.SetElectricalSwitchRequest;
import com.lansabex.sdk.android.sh.internal.request.SetFreshAirFilterAlarmTimeRequest;
import com.lansabex.sdk.android.sh.internal.request.SetFreshAirModeRequest;
import com.lansabex.sdk.android.sh.internal.request.SetFreshAirSpeedRequest;
import com.lansabex.sdk.android.sh.internal.request.SetGwWorkmodeRequest;
import com.lansabex.sdk.android.sh.internal.request.SetHomebridgeStatusRequest;
import com.lansabex.sdk.android.sh.internal.request.SetMusicControllerEQRequest;
import com.lansabex.sdk.android.sh.internal.request.SetMusicControllerVolumeRequest;
import com.lansabex.sdk.android.sh.internal.request.SetMusicControllerZoneVolumeRequest;
import com.lansabex.sdk.android.sh.internal.request.SetPickedColorModeRequest;
import com.lansabex.sdk.android.sh.internal.request.SetSensorboolRunModelRequest;
import com.lansabex.sdk.android.sh.internal.request.SetSocketRunningArgsRequest;
import com.lansabex.sdk.android.sh.internal.request.SetTextIndicatorArgsRequest;
import com.lansabex.sdk.android.sh.internal.request.SetWorkModeRequest;
import com.lansabex.sdk.android.sh.internal.request.SetWorkPlanRequest;
import com.lansabex.sdk.android.sh.internal.request.SetWorkTempRequest;
import com.lansabex.sdk.android.sh.internal.request.SetYouzhuanMusicEqRequest;
import com.lansabex.sdk.android.sh.internal.request.SetYouzhuanMusicLoopModeRequest;
import com.lansabex.sdk.android.sh.internal.request.SetYouzhuanMusicPauseRequest;
import com.lansabex.sdk.android.sh.internal.request.SetYouzhuanMusicPlayPosRequest;
import com.lansabex.sdk.android.sh.internal.request.SetYouzhuanMusicPlayRequest;
import com.lansabex.sdk.android.sh.internal.request.SetYouzhuanMusicSourceRequest;
import com.lansabex.sdk.android.sh.internal.request.SetYouzhuanMusicVolumeRequest;
import com.lansabex.sdk.android.sh.internal.request.SetZbDevOnlineSwitchRequeset;
import com.lansabex.sdk.android.sh.internal.request.SocketBatchSwitchRequest;
import com.lansabex.sdk.android.sh.internal.request.SshTunelSwitchRequest;
import com.lansabex.sdk.android.sh.internal.request.StartDevOnlineCheckRequest;
import com.lansabex.sdk.android.sh.internal.request.StartSearchYouzhuanMusicControllerRequest;
import com.lansabex.sdk.android.sh.internal.request.StopSearchYouzhuanMusicControllerRequest;
import com.lansabex.sdk.android.sh.internal.request.SyncAllDevRequest;
import com.lansabex.sdk.android.sh.internal.request.TestCloudCodelibRequest;
import com.lansabex.sdk.android.sh.internal.request.TestCodelibRequest;
import com.lansabex.sdk.android.sh.internal.request.UpgradeCcuRequest;
import com.lansabex.sdk.android.sh.internal.request.UpgradeGw9531Request;
import com.lansabex.sdk.android.sh.internal.request.UpgradeGwRequest;
import com.lansabex.sdk.android.sh.internal.request.UpgradeKitCcuRequest;
import com.lansabex.sdk.android.sh.internal.request.UploadCodelibRequest;
import com.lansabex.sdk.android.sh.internal.request.UploadCodelibToCloudRequest;
import com.lansabex.sdk.android.sh.internal.request.ZigbeeDevPingRequest;
import com.lansabex.sdk.android.sh.internal.request.ZigbeeKonkeLightSwithRequest;
import com.lansabex.sdk.android.sh.internal.request.ZoneCurtainOptRequest;
import com.lansabex.sdk.android.sh.internal.request.ZoneDndSwitchRequest;
import com.lansabex.sdk.android.sh.internal.request.ZoneIndoorunitSwitchRequest;
import com.lansabex.sdk.android.sh.internal.request.ZoneLightSwitchRequest;
import com.lansabex.sdk.android.sh.model.AddCodeLibResult;
import com.lansabex.sdk.android.sh.model.AddCodedLockUserResult;
import com.lansabex.sdk.android.sh.model.AddGeneralLockUserResult;
import com.lansabex.sdk.android.sh.model.AddIftttResult;
import com.lansabex.sdk.android.sh.model.AddRoomResult;
import com.lansabex.sdk.android.sh.model.AddSceneResult;
import com.lansabex.sdk.android.sh.model.AirBoxExtralInfo;
import com.lansabex.sdk.android.sh.model.AirBoxNodeArgResult;
import com.lansabex.sdk.android.sh.model.AirBoxStatus;
import com.lansabex.sdk.android.sh.model.CcuDeviceDeleteEvent;
import com.lansabex.sdk.android.sh.model.CentralAcGwDeviceExtralInfo;
import com.lansabex.sdk.android.sh.model.CentralAcGwStatus;
import com.lansabex.sdk.android.sh.model.CentralAcIndoorunitExtralInfo;
import com.lansabex.sdk.android.sh.model.CentralAcIndoorunitStatus;
import com.lansabex.sdk.android.sh.model.CnwiseMusicControllerExtralInfo;
import com.lansabex.sdk.android.sh.model.CnwiseMusicControllerStatus;
import com.lansabex.sdk.android.sh.model.CodeLibBaseResult;
import com.lansabex.sdk.android.sh.model.CodeLibBindResult;
import com.lansabex.sdk.android.sh.model.CodeLibTaskResult;
import com.lansabex.sdk.android.sh.model.DaikinIndoorunitExtralInfo;
import com.lansabex.sdk.android.sh.model.Device;
import com.lansabex.sdk.android.sh.model.DeviceOnlineState;
import com.lansabex.sdk.android.sh.model.DeviceStatus;
import com.lansabex.sdk.android.sh.model.DooyaReverseResult;
import com.lansabex.sdk.android.sh.model.FloorheatingArgsResult;
import com.lansabex.sdk.android.sh.model.Gateway;
import com.lansabex.sdk.android.sh.model.GetAirBoxDayStatisitcResult;
import com.lansabex.sdk.android.sh.model.GetAirBoxStateResult;
import com.lansabex.sdk.android.sh.model.GetAirSwitchConfigArgResult;
import com.lansabex.sdk.android.sh.model.GetAirSwitchStatusResult;
import com.lansabex.sdk.android.sh.model.GetAlarmLogCountResult;
import com.lansabex.sdk.android.sh.model.GetAlarmRecordResult;
import com.lansabex.sdk.android.sh.model.GetCcuInfoResult;
import com.lansabex.sdk.android.sh.model.GetCcuVersionResult;
import com.lansabex.sdk.android.sh.model.GetCodedLockUserInfoResult;
import com.lansabex.sdk.android.sh.model.GetCodelibButtonsResult;
import com.lansabex.sdk.android.sh.model.GetCodelibResult;
import com.lansabex.sdk.android.sh.model.GetDayPowerResult;
import com.lansabex.sdk.android.sh.model.GetDevAppArgsResult;
import com.lansabex.sdk.android.sh.model.GetDevDetectedPowerResult;
import com.lansabex.sdk.android.sh.model.GetDevHwInfoResult;
import com.lansabex.sdk.android.sh.model.GetDevInfoResult;
import com.lansabex.sdk.android.sh.model.GetDevPowerResult;
import com.lansabex.sdk.android.sh.model.GetDevStatusLogResult;
import com.lansabex.sdk.android.sh.model.GetDimmableLightConfigResult;
import com.lansabex.sdk.android.sh.model.GetElectricalClearingDateResult;
import com.lansabex.sdk.android.sh.model.GetElectricalClearingInfoResult;
import com.lansabex.sdk.android.sh.model.GetElectricalEnergyArgsResult;
import com.lansabex.sdk.android.sh.model.GetElectricalEnergyValueResult;
import com.lansabex.sdk.android.sh.model.GetElectricalSwitchStatusResult;
import com.lansabex.sdk.android.sh.model.GetFancoilSmartModelResult;
import com.lansabex.sdk.android.sh.model.GetFancoilSystemStatusResult;
import com.lansabex.sdk.android.sh.model.GetFloorheatingStatusResult;
import com.lansabex.sdk.android.sh.model.GetFreshAirValueResult;
import com.lansabex.sdk.android.sh.model.GetGeneralLockUserInfoResult;
import com.lansabex.sdk.android.sh.model.GetGwWhitelistResult;
import com.lansabex.sdk.android.sh.model.GetGwWorkmodeResult;
import com.lansabex.sdk.android.sh.model.GetHomebridgeStatusResult;
import com.lansabex.sdk.android.sh.model.GetInfraredLastSendCodeResult;
import com.lansabex.sdk.android.sh.model.GetLeaveHomeDelayResult;
import com.lansabex.sdk.android.sh.model.GetLocalCodelibsResult;
import com.lansabex.sdk.android.sh.model.GetLockOpenRecordResult;
import com.lansabex.sdk.android.sh.model.GetLockTimeResult;
import com.lansabex.sdk.android.sh.model.GetLockUserListResult;
import com.lansabex.sdk.android.sh.model.GetMonthPowerResult;
import com.lansabex.sdk.android.sh.model.GetMusicControllerStatusResult;
import com.lansabex.sdk.android.sh.model.GetMusicListResult;
import com.lansabex.sdk.android.sh.model.GetSocketRunArgsResult;
import com.lansabex.sdk.android.sh.model.GetYearPowerResult;
import com.lansabex.sdk.android.sh.model.GetYouZhuanMusicStatusResult;
import com.lansabex.sdk.android.sh.model.GetYouzhuanMusicListResult;
import com.lansabex.sdk.android.sh.model.GetZbDevOnlineSwitchResult;
import com.lansabex.sdk.android.sh.model.GetZigbeeDevPingResult;
import com.lansabex.sdk.android.sh.model.HueLightDeviceExtralInfo;
import com.lansabex.sdk.android.sh.model.HueLightStatus;
import com.lansabex.sdk.android.sh.model.KonkeAircleanerDeviceExtralInfo;
import com.lansabex.sdk.android.sh.model.KonkeAircleanerStatus;
import com.lansabex.sdk.android.sh.model.KonkeHumidifierDeviceExtralInfo;
import com.lansabex.sdk.android.sh.model.KonkeHumidifierStatus;
import com.lansabex.sdk.android.sh.model.KonkeLightStatus;
import com.lansabex.sdk.android.sh.model.KonkeSocketDeviceExtralInfo;
import com.lansabex.sdk.android.sh.model.KonkeSocketStatus;
import com.lansabex.sdk.android.sh.model.ModbusDeviceExtralInfo;
import com.lansabex.sdk.android.sh.model.NewDeviceNotifyEvent;
import com.lansabex.sdk.android.sh.model.NewDevicePushEvent;
import com.lansabex.sdk.android.sh.model.PrepareTestCodeLibResult;
import com.lansabex.sdk.android.sh.model.PushEvent;
import com.lansabex.sdk.android.sh.model.SHResult;
import com.lansabex.sdk.android.sh.model.ShortcutPanelConfig;
import com.lansabex.sdk.android.sh.model.SshTunnelResult;
import com.lansabex.sdk.android.sh.model.TextIndicatorResult;
import com.lansabex.sdk.android.sh.model.VoidResult;
import com.lansabex.sdk.android.sh.model.YouzhuanMusicControllerStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeAirSwitchStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeBoolSensorExtraInfo;
import com.lansabex.sdk.android.sh.model.ZigbeeDeviceExtralInfo;
import com.lansabex.sdk.android.sh.model.ZigbeeFloorHeatingDevStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeFreshAirDevStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeLockExtraInfo;
import com.lansabex.sdk.android.sh.model.ZigbeeShortcutPanelExtraInfo;
import com.lansabex.sdk.android.sh.network.NetLinkClient;
import com.lansabex.sdk.android.sh.network.OnNetLinkClientStateChangedListener;
import com.lansabex.sdk.android.sh.network.OnNetLinkMsgReceivedListener;

import io.netty.channel.EventLoop;
import io.netty.util.concurrent.Future;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Facade over one connection: it wires the link client, request sender, push processor, local
 * store and app state, and routes their callbacks to a shared state mediator.
 *
 * Client-side facade over the gateway protocol: each method pairs a request with the parser for
 * its reply and hands both to internalRequestOperation, returning the Netty future without
 * waiting. Callers get the result or failure through that future; none of these methods block or
 * throw for a failed exchange themselves.
 *
 * Holds, among others, the request methods for music controllers, infrared and RF codelibs,
 * scenes, IFTTT, groups and CCU data, each sending a request and attaching a completion
 * processor where local storage needs updating.
 */
public class InternalSHClient implements OnPushEventReceivedAopListener,
        InternalRequestOperation.OnResponseListener, EditCompletedProcessors.DeviceDelCallack {

    /**
     * Protocol version of the connected unit, handed out unchanged by getCcuProtocolVersion.
     */
    private ProtocolVersion ccuProtocolVersion;
    /**
     * Cached unit version string, filled lazily by getCurCcuVersion from the stored unit info; an
     * empty or null value means it has not been loaded yet.
     */
    private String curCcuVersion;
    /**
     * Raw JSON from the most recent NewDevicePushEvent. It is held here until it is processed,
     * either straight away when a sync armed processNewdevices or later by a NewDeviceNotifyEvent,
     * and it is set back to null once consumed.
     */
    private JsonObject newDevices;
    /**
     * Devices judged newly joined during the last processNewDevices run. It stays null until
     * enableNewDeviceParse creates it, and the per-kind parsers add to it only when that has
     * happened.
     */
    private List<Device> newJoinDevies;
    /**
     * Set only by enableNewDeviceParse. When true, a NewDeviceNotifyEvent builds the known id_type
     * set, and processHueLightNewDevices adds every light to newJoinDevies.
     */
    private boolean parseRealNewDevices;
    /**
     * One-shot flag. ccuSynch and syncData set it before sending, and the next NewDevicePushEvent
     * clears it and rebuilds the device table; a push that arrives while it is false is held and
     * marked not to be pushed on.
     */
    private boolean processNewdevices;
    /**
     * Becomes true when the app reports APP_SYNCH_FINISH_OK, after the sync result has been
     * written to the database. Nothing in this class sets it back to false, so once set it gates
     * every later armed new-device push into the CLIENT_WORKING step.
     */
    private AtomicBoolean ccuSyncOK = new AtomicBoolean(false);

    /**
     * Event loop shared with the link client and request sender; onDevicesDeleted also uses it to
     * schedule the delayed delete event.
     */
    private EventLoop eventLoop;
    /**
     * Android context, set only by the first constructor; the second constructor leaves it null.
     */
    private Context ctx;
    /**
     * Name that tags every collaborator and log line of this session and is passed to the state
     * listener with each change.
     */
    private String clientName;

    /**
     * Receives link and app state changes and keeps the single current SHClientState shown to the
     * app.
     */
    private InternalSHClientStateMediator clientState;
    /**
     * Entry point for raw text from the link; it parses each message and feeds the request sender
     * and the push processor.
     */
    private InternalReceivedMsgPreprocessor internalReceivedMsgPreprocessor;
    private NetLinkClient networkLinkClient;
    private InternalRequestOperation internalRequestOperation;
    private InternalPushProcessor internalPushProcessor;
    /**
     * Local store. destory sets it to null, and onResponse checks for that before touching it.
     */
    private InternalDB internalDB;
    /**
     * Drives login and sync over the link; it holds this client only through a WeakReference.
     */
    private InternalApp internalApp;

    /**
     * Android variant: the database gets the Context, the app version is tagged "Android-", and
     * the link client always gets false for its third argument.
     */
    public InternalSHClient(Context ctx, String clientName, String appId, String appSecret, String appVersion,
                            ClientConfiguration configuration, EventLoop eventLoop, OnSHClientStateChangedListener
                                    onSHClientStateChangedListener){
        this.eventLoop = eventLoop;
        this.ctx = ctx;
        this.clientName = clientName;

        // Built first because it is the state listener handed to both the link client and
        // internalApp further down.
        this.clientState = new InternalSHClientStateMediator(onSHClientStateChangedListener);
        this.internalReceivedMsgPreprocessor = new InternalReceivedMsgPreprocessor();

        // The link client runs on the shared event loop; the request sender below sends through
        // this same link client.
        networkLinkClient = new NetLinkClient(clientName, eventLoop, false);
        internalRequestOperation = new InternalRequestOperation(clientName, eventLoop, networkLinkClient);
        // clientName is passed for both arguments of the push processor.
        internalPushProcessor = new InternalPushProcessor(clientName, clientName);
        internalDB = new InternalDB(ctx, clientName);
        // The app version string reaches the app as "Android-" plus the caller's value, for
        // example "Android-1.4" for "1.4". The WeakReference keeps the app from holding this
        // client reachable on its own.
        internalApp = new InternalApp(clientName, clientName, appId, appSecret, "Android-" + appVersion,
                new WeakReference<InternalSHClient>(this));

        // Routes request outcomes into onResponse, where per-device failure counts are kept.
        internalRequestOperation.setOnResponseListener(this);

        // Link state goes to the mediator and raw messages to the preprocessor, which together
        // feed states and replies back into this client.
        networkLinkClient.setOnNetLinkClientStateChangedListener(clientState);
        networkLinkClient.setOnMsgReceivedListener(internalReceivedMsgPreprocessor);

        // Both the database and this client listen for push events; beforePushEvent is how this
        // class intercepts the new-device events.
        internalPushProcessor.addOnPushEventReceivedAopListener(internalDB);
        internalPushProcessor.addOnPushEventReceivedAopListener(this);

        internalApp.setOnInternalAppStateChangedListener(clientState);
        // With no configuration the link client keeps its own timeout and reconnect defaults.
        if (configuration != null) {
            networkLinkClient.setConnectionTimeout(configuration.getConnectionTimeout());
            networkLinkClient.setReconnectInterval(configuration.getReconnectInterval());
        }
    }

    /**
     * Plain Java variant: no Context is taken, so ctx stays null, the database is built from the
     * name alone, and the app version is tagged "Java-".
     */
    public InternalSHClient(String clientName, String appId, String appSecret, String appVersion,
                            ClientConfiguration configuration, EventLoop eventLoop, OnSHClientStateChangedListener
                                    onSHClientStateChangedListener){
        this.eventLoop = eventLoop;

        // Same wiring order as the Android constructor: the mediator exists before anything that
        // reports state to it.
        this.clientState = new InternalSHClientStateMediator(onSHClientStateChangedListener);
        this.internalReceivedMsgPreprocessor = new InternalReceivedMsgPreprocessor();

        this.clientName = clientName;
        // without an app id the link client runs in its alternative mode
        networkLinkClient = new NetLinkClient(clientName, eventLoop, appId == null);
        internalRequestOperation = new InternalRequestOperation(clientName, eventLoop, networkLinkClient);
        internalPushProcessor = new InternalPushProcessor(clientName, clientName);
        // No Context here, so InternalDB is built from the client name only.
        internalDB = new InternalDB(clientName);
        // Example: appVersion "2.0" reaches the app as "Java-2.0".
        internalApp = new InternalApp(clientName, clientName, appId, appSecret, "Java-" + appVersion,
                new WeakReference<InternalSHClient>(this));

        // The listener registration below matches the Android constructor, so both variants route
        // replies, pushes and states the same way.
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
     * Lazily caches the unit version. While the cache is empty or null it asks the unit info DAO
     * on every call, so a version stored after the first call is still picked up later.
     */
    private String getCurCcuVersion() {
        if(TextUtils.isEmpty(curCcuVersion)) {
            curCcuVersion = internalDB.getCcuInfoDao().getCurCcuVersion();
        }

        return curCcuVersion;
    }

    /**
     * Can only switch the handling off: passing false installs the null push processor on
     * OpcodeAndRequester.SYNC_INFO_PUSH, while passing true leaves whatever processor is in place.
     * SYNC_INFO_PUSH is reached through the type, not this instance, so the change is seen by
     * every client that reads that entry.
     */
    public void setHandleSyncInfoPushEnabled(boolean enabled) {
        if(!enabled) {
            OpcodeAndRequester.SYNC_INFO_PUSH.setPushProcessor(PushProcessors.nullPushProcessor());
        }
    }

    /**
     * Starts the link; login and sync then follow from the link-built event that the mediator
     * forwards to internalApp.
     */
    public void start(){
        networkLinkClient.start();
    }

    public void restart(){
        networkLinkClient.restart();
    }

    /**
     * Must be called before new-device events arrive for newly joined devices to be collected. It
     * turns on parseRealNewDevices and replaces newJoinDevies with a fresh empty list, so anything
     * already in the old list is dropped.
     */
    public void enableNewDeviceParse() {
        parseRealNewDevices = true;
        newJoinDevies = new ArrayList<>();
    }

    /**
     * Passed straight to the link client; how it is used to connect is up to NetLinkClient.
     */
    public void setCcuLanIp(String ccuLanIp) {
        networkLinkClient.setCcuLanIp(ccuLanIp);
    }

    /**
     * internalApp is told to stop before the link goes down, so the app's stop handling runs while
     * the link client still exists.
     */
    public void stop(){
        internalApp.eventClientStop();
        networkLinkClient.stop();
    }

    /**
     * Only asks the link client to try a LAN connection; whether it is actually on LAN is reported
     * by isLanCon.
     */
    public void setLanConn() {
        networkLinkClient.setTryLanConn(true);
    }

    /**
     * Also consulted for every incoming message, so that the push processor knows whether the
     * current link is LAN.
     */
    public boolean isLanCon() {
        return networkLinkClient.isLanConn();
    }

    /**
     * Falls back to 1 once destory has nulled the link client, so callers still get a usable
     * interval.
     */
    public int getNextReconTimeInterval() {
        if(networkLinkClient != null) {
            return networkLinkClient.getNextReconTimeInterval();
        }else {
            return 1;
        }

    }

    /**
     * Does nothing after destory, because the link client is then null.
     */
    public void resetTimeInterval() {
        if(networkLinkClient != null) {
            networkLinkClient.resetTimeInterval();
        }
    }

    /**
     * Tear-down order: the response listener is removed first, so late replies no longer reach
     * onResponse; then the app is stopped, the link destroyed and the database destroyed. The link
     * and database fields are nulled, so start, stop, the DAO getters and the request paths that
     * reach them throw NullPointerException afterwards; the instance cannot be reused.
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
     * Reconnecting goes through internalApp rather than the link client, so the app controls when
     * the link is rebuilt after the given interval.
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

    /**
     * Reads the DAO from internalDB on each call, so it throws NullPointerException after destory.
     */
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
     * internalDB itself serves as the repository factory, so repositories see the same store that
     * pushes and completion processors update.
     */
    public SHRepositoryFactory getRepositoryFactory() {
        return internalDB;
    }

    /**
     * Handed to the push processor, which decides when to call it; beforePushEvent can stop a
     * new-device push from going on by marking it with setNeedPush(false).
     */
    public void setOnPushEventReceivedListener(OnPushEventReceivedListener onPushEventReceivedListener) {
        internalPushProcessor.setOnPushEventReceivedListener(onPushEventReceivedListener);
    }

    /**
     * Builds its own RebootRequest with no arguments, so the caller cannot choose the target; the
     * reply is read by VoidRespondParser.
     */
    public Future<VoidResult> reboot() {
        final ResponseParsers.VoidRespondParser respondParser = new ResponseParsers.VoidRespondParser();
        RebootRequest requestContext = new RebootRequest();
        Future<VoidResult> result = internalRequestOperation.doRequest(requestContext, respondParser);
        return result;
    }

    /**
     * The caller's request is sent as is, and SwitchSshTunnelRespondParser turns the reply into an
     * SshTunnelResult.
     */
    public Future<SshTunnelResult> switchSshTunnel(SshTunelSwitchRequest request) {
        final ResponseParsers.SwitchSshTunnelRespondParser respondParser = new ResponseParsers.SwitchSshTunnelRespondParser();
        Future<SshTunnelResult> result = internalRequestOperation.doRequest(request, respondParser);
        return result;
    }

    /**
     * The three login variants differ only in request type; all read the reply with
     * CcuLoginRespondParser into a CcuLoginResult.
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
     * Arms processNewdevices before sending, so the next NewDevicePushEvent is processed instead
     * of held. The flag is set even if this request later fails, so any new-device push that
     * follows still triggers a rebuild.
     */
    public Future<CcuSynchResult> ccuSynch(CcuSynchRequest request) {
        final ResponseParsers.CcuSynchRespondParser respondParser = new ResponseParsers.CcuSynchRespondParser();
        processNewdevices = true;
        Future<CcuSynchResult> result = internalRequestOperation.doRequest(request, respondParser);
        return result;
    }

    /**
     * Same arming as ccuSynch, but the reply is parsed as VoidResult and SyncCompletedProcessor
     * gets internalDB and the request once the future completes.
     */
    public Future<VoidResult> syncData(CcuSynchRequest request) {
        final ResponseParsers.VoidRespondParser respondParser = new ResponseParsers.VoidRespondParser();
        processNewdevices = true;
        final Future<VoidResult> result = internalRequestOperation.doRequest(request, respondParser);

        // Attached after doRequest returns; a Netty future calls a listener added after completion
        // right away, so a fast reply is not missed.
        result.addListener(new EditCompletedProcessors.SyncCompletedProcessor(internalDB, request));
        return result;
    }


    /**
     * Read-only query: GetDevInfoRespondParser builds the result and no local table is updated
     * here.
     */
    public Future<GetDevInfoResult> getDevInfo(GetDevInfoRequest request) {
        final ResponseParsers.GetDevInfoRespondParser respondParser = new ResponseParsers.GetDevInfoRespondParser();
        Future<GetDevInfoResult> result = internalRequestOperation.doRequest(request, respondParser);
        return result;
    }

    /**
     * Besides returning the parsed hardware info, GetDevHwInfoCompletedProcessor gets internalDB
     * and the request. beforePushEvent calls this with a null node id right after clearing the
     * hardware info table.
     */
    public Future<GetDevHwInfoResult> getDevHwInfo(GetDevHwInfoRequest request) {
        final ResponseParsers.GetDevHwInfoRespondParser respondParser = new ResponseParsers.GetDevHwInfoRespondParser();
        final Future<GetDevHwInfoResult> result = internalRequestOperation.doRequest(request, respondParser);

        result.addListener(new EditCompletedProcessors.GetDevHwInfoCompletedProcessor(internalDB, request));
        return result;
    }

    /**
     * The unit's reply is reduced to a VoidResult; nothing is written locally.
     */
    public Future<VoidResult> identifyOpt(IdentifyNodeRequest request) {
        final ResponseParsers.VoidRespondParser respondParser = new ResponseParsers.VoidRespondParser();
        final Future<VoidResult> result = internalRequestOperation.doRequest(request, respondParser);
        return result;
    }

    /**
     * Takes a LightSwithRequest built by the caller; the local device status is not changed here.
     */
    public Future<VoidResult> switchOpt(LightSwithRequest request) {
        final ResponseParsers.VoidRespondParser respondParser = new ResponseParsers.VoidRespondParser();
        final Future<VoidResult> result = internalRequestOperation.doRequest(request, respondParser);
        return result;
    }

    /**
     * The five driveAirer methods from here on differ only in request type; each returns a
     * VoidResult future and changes no local state.
     */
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

    /**
     * The three luminance methods (this one, adjustWhiteLuminance and adjustRealLuminace further
     * down) each take their own request type and return a VoidResult future.
     */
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

    /**
     * Picked colour mode and dynamic colour mode are separate requests; neither updates the stored
     * device status.
     */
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

    /**
     * Colour values travel inside the caller's AdjustColorRequest; this method adds nothing to
     * them.
     */
    public Future<VoidResult> adjustColor(AdjustColorRequest request) {
        final ResponseParsers.VoidRespondParser respondParser = new ResponseParsers.VoidRespondParser();
        final Future<VoidResult> result = internalRequestOperation.doRequest(request, respondParser);
        return result;
    }

    /**
     * Motor control requests, including the dooya seek and route config below, all reduce the
     * reply to VoidResult.
     */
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

    /**
     * The infrared and RF send methods are identical apart from request type; what is sent is
     * fixed by the caller's request.
     */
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

    /**
     * The power detection and manual power methods here send and forget locally;
     * getDevDetectedPowerInfo further down is the one that reads a result back.
     */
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
     * The only power detection call with a payload: GetDevDetectedPowerRespondParser turns the
     * reply into a GetDevDetectedPowerResult.
     */
    public Future<GetDevDetectedPowerResult> getDevDetectedPowerInfo(GetDevDetectedPowerRequest request) {
        final ResponseParsers.GetDevDetectedPowerRespondParser respondParser =
                new ResponseParsers.GetDevDetectedPowerRespondParser();
        final Future<GetDevDetectedPowerResult> result = internalRequestOperation.doRequest(request, respondParser);
        return result;
    }

    /**
     * Alarm handling (clear, read, delete) is sent to the unit only; any local alarm records are
     * not touched here.
     */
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

    /**
     * Lock switching and remote password changes return VoidResult; the lock's new state has to
     * come from elsewhere.
     */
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
     * The only lock time call that returns data, parsed by GetLockTimeResultParser;
     * generalLockSetTime below only reports success or failure.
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

    /**
     * Opening and closing the gateway net channel are separate requests; devices found while it is
     * open arrive later as new-device pushes handled in beforePushEvent.
     */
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

    /*=======================各種操作=========================*/

    public Future<VoidResult> editGateway(EditGatewayRequest editGatewayRequest) {
        // From here on the methods use the imported VoidRespondParser type directly; the behaviour
        // matches the ResponseParsers.VoidRespondParser form used above.
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(editGatewayRequest, parser);
    }

    public Future<VoidResult> addGateway(AddGatewayRequest addGatewayRequest) {
        // Adding a gateway does not write the gateway table here; beforePushEvent clears that
        // table after a sync.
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
        // The alertor open, close and volume methods each send one request and reduce the reply to
        // VoidResult.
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
        // The socket, USB and night light switches are separate request types; none writes the
        // stored socket status.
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
        // The light operation, flow and mode methods pass the caller's request straight to the
        // sender.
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
        // The three humidifier control calls return VoidResult and leave the stored humidifier
        // status untouched.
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

    public Future<VoidResult> konkeAircleanerSwitch(KonkeAircleanerSwitchRequest konkeAircleanerSwitchRequest) {
        // The only aircleaner control call with a completion processor:
        // OptKonkeAircleanerProcessor gets internalDB and the request, so this switch can update
        // local state, unlike the mode, anion and wind volume calls below. addListener returns the
        // same future, which is why the chained call can be returned.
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

    public Future<GetDevPowerResult> socketGetPower(GetDevicePowerRequest getDevicePowerRequest) {
        // Uses GetDevPowerRespondParser to build a GetDevPowerResult from the reply.
        GetDevPowerRespondParser parser = new GetDevPowerRespondParser();
        return internalRequestOperation.doRequest(getDevicePowerRequest, parser);
    }

    public Future<VoidResult> doSceneActionNodelay(DoSceneActionNoDelayRequest controlRequest) {
        // Scene actions run without delay and whole-scene execution are separate requests; both
        // report only success or failure.
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(controlRequest, parser);
    }

    public Future<VoidResult> sceneExecute(SceneExecuteRequest sceneExecuteRequest){
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(sceneExecuteRequest, parser);
    }

    public Future<VoidResult> batchLightSwitch(BatchLightSwitchRequest batchLightSwitchRequest) {
        // The batch and zone switches here, through zoneIndoorunitSwitch, act on several devices
        // in one request; the stored statuses are not changed by these calls.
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
        // Arming state and leave-home delay changes return VoidResult; getSecurityLeaveHomeDelay
        // below reads the delay back.
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> securityLeaveHomeDelay(SecurityLeaveHomeDelayRequest request) {
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> setCustomZoneGuard(SetCustomZoneGuardRequest request) {
        // SetCustomZoneGuardProcessor gets internalDB and the request after completion. The guard
        // values it keeps are the ones procesZigbeeNewDevices later reads through
        // GuardSensorDao.findAllConfig.
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser)
                .addListener(new SetCustomZoneGuardProcessor(internalDB, request));
    }

    public Future<GetLeaveHomeDelayResult> getSecurityLeaveHomeDelay(GetSecurityLeaveHomeDelayRequest request) {
        // GetLeaveHomeDelayRespondParser turns the reply into a GetLeaveHomeDelayResult.
        GetLeaveHomeDelayRespondParser parser = new GetLeaveHomeDelayRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> securityCancelWarning(SecurityCancelWarningRequest request) {
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> replaceDevice(ReplaceDeviceRequest replaceDeviceRequest) {
        // Replacing a device sends the request only; no local rows are moved here.
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(replaceDeviceRequest, parser);
    }

    public Future<VoidResult> editDevice(EditDeviceRequest editDeviceRequest) {
        // EditDeviceCompletedProcessor receives internalDB and the request, so stored device
        // details can follow the edit once the future completes.
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(editDeviceRequest, parser)
                .addListener(new EditCompletedProcessors.EditDeviceCompletedProcessor(internalDB, editDeviceRequest));
    }

    public Future<VoidResult> editLockUser(EditLockUserRequest editLockUserRequest) {
        // Lock user edits are not mirrored locally; getLockUserList has to be called to read them
        // back.
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(editLockUserRequest, parser);
    }

    public Future<VoidResult> editSensor(EditSensorRequest editSensorRequest) {
        // EditSensorCompletedProcessor updates the local store from the request once the future
        // completes; setSensorRunmodel below has no such step.
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(editSensorRequest, parser)
                .addListener(new EditCompletedProcessors.EditSensorCompletedProcessor(internalDB, editSensorRequest));
    }

    public Future<VoidResult> setSensorRunmodel(SetSensorboolRunModelRequest editSensorboolRequest) {
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(editSensorboolRequest, parser);
    }

    public Future<VoidResult> bindScenePanel(BindSceneRequest bindSceneRequest) {
        // BindSceneCompletedProcessor gets internalDB and the request after completion, so local
        // scene binding data can track the change.
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(bindSceneRequest, parser)
                .addListener(new BindSceneCompletedProcessor(internalDB, bindSceneRequest));
    }

    public Future<VoidResult> delNode(DelNodeRequest delNodeRequest){
        // The processor gets this as its DeviceDelCallack, so it can report deleted devices to
        // onDevicesDeleted, which publishes a CcuDeviceDeleteEvent one second later.
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(delNodeRequest, parser)
                .addListener(new DelNodeCompletedProcessor(internalDB, delNodeRequest, this));
    }

    public Future<VoidResult> editFloor(EditFloorRequest editFloorRequest) {
        // Also sent from beforePushEvent with a fixed EditFloorRequest once a sync-triggered
        // rebuild finishes.
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(editFloorRequest, parser);
    }

    public Future<AddRoomResult> addRoom(OptRoomRequest optRoomRequest) {
        // addRoom and optRoom take the same OptRoomRequest type. addRoom parses the reply into an
        // AddRoomResult and uses AddRoomCompletedProcessor; optRoom only checks success and uses
        // OptRoomCompletedProcessor. The caller must pick the method that matches the request.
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
        // Starts a search only; found cameras are not stored by this call.
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(searchNewIpcRequest, parser);
    }

    public Future<VoidResult> editIpc(EditIPCRequest editIPCRequest) {
        // EditIPCCompletedProcessor gets the request once the future completes, so local camera
        // data can follow the edit.
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(editIPCRequest, parser)
                .addListener(new EditCompletedProcessors.EditIPCCompletedProcessor(internalDB, editIPCRequest));
    }

    public Future<VoidResult> activateHueGw(ActivateHueGwRequest request) {
        // Activating the hue gateway and opening its net are plain requests; lights it finds
        // arrive later under new_hue_lights in a new-device push.
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> openHueGwNet(OpenHueGwNetRequest request){
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> editHueLight(EditHueRequest editRequest){
        // EditHueCompletedProcessor is constructed with internalDB and the request and runs once
        // the future completes.
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(editRequest, parser)
                .addListener(new EditHueCompletedProcessor(internalDB,editRequest));
    }

    public Future<VoidResult> editShortcutPanelActions(EditShortcutPanelRequest request){
        // EditShortcutPanelCompletedProcessor can update stored panel actions; those stored
        // configs are what parseShortcutPanelConfig reads during a rebuild.
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser)
                .addListener(new EditCompletedProcessors.EditShortcutPanelCompletedProcessor(internalDB, request));
    }

    public Future<VoidResult> activateShortcutPanel(ActivateShortcutPanelRequest request){
        // Activating a shortcut panel has no completion step, unlike editShortcutPanelActions.
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> editKonkeSocket(EditKSocketRequest editKSocketRequest){
        // Socket and light edits share EditKonkeDeviceCompletedProcessor; passing this lets it
        // report deleted devices to onDevicesDeleted.
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(editKSocketRequest, parser)
                .addListener(new EditKonkeDeviceCompletedProcessor(internalDB, editKSocketRequest, this));
    }

    public Future<VoidResult> editKonkeLight(EditKLightRequest editKLightRequest){
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(editKLightRequest, parser)
                .addListener(new EditKonkeDeviceCompletedProcessor(internalDB, editKLightRequest, this));
    }

    public Future<VoidResult> editModBus(EditModbusRequest editModbusRequest){
        // EditModbusCompletedProcessor does not get this, so it has no way to report deletions
        // back through onDevicesDeleted.
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(editModbusRequest, parser)
                .addListener(new EditModbusCompletedProcessor(internalDB, editModbusRequest));
    }

    public Future<VoidResult> editCentralAcGw(EditCentralAcGwRequest request){
        // Passes this as the DeviceDelCallack, so devices dropped by the edit can be announced
        // through onDevicesDeleted.
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser)
                .addListener(new EditCentralAcGwCompletedProcessor(internalDB, request, this));
    }

    public Future<VoidResult> editDaikinIndoorUnit(EditDaikinIndoorUnitRequest request){
        // The indoor unit edit processors get internalDB and the request but not the delete
        // callback.
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser)
                .addListener(new EditDaikinIndoorUnitCompletedProcessor(internalDB, request));
    }

    public Future<VoidResult> editCentralAcIndoorUnit(EditCentralAcIndoorUnitRequest request){
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser)
                .addListener(new EditCentralAcIndoorUnitCompletedProcessor(internalDB, request));
    }

    public Future<VoidResult> optDaikinIndoorUnit(DaikinIndoorOptRequest request){
        // Operating an indoor unit of this kind has no completion processor, unlike
        // optCentralAcIndoorUnit below.
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> optCentralAcIndoorUnit(CentralAcIndoorOptRequest request){
        // OptIndoorUnitProcessor gets internalDB and the request once the future completes, so the
        // stored indoor unit state can follow the operation.
        VoidRespondParser parser = new VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser)
                .addListener(new OptIndoorUnitProcessor(internalDB, request));
    }

    public Future<VoidResult> editKonkeHumidifier(final EditKonkeHumidifierRequest request) {
        // The four edit methods from here to editYouzhuanMusicController each pass this as
        // DeviceDelCallack to their processor.
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser)
                .addListener(new EditCompletedProcessors.EditKonkeHumidifierCompletedProcessor(internalDB, request, this));
    }


    public Future<VoidResult> editKonkeAircleaner(final EditKonkeAircleanerRequest request) {
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser)
                .addListener(new EditCompletedProcessors.EditKonkeAircleanerCompletedProcessor(internalDB, request, this));
    }

    public Future<VoidResult> editMusicController(final EditMusicControllerRequest request) {
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser)
                .addListener(new EditCompletedProcessors.EditMusicControllerCompletedProcessor(internalDB, request, this));
    }

    public Future<VoidResult> editYouzhuanMusicController(final EditYouzhuanMusicControllerRequest request) {
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser)
                .addListener(new EditCompletedProcessors.EditYouzhuanMusicControllerCompletedProcessor(internalDB, request, this));
    }

    public Future<VoidResult> editMusicControllerZoneName(final EditMusicControllerZoneNicknameRequest request) {
        // Zone nickname edits have no completion processor; the stored zone names are set during a
        // rebuild from the zone_nickname field.
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<GetMusicControllerStatusResult> getMusicControllerStatus(final GetMusicControllerStatusRequest request) {
        // Reads the status as a GetMusicControllerStatusResult and does not write it to the stored
        // device.
        final ResponseParsers.GetMusicControllerStatusRespondParser responseParser = new ResponseParsers.GetMusicControllerStatusRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<GetMusicListResult> getCnwiseMusicList(final GetCnwiseMusicListRequest request) {
        // GetCnwiseMusicListRespondParser builds a GetMusicListResult from the reply.
        final ResponseParsers.GetCnwiseMusicListRespondParser responseParser = new ResponseParsers.GetCnwiseMusicListRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<GetDevAppArgsResult> getDevAppArgs(final GetDevAppArgsRequest request){
        // GetDeviceAppArgsCompletedProcessor gets internalDB and the request, so fetched app
        // arguments can be stored; beforePushEvent clears that table after a sync.
        final ResponseParsers.GetDevAppArgsRespondParser responseParser = new ResponseParsers.GetDevAppArgsRespondParser();
        return internalRequestOperation.doRequest(request, responseParser)
                .addListener(new EditCompletedProcessors.GetDeviceAppArgsCompletedProcessor(internalDB, request));
    }

    public Future<VoidResult> setDevAppArgs(final SetDevAppArgsRequest request){
        // SetDeviceAppArgsCompletedProcessor keeps the local app-argument store in line with what
        // was set.
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser)
                .addListener(new EditCompletedProcessors.SetDeviceAppArgsCompletedProcessor(internalDB, request));
    }

    public Future<VoidResult> setDevCcuArgs(final SetDevCcuArgsRequest request){
        // Unit-side arguments are set without any local copy, unlike setDevAppArgs.
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<DooyaReverseResult> getDooyaReverse(final GetDevCcuArgsRequest request){
        // getDooyaReverse, getInfraredLastSendCode and getAirBoxNodeArg all take a
        // GetDevCcuArgsRequest and differ only in parser. The caller's request has to ask for the
        // data the chosen parser expects.
        final ResponseParsers.GetDooyaReverseRespondParser responseParser = new ResponseParsers.GetDooyaReverseRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<GetInfraredLastSendCodeResult> getInfraredLastSendCode(final GetDevCcuArgsRequest request){
        final ResponseParsers.GetInfraredLastSendCodeRespondParser responseParser = new ResponseParsers.GetInfraredLastSendCodeRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }


    

    public Future<VoidResult> musicControllerPlayPause(final MusicControllerPlayPauseRequest request) {
        // Playback controls from here to setMusicControllerEQ pass the caller's request on and
        // reduce the reply to VoidResult; the stored controller status is not updated.
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<VoidResult> musicControllerPlayPre(final MusicControllerPlayPreRequest request) {
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<VoidResult> musicControllerPlayNext(final MusicControllerPlayNextRequest request) {
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<VoidResult> musicControllerPlayIndex(final MusicControllerPlayIndexRequest request) {
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<VoidResult> musicControllerPlaySeek(final MusicControllerPlaySeekRequest request) {
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<VoidResult> setMusicControllerVolume(final SetMusicControllerVolumeRequest request) {
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<VoidResult> setMusicControllerZoneVolume(final SetMusicControllerZoneVolumeRequest request) {
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<VoidResult> changeMusicControllerLoopMode(final ChangeMusicControllerLoopModeRequest request) {
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<VoidResult> enableMusicControllerEQ(final EnableMusicControllerEQRequest request) {
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<VoidResult> setMusicControllerEQ(final SetMusicControllerEQRequest request) {
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<GetYouzhuanMusicListResult> getYouzhuanMusicList(final GetYouzhuanMusicListRequest request) {
        // GetYouzhuanMusicListRespondParser turns the reply into a GetYouzhuanMusicListResult.
        final ResponseParsers.GetYouzhuanMusicListRespondParser responseParser = new ResponseParsers.GetYouzhuanMusicListRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<GetYouZhuanMusicStatusResult> getYouzhuanMusicStatus(final GetYouzhuanMusicStatusRequest request) {
        // Reads the status into a GetYouZhuanMusicStatusResult without storing it.
        final ResponseParsers.GetYouzhuanMusicStatusRespondParser responseParser = new ResponseParsers.GetYouzhuanMusicStatusRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<GetCodelibResult> getInfraedBindCodelib(final GetBindCodelibRequest request){
        // Codelib queries from here to getCodelibTaskInfo each use their own parser and leave
        // local storage untouched.
        final ResponseParsers.GetBindCodelibRespondParser responseParser = new ResponseParsers.GetBindCodelibRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<GetLocalCodelibsResult> getLocalCodelibs(final GetLocalCodelibRequest request){
        final ResponseParsers.GetLocalCodelibRespondParser responseParser = new ResponseParsers.GetLocalCodelibRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<GetCodelibButtonsResult> getCodelibButtons(final GetCodelibButtonsRequest request){
        final ResponseParsers.GetCodelibButtonsRespondParser responseParser = new ResponseParsers.GetCodelibButtonsRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<VoidResult> matchCloudCodelib(final MatchCloudCodelibRequest request){
        // The only method here that builds its parser inline; the result is still a VoidResult.
        return internalRequestOperation.doRequest(request, new ResponseParsers.VoidRespondParser());
    }

    public Future<CodeLibBaseResult> testCodelib(final TestCodelibRequest request){
        // Test, upload, reset and delete of codelibs share CodelibBaseRespondParser, so all of
        // them return a CodeLibBaseResult.
        final ResponseParsers.CodelibBaseRespondParser responseParser = new ResponseParsers.CodelibBaseRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<CodeLibBaseResult> uploadCodelib(final UploadCodelibRequest request){
        final ResponseParsers.CodelibBaseRespondParser responseParser = new ResponseParsers.CodelibBaseRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<CodeLibBaseResult> resetBindCodelib(final ResetCodelibRequest request){
        final ResponseParsers.CodelibBaseRespondParser responseParser = new ResponseParsers.CodelibBaseRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<AddCodeLibResult> createCodelib(final CreateCodelibRequest request){
        // AddCodelibRespondParser builds an AddCodeLibResult from the reply.
        final ResponseParsers.AddCodelibRespondParser responseParser = new ResponseParsers.AddCodelibRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<CodeLibBaseResult> deleteCodelib(final DelCodelibRequest request){
        final ResponseParsers.CodelibBaseRespondParser responseParser = new ResponseParsers.CodelibBaseRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<CodeLibBindResult> getCodelibBindDevice(final GetCodelibBindDevicesRequest request){
        final ResponseParsers.GetCodelibBindDeviceRespondParser responseParser = new ResponseParsers.GetCodelibBindDeviceRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<CodeLibTaskResult> getCodelibTaskInfo(final GetCodelibTaskInfoRequest request){
        final ResponseParsers.GetCodelibTaskInfoRespondParser responseParser = new ResponseParsers.GetCodelibTaskInfoRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<VoidResult> startLearnInfrared(final LearnInfraredCodeRequest request){
        // Learning and saving a code are two separate requests; neither keeps any local record.
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<VoidResult> saveLearnInfrared(final SaveInfraredCodeRequest request){
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<VoidResult> saveInfraredRC(final SaveInfraredRCRequest request){
        // Unlike saving a single learned code, saving the remote control runs
        // SaveInfraredRCCompletedProcessor with the request.
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser)
                .addListener(new EditCompletedProcessors.SaveInfraredRCCompletedProcessor(internalDB, request));
    }

    public Future<VoidResult> startLearnRF(final LearnRFCodeRequest request){
        // The RF learn and save calls mirror the infrared ones: only saveRFRC below has a
        // completion processor.
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<VoidResult> saveLearnRF(final SaveRFCodeRequest request){
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<VoidResult> saveRFRC(final SaveRFRCRequest request){
        // SaveRFRCCompletedProcessor gets internalDB and the request once the future completes.
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser)
                .addListener(new EditCompletedProcessors.SaveRFRCCompletedProcessor(internalDB, request));
    }

    public Future<VoidResult> saveInfraredBindSocket(final InfraredBindSocketRequest request){
        // BindInfraredSocketCompletedProcessor receives the request, so the local store can record
        // the binding.
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser)
                .addListener(new EditCompletedProcessors.BindInfraredSocketCompletedProcessor(internalDB, request));
    }

    public Future<AddSceneResult> addScene(final EditSceneRequest request) {
        // addScene and editScene both take an EditSceneRequest. addScene parses an AddSceneResult
        // and runs AddSceneCompletedProcessor, while editScene only checks success and runs
        // EditSceneCompletedProcessor.
        final ResponseParsers.AddSceneRespondParser responseParser = new ResponseParsers.AddSceneRespondParser();
        return internalRequestOperation.doRequest(request, responseParser)
                .addListener(new EditCompletedProcessors.AddSceneCompletedProcessor(internalDB, request));
    }

    public Future<VoidResult> editScene(final EditSceneRequest request) {
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser)
                .addListener(new EditCompletedProcessors.EditSceneCompletedProcessor(internalDB, request));
    }

    public Future<VoidResult> editSceneTimer(final EditSceneTimerRequest request) {
        // Timer and action edits each have their own completion processor fed with internalDB and
        // the request.
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser)
                .addListener(new EditCompletedProcessors.EditSceneTimerCompletedProcessor(internalDB, request));
    }

    public Future<VoidResult> editSceneAction(final EditSceneActionRequest request) {
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser)
                .addListener(new EditCompletedProcessors.EditSceneActionCompletedProcessor(internalDB, request));
    }

    public Future<VoidResult> editIfttt(final EditIftttRequest request) {
        // EditIftttCompletedProcessor runs with internalDB and the request after completion.
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser)
                .addListener(new EditCompletedProcessors.EditIftttCompletedProcessor(internalDB, request));
    }

    public Future<AddIftttResult> addIftttEx(final EditIftttExRequest request) {
        // addIftttEx and editIftttEx share EditIftttExRequest; only addIftttEx reads an
        // AddIftttResult from the reply.
        final ResponseParsers.AddIftttRespondParser responseParser = new ResponseParsers.AddIftttRespondParser();
        return internalRequestOperation.doRequest(request, responseParser)
                .addListener(new EditCompletedProcessors.AddIftttExCompletedProcessor(internalDB, request));
    }

    public Future<VoidResult> editIftttEx(final EditIftttExRequest request) {
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser)
                .addListener(new EditCompletedProcessors.EditIftttExCompletedProcessor(internalDB, request));
    }

    public Future<VoidResult> editGroup(final EditGroupRequest request) {
        // EditGroupCompletedProcessor gets the request, so local group data can follow the edit.
        final ResponseParsers.VoidRespondParser responseParser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, responseParser)
                .addListener(new EditCompletedProcessors.EditGroupCompletedProcessor(internalDB, request));
    }

    public Future<GetCcuInfoResult> getCCuInfo(final GetCcuInfoRequest request) {
        // Besides returning the info, GetCcuInfoCompletedProcessor gets internalDB and the
        // request. beforePushEvent sends this after a sync-triggered rebuild, and getCurCcuVersion
        // reads the unit version from the stored unit info.
        final ResponseParsers.GetCcuInfoRespondParser responseParser = new ResponseParsers.GetCcuInfoRespondParser();
        return internalRequestOperation.doRequest(request, responseParser)
                .addListener(new EditCompletedProcessors.GetCcuInfoCompletedProcessor(internalDB, request));
    }

    public Future<GetCcuVersionResult> getCCuVersion(final GetCcuVersionRequest request) {
        // Returns the parsed version only; it does not refresh curCcuVersion.
        final ResponseParsers.GetCcuVersionRespondParser responseParser = new ResponseParsers.GetCcuVersionRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<GetAlarmRecordResult> getAlarmLog(final QueryAlarmLogRequest request){
        // Alarm log rows and the alarm log count are separate requests with separate parsers.
        final ResponseParsers.GetAlarmLogRespondParser responseParser = new ResponseParsers.GetAlarmLogRespondParser();
        return internalRequestOperation.doRequest(request, responseParser);
    }

    public Future<GetAlarmLogCountResult> getAlarmLogCount(QueryAlarmLogCountRequest request) {
        final ResponseParsers.GetAlarmLogCountRespondParser parser = new ResponseParsers.GetAlarmLogCountRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    /**
     * Asks for the device status log.
     */
    public Future<GetDevStatusLogResult> getDevStatusLog(QueryDevStatusLogRequest request) {
        // GetDevStatusLogRespondParser turns the reply into a GetDevStatusLogResult.
        ResponseParsers.GetDevStatusLogRespondParser parser = new ResponseParsers.GetDevStatusLogRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> bindLockDoorcontact(LockBindDoorcontactRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        Future<VoidResult> voidFuture = internalRequestOperation.doRequest(request, parser);
        // The listener fires once the future completes, whether it succeeds or fails, and it gets
        // the local database and the original request. Netty's Future runs a listener added after
        // completion straight away, so attaching it after doRequest still catches a reply that
        // came back very quickly.
        voidFuture.addListener(new EditCompletedProcessors.BindLockDoorcontactCompletedProcessor(internalDB, request));
        return voidFuture;
    }

    public Future<GetLockUserListResult> getLockUserList(GetLockUserRequest request) {
        // Lock users and open records are read through their own parsers and are not stored
        // locally.
        ResponseParsers.GetLockUserRespondParser parser = new ResponseParsers.GetLockUserRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<GetLockOpenRecordResult> getLockOpenRecord(GetLockOpenRecordRequest request) {
        ResponseParsers.GetLockOpenLogRespondParser parser = new ResponseParsers.GetLockOpenLogRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> setSocketRunArgs(SetSocketRunningArgsRequest request) {
        // Setting socket run arguments has no local step; getSocketRunArgs reads them back.
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<GetSocketRunArgsResult> getSocketRunArgs(GetSocketRunningArgsRequest request) {
        ResponseParsers.GetSocketRunArgsRespondParser parser = new ResponseParsers.GetSocketRunArgsRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> multiSocketsSwitch(SocketBatchSwitchRequest request) {
        // A batch of sockets is switched in one request with one VoidResult for the whole batch.
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<GetDayPowerResult> getSocketDayPower(QueryPowerRequest request) {
        // The day, month and year power queries share QueryPowerRequest; only the parser, and with
        // it the result type, differs between them.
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

    public Future<VoidResult> backupCcu(BackupCcuRequest request) {
        // Backup, restore and the upgrade calls return VoidResult; any progress has to come from
        // elsewhere.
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

    public Future<VoidResult> sendHeartbeat(CcuHeartbeatRequest request) {
        // Sent like any other request; this class does not schedule heartbeats itself.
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
        // Work mode, temperature and plan setters each send one request and keep no local copy.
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

    public Future<FloorheatingArgsResult> getFloorheatingArgs(GetFloorheatingArgsRequest request) {
        // GetFloorheatingArgsRespondParser turns the reply into a FloorheatingArgsResult.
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

    public Future<FloorheatingConfigArgResult> getFloorheatingConfigArgs(FloorheatingGetConfigArgsRequest request) {
        // Config arguments come back as a FloorheatingConfigArgResult through their own parser.
        ResponseParsers.GetFloorheatingConfigArgsRespondParser parser = new ResponseParsers.GetFloorheatingConfigArgsRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> freshAirSwitch(FreshAirSwitchRequest request) {
        // The fresh air setters here return VoidResult; only the CO2 and PM25 getters below carry
        // data back.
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

    public Future<GetFreshAirValueResult> freshAirGetCo2(FreshAirGetCO2Request request) {
        // CO2 and PM25 use the same GetFreshAirValueRespondParser, so both come back as a
        // GetFreshAirValueResult.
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
        // Fan coil setters up to fancoilSetSmartModel return VoidResult with no local update.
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

    public Future<GetFancoilSmartModelResult> fancoilGetSmartModel(FanCoilFanGetSmartModelRequest request) {
        // Smart model and system status are the two fan coil reads in this group, each with its
        // own parser.
        ResponseParsers.GetFancoilSmartModelRespondParser parser = new ResponseParsers.GetFancoilSmartModelRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<GetFancoilSystemStatusResult> fancoilGetSystemStatus(FanCoilGetSystemStatusRequest request) {
        ResponseParsers.GetFancoilSystemRespondParser parser = new ResponseParsers.GetFancoilSystemRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> fancoilSetLocking(FanCoilSetLockingRequest request) {
        // Locking and lock status are separate requests even though both return VoidResult.
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> fancoilSetLockStatus(FanCoilSetLockStatusRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<FancoilConfigArgsResult> fancoilGetConfigArgs(FancoilGetConfigArgsRequest request) {
        // Config arguments and temperature thresholds each come back through a dedicated parser.
        ResponseParsers.GetFancoilConfigArgsRespondParser parser = new ResponseParsers.GetFancoilConfigArgsRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<FancoilTemperatureThresholdResult> fancoilGetTemperatureThreshold(FancoilGetTemperatureThresholdRequest request) {
        ResponseParsers.GetFancoilTemperatureThresholdRespondParser parser = new ResponseParsers.GetFancoilTemperatureThresholdRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<GetElectricalEnergyValueResult> getElectricalEnergyValue(GetElectricalEnergyValueRequest request) {
        // The electrical energy reads from here each pair a request with a matching parser; the
        // setters among them return VoidResult.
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

    public Future<AddCodedLockUserResult> addCodedLockUser(AddCodedLockUserRequest request) {
        // AddCodedLockUserRespondParser builds an AddCodedLockUserResult, while editing and
        // deleting users further down only report success or failure.
        ResponseParsers.AddCodedLockUserRespondParser parser = new ResponseParsers.AddCodedLockUserRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> setTextIndicatorArgs(SetTextIndicatorArgsRequest request) {
        // Setting text indicator arguments and reading the indicator status use separate requests.
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<TextIndicatorResult> getTextIndicatorStatus(GetTextIndicatorStatusRequest request) {
        ResponseParsers.GetTextIndicatorStatusParser parser = new ResponseParsers.GetTextIndicatorStatusParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> setYouzhuanMusicControllerPlay(SetYouzhuanMusicPlayRequest request) {
        // The youzhuan playback controls from here to stopSearchYouzhuanMusicController all return
        // VoidResult and leave the stored controller status alone.
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> setYouzhuanMusicControllerPause(SetYouzhuanMusicPauseRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> playYouzhuanMusicControllerPre(PlayYouzhuanMusicPreRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> playYouzhuanMusixControllerNext(PlayYouzhuanMusicNextRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> playYouzhuanMusicByIndex(PlayYouzhuanMusicByIndexRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> setYouzhuanMusicControllerPalyPos(SetYouzhuanMusicPlayPosRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> setYouzhuanMusicControllerVol(SetYouzhuanMusicVolumeRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> setYouzhuanMusicControllerLoopMode(SetYouzhuanMusicLoopModeRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> setYouzhuanMusicControllerEq(SetYouzhuanMusicEqRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> setYouzhuanMusicControllerSourse(SetYouzhuanMusicSourceRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> startSearcYouzhuanMusicController(StartSearchYouzhuanMusicControllerRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> stopSearchYouzhuanMusicController(StopSearchYouzhuanMusicControllerRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<CodeLibBaseResult> renameLocalCodeLib(RenameLocalCodeLibRequest request) {
        // Renaming and the cloud codelib test calls share CodelibBaseRespondParser.
        ResponseParsers.CodelibBaseRespondParser parser = new ResponseParsers.CodelibBaseRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<CodeLibBaseResult> testCloudCodelib(TestCloudCodelibRequest request) {
        ResponseParsers.CodelibBaseRespondParser parser = new ResponseParsers.CodelibBaseRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<CodeLibBaseResult> prepareTestCloudCodelib(PrepareTestCloudCodelibRequest request) {
        ResponseParsers.CodelibBaseRespondParser parser = new ResponseParsers.CodelibBaseRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<PrepareTestCodeLibResult> downloadLibCodeFromCloud(DownloadCodeFromCloudRequest request) {
        // DownloadCodeFromCloudParser turns the reply into a PrepareTestCodeLibResult.
        ResponseParsers.DownloadCodeFromCloudParser parser = new ResponseParsers.DownloadCodeFromCloudParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<CodeLibBaseResult> uploadCodelibToCloud(UploadCodelibToCloudRequest request) {
        ResponseParsers.CodelibBaseRespondParser parser = new ResponseParsers.CodelibBaseRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> openCodedLock(CodedLockSwitchRequest request) {
        // Opening a coded lock and entering card mode send the caller's request unchanged.
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<GetCodedLockUserInfoResult> getCodedLockUser(GetCodedLockUserInfoRequest request) {
        ResponseParsers.GetCodedLockUserRespondParser parser = new ResponseParsers.GetCodedLockUserRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> codedlockEnterCardmode(CodedLockEnterCardmodeRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> editCodedLockUser(EditCodedLockUserRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> delCodedLockUser(DeleteCodedLockUserRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<AddGeneralLockUserResult> addGeneralLockUser(AddGeneralLockUserRequest request) {
        // AddGeneralLockUserRespondParser turns the reply into an AddGeneralLockUserResult; the
        // general lock edit, delete and open calls below return VoidResult.
        ResponseParsers.AddGeneralLockUserRespondParser parser = new ResponseParsers.AddGeneralLockUserRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> editGeneralLockUser(EditGeneralLockUserRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> delGeneralLockUser(DeleteGeneralLockUserRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> openGeneralLock(GeneralLockSwitchRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<GetGeneralLockUserInfoResult> getGeneralLockUser(GetGeneralLockUserInfoRequest request) {
        ResponseParsers.GetGeneralLockUserRespondParser parser = new ResponseParsers.GetGeneralLockUserRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<GetZigbeeDevPingResult> pingZigbeeDev(ZigbeeDevPingRequest request) {
        // GetZigbeeDevPingRespondParser turns the reply into a GetZigbeeDevPingResult.
        ResponseParsers.GetZigbeeDevPingRespondParser parser = new ResponseParsers.GetZigbeeDevPingRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<GetGwWorkmodeResult> getGwWorkmode(GetGwWorkmodeRequest request) {
        // Gateway work mode and white list calls pair each read with its own parser, while the
        // writes return VoidResult.
        ResponseParsers.GetGwWorkmodeRespondParser parser = new ResponseParsers.GetGwWorkmodeRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> setGwWorkmode(SetGwWorkmodeRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<GetGwWhitelistResult> getGwWhitelist(GetGwWhiteListRequest request) {
        ResponseParsers.GetGwWhiteListRespondParser parser = new ResponseParsers.GetGwWhiteListRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> addGwWhiteList(AddWhiteListRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> delGwWhiteList(DelWhiteListRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<GetZbDevOnlineSwitchResult> getZbDevOnlineSwitch(GetZbDevOnlineSwitchRequest request) {
        // The online switch is read into a GetZbDevOnlineSwitchResult and written with a separate
        // request type.
        ResponseParsers.GetZbDevOnlineSwitchParser parser = new ResponseParsers.GetZbDevOnlineSwitchParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> setZbDevOnlineSwitch(SetZbDevOnlineSwitchRequeset request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> setHomebridgeStatus(SetHomebridgeStatusRequest request) {
        // setHomebridgeStatus and switchHomebridge are distinct request types; getHomebridgeStatus
        // below reads the status back.
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> switchHomebridge(HomebridgeSwitchRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<GetHomebridgeStatusResult> getHomebridgeStatus(GetHomebridgeStatusRequest request) {
        ResponseParsers.GetHomebridgeRespondParser parser = new ResponseParsers.GetHomebridgeRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<GetAirSwitchStatusResult> getAirSwitchStatus(GetAirSwitchStatusRequest request) {
        // Air switch status is read through its own parser and not written to the stored
        // sub-devices.
        ResponseParsers.GetAirSwitchStatusRespondParser parser = new ResponseParsers.GetAirSwitchStatusRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> delAirSwitch(DelAirSwitchRequest request) {
        // DelAirSwitchCompletedProcessor gets this as DeviceDelCallack, so removed air switches
        // can be announced through onDevicesDeleted.
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser)
                .addListener(new EditCompletedProcessors.DelAirSwitchCompletedProcessor(internalDB, request, this));
    }

    public Future<VoidResult> setAirSwitchConfig(SetAirSwitchConfigArgRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<GetAirSwitchConfigArgResult> getAirSwitchConfig(GetAirSwitchConfigArgRequest request) {
        ResponseParsers.GetAirSwitchConfigRespondParser parser = new ResponseParsers.GetAirSwitchConfigRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> clearAirSwitchAlarm(ClearAirSwitchAlarmRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> airSwitchBatchOpt(AirSwitchBatchOptRequest request) {
        // Batch and manager operations on air switches send one request each and return
        // VoidResult.
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> airSwitchManagerOpt(AirSwitchMangerOptRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> floorheatingMangerOpt(FloorheatingMangerOptRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> delFloorHeatingDev(DelFloorheatDevRequest request) {
        // Deleting a floor heating device passes this to its processor, like the other delete
        // calls.
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser)
                .addListener(new EditCompletedProcessors.DelFloorHeatingDevCompletedProcessor(internalDB, request, this));
    }

    public Future<GetFloorheatingStatusResult> getFloorheatingDevStatus(GetFloorheatingDevStatusRequest request) {
        // GetFloorheatingStatusRespondParser turns the reply into a GetFloorheatingStatusResult.
        ResponseParsers.GetFloorheatingStatusRespondParser parser = new ResponseParsers.GetFloorheatingStatusRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> floorheatingSetTemperature(FloorheatingSetTemperatureRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> floorheatingLockOpt(FloorheatingLockRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> setDoorLamp(SetDoorLampOptRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> syncAllDev(SyncAllDevRequest request) {
        // Requests a sync of all devices without arming processNewdevices, so a new-device push
        // that follows is held rather than rebuilding the table.
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> getScenePanelBindScene(GetScenePanelBindSceneRequest request) {
        // Parsed with VoidRespondParser, so the returned future carries no parsed payload even
        // though it asks for bindings.
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    /**
     * Private: only onResponse sends this, after a device has failed three operations in a row.
     */
    private Future<VoidResult> checkDevOnline(StartDevOnlineCheckRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<VoidResult> adjustRealLuminace(AdjustRealLuminanceRequest request) {
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    public Future<GetDimmableLightConfigResult> getDimableLightConfig(GetDimmableLightConfigRequest request) {
        // Dimmable light config is read into a GetDimmableLightConfigResult and written by
        // setDimableLightConfig below.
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
        // GetChopinFreshAirConfigArgsRespondParser builds the result; the setters that follow
        // return VoidResult.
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
        // Fresh air device status comes back as a GetFreshAirStatusResult through its own parser.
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
        // DelFreshAirDevCompletedProcessor gets this as DeviceDelCallack, so deletions can be
        // published as a CcuDeviceDeleteEvent.
        ResponseParsers.VoidRespondParser parser = new ResponseParsers.VoidRespondParser();
        return internalRequestOperation.doRequest(request, parser)
                .addListener(new EditCompletedProcessors.DelFreshAirDevCompletedProcessor(internalDB, request, this));
    }

    public Future<VoidResult> addAirBoxDevice(AddAirBoxDeviceRequest request) {
        // Adding, setting and deleting an air box all run a completion processor that also gets
        // this as the delete callback.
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
        // The state parser needs no request data, unlike the day statistics parser below.
        ResponseParsers.GetAirBoxState getAirBoxState = new ResponseParsers.GetAirBoxState();
        return internalRequestOperation.doRequest(request, getAirBoxState);
    }

    public Future<GetAirBoxDayStatisitcResult> getAirBoxDatStatis(GetAirBoxDayStatisitcRequest request) {
        // The day statistics parser is built with the request, so it can read the request while
        // parsing the reply.
        ResponseParsers.GetAirBoxDayStatisitc getAirBoxDayStatisitc = new ResponseParsers.GetAirBoxDayStatisitc(request);
        return internalRequestOperation.doRequest(request, getAirBoxDayStatisitc);
    }

    public Future<AirBoxNodeArgResult> getAirBoxNodeArg(GetDevCcuArgsRequest request) {
        // Same GetDevCcuArgsRequest type as getDooyaReverse, but the reply is read as an
        // AirBoxNodeArgResult.
        ResponseParsers.GetAirBoxNodeArgRespondParser parser = new ResponseParsers.GetAirBoxNodeArgRespondParser();
        return internalRequestOperation.doRequest(request, parser);
    }

    // about new devices begin
    @Override
    public void beforePushEvent(PushEvent event) {
        // Stays null on the NewDevicePushEvent path, so processNewDevices then marks no zigbee or
        // id_type-checked device as newly joined.
        Set<String> deviceIds = null;

        if (event instanceof NewDevicePushEvent) {
            // Stored before the flag check, so a push that is held because processNewdevices is
            // false can still be consumed by a later NewDeviceNotifyEvent.
            newDevices = ((NewDevicePushEvent) event).getNewDevices();

            if (processNewdevices) {
                // Cleared before processing so that a second new-device push after the same sync
                // is held instead of rebuilding the table again.
                processNewdevices = false;

                processNewDevices(newDevices, deviceIds);
                // Cleared so that a NewDeviceNotifyEvent arriving afterwards does not rebuild the
                // table a second time from the same JSON.
                newDevices = null;

                // Only true once APP_SYNCH_FINISH_OK has stored the sync result, so a rebuild
                // armed before the sync finished skips the reset and the CLIENT_WORKING step.
                if (ccuSyncOK.get()) {
                    // clear devappargs, hw info and gateway tables
                    internalDB.getDevAppArgsDao().deleteAll();
                    // With these tables empty, the hardware info, gateway and app-argument data
                    // must be fetched again; the getDevHwInfo and getCCuInfo calls below start
                    // that.
                    internalDB.getDevHwInfoDao().deleteAll();
                    internalDB.getGatewayDao().deleteAll();

                    // The app listener sees CLIENT_WORKING before the three follow-up requests go
                    // out; their futures are not kept, so their outcomes only reach completion
                    // processors and onResponse.
                    clientState.changeSHClientState(SHClientState.CLIENT_WORKING, SHErrorCode.OK, isLanCon());
                    editFloor(new EditFloorRequest(3, "3", true));
                    getDevHwInfo(new GetDevHwInfoRequest(null));
                    getCCuInfo(new GetCcuInfoRequest());

                }
            } else {
                // Held case: the event is marked with setNeedPush(false) and its JSON stays in
                // newDevices until a NewDeviceNotifyEvent uses it.
                event.setNeedPush(false);
            }

        } else if (event instanceof NewDeviceNotifyEvent) {

            // Builds the known set only when enableNewDeviceParse was called; otherwise deviceIds
            // stays null and nothing is marked as newly joined.
            if (parseRealNewDevices) {
                deviceIds = new HashSet<>();

                // The devices returned for room -1 form the known set; a device from the reply
                // whose id_type is missing from it counts as newly joined.
                List<Device> devices = internalDB.getDeviceDao().findDevicesByRoom(-1);
                if (devices != null && !devices.isEmpty()) {
                    for (Device device : devices) {
                        // Key format "id_type", for example "12_" followed by the device's type;
                        // the parsers build the same form from the reply to check membership.
                        deviceIds.add(device.getId() + "_" + device.getType());
                    }
                }
            }

            // Only non-null when a NewDevicePushEvent was held earlier; the notify event then
            // carries the devices this run finds.
            if (newDevices != null) {

                processNewDevices(newDevices, deviceIds);

                ((NewDeviceNotifyEvent) event).setNewDevices(newJoinDevies);

                // Cleared so that the same JSON is not processed for a second notify event.
                newDevices = null;
            }
        }
    }

    /**
     * Rebuilds the device table from one new-devices JSON. It holds the lock on internalDB.getDb()
     * for the whole run, so other code that locks the same object waits until every kind has been
     * written. Each kind runs in its own transaction, in a fixed order, and is skipped when its
     * key is absent or not an array.
     */
    private void processNewDevices(JsonObject newDevicesJson, Set<String> deviceIds) {
        synchronized (internalDB.getDb()) {
            // Emptied at the start so that the list only holds devices from this run; it stays
            // null when enableNewDeviceParse was never called.
            if (newJoinDevies != null) {
                newJoinDevies.clear();
            }

            // Every device row is cleared before re-inserting, so a device missing from the reply
            // drops out of the table.
            internalDB.getDeviceDao().deleteAll(true);

            // Only zigbee, light, humidifier, aircleaner, music, air box and central AC kinds get
            // deviceIds; hue lights, sockets, modbus and daikin units are stored without an
            // id_type check.
            if (newDevicesJson.has("new_devices") && newDevicesJson.get("new_devices").isJsonArray()) {
                procesZigbeeNewDevices(newDevicesJson.get("new_devices").getAsJsonArray(), deviceIds);
            }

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

    /**
     * 解析并存储设备
     * newDevIdTypeSet 不为空时，不在其中的设备（id_type）记为新加入设备
     */
    private void procesZigbeeNewDevices(JsonArray reply, Set<String> newDevIdTypeSet) {
        // The four DAOs are fetched once before the transaction and reused for every entry.
        DeviceDao deviceDao = internalDB.getDeviceDao();
        GuardSensorDao guardSensorDao = internalDB.getGuardSensorDao();
        ShortcutPanelConfigDao shortcutPanelConfigDao = internalDB.getShortcutPanelConfigDao();
        LockBindDoorcontactConfigDao lockBindDoorcontactConfigDao = internalDB.getLockBindConfigDao();

        // One transaction wraps the whole reply. Each entry has its own catch, so a malformed
        // entry is logged and skipped while the rest are still written and committed.
        internalDB.beginTransaction();
        SHLog.logI(clientName + " insert new devices...start");
        int deviceNum = 0;
        try {
            deviceNum = reply.size();
            // The guard, lock-bind and shortcut configs are read once into maps keyed by node id,
            // so the per-device lookups below do not query the database.
            Map<Integer, Integer> guardSensorConfigs = guardSensorDao.findAllConfig();
            Map<Integer, Integer> lockBindSensorConfig = lockBindDoorcontactConfigDao.findAllConfig();
            Map<Integer, JsonArray> shortcutConfigMap = shortcutPanelConfigDao.findAllConfig();

            // These maps hold a manager's sub-device status entries keyed "mac_address"; the lists
            // hold sub-device entries until every manager in the reply has been processed.
            Map<String, JsonObject> airswitchStatusMap = new HashMap<String, JsonObject>();
            List<JsonObject> airSwitchStatusList = new ArrayList<JsonObject>();

            Map<String, JsonObject> floorheatingDeviceStatusMap = new HashMap<String, JsonObject>();
            List<JsonObject> floorheatingDeviceStatusList = new ArrayList<JsonObject>();

            Map<String, JsonObject> freshAirDeviceStatusMap = new HashMap<String, JsonObject>();
            List<JsonObject> freshAirDeviceStatusList = new ArrayList<JsonObject>();
            DeviceStatus deviceStatus;

            //遍历设备信息列表
            for (JsonElement device : reply) {
                // Reset per entry so that a status parsed for the previous device is never stored
                // with this one; manager types leave it null.
                deviceStatus = null;
                try {
                    JsonObject deviceInfo = device.getAsJsonObject();
                    // operate_type decides both the device type and, when the type has one, the
                    // subtype; a missing field throws and skips the entry.
                    int operationType = deviceInfo.get("operate_type").getAsInt();
                    SHDeviceType deviceType = SHDeviceType.parseDevice(operationType);

                    // 子设备在管理器处理完之后再处理
                    if (deviceType == SHDeviceType.ZIGBEE_AirSwitch) {
                        // Sub-devices are deferred because their status comes from their manager's
                        // status map, and the manager may appear later in the array.
                        airSwitchStatusList.add(deviceInfo);
                        continue;
                    } else if (deviceType == SHDeviceType.ZIGBEE_FloorHeatingDev) {
                        floorheatingDeviceStatusList.add(deviceInfo);
                        continue;
                    } else if (deviceType == SHDeviceType.ZIGBEE_FreshAirDev) {
                        freshAirDeviceStatusList.add(deviceInfo);
                        continue;
                    }
                    // An unsupported operation type is logged but still stored, with whatever type
                    // parseDevice returned.
                    if (deviceType == SHDeviceType.ZIGBEE_UNKOWN) {
                        SHLog.logW(" now sdk don't support operate id:" + operationType);
                    }
                    SHDeviceSubType deviceSubType = SHDeviceSubType.UNKOWN;
                    if (deviceType.hasSubType()) {
                        deviceSubType = SHDeviceSubType.parseDevice(operationType);
                    }
                    // nodeid and mac are required; the name is always stored empty at this point.
                    int deviceId = deviceInfo.get("nodeid").getAsInt();
                    String deviceName = "";
                    String devMac = deviceInfo.get("mac").getAsString();
                    // channel stays 0 when the field is absent or is not a primitive, for example
                    // an object or array.
                    int channel = 0;
                    boolean hasChannel = deviceInfo.has("channel");
                    if (hasChannel) {
                        JsonElement defaultChannel = deviceInfo.get("channel");
                        if (defaultChannel.isJsonPrimitive()) {
                            channel = deviceInfo.get("channel").getAsInt();
                        }
                    }
                    // gw_mac is optional; without it the device is stored with a null gateway mac.
                    String gMac = null;
                    boolean hasGMac = deviceInfo.has("gw_mac");
                    if (hasGMac) {
                        gMac = deviceInfo.get("gw_mac").getAsString();
                    }
                    ZigbeeDeviceExtralInfo deviceextralInfo = null;
                    // Shortcut panels carry their saved button actions from shortcutConfigMap; the
                    // list is null when none are saved.
                    if (deviceType == SHDeviceType.ZIGBEE_ShortcutPanel) { //快捷面板信息获取
                        List<ShortcutPanelConfig> shortcutPanelConfigList;
                        shortcutPanelConfigList = parseShortcutPanelConfig(deviceId, shortcutConfigMap);
                        deviceextralInfo = new ZigbeeShortcutPanelExtraInfo(deviceType, SHDeviceRealType.parseValue(operationType), devMac, deviceName, "", shortcutPanelConfigList);
                    } else if ((deviceType == SHDeviceType.ZIGBEE_KonkeLock || deviceType == SHDeviceType.ZIGBEE_CodedLock || deviceType == SHDeviceType.ZIGBEE_Lock_B1 || deviceType == SHDeviceType.ZIGBEE_Lock_M5)) { //锁防信息获取
                        // Locks get their bound door contact value from the config map, or -1 when
                        // the node id has none.
                        Integer openSensorStatus = lockBindSensorConfig.get(deviceId);
                        deviceextralInfo = new ZigbeeLockExtraInfo(deviceType, devMac, deviceName, "", openSensorStatus == null ? -1 : openSensorStatus);
                    } else if ((deviceType == SHDeviceType.ZIGBEE_DoorContact || deviceType == SHDeviceType.ZIGBEE_BoolSensor)) { //防区信息获取
                        // Door contacts and bool sensors get their guard value from the config
                        // map, or -1 when none is stored.
                        Integer guardStatus = guardSensorConfigs.get(deviceId);
                        deviceextralInfo = new ZigbeeBoolSensorExtraInfo(deviceType, devMac, deviceName, "", guardStatus == null ? -1 : guardStatus);
                    } else {
                        deviceextralInfo = new ZigbeeDeviceExtralInfo(deviceType, devMac, deviceName, "");
                    }

                    // Channel and gateway mac are set on every kind of extra info, whatever branch
                    // built it.
                    deviceextralInfo.setChannel(channel);
                    deviceextralInfo.setGwMac(gMac);

                    // 管理器类设备不解析自身状态
                    if (deviceType != SHDeviceType.ZIGBEE_AirSwitchManager && deviceType != SHDeviceType.ZIGBEE_AirSwitch
                            && deviceType != SHDeviceType.ZIGBEE_FloorHeatingManager && deviceType != SHDeviceType.ZIGBEE_FloorHeatingDev
                            && deviceType != SHDeviceType.ZIGBEE_FreshAirManager && deviceType != SHDeviceType.ZIGBEE_FreshAirDev) {
                        /**
                         * 本地解析状态
                         * **/
                        if (deviceInfo.has("status") && deviceInfo.get("status").isJsonObject()) {
                            try {
                                deviceStatus = ZigbeeDeviceStatus.parseZigbeeDeviceStatusObj(deviceType, deviceSubType, deviceInfo.getAsJsonObject("status"));
                            } catch (Exception e) {
                                SHLog.logE("parse new device status error:" + deviceInfo.get("status").toString());
                                e.printStackTrace();
                            }
                        }
                        /**
                         * 本地解析状态失败，使用默认状态
                         * **/
                        if (deviceStatus == null) {
                            deviceStatus = ZigbeeDeviceStatus.getDefaultZigbeeDeviceState(deviceType, deviceSubType);
                        }
                    }
                    // New-join check: with a known set, an id_type key not in it adds the device
                    // to newJoinDevies. A non-null set only exists when enableNewDeviceParse
                    // created the list, so the add cannot hit a null list.
                    if (newDevIdTypeSet != null && !newDevIdTypeSet.contains(deviceId + "_" + deviceType)) {
                        newJoinDevies.add(new Device(deviceId, SHDeviceRealType.parseValue(operationType), deviceStatus, deviceextralInfo, gMac));
                        SHLog.logI("join new zigbee dev:" + deviceId + ",type:" + deviceType);
                    }
                    // The last argument is the mac's last five characters, for example "44:55" for
                    // "00:11:22:33:44:55". A mac shorter than five characters makes substring
                    // throw, and the entry is skipped by the catch below.
                    deviceDao.insertOrUpdateDevice(deviceId, deviceName, deviceType, deviceSubType, operationType, -1, deviceStatus, deviceextralInfo, gMac, devMac.substring(devMac.length() - 5));

                    // 管理器状态中的子设备状态按 mac_address 缓存
                    if (deviceType == SHDeviceType.ZIGBEE_AirSwitchManager) {
                        // A manager without an "arg" member throws here; the catch below logs it
                        // after the manager row was already written.
                        if (deviceInfo.has("status") && deviceInfo.get("status").isJsonObject()
                                && deviceInfo.get("status").getAsJsonObject().get("arg").isJsonArray()) {
                            JsonArray args = deviceInfo.get("status").getAsJsonObject().get("arg").getAsJsonArray();
                            if (args != null) {
                                for (int i = 0; i < args.size(); i++) {
                                    JsonObject subDeviceStatusObj = args.get(i).getAsJsonObject();
                                    // Each sub-device entry is keyed by the manager mac and its
                                    // address, for example "AA:BB_2" for address 2.
                                    airswitchStatusMap.put(devMac + "_" + subDeviceStatusObj.get("address").getAsInt(), subDeviceStatusObj);
                                }
                            }
                            // The raw args are stored on the manager row, then the sub-devices
                            // already stored under this mac have their statuses refreshed from the
                            // map.
                            deviceDao.updateDevice(deviceId, deviceType, args);
                            processAirSwitchStatus(airswitchStatusMap, deviceDao, devMac);
                        }
                    } else if (deviceType == SHDeviceType.ZIGBEE_FloorHeatingManager) {
                        // Same pattern as the air switch manager: cache the args by address, store
                        // them on the manager, then refresh the matching sub-devices.
                        if (deviceInfo.has("status") && deviceInfo.get("status").isJsonObject()
                                && deviceInfo.get("status").getAsJsonObject().get("arg").isJsonArray()) {
                            JsonArray args = deviceInfo.get("status").getAsJsonObject().get("arg").getAsJsonArray();
                            if (args != null) {
                                for (int i = 0; i < args.size(); i++) {
                                    JsonObject subDeviceStatusObj = args.get(i).getAsJsonObject();
                                    floorheatingDeviceStatusMap.put(devMac + "_" + subDeviceStatusObj.get("address").getAsInt(), subDeviceStatusObj);
                                }
                            }
                            deviceDao.updateDevice(deviceId, deviceType, args);
                            processFloorHeatingStatus(floorheatingDeviceStatusMap, deviceDao, devMac);
                        }
                    } else if (deviceType == SHDeviceType.ZIGBEE_FreshAirManager) {
                        // Fresh air managers follow the same steps, with processFreshAirDevStatus
                        // doing the refresh.
                        if (deviceInfo.has("status") && deviceInfo.get("status").isJsonObject()
                                && deviceInfo.get("status").getAsJsonObject().get("arg").isJsonArray()) {
                            JsonArray args = deviceInfo.get("status").getAsJsonObject().get("arg").getAsJsonArray();
                            if (args != null) {
                                for (int i = 0; i < args.size(); i++) {
                                    JsonObject subDeviceStatusObj = args.get(i).getAsJsonObject();
                                    freshAirDeviceStatusMap.put(devMac + "_" + subDeviceStatusObj.get("address").getAsInt(), subDeviceStatusObj);
                                }
                            }
                            deviceDao.updateDevice(deviceId, deviceType, args);
                            processFreshAirDevStatus(freshAirDeviceStatusMap, deviceDao, devMac);
                        }
                    }
                } catch (Exception e) {
                    SHLog.logE("parse new device error:" + e.getMessage());
                    e.printStackTrace();
                }

            }

            // 空开子设备
            for (JsonObject deviceInfo : airSwitchStatusList) {
                // Second pass: air switch sub-devices, now that every manager's status entries are
                // in airswitchStatusMap.
                try {
                    int operationType = deviceInfo.get("operate_type").getAsInt();
                    SHDeviceType deviceType = SHDeviceType.parseDevice(operationType);
                    SHDeviceSubType deviceSubType = SHDeviceSubType.UNKOWN;
                    if (deviceType.hasSubType()) {
                        deviceSubType = SHDeviceSubType.parseDevice(operationType);
                    }
                    int deviceId = deviceInfo.get("nodeid").getAsInt();
                    String devMac = deviceInfo.get("mac").getAsString();
                    // Here channel is required; an entry without it throws and is skipped, unlike
                    // the first pass where channel defaults to 0.
                    int channel = deviceInfo.get("channel").getAsInt();
                    String gMac = null;
                    if (deviceInfo.has("gw_mac")) {
                        gMac = deviceInfo.get("gw_mac").getAsString();
                    }
                    ZigbeeDeviceExtralInfo deviceextralInfo = new ZigbeeDeviceExtralInfo(deviceType, devMac, "", "");
                    deviceextralInfo.setChannel(channel);
                    deviceextralInfo.setGwMac(gMac);
                    // 子设备状态的 address 为 channel - 1
                    String deviceUid = devMac + "_" + (channel - 1);
                    // A sub-device's address is channel minus 1, so channel 1 maps to "mac_0". On
                    // a miss the manager's stored state is loaded from the database into the map
                    // and the lookup is tried once more.
                    JsonObject deviceStatusObj = airswitchStatusMap.get(deviceUid);
                    if (deviceStatusObj == null) {
                        loadAirSwitchStatusFromDb(airswitchStatusMap, deviceDao, devMac);
                        deviceStatusObj = airswitchStatusMap.get(deviceUid);
                    }
                    /**
                     * 本地解析状态
                     * **/
                    deviceStatus = ZigbeeDeviceStatus.parseZigbeeDeviceStatusObj(SHDeviceType.ZIGBEE_AirSwitch, SHDeviceSubType.UNKOWN, deviceStatusObj);
                    // The default status is used when parsing yields null, so the sub-device is
                    // always stored with a status.
                    if (deviceStatus == null) {
                        deviceStatus = ZigbeeDeviceStatus.getDefaultZigbeeDeviceState(deviceType, deviceSubType);
                    }
                    if (newDevIdTypeSet != null && !newDevIdTypeSet.contains(deviceId + "_" + deviceType)) {
                        newJoinDevies.add(new Device(deviceId, SHDeviceRealType.parseValue(operationType), deviceStatus, deviceextralInfo, gMac));
                        SHLog.logI("join new zigbee dev:" + deviceId + ",type:" + deviceType);
                    }
                    // Stored with an empty name and the same five-character mac tail as the first
                    // pass.
                    deviceDao.insertOrUpdateDevice(deviceId, "", deviceType, deviceSubType, operationType, -1, deviceStatus, deviceextralInfo, gMac, devMac.substring(devMac.length() - 5));
                } catch (Exception e) {
                    SHLog.logE("parse new device error:" + e.getMessage());
                    e.printStackTrace();
                }
            }

            // 地暖子设备
            if (floorheatingDeviceStatusList.size() > 0) {
                // Statuses that internalDB already holds are merged in before the loop; putAll
                // replaces entries with the same key, so a held entry takes the place of one
                // parsed from this reply.
                Map<String, JsonObject> floorheatingStatusMap = internalDB.getFloorheatingStatusMap();
                if (floorheatingStatusMap != null && !floorheatingStatusMap.isEmpty()) {
                    floorheatingDeviceStatusMap.putAll(floorheatingStatusMap);
                }
                for (JsonObject deviceInfo : floorheatingDeviceStatusList) {
                    try {
                        int operationType = deviceInfo.get("operate_type").getAsInt();
                        SHDeviceType deviceType = SHDeviceType.parseDevice(operationType);
                        SHDeviceSubType deviceSubType = SHDeviceSubType.UNKOWN;
                        if (deviceType.hasSubType()) {
                            deviceSubType = SHDeviceSubType.parseDevice(operationType);
                        }
                        int deviceId = deviceInfo.get("nodeid").getAsInt();
                        String devMac = deviceInfo.get("mac").getAsString();
                        int channel = deviceInfo.get("channel").getAsInt();
                        String gMac = null;
                        if (deviceInfo.has("gw_mac")) {
                            gMac = deviceInfo.get("gw_mac").getAsString();
                        }
                        ZigbeeDeviceExtralInfo deviceextralInfo = new ZigbeeDeviceExtralInfo(deviceType, devMac, "", "");
                        deviceextralInfo.setChannel(channel);
                        deviceextralInfo.setGwMac(gMac);
                        // Same address rule as air switches: channel 3 looks up "mac_2".
                        String deviceUid = devMac + "_" + (channel - 1);
                        JsonObject deviceStatusObj = floorheatingDeviceStatusMap.get(deviceUid);
                        if (deviceStatusObj == null) {
                            loadFloorheatingDevStatusFromDb(floorheatingDeviceStatusMap, deviceDao, devMac);
                            deviceStatusObj = floorheatingDeviceStatusMap.get(deviceUid);
                        }
                        /**
                         * 本地解析状态
                         * **/
                        deviceStatus = ZigbeeDeviceStatus.parseZigbeeDeviceStatusObj(SHDeviceType.ZIGBEE_FloorHeatingDev, SHDeviceSubType.UNKOWN, deviceStatusObj);
                        if (deviceStatus == null) {
                            deviceStatus = ZigbeeDeviceStatus.getDefaultZigbeeDeviceState(deviceType, deviceSubType);
                        }
                        if (newDevIdTypeSet != null && !newDevIdTypeSet.contains(deviceId + "_" + deviceType)) {
                            newJoinDevies.add(new Device(deviceId, SHDeviceRealType.parseValue(operationType), deviceStatus, deviceextralInfo, gMac));
                            SHLog.logI("join new zigbee dev:" + deviceId + ",type:" + deviceType);
                        }
                        deviceDao.insertOrUpdateDevice(deviceId, "", deviceType, deviceSubType, operationType, -1, deviceStatus, deviceextralInfo, gMac, devMac.substring(devMac.length() - 5));
                    } catch (Exception e) {
                        SHLog.logE("parse new device error:" + e.getMessage());
                        e.printStackTrace();
                    }
                }
            }

            // 新风子设备
            SHLog.logE("freshAir list size:" + freshAirDeviceStatusList.size());
            // Fresh air sub-devices are handled the same way, with internalDB.getFreshAirStatusMap
            // merged in first.
            if (freshAirDeviceStatusList.size() > 0) {
                SHLog.logE("freshAir list size:" + freshAirDeviceStatusList.size());
                Map<String, JsonObject> freshAirStatusMap = internalDB.getFreshAirStatusMap();
                if (freshAirStatusMap != null && !freshAirStatusMap.isEmpty()) {
                    freshAirDeviceStatusMap.putAll(freshAirStatusMap);
                }
                for (JsonObject deviceInfo : freshAirDeviceStatusList) {
                    try {
                        int operationType = deviceInfo.get("operate_type").getAsInt();
                        SHDeviceType deviceType = SHDeviceType.parseDevice(operationType);
                        SHDeviceSubType deviceSubType = SHDeviceSubType.UNKOWN;
                        if (deviceType.hasSubType()) {
                            deviceSubType = SHDeviceSubType.parseDevice(operationType);
                        }
                        int deviceId = deviceInfo.get("nodeid").getAsInt();
                        String devMac = deviceInfo.get("mac").getAsString();
                        int channel = deviceInfo.get("channel").getAsInt();
                        String gMac = null;
                        if (deviceInfo.has("gw_mac")) {
                            gMac = deviceInfo.get("gw_mac").getAsString();
                        }
                        ZigbeeDeviceExtralInfo deviceextralInfo = new ZigbeeDeviceExtralInfo(deviceType, devMac, "", "");
                        deviceextralInfo.setChannel(channel);
                        deviceextralInfo.setGwMac(gMac);
                        // A missed key triggers one database load for the manager mac before the
                        // status is parsed.
                        String deviceUid = devMac + "_" + (channel - 1);
                        JsonObject deviceStatusObj = freshAirDeviceStatusMap.get(deviceUid);
                        if (deviceStatusObj == null) {
                            loadFreshAirDevStatusFromDb(freshAirDeviceStatusMap, deviceDao, devMac);
                            deviceStatusObj = freshAirDeviceStatusMap.get(deviceUid);
                        }
                        /**
                         * 本地解析状态
                         * **/
                        deviceStatus = ZigbeeDeviceStatus.parseZigbeeDeviceStatusObj(SHDeviceType.ZIGBEE_FreshAirDev, SHDeviceSubType.UNKOWN, deviceStatusObj);
                        if (deviceStatus == null) {
                            deviceStatus = ZigbeeDeviceStatus.getDefaultZigbeeDeviceState(deviceType, deviceSubType);
                        }
                        if (newDevIdTypeSet != null && !newDevIdTypeSet.contains(deviceId + "_" + deviceType)) {
                            newJoinDevies.add(new Device(deviceId, SHDeviceRealType.parseValue(operationType), deviceStatus, deviceextralInfo, gMac));
                            SHLog.logE("join new zigbee dev:" + deviceId + ",type:" + deviceType);
                        } else {
                            // When no known set exists the log line names that case; otherwise it
                            // logs an empty string.
                            String s = "";
                            if (newDevIdTypeSet == null) {
                                s = "newDevIdTypeSet==null";
                            }
                            SHLog.logE(s);
                        }
                        deviceDao.insertOrUpdateDevice(deviceId, "", deviceType, deviceSubType, operationType, -1, deviceStatus, deviceextralInfo, gMac, devMac.substring(devMac.length() - 5));
                    } catch (Exception e) {
                        SHLog.logE("parse new device error:" + e.getMessage());
                        e.printStackTrace();
                    }
                }
            }

            // Reached only when nothing escapes the per-entry catches; the log in finally still
            // reports the size of the whole reply.
            internalDB.setTransactionSuccessful();
        } catch (Exception e) {
            // Catches failures outside the per-entry handling, such as loading the configs, which
            // skips setTransactionSuccessful.
            SHLog.logE("procesZigbeeNewDevices error:" + e);

        } finally {
            // endTransaction runs in finally whether or not setTransactionSuccessful was reached.
            internalDB.endTransaction();
            SHLog.logI(clientName + " insert new devices...end:" + deviceNum);
        }
    }

    /**
     * Refreshes the stored floor heating sub-devices that share the given mac. Each device is
     * matched by mac and channel minus 1; online, on and lock are required in the entry, so a
     * missing one throws to the caller's per-entry catch and stops this refresh.
     */
    private void processFloorHeatingStatus(Map<String, JsonObject> floorHeatingDevStatus, DeviceDao dao, String roomMac) {
        List<Device> zigbeeDevices = dao.findZigbeeDevicesByMacInRoom(roomMac);
        if (zigbeeDevices != null) {
            for (Device device : zigbeeDevices) {
                if (device.getType() == SHDeviceType.ZIGBEE_FloorHeatingDev) {
                    JsonObject jsonObject = floorHeatingDevStatus.get(((ZigbeeDeviceExtralInfo) device.getExtralInfo()).getMac() + "_" + (((ZigbeeDeviceExtralInfo) device.getExtralInfo()).getChannel()-1));
                    if (jsonObject != null) {
                        SHLog.logI(this.clientName + " update floorheating dev status:" + device.getId() + "," + jsonObject);
                        boolean online = jsonObject.get("online").getAsBoolean();
                        DeviceOnlineState deviceOnlineState = (online ? DeviceOnlineState.ONLINE : DeviceOnlineState.OFFLINE);
                        boolean ison = jsonObject.get("on").getAsBoolean();
                        boolean lock = jsonObject.get("lock").getAsBoolean();
                        // Online state is set after construction, from the entry's online flag.
                        ZigbeeFloorHeatingDevStatus zigbeefloorHeatingDevStatus = new ZigbeeFloorHeatingDevStatus(ison, lock);
                        zigbeefloorHeatingDevStatus.setOnlineState(deviceOnlineState);
                        dao.updateDevice(device.getId(), SHDeviceType.ZIGBEE_FloorHeatingDev, zigbeefloorHeatingDevStatus);
                    }
                }
            }
        }
    }

    /**
     * Same matching as the floor heating refresh; on and online are required, and a missing one
     * throws to the caller.
     */
    private void processFreshAirDevStatus(Map<String, JsonObject> freshAirDevStatus, DeviceDao dao, String roomMac) {
        List<Device> zigbeeDevices = dao.findZigbeeDevicesByMacInRoom(roomMac);
        if (zigbeeDevices != null) {
            for (Device device : zigbeeDevices) {
                if (device.getType() == SHDeviceType.ZIGBEE_FreshAirDev) {
                    JsonObject jsonObject = freshAirDevStatus.get(((ZigbeeDeviceExtralInfo) device.getExtralInfo()).getMac() + "_" + (((ZigbeeDeviceExtralInfo) device.getExtralInfo()).getChannel()-1));
                    if (jsonObject != null) {
                        SHLog.logI(this.clientName + " update freshair dev status:" + device.getId() + "," + jsonObject);
                        boolean online = jsonObject.get("online").getAsBoolean();
                        DeviceOnlineState deviceOnlineState = (online ? DeviceOnlineState.ONLINE : DeviceOnlineState.OFFLINE);
                        boolean ison = jsonObject.get("on").getAsBoolean();
                        // The online state is passed to the constructor and also set through
                        // setOnlineState.
                        ZigbeeFreshAirDevStatus zigbeefreshAirDevStatus = new ZigbeeFreshAirDevStatus(ison, deviceOnlineState);
                        zigbeefreshAirDevStatus.setOnlineState(deviceOnlineState);
                        dao.updateDevice(device.getId(), SHDeviceType.ZIGBEE_FreshAirDev, zigbeefreshAirDevStatus);
                    }
                }
            }
        }
    }

    /**
     * Same key rule as the other refreshes. The entry's status string counts as on only when it
     * equals "ON" exactly, so "on" or "On" read as off; loadAlarm and temperatureAlarm are
     * required.
     */
    private void processAirSwitchStatus(Map<String, JsonObject> airSwitchStatus, DeviceDao dao, String roomMac) {
        List<Device> zigbeeDevices = dao.findZigbeeDevicesByMacInRoom(roomMac);
        if (zigbeeDevices != null) {
            for (Device device : zigbeeDevices) {
                if (device.getType() == SHDeviceType.ZIGBEE_AirSwitch) {
                    JsonObject jsonObject = airSwitchStatus.get(((ZigbeeDeviceExtralInfo) device.getExtralInfo()).getMac() + "_" + (((ZigbeeDeviceExtralInfo) device.getExtralInfo()).getChannel()-1));
                    if (jsonObject != null) {
                        SHLog.logI(this.clientName + " update air switch status:" + device.getId() + "," + jsonObject);
                        boolean online = jsonObject.get("online").getAsBoolean();
                        DeviceOnlineState deviceOnlineState = (online ? DeviceOnlineState.ONLINE : DeviceOnlineState.OFFLINE);
                        boolean on = jsonObject.get("status").getAsString().equals("ON");
                        boolean loadAlarm = jsonObject.get("loadAlarm").getAsBoolean();
                        boolean temperatureAlarm = jsonObject.get("temperatureAlarm").getAsBoolean();
                        ZigbeeAirSwitchStatus zigbeeAirSwitchStatus = new ZigbeeAirSwitchStatus(on, loadAlarm, temperatureAlarm);
                        zigbeeAirSwitchStatus.setOnlineState(deviceOnlineState);
                        dao.updateDevice(device.getId(), SHDeviceType.ZIGBEE_AirSwitch, zigbeeAirSwitchStatus);
                    }
                }
            }
        }
    }

    /**
     * Fills the map from the manager state stored for this mac, keyed "mac_address". A null or
     * empty state leaves the map as it was, so the caller's second lookup misses again.
     */
    private void loadAirSwitchStatusFromDb(Map<String, JsonObject> airSwitchManagerState, DeviceDao dao, String roomMac) {
        JsonArray airswitchStatus = dao.findAirSwitchManagerState(roomMac);
        if (airswitchStatus != null && airswitchStatus.size() > 0) {
            for (int i = 0; i < airswitchStatus.size(); i++) {
                JsonObject jsonObject = airswitchStatus.get(i).getAsJsonObject();
                airSwitchManagerState.put(roomMac + "_" + jsonObject.get("address").getAsInt(), jsonObject);
            }
        }
    }

    /**
     * Same as the air switch loader, reading the floor heating manager state for the mac.
     */
    private void loadFloorheatingDevStatusFromDb(Map<String, JsonObject> floorHeatingManagerState, DeviceDao dao, String roomMac) {
        JsonArray floorHeatingStatuss = dao.findFloorheatingManagerState(roomMac);
        if (floorHeatingStatuss != null && floorHeatingStatuss.size() > 0) {
            for (int i = 0; i < floorHeatingStatuss.size(); i++) {
                JsonObject jsonObject = floorHeatingStatuss.get(i).getAsJsonObject();
                floorHeatingManagerState.put(roomMac + "_" + jsonObject.get("address").getAsInt(), jsonObject);
            }
        }
    }

    /**
     * Same as the air switch loader, reading the fresh air manager state for the mac.
     */
    private void loadFreshAirDevStatusFromDb(Map<String, JsonObject> freshAirManagerState, DeviceDao dao, String roomMac) {
        JsonArray freshAirStatuss = dao.findFreshAirManagerState(roomMac);
        if (freshAirStatuss != null && freshAirStatuss.size() > 0) {
            for (int i = 0; i < freshAirStatuss.size(); i++) {
                JsonObject jsonObject = freshAirStatuss.get(i).getAsJsonObject();
                freshAirManagerState.put(roomMac + "_" + jsonObject.get("address").getAsInt(), jsonObject);
            }
        }
    }

    /**
     * Returns null when there is no config at all or none for this id, and an empty list only when
     * the stored array is empty. Each stored element needs button_id and an action object, or it
     * throws.
     */
    private List<ShortcutPanelConfig> parseShortcutPanelConfig(int id, Map<Integer, JsonArray> config) {
        if (config != null && !config.isEmpty()) {
            JsonArray jsonArray = config.get(id);
            if (jsonArray != null) {
                List<ShortcutPanelConfig> shortcutPanelConfigs = new ArrayList<>();
                for (int i=0; i<jsonArray.size(); i++) {
                    JsonObject object = jsonArray.get(i).getAsJsonObject();
                    ShortcutPanelConfig shortcutPanelConfig = new ShortcutPanelConfig();
                    shortcutPanelConfig.setButtonId(object.get("button_id").getAsInt());
                    // The action object is parsed with Actions.parseAction, passing true as its
                    // second argument.
                    shortcutPanelConfig.setAction(Actions.parseAction(object.get("action").getAsJsonObject(), true));
                    shortcutPanelConfigs.add(shortcutPanelConfig);
                }

                return shortcutPanelConfigs;
            }
        }

        return null;
    }

    /**
     * Unlike the other kinds, no id_type set is consulted: with parseRealNewDevices on, every hue
     * light in the reply is added to newJoinDevies. The try wraps the whole loop, so one bad entry
     * stops the remaining lights and skips setTransactionSuccessful.
     */
    private void processHueLightNewDevices(final JsonArray jsonArray) {
        final DeviceDao dao = internalDB.getDeviceDao();
        internalDB.beginTransaction();
        SHLog.logI(this.clientName + " insert new huelight...start");
        try {
            for (JsonElement jsonElement : jsonArray) {
                JsonObject obj = jsonElement.getAsJsonObject();
                int deviceId = obj.get("hue_light_id").getAsInt();
                String gatewayId = obj.get("hue_gw_id").getAsString();
                HueLightDeviceExtralInfo hueLightDeviceExtralInfo = new HueLightDeviceExtralInfo("", gatewayId);

                HueLightStatus hueLightStatus = null;
                if (obj.has("light_state")) {
                    JsonObject light_state = obj.get("light_state").getAsJsonObject();
                    // reachable, on and bri are required inside light_state; xy is optional.
                    boolean reachable = light_state.get("reachable").getAsBoolean();
                    boolean on = light_state.get("on").getAsBoolean();

                    double xy1 = -1;
                    double xy2 = -1;
                    if (light_state.has("xy")) {
                        // xy falls back to -1 and -1 when absent; when present both elements are
                        // read.
                        xy1 = light_state.get("xy").getAsJsonArray().get(0).getAsDouble();
                        xy2 = light_state.get("xy").getAsJsonArray().get(1).getAsDouble();
                    }

                    int bri = light_state.get("bri").getAsInt();
                    hueLightStatus = new HueLightStatus(reachable, on, new double[]{xy1, xy2}, bri);
                }

                if (hueLightStatus == null) {
                    // Without light_state the light is stored reachable, off, with xy -1 and -1
                    // and brightness 100.
                    hueLightStatus = new HueLightStatus(true, false, new double[]{-1, -1}, 100);
                }

                // Stored with a fixed operation type of -4, no gateway mac and no mac tail.
                dao.insertOrUpdateDevice(deviceId, "", SHDeviceType.NET_HueLight, SHDeviceSubType.UNKOWN, -4, -1, hueLightStatus, hueLightDeviceExtralInfo, null, null);
                if (this.parseRealNewDevices) {
                    newJoinDevies.add(new Device(deviceId, SHDeviceRealType.KONKE_NET_HueLight, hueLightStatus, hueLightDeviceExtralInfo, null));
                }
            }

            internalDB.setTransactionSuccessful();
        } catch (Exception e) {
            SHLog.logE(e);
        } finally {
            internalDB.endTransaction();
            SHLog.logI(this.clientName + " insert new huelight...end");
        }
    }

    /**
     * Sockets are stored but never added to newJoinDevies, so a newly joined socket does not show
     * up in a notify event's list. One bad entry aborts the loop for the rest.
     */
    private void processKonkeSocketNewDevices(final JsonArray jsonArray) {
        final DeviceDao dao = internalDB.getDeviceDao();
        internalDB.beginTransaction();
        SHLog.logI(this.clientName + " insert new ksocket...start");
        try {
            for (JsonElement jsonElement : jsonArray) {
                JsonObject obj = jsonElement.getAsJsonObject();
                int deviceId = obj.get("konke_socket_id").getAsInt();
                String deviceMac = obj.get("konke_socket_mac").getAsString();
                KonkeSocketDeviceExtralInfo konkeSocketDeviceExtralInfo = new KonkeSocketDeviceExtralInfo(deviceMac, "");

                KonkeSocketStatus konkeSocketStatus = null;
                if (obj.has("konke_socket_status")) {
                    JsonObject konke_socket_status = obj.get("konke_socket_status").getAsJsonObject();
                    // The online flag sits beside the status object, not inside it; only 1 counts
                    // as online.
                    int onlineI = obj.get("konke_socket_online").getAsInt();
                    boolean online = onlineI == 1;
                    boolean lightSwitchOn = konke_socket_status.get("light_switch_on").getAsBoolean();
                    boolean socketSwitchOn = konke_socket_status.get("socket_switch_on").getAsBoolean();
                    boolean usbSwitchOn = konke_socket_status.get("usb_switch_on").getAsBoolean();
                    konkeSocketStatus = new KonkeSocketStatus(online, lightSwitchOn, socketSwitchOn, usbSwitchOn);
                }

                if (konkeSocketStatus == null) {
                    // Default when no status is sent: online with all three switches off.
                    konkeSocketStatus = new KonkeSocketStatus(true, false, false, false);
                }

                dao.insertOrUpdateDevice(deviceId, "", SHDeviceType.NET_KonkeSocket, SHDeviceSubType.UNKOWN, -5, -1, konkeSocketStatus, konkeSocketDeviceExtralInfo, null, null);
            }

            internalDB.setTransactionSuccessful();
        } catch (Exception e) {
            SHLog.logE(e);
        } finally {
            internalDB.endTransaction();
            SHLog.logI(this.clientName + " insert new ksocket...end");
        }
    }

    /**
     * The known set is checked against the literal suffix "_NET_KonkeLight", for example
     * "8_NET_KonkeLight" for id 8. A missing id, mac or on field aborts the remaining entries.
     */
    private void processKonkeLightNewDevices(final JsonArray jsonArray, Set<String> lightDels) {
        final DeviceDao dao = internalDB.getDeviceDao();
        internalDB.beginTransaction();
        SHLog.logI(this.clientName + " insert new klight...start");
        try {
            for (JsonElement jsonElement : jsonArray) {
                JsonObject obj = jsonElement.getAsJsonObject();
                int deviceId = obj.get("konke_light_id").getAsInt();
                String deviceMac = obj.get("konke_light_mac").getAsString();
                KonkeSocketDeviceExtralInfo konkeSocketDeviceExtralInfo = new KonkeSocketDeviceExtralInfo(deviceMac, "");

                KonkeLightStatus konkeLightStatus = null;
                if (obj.has("konke_light_status")) {//LIGHT
                    JsonObject konke_light_status = obj.get("konke_light_status").getAsJsonObject();
                    boolean on = konke_light_status.get("on").getAsBoolean();
                    int red = -1;
                    int g = -1;
                    int b = -1;
                    if (konke_light_status.has("rgb")) {
                        // rgb is optional; without it all three channels stay -1, and with it the
                        // first three elements are read.
                        red = konke_light_status.get("rgb").getAsJsonArray().get(0).getAsInt();
                        g = konke_light_status.get("rgb").getAsJsonArray().get(1).getAsInt();
                        b = konke_light_status.get("rgb").getAsJsonArray().get(2).getAsInt();
                    }
                    int online = 0;
                    // Online defaults to 0, which reads as offline, when konke_light_online is
                    // absent.
                    if (obj.has("konke_light_online")) {
                        online = obj.get("konke_light_online").getAsInt();
                    }
                    int brightness = 0;
                    if (konke_light_status.has("bri")) {
                        brightness = konke_light_status.get("bri").getAsInt();
                    }
                    String mode = "";
                    if (konke_light_status.has("model")) {
                        mode = konke_light_status.get("model").getAsString();
                    }
                    int speed = 0;
                    if (konke_light_status.has("speed")) {
                        speed = konke_light_status.get("speed").getAsInt();
                    }
                    KonkeLightStatus lightStatus = new KonkeLightStatus(online == 1, on, new int[]{red, g, b}, brightness, mode, speed);
                    konkeLightStatus = lightStatus;
                }

                if (konkeLightStatus == null) {
                    // Default when no status is sent: online, off, white 255, 255, 255, brightness
                    // 100, mode "COLOR", speed 0.
                    konkeLightStatus = new KonkeLightStatus(true, false, new int[]{255,255,255}, 100, "COLOR", 0);
                }

                dao.insertOrUpdateDevice(deviceId, "", SHDeviceType.NET_KonkeLight, SHDeviceSubType.UNKOWN, -6, -1, konkeLightStatus, konkeSocketDeviceExtralInfo, null, null);
                if (lightDels != null && !lightDels.contains(deviceId + "_NET_KonkeLight")) {
                    newJoinDevies.add(new Device(deviceId, SHDeviceRealType.KONKE_NET_KonkeLight, konkeLightStatus, konkeSocketDeviceExtralInfo, null));
                    SHLog.logI("join new klight :" + deviceId);
                }
            }

            internalDB.setTransactionSuccessful();
        } catch (Exception e) {
            SHLog.logE(e);
        } finally {
            internalDB.endTransaction();
            SHLog.logI(this.clientName + " insert new klight...end");
        }
    }

    /**
     * Each entry needs id and mac; the status, when present, must carry fog_vol, status and
     * constand_wet, or the loop stops for all remaining entries.
     */
    private void processKonkeHumidifierNewDevices(final JsonArray jsonArray, Set<String> hdels) {
        final DeviceDao dao = internalDB.getDeviceDao();
        internalDB.beginTransaction();
        SHLog.logI(this.clientName + " insert new humidifier...start");
        try {
            for (JsonElement jsonElement : jsonArray) {
                JsonObject obj = jsonElement.getAsJsonObject();
                int deviceId = obj.get("konke_humidifier_id").getAsInt();
                String deviceMac = obj.get("konke_humidifier_mac").getAsString();
                KonkeHumidifierDeviceExtralInfo konkeHumidifierDeviceExtralInfo = new KonkeHumidifierDeviceExtralInfo(deviceMac, "");

                KonkeHumidifierStatus konkeHumidifierStatus = null;
                if (obj.has("konke_humidifier_status")) {
                    int onlineH = obj.get("konke_humidifier_online").getAsInt();
                    JsonObject konke_humidifier_status = obj.get("konke_humidifier_status").getAsJsonObject();
                    String fogVol = konke_humidifier_status.get("fog_vol").getAsString();
                    String temperature = null;
                    if (konke_humidifier_status.has("temperature")) {
                        temperature = konke_humidifier_status.get("temperature").getAsString();
                    }
                    String wetVol = null;
                    if (konke_humidifier_status.has("wet_vol")) {
                        wetVol = konke_humidifier_status.get("wet_vol").getAsString();
                    }
                    // The status string is upper-cased and passed to valueOf, so "close" becomes
                    // CLOSE; an unknown name throws IllegalArgumentException and ends the loop.
                    KonkeHumidifierStatus.STATUS status = KonkeHumidifierStatus.STATUS.valueOf(konke_humidifier_status.get("status").getAsString().toUpperCase());
                    boolean constant_wet_on = konke_humidifier_status.get("constand_wet").getAsJsonObject().get("on").getAsBoolean();
                    String constant_wet_vol = konke_humidifier_status.get("constand_wet").getAsJsonObject().get("vol").getAsString();
                    konkeHumidifierStatus = new KonkeHumidifierStatus(onlineH == 1, status, fogVol, constant_wet_on, constant_wet_vol, temperature, wetVol);
                }

                if (konkeHumidifierStatus == null) {
                    // Default status: online, CLOSE, fog and constant wet volume "1", constant wet
                    // off, temperature "20", wet volume "30".
                    konkeHumidifierStatus = new KonkeHumidifierStatus(true, KonkeHumidifierStatus.STATUS.CLOSE, "1", false, "1", "20", "30");
                }

                dao.insertOrUpdateDevice(deviceId, "", SHDeviceType.NET_KonkeHumidifier, SHDeviceSubType.UNKOWN, -10, -1, konkeHumidifierStatus, konkeHumidifierDeviceExtralInfo, null, null);
                // Known-set entries for humidifiers end in "_NET_KonkeHumidifier".
                if (hdels != null && !hdels.contains(deviceId + "_NET_KonkeHumidifier")) {
                    newJoinDevies.add(new Device(deviceId, SHDeviceRealType.KONKE_NET_KonkeHumidifier, konkeHumidifierStatus, konkeHumidifierDeviceExtralInfo, null));
                    SHLog.logI("join new khumidifier :" + deviceId);
                }
            }

            internalDB.setTransactionSuccessful();
        } catch (Exception e) {
            SHLog.logE(e);
        } finally {
            internalDB.endTransaction();
            SHLog.logI(this.clientName + " insert new humidifier...end");
        }
    }

	/**
	 * With a status object present, every field read below is required; one missing field ends the
	 * loop for the remaining aircleaners and skips the commit mark.
	 */
	private void processKonkeAircleanerNewDevices(JsonArray airCleanerJsonArray,
			Set<String> localDevices) {
		DeviceDao deviceDao = internalDB.getDeviceDao();
		internalDB.beginTransaction();
		SHLog.logI(clientName + " insert new aircleaner...start");
		try {

			for (JsonElement kAircleanerElement : airCleanerJsonArray) {
				JsonObject kAircleanerJson = kAircleanerElement
						.getAsJsonObject();
				int deviceId = kAircleanerJson.get("konke_aircleaner_id")
						.getAsInt();
				String mac = kAircleanerJson.get("konke_aircleaner_mac")
						.getAsString();
				KonkeAircleanerDeviceExtralInfo kaex = new KonkeAircleanerDeviceExtralInfo(
						mac, "");

				KonkeAircleanerStatus status = null;
				if (kAircleanerJson.has("konke_aircleaner_status")) {
					// Online is read from the outer object, and only the value 1 counts as online.
					int aOnlinen = kAircleanerJson.get("konke_aircleaner_online")
							.getAsInt();
					boolean isOnline = (aOnlinen == 1);
					JsonObject aStatusJson = kAircleanerJson
							.get("konke_aircleaner_status").getAsJsonObject();
					boolean powerOn = aStatusJson.get("on")
							.getAsBoolean();
					boolean airVottageOn = aStatusJson.get("anion_on")
							.getAsBoolean();
					boolean autoModeOn = aStatusJson.get("auto_mode_on")
							.getAsBoolean();
					boolean isSleepModeOn = aStatusJson.get("sleep_mode_on")
							.getAsBoolean();
					String runtime = aStatusJson.get("runtime")
							.getAsString();
					String windLevel = aStatusJson.get("wind")
							.getAsString();
					String airVolLevel = aStatusJson.get("air_vol")
							.getAsString();
					String pm25 = aStatusJson.get("air_quality")
							.getAsString();
					String airIndex = aStatusJson.get("air_index")
							.getAsString();
					status = new KonkeAircleanerStatus(isOnline, powerOn,
								airVottageOn, runtime, windLevel, airVolLevel,
								autoModeOn, isSleepModeOn, pm25, airIndex);
				}

				if (status == null) {
					// Default status: online, power and anion off, runtime "0", wind, air volume,
					// quality and index "1", both modes off.
					status = new KonkeAircleanerStatus(true,false,false,"0","1","1",false,false,"1","1");

				}
				deviceDao.insertOrUpdateDevice(deviceId, "",
						SHDeviceType.NET_KonkeAircleaner, SHDeviceSubType.UNKOWN, -11, -1,
						status, kaex, null, null);
				// Known-set entries for aircleaners end in "_NET_KonkeAircleaner".
				if (localDevices != null
						&& !localDevices
						.contains(deviceId + "_" + "NET_KonkeAircleaner")) {
					newJoinDevies.add(new Device(deviceId,
							SHDeviceRealType.KONKE_NET_KonkeAircleaner, status, kaex, null));
					SHLog.logI("join new kaircleaner :" + deviceId);
				}
			}
			internalDB.setTransactionSuccessful();
		} catch (Exception e) {
			SHLog.logE(e);
		} finally {
			internalDB.endTransaction();
			SHLog.logI(clientName + " insert new aircleaner...end");
		}

	}

	/**
	 * id, mac and type are required for every controller; inside a status, only
	 * current_music_status needs all four of its fields, while the controller status fields are
	 * optional.
	 */
	private void processMusicControllerNewDevices(
			JsonArray musicControllerJsonArray, Set<String> localDevices) {
		DeviceDao deviceDao = internalDB.getDeviceDao();
		internalDB.beginTransaction();
		SHLog.logI(clientName + " insert new music controller...start");
		try {

			for (JsonElement musicControllerElement : musicControllerJsonArray) {
				JsonObject musicControllerJson = musicControllerElement
						.getAsJsonObject();
				int deviceId = musicControllerJson.get("id").getAsInt();
				String mcMac = musicControllerJson.get("music_controller_mac").getAsString();
				String mcType = musicControllerJson.get("music_controller_type").getAsString();
				CnwiseMusicControllerExtralInfo cmcex = new CnwiseMusicControllerExtralInfo(mcMac,"",mcType);

				CnwiseMusicControllerStatus status = null;
				if (musicControllerJson.has("music_controller_status")) {
					int aOnlinen = musicControllerJson.get(
							"music_controller_online").getAsInt();
					boolean isOnline = (aOnlinen == 1);
					JsonObject aStatusJson = musicControllerJson.get(
							"music_controller_status").getAsJsonObject();

					// The status starts as online or offline only and is filled in step by step
					// from the optional parts below.
					status = new CnwiseMusicControllerStatus(isOnline);
					if (aStatusJson.has("current_music_status") &&
							aStatusJson.get("current_music_status").isJsonObject()){
						JsonObject currentMusicStatus = aStatusJson.getAsJsonObject("current_music_status");
						status.setMusicArtist(currentMusicStatus.get("music_artist").getAsString());

						status.setMusicName(currentMusicStatus.get("music_name").getAsString());
						status.setMusicDuration(currentMusicStatus.get("music_duration").getAsInt());
						status.setMusicPosition(currentMusicStatus.get("music_position").getAsInt());
					}

					if (aStatusJson.has("music_controller_status") &&
							aStatusJson.get("music_controller_status").isJsonObject()){
						JsonObject contollerStatus = aStatusJson.getAsJsonObject("music_controller_status");
						if(contollerStatus.has("eq")) {
							status.setEq(contollerStatus.get("eq").getAsString());
						}
						if(contollerStatus.has("eq_switch")) {
							// eq_switch counts as on only when it equals 1.
							status.setEqSwitch(contollerStatus.get("eq_switch").getAsInt() == 1);
						}

						if(contollerStatus.has("loop_model")) {
							status.setLoopMode(contollerStatus.get("loop_model").getAsString());
						}

						if(contollerStatus.has("play_status")) {
							status.setPlayStatus(contollerStatus.get("play_status").getAsString());
						}

						if(contollerStatus.has("volume_leave")) {
							status.setVolume(contollerStatus.get("volume_leave").getAsInt());
						}
						if(contollerStatus.has("zone_volume") && contollerStatus.get("zone_volume").isJsonArray()){
							JsonArray zoneVolumeArray = contollerStatus.get("zone_volume").getAsJsonArray();

							List<CnwiseMusicControllerStatus.ZoneVolume> zoneVolumeList
									= new ArrayList<CnwiseMusicControllerStatus.ZoneVolume>();
							// Each zone entry falls back to volume 0, switch off and empty names
							// for any missing field.
							for(int i = 0; i < zoneVolumeArray.size(); i++){
								JsonObject zoneVolumeElement = zoneVolumeArray.get(i).getAsJsonObject();
								int volume = 0;
								if(zoneVolumeElement.has("volume_leave")){
									volume = zoneVolumeElement.get("volume_leave").getAsInt();
								}

								boolean volumeSwitch = false;
								if(zoneVolumeElement.has("volume_switch")){
									volumeSwitch = zoneVolumeElement.get("volume_switch").getAsInt() == 1;
								}

								String zoneName = "";
								if(zoneVolumeElement.has("zone_name")){
									zoneName = zoneVolumeElement.get("zone_name").getAsString();
								}

								String zoneNickName = "";
								if(zoneVolumeElement.has("zone_nickname")){
									zoneNickName = zoneVolumeElement.get("zone_nickname").getAsString();
								}

								zoneVolumeList.add(new CnwiseMusicControllerStatus.ZoneVolume(volume,volumeSwitch,zoneName,zoneNickName));
							}

							status.setZoneVolumeList(zoneVolumeList);
						}
					}
				}

				if (status == null) {
					// Without a status object the controller is stored as online with nothing else
					// set.
					status = new CnwiseMusicControllerStatus(true);
				}
				deviceDao.insertOrUpdateDevice(deviceId, "",
						SHDeviceType.NET_CnwiseMusicController, SHDeviceSubType.UNKOWN,
						-8, -1,
						status, cmcex, null, null);
				// Known-set entries end in "_NET_CnwiseMusicController".
				if (localDevices != null
						&& !localDevices
								.contains(deviceId + "_" + "NET_CnwiseMusicController")) {
					newJoinDevies.add(new Device(deviceId, SHDeviceRealType.KONKE_NET_CnwiseMusicController,
							status, cmcex, null));
					SHLog.logI("join new musiccontroller :" + deviceId);
				}
			}
			internalDB.setTransactionSuccessful();
		} catch (Exception e) {
			SHLog.logE(e);
		} finally {
			internalDB.endTransaction();
			SHLog.logI(clientName + " insert new music controller...end");
		}

	}

	/**
	 * Parsed like the other music controllers, but the status has volume_max and source instead of
	 * eq_switch and zone volumes; it reuses the same extra info type and is stored with operation
	 * type -23.
	 */
	private void processYouzMusicControllerNewDevices(
			JsonArray musicControllerJsonArray, Set<String> localDevices) {
		DeviceDao deviceDao = internalDB.getDeviceDao();
		internalDB.beginTransaction();
		SHLog.logI(clientName + " insert new music controller...start");
		try {

			for (JsonElement musicControllerElement : musicControllerJsonArray) {
				JsonObject musicControllerJson = musicControllerElement
						.getAsJsonObject();
				int deviceId = musicControllerJson.get("id").getAsInt();
				String mcMac = musicControllerJson.get("music_controller_mac").getAsString();
				String mcType = musicControllerJson.get("music_controller_type").getAsString();
				CnwiseMusicControllerExtralInfo cmcex = new CnwiseMusicControllerExtralInfo(mcMac,"",mcType);

				YouzhuanMusicControllerStatus status = null;
				if (musicControllerJson.has("music_controller_status")) {
					int aOnlinen = musicControllerJson.get(
							"music_controller_online").getAsInt();
					boolean isOnline = (aOnlinen == 1);
					JsonObject aStatusJson = musicControllerJson.get(
							"music_controller_status").getAsJsonObject();

					status = new YouzhuanMusicControllerStatus(isOnline);
					if (aStatusJson.has("current_music_status") &&
							aStatusJson.get("current_music_status").isJsonObject()){
						JsonObject currentMusicStatus = aStatusJson.getAsJsonObject("current_music_status");
						status.setMusicArtist(currentMusicStatus.get("music_artist").getAsString());

						status.setMusicName(currentMusicStatus.get("music_name").getAsString());
						status.setMusicDuration(currentMusicStatus.get("music_duration").getAsInt());
						status.setMusicPosition(currentMusicStatus.get("music_position").getAsInt());
					}

					if (aStatusJson.has("music_controller_status") &&
							aStatusJson.get("music_controller_status").isJsonObject()){
						JsonObject contollerStatus = aStatusJson.getAsJsonObject("music_controller_status");
						if(contollerStatus.has("eq")) {
							status.setEq(contollerStatus.get("eq").getAsString());
						}

						if(contollerStatus.has("loop_model")) {
							status.setLoopMode(contollerStatus.get("loop_model").getAsString());
						}

						if(contollerStatus.has("play_status")) {
							status.setPlayStatus(contollerStatus.get("play_status").getAsString());
						}

						if(contollerStatus.has("volume_leave")) {
							status.setVolume(contollerStatus.get("volume_leave").getAsInt());
						}
					
						if(contollerStatus.has("volume_max")) {
							status.setVolumeMax(contollerStatus.get("volume_max").getAsInt());
						}
						if(contollerStatus.has("source")) {
							status.setSource(contollerStatus.get("source").getAsString());
						}
					 
					}
				}

				if (status == null) {
					status = new YouzhuanMusicControllerStatus(true);
				}
				deviceDao.insertOrUpdateDevice(deviceId, "",
						SHDeviceType.NET_YouzhuanMusicController, SHDeviceSubType.UNKOWN, -23,
						-1,
						status, cmcex, null, null);
				// Known-set entries for these controllers end in "_NET_YouzhuanMusicController".
				if (localDevices != null
						&& !localDevices
						.contains(deviceId + "_" + "NET_YouzhuanMusicController")) {
					newJoinDevies.add(new Device(deviceId,SHDeviceRealType.KONKE_NET_YouzhuanMusicController,
							status, cmcex, null));
					SHLog.logI("join new musiccontroller :" + deviceId);
				}
			}
			internalDB.setTransactionSuccessful();
		} catch (Exception e) {
			SHLog.logE(e);
		} finally {
			internalDB.endTransaction();
			SHLog.logI(clientName + " insert new music controller...end");
		}

	}

	/**
	 * Each air box entry needs id, mac, type and air_box_online; a missing one ends the loop.
	 * There is no default branch: a status is always built, and each reading is set only when its
	 * key is present.
	 */
	private void processAirBoxNewDevices(
			JsonArray airboxJsonArray, Set<String> localDevices) {
		DeviceDao deviceDao = internalDB.getDeviceDao();
		internalDB.beginTransaction();
		SHLog.logI(clientName + " insert new airbox ...start");
		try {

			for (JsonElement musicControllerElement : airboxJsonArray) {
				JsonObject musicControllerJson = musicControllerElement
						.getAsJsonObject();
				int deviceId = musicControllerJson.get("id").getAsInt();
				String mcMac = musicControllerJson.get("air_box_mac").getAsString();
				String mcType = musicControllerJson.get("air_box_type").getAsString();
				AirBoxExtralInfo cmcex = new AirBoxExtralInfo(mcMac,"",mcType);

				AirBoxStatus status;

					// Unlike the other kinds, online is read without a has-check, so it has to be
					// present in every entry.
					int aOnlinen = musicControllerJson.get(
							"air_box_online").getAsInt();
					boolean isOnline = (aOnlinen == 1);
					status = new AirBoxStatus(isOnline);
					if (musicControllerJson.has("air_box_state") &&
							musicControllerJson.get("air_box_state").isJsonObject()){
						JsonObject currentMusicStatus = musicControllerJson.get("air_box_state").getAsJsonObject();
						if(currentMusicStatus.has("co2")){
							status.setCo2(currentMusicStatus.get("co2").getAsDouble());
						}
						if(currentMusicStatus.has("hcho")){
							status.setHcho(currentMusicStatus.get("hcho").getAsDouble());
						}
						if(currentMusicStatus.has("humi")){
							status.setHumi(currentMusicStatus.get("humi").getAsDouble());
						}
						if(currentMusicStatus.has("lux")){
							status.setLux(currentMusicStatus.get("lux").getAsDouble());
						}
						if(currentMusicStatus.has("pm25")){
							status.setPm25(currentMusicStatus.get("pm25").getAsDouble());
						}if(currentMusicStatus.has("temp")){
							status.setTemp(currentMusicStatus.get("temp").getAsDouble());
						}if(currentMusicStatus.has("tvoc")){
							status.setTvoc(currentMusicStatus.get("tvoc").getAsDouble());
						}

					}

				deviceDao.insertOrUpdateDevice(deviceId, "",
						SHDeviceType.NET_AIR_BOX, SHDeviceSubType.UNKOWN, -24,
						-1,
						status, cmcex, null, null);
				// Known-set entries for air boxes end in "_NET_AIR_BOX".
				if (localDevices != null
						&& !localDevices
						.contains(deviceId + "_" + "NET_AIR_BOX")) {
					newJoinDevies.add(new Device(deviceId,SHDeviceRealType.NET_AIR_BOX,
							status, cmcex, null));
					SHLog.logI("join new airbox:" + deviceId);
				}
			}
			internalDB.setTransactionSuccessful();
		} catch (Exception e) {
			SHLog.logE(e);
		} finally {
			internalDB.endTransaction();
			SHLog.logI(clientName + " insert new airbox...end");
		}

	}

    /**
     * Listener for raw link text; it parses once and shares the parsed result and its fingerprint
     * with both consumers.
     */
    private class InternalReceivedMsgPreprocessor implements OnNetLinkMsgReceivedListener {

        private static final String TAG = "[InternalReceivedMsgPreprocessor]";

        @Override
        public void onNetLinkMsgReceived(String msg) {
            SHLog.logD("[" + clientName + "] " + TAG + " received msg." + msg);
            // A message that is not valid JSON makes fromJson throw before either consumer sees
            // it.
            SHResult shResult = JsonUtils.gson().fromJson(msg, SHResult.class);
            // The fingerprint goes only to the request sender; the push processor gets the parsed
            // result, the database and the LAN flag.
            MsgFingerprint fingerprint = MsgFingerprintCalculator.fingerprint(shResult);
            SHLog.logD("[" + clientName + "] " + TAG + " received msg." + fingerprint);
            // Order matters here. The request operation must see the message first; the push
            // processor is told whether the link is LAN, so it can drop config-change pushes.
            internalRequestOperation.onMsgReceived(fingerprint, shResult);
            internalPushProcessor.onMsgReceived(internalDB, shResult, isLanCon());
        }
    }


    /**
     * Turns link states and app states into one SHClientState stream, and forwards link events to
     * internalApp so it can start or stop login.
     */
    private class InternalSHClientStateMediator implements OnNetLinkClientStateChangedListener, OnInternalAppStateChangedListener {

        private static final String TAG = "[InternalSHClientStateMediator]";


        private OnSHClientStateChangedListener onSHClientStateChangedListener;

        /**
         * Starts at INIT; changeSHClientState changes it, and only a different value reaches the
         * listener.
         */
        private SHClientState currentState = SHClientState.INIT;


        public InternalSHClientStateMediator(OnSHClientStateChangedListener onSHClientStateChangedListener) {
            this.onSHClientStateChangedListener = onSHClientStateChangedListener;
        }


        @Override
        public void onNetLinkClientStateChanged(NetLinkClientState state, SHErrorCode errorCode, boolean isNotifyToApp) {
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
            // Login and sync states map one to one onto client states, except APP_SYNCH_FINISH_OK.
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
                case APP_SYNCH_FINISH_OK:
                    // No client state change here: the sync result is written into the database,
                    // ccuSyncOK is set, and CLIENT_WORKING comes later from beforePushEvent or
                    // from APP_WORKING.
                    CcuSynchResult ccuSynchResult = internalApp.getLatestCcuSynchResult();
                    // Must run before ccuSyncOK is set, since a new-device push that sees the flag
                    // assumes the synced data is already stored; if initDB throws, the flag stays
                    // unset.
                    internalDB.initDB(ccuSynchResult.getArg().getAsJsonObject());

                    ccuSyncOK.set(true);

                    // The held result is released only after it has been stored.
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
         * Drops repeats: reporting LINK_BROKN twice with different error codes notifies the
         * listener once, with the first error code. Also called from beforePushEvent to set
         * CLIENT_WORKING.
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
     * Modbus devices are stored with a null status and type -22, and never added to newJoinDevies.
     * One bad entry ends the loop.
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
     * A missing status, or one that CentralAcGwStatus.parse returns null for, falls back to online
     * with 0. Known-set entries end in "_NET_CENTRAL_AC_Gateway".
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

                if (status == null) {
                    status = new CentralAcGwStatus(true, 0);
                }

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
     * Indoor units of this kind are stored with a null status and type -21, with no id_type check;
     * id, address and gateway id are required.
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

    /**
     * A status object, when present, must hold all six fields read below, or the loop stops.
     * Without one the unit is stored online, off, "AUTO", "MID", with both temperatures "0".
     * Known-set entries end in "_NET_CENTRAL_AC_IndoorUnit".
     */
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

                if (status == null) {
                    status = new CentralAcIndoorunitStatus(true, false, "AUTO", "MID", "0", "0");
                }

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

        // After destory internalDB is null, so late outcomes stop here instead of throwing.
        if (internalDB == null) return;

        String nodeId = shRequest.getNodeId();
        // Only numeric node ids that resolve to a stored zigbee device are counted; other requests
        // leave every count as it is.
        if (TextUtils.isDigitsOnly(nodeId)) {
            Device zigbeeDevice = internalDB.getDeviceDao().findZigbeeDevice(Integer.parseInt(nodeId));
            if (zigbeeDevice != null) {

                String mac = ((ZigbeeDeviceExtralInfo) zigbeeDevice.getExtralInfo()).getMac();
                String gwmac = zigbeeDevice.getGwMac();

                // The count is kept in the hardware info table by mac, so it survives between
                // requests.
                int optFailCount = internalDB.getDevHwInfoDao().findDevOptfailCount(mac);

                if (!reqOK) {
                    optFailCount++;

                    // Example: a stored count of 2 plus one failure gives 3, which sends the check
                    // and stores 0; two more failures then only reach 2.
                    if (optFailCount == 3) {
                        Gateway gw = internalDB.getGatewayDao().findGatewayInfo(gwmac);

                        // No check is sent when the gateway is unknown or lacks the capability,
                        // but the count still resets to 0.
                        if (gw != null && gwHasCheckOnlineAblility(gw)) {
                            checkDevOnline(new StartDevOnlineCheckRequest(gw.getId(), new String[]{mac}));
                        }

                        optFailCount = 0;
                    }
                } else {
                    optFailCount = 0;
                }

                internalDB.getDevHwInfoDao().updateDevOptfailCount(mac, optFailCount);
            }
        }


    }

    private boolean gwHasCheckOnlineAblility(Gateway gw) {
        // True only when the unit version equals 2.28.9 or TextUtils.isNewVersion accepts it
        // against 2.28.9, the gateway type is 2, and its run version equals 2.6.1 or is accepted
        // against 2.6.1 the same way.
        return (TextUtils.equals("2.28.9", getCurCcuVersion()) || TextUtils.isNewVersion("2.28.9", getCurCcuVersion()))
                && gw.getType() == 2
                && (TextUtils.equals("2.6.1", gw.getRunVersion()) || TextUtils.isNewVersion("2.6.1", gw.getRunVersion()));
    }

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
     * Returns the second line of a fixed file path. It returns an empty string when the file
     * cannot be read, and null when the file has fewer than two lines, since readLine then returns
     * null.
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
            // Both readers are closed; an IOException from either close is swallowed, and if the
            // first close throws, the second one is skipped.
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
     * Prefixes the file's first line with "CCU_". An unreadable file gives "CCU_", and an empty
     * file gives "CCU_null", because readLine returns null and string concatenation turns it into
     * "null".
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
