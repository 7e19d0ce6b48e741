/*
 * Implements the SH smart-home interface as a thin facade: nearly every async method turns its
 * arguments into one request object from the internal request package, hands it to a single
 * InternalSHClient, and returns the Future that call produces. Callers reach it only through
 * newInstance, which wraps a new SHClient in a dynamic Proxy driven by SHClientProxyHandler and
 * records that proxy under its client name in a static registry until destory removes it. Every
 * client shares one static event loop group, and each takes one loop from it when built and passes
 * that loop to its InternalSHClient. A few methods do local work first: device-arg calls resolve a
 * real device type through the device DAO, asyncGetDevAppArgs can complete from cached args,
 * asyncSetDevAppArgWithType merges one entry into the cached list, and asyncSetSceneTimer joins
 * week days into one string.
 */
package com.lansabex.sdk.android.sh;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lansabex.sdk.android.sh.common.FloorId;
import com.lansabex.sdk.android.sh.common.SHClientState;
import com.lansabex.sdk.android.sh.common.SHConstants;
import com.lansabex.sdk.android.sh.common.SHDeviceType;
import com.lansabex.sdk.android.sh.common.SHGuardSensorType;
import com.lansabex.sdk.android.sh.common.netty.DefaultEventLoopGroup;
import com.lansabex.sdk.android.sh.common.util.JsonUtils;
import com.lansabex.sdk.android.sh.common.util.TextUtils;
import com.lansabex.sdk.android.sh.internal.ApiAnnotationUtils;
import com.lansabex.sdk.android.sh.internal.InternalSHClient;
import com.lansabex.sdk.android.sh.internal.OpcodeAndRequester;
import com.lansabex.sdk.android.sh.internal.ProtocolVersion;
import com.lansabex.sdk.android.sh.internal.RequestPromise;
import com.lansabex.sdk.android.sh.internal.SHClientProxyHandler;
import com.lansabex.sdk.android.sh.internal.SHDeviceParams;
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
import com.lansabex.sdk.android.sh.internal.request.CcuSynchRequest;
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
import com.lansabex.sdk.android.sh.internal.request.RenameLocalCodeLibRequest;
import com.lansabex.sdk.android.sh.internal.request.ReplaceDeviceRequest;
import com.lansabex.sdk.android.sh.internal.request.ResetCodelibRequest;
import com.lansabex.sdk.android.sh.internal.request.ResetFreshAirFilterTimeRequest;
import com.lansabex.sdk.android.sh.internal.request.ResetGwFactoryModeRequest;
import com.lansabex.sdk.android.sh.internal.request.RestoreCcuRequest;
import com.lansabex.sdk.android.sh.internal.request.SaveInfraredCodeRequest;
import com.lansabex.sdk.android.sh.internal.request.SaveInfraredRCRequest;
import com.lansabex.sdk.android.sh.internal.request.SaveRFCodeRequest;
import com.lansabex.sdk.android.sh.internal.request.SaveRFRCRequest;
import com.lansabex.sdk.android.sh.internal.request.SceneExecuteRequest;
import com.lansabex.sdk.android.sh.internal.request.SearchNewIpcRequest;
import com.lansabex.sdk.android.sh.internal.request.SecurityCancelWarningRequest;
import com.lansabex.sdk.android.sh.internal.request.SecurityLeaveHomeDelayRequest;
import com.lansabex.sdk.android.sh.internal.request.SecurityUpdateArmingStateRequest;
import com.lansabex.sdk.android.sh.internal.request.SetAirBoxAlarmArgRequest;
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
import com.lansabex.sdk.android.sh.model.Action;
import com.lansabex.sdk.android.sh.model.AddCodeLibResult;
import com.lansabex.sdk.android.sh.model.AddCodedLockUserResult;
import com.lansabex.sdk.android.sh.model.AddGeneralLockUserResult;
import com.lansabex.sdk.android.sh.model.AddIftttResult;
import com.lansabex.sdk.android.sh.model.AddRoomResult;
import com.lansabex.sdk.android.sh.model.AddSceneResult;
import com.lansabex.sdk.android.sh.model.AirBoxNodeArgResult;
import com.lansabex.sdk.android.sh.model.ArmingState;
import com.lansabex.sdk.android.sh.model.CodeLibBaseResult;
import com.lansabex.sdk.android.sh.model.CodeLibBindResult;
import com.lansabex.sdk.android.sh.model.CodeLibTaskResult;
import com.lansabex.sdk.android.sh.model.Condition;
import com.lansabex.sdk.android.sh.model.Controller;
import com.lansabex.sdk.android.sh.model.DooyaReverseResult;
import com.lansabex.sdk.android.sh.model.FancoilSmartModel;
import com.lansabex.sdk.android.sh.model.FloorheatingArgsResult;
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
import com.lansabex.sdk.android.sh.model.Limit;
import com.lansabex.sdk.android.sh.model.MotorOpt;
import com.lansabex.sdk.android.sh.model.PrepareTestCodeLibResult;
import com.lansabex.sdk.android.sh.model.ShortcutPanelConfig;
import com.lansabex.sdk.android.sh.model.SshTunnelResult;
import com.lansabex.sdk.android.sh.model.TextIndicatorResult;
import com.lansabex.sdk.android.sh.model.VoidResult;
import com.lansabex.sdk.android.sh.model.WhiteDev;
import com.lansabex.sdk.android.sh.model.ZigbeeChopinFreshAirStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeExtensionSocketStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeFanCoilStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeFloorHeatingStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeFreshAirStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeUniversalBoosSensorStatus;

import io.netty.channel.EventLoop;
import io.netty.channel.MultithreadEventLoopGroup;
import io.netty.util.concurrent.DefaultThreadFactory;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.SingleThreadEventExecutor;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Both constructors are private, so instances come only from the two newInstance factories.
 * Callers never hold an SHClient directly, only the SH proxy that wraps it, so every public method
 * here is entered through the proxy handler's invoke.
 */
public class SHClient implements SH {
    /**
     * Registry of live clients keyed by client name, holding the proxies handed out by
     * newInstance. A name stays blocked until destory removes it, and that is what stops a second
     * client from being created under the same name. A null name is never stored, so any number of
     * unnamed clients can exist side by side.
     */
    private static Map<String, SH> cachedClients;
    /**
     * One group shared by every SHClient in the process, with its size set by
     * SHConstants.SHCLIENT_DEF_THREADS. Each client takes one loop from it at construction, so
     * when there are more clients than loops, several clients share a thread. It is static final
     * and built when the class loads, ahead of the static block below, because static initialisers
     * run in textual order.
     */
    private static final MultithreadEventLoopGroup eventLoopGroup = new DefaultEventLoopGroup(SHConstants.SHCLIENT_DEF_THREADS, new DefaultThreadFactory(SHClient.class));

    static {
        // Runs once, when the class is first loaded and before either factory can run, so the SH
        // interface's annotations are processed before the first proxy over SH is created.
        ApiAnnotationUtils.getInstance().init(SH.class);
        // ConcurrentHashMap rejects null keys in containsKey and put, which is why both factories
        // test client != null before every lookup and insert.
        cachedClients = new ConcurrentHashMap<String, SH>();
    }

    /**
     * Android factory. It rejects a name already present in cachedClients first, then an empty
     * ccuId, and only then builds anything, so a failed call leaves no client and no registry
     * entry. Because of that order, a duplicate name is reported even when ccuId is also empty.
     */
    public static SH newInstance(Context context, String client, String ccuBaseUrl, String ccuId, String ccuPassword, ClientConfiguration clientConfiguration, OnSHClientStateChangedListener clientStateChangeListener) {

        if(client != null && cachedClients.containsKey(client)) {
            // The message includes the existing proxy's toString. On a java.lang.reflect.Proxy
            // that call is dispatched through the handler's invoke like any other method call.
            throw new RuntimeException(cachedClients.get(client)+" for["+client +"] not destroy,cannot create new client");
        }

        // The test is on ccuId, although the message text names userName. The check runs before
        // any logging flag is set or any client is built.
        if(TextUtils.isEmpty(ccuId)){
            throw new RuntimeException("userName is null");
        }
        // Only the Android factory passes true here. The Context-free factory below passes false,
        // so the most recent factory call is the one that sets this flag.
        SHLog.setIsAndroid(true);

        // The SHClient constructor already builds the InternalSHClient and binds it to a loop from
        // the shared group. Connecting is a separate step: start() has to be called on the
        // returned SH.
        InvocationHandler handler = new SHClientProxyHandler(new SHClient(context, client, ccuBaseUrl, ccuId, ccuPassword, clientConfiguration, clientStateChangeListener));

        // The proxy implements SH only, so each SH method, and also toString, equals and hashCode,
        // reaches the SHClient through the handler's invoke.
        SH sh =  (SH) Proxy.newProxyInstance(SH.class.getClassLoader(), new Class[]{SH.class}, handler);

        // The proxy is registered only after it has been fully built, so the registry holds
        // exactly the object the caller receives and never the bare SHClient.
        if(client != null) {
            cachedClients.put(client, sh);
        }

        return sh;
    }

    /**
     * Same checks, order and registration as the Context factory, for runs without an Android
     * Context. It sets SHLog.setIsAndroid(false) and uses the InternalSHClient constructor that
     * takes no Context.
     */
    public static SH newInstance(String client, String ccuBaseUrl, String ccuId, String ccuPassword, ClientConfiguration clientConfiguration, OnSHClientStateChangedListener clientStateChangeListener) {

        if(client != null && cachedClients.containsKey(client)) {
            throw new RuntimeException(cachedClients.get(client)+" for["+client +"] not destroy,cannot create new client");
        }

        if(TextUtils.isEmpty(ccuId)){
            throw new RuntimeException("userName is null");
        }
        SHLog.setIsAndroid(false);

        InvocationHandler handler = new SHClientProxyHandler(new SHClient(client, ccuBaseUrl, ccuId, ccuPassword, clientConfiguration, clientStateChangeListener));

        SH sh =  (SH) Proxy.newProxyInstance(SH.class.getClassLoader(), new Class[]{SH.class}, handler);

        if(client != null) {
            cachedClients.put(client, sh);
        }

        return sh;
    }

    /**
     * The one collaborator of this class. Every SH operation is forwarded to it, and the local
     * helpers below also read its device DAO, its app-args DAO and its event loop. It is assigned
     * once, in whichever constructor runs.
     */
    private InternalSHClient internalSHClient;

    /**
     * Logs the creation with this instance's toString, then builds the internal client with a loop
     * taken from the shared group. The Context-free constructor below does the same work but
     * writes no creation log.
     */
    private SHClient(Context context, String client, String ccuBaseUrl, String ccuId, String ccuPassword, ClientConfiguration clientConfiguration, OnSHClientStateChangedListener clientStateChangeListener) {
        SHLog.logI("["+this+"] create.");
        internalSHClient = new InternalSHClient(context, client, ccuBaseUrl, ccuId, ccuPassword, clientConfiguration, clientEventLoop(), clientStateChangeListener);
    }

    private SHClient(String client, String ccuBaseUrl, String ccuId, String ccuPassword, ClientConfiguration clientConfiguration, OnSHClientStateChangedListener clientStateChangeListener) {
        internalSHClient = new InternalSHClient(client, ccuBaseUrl, ccuId, ccuPassword, clientConfiguration, clientEventLoop(), clientStateChangeListener);
    }

    public ProtocolVersion getServerVersion() {
        return internalSHClient.getCcuProtocolVersion();
    }

    @Override
    public void start() {
        // The log line is written before the internal start, so it appears even when start itself
        // fails.
        SHLog.logI("["+this+"] start.");
        internalSHClient.start();
    }
    @Override
    public Future<VoidResult> reboot() {
        return internalSHClient.reboot();
    }
    @Override
    public void setCcuLanIp(String lanIp) {
        internalSHClient.setCcuLanIp(lanIp);
    }

    @Override
    public void enableNewDeviceParse() {
        internalSHClient.enableNewDeviceParse();
    }

    @Override
    public void reConnet(int delay) {
        internalSHClient.reConnet(delay);
    }

    @Override
    public void stop() {
        SHLog.logI("["+this+"] stop.");
        internalSHClient.stop();
    }

    /**
     * Restarts the connection in LAN mode. setLanConn is placed between stop and start so that the
     * following start already runs with the LAN setting in place.
     */
    @Override
    public void tryLanCon() {
        internalSHClient.stop();
        internalSHClient.setLanConn();
        internalSHClient.start();
    }

    @Override
    public boolean isLanCon() {
        return internalSHClient.isLanCon();
    }

    /**
     * Frees the client's name in the registry first and only then tears down the internal client.
     * The key removed is whatever name internalSHClient.getClientName reports.
     */
    @Override
    public void destory() {
        cachedClients.remove(internalSHClient.getClientName());
        internalSHClient.destory();
        // Logged at error level, unlike the info-level logs written for create, start and stop.
        SHLog.logE("["+this+"] destory.");
    }

    @Override
    public void setHandleSyncInfoPushEnabled(boolean enable) {
        internalSHClient.setHandleSyncInfoPushEnabled(enable);
    }

    @Override
    public void resetTimeInterval() {
        internalSHClient.resetTimeInterval();
    }

    @Override
    public SHClientState getCurrentState() {
        return internalSHClient.getCurrentState();
    }

    @Override
    public SHRepositoryFactory getRepositoryFactory() {
        return internalSHClient.getRepositoryFactory();
    }

    @Override
    public void setOnPushEventReceivedListener(OnPushEventReceivedListener onPushEventReceivedListener) {
        internalSHClient.setOnPushEventReceivedListener(onPushEventReceivedListener);
    }

    @Override
    public Future<SshTunnelResult> asyncSwitchSshTunnel(boolean isOpen) {
        // The three overloads fill SshTunelSwitchRequest with a growing set of fields: the open
        // flag alone, then host and port added, then the password added as well. Host and port
        // travel as strings.
        return internalSHClient.switchSshTunnel(new SshTunelSwitchRequest(isOpen));
    }

    @Override
    public Future<SshTunnelResult> asyncSwitchSshTunnel(boolean isOpen, String sshHost, String sshPort) {
        return internalSHClient.switchSshTunnel(new SshTunelSwitchRequest(isOpen, sshHost, sshPort));
    }

    @Override
    public Future<SshTunnelResult> asyncSwitchSshTunnel(boolean isOpen, String sshHost, String sshPort, String sshPass) {
        return internalSHClient.switchSshTunnel(new SshTunelSwitchRequest(isOpen, sshHost, sshPort, sshPass));
    }

    @Override
    public Future<VoidResult> asyncSyncData() {
        // The request takes no arguments and is sent through syncData. asyncSyncAllDev further
        // down uses a different request and a different internal call.
        return internalSHClient.syncData(new CcuSynchRequest());
    }

    @Override
    public Future<GetDevInfoResult> asyncGetDeviceInfo(int deviceId) {
        return internalSHClient.getDevInfo(new GetDevInfoRequest(deviceId));
    }

    @Override
    public Future<GetDevHwInfoResult> asyncGetDevicesHwInfo(String[] deviceIds) {
        // The id array goes into the request as given, so one call asks about several devices at
        // once. The ids are strings here, while most other calls take an int id.
        return internalSHClient.getDevHwInfo(new GetDevHwInfoRequest(deviceIds));
    }

    @Override
    public Future<VoidResult> asyncIdentifyDevice(int deviceId) {
        // Sends a device identify request for one device and completes with a VoidResult.
        return internalSHClient.identifyOpt(new IdentifyNodeRequest(deviceId));
    }

    /**
     * Called from both constructors, so each client stays pinned to the single loop it received
     * for its whole life. Which loop the group's next() returns is up to the group.
     */
    private EventLoop clientEventLoop(){
        return eventLoopGroup.next();
    }


    /**
     * Diagnostic dump that logs the pending task count of each executor in the shared group. The
     * double cast through raw Iterable only silences the generic check, so every child of the
     * group must really be a SingleThreadEventExecutor, or the loop throws ClassCastException at
     * the first one that is not.
     */
    public static void printEvenloopPendingTaskInfo(){
        for(SingleThreadEventExecutor se : (Iterable<SingleThreadEventExecutor>) (Iterable) eventLoopGroup){
            SHLog.logE(se + ":pending tasks "+ se.pendingTasks());
        }
    }

    @Override
    public Future<VoidResult> asyncSwitchOpt(int deviceId, boolean isOpen) {
        // The opcode is fixed to OpcodeAndRequester.SWITCH. asyncMotorOpt passes the same constant
        // for curtain motors.
        LightSwithRequest request = new LightSwithRequest(deviceId, OpcodeAndRequester.SWITCH, isOpen);
        return internalSHClient.switchOpt(request);
    }

    @Override
    public Future<VoidResult> asyncSetTextIndicatorArgs(int deviceId, int threshold) {
        // threshold is passed unchanged; nothing on this side checks its range.
        return internalSHClient.setTextIndicatorArgs(new SetTextIndicatorArgsRequest(deviceId, threshold));
    }

    @Override
    public Future<TextIndicatorResult> asyncGetTextIndicatorStatus(int deviceId) {
        return internalSHClient.getTextIndicatorStatus(new GetTextIndicatorStatusRequest(deviceId));
    }

    @Override
    public Future<VoidResult> asyncDimmerAdjustLuminance(int deviceId, int luminance) {
        return internalSHClient.adjustLuminance(new AdjustLuminanceRequest(deviceId, luminance));
    }

    @Override
    public Future<VoidResult> asyncDimmerAdjustWhiteLuminance(int deviceId, int luminance) {
        return internalSHClient.adjustWhiteLuminance(new AdjustWhiteLuminanceRequest(deviceId, luminance));
    }

    @Override
    public Future<VoidResult> asyncDimmerSetPickedColorMode(int darkTime, int duration, int[] colors, int mode, int deviceId) {
        // deviceId comes last both in the parameter list and in the request constructor; colors is
        // the array of picked colours and is passed as given.
        return internalSHClient.setRgbwPickMode(new SetPickedColorModeRequest(darkTime, duration, colors,mode, deviceId));
    }

    @Override
    public Future<VoidResult> asyncDimmerSetDynamicColorMode(int deviceId, int mode) {
        // The request carries both the raw mode and carg, the parameter string that SHDeviceParams
        // derives from that same mode. A mode that SHDeviceParams does not map is still sent along
        // with whatever string it returns.
        String carg = SHDeviceParams.loadRGBWDynamicModeParams(mode);
        return internalSHClient.setRgbwDymamicMode(new SetDynamicColorModeRequest(deviceId,mode,carg));
    }

    @Override
    public Future<VoidResult> asyncDimmerAdjustRealLuminace(int deviceId, int realLuminance) {
        // The real-luminance request is separate from asyncDimmerAdjustLuminance and
        // asyncDimmerAdjustWhiteLuminance above, each with its own request class and internal
        // call.
        return internalSHClient.adjustRealLuminace(new AdjustRealLuminanceRequest(deviceId, realLuminance));
    }

    @Override
    public Future<GetDimmableLightConfigResult> asyncGetDimmableLightConfig(int deviceId) {
        return internalSHClient.getDimableLightConfig(new GetDimmableLightConfigRequest(deviceId));
    }

    @Override
    public Future<VoidResult> asyncSetDimmableLightConfig(int deviceId, int angle, int luminance, int temperature) {
        // angle, luminance and temperature go into the request in the same order they are
        // received.
        return internalSHClient.setDimableLightConfig(new SetDimmableLightConfigRequest(deviceId, angle, luminance, temperature));
    }

    @Override
    public Future<VoidResult> asyncDimmerAdjustColor(int deviceId, int[] colors) {
        return internalSHClient.adjustColor(new AdjustColorRequest(deviceId, colors));
    }

    @Override
    public Future<VoidResult> asyncMotorOpt(int deviceId, MotorOpt opt) {
        // The MotorOpt constant is passed as an enum value; the request receives the fixed SWITCH
        // opcode alongside it.
        MotorOptRequest request = new MotorOptRequest(deviceId, OpcodeAndRequester.SWITCH, opt);
        return internalSHClient.motorOpt(request);
    }

    @Override
    public Future<VoidResult> asyncMotorSmartConfig(int id, String arg, String value) {
        // arg and value are passed as strings exactly as received, with no parsing or validation
        // here.
        MotorSmartConfigRequest request = new MotorSmartConfigRequest(id, arg, value);
        return internalSHClient.motorSmartConfig(request);
    }

    @Override
    public Future<VoidResult> asyncDooyaMotorSeek(int deviceId, int position) {
        // position goes into the request as given; there is no clamping on this side.
        DooyaMotorSeekRequest request = new DooyaMotorSeekRequest(deviceId, position);
        return internalSHClient.dooyaMotorSeek(request);
    }

    @Override
    public Future<VoidResult> asyncDooyaRouteConfig(int deviceId) {
        DooyaRouteConfigRequest request = new DooyaRouteConfigRequest(deviceId);
        return internalSHClient.dooyaRouteConfig(request);
    }

    @Override
    public Future<VoidResult> asyncInfraredTransmitterSendCode(int deviceId, int libId) {
        // libId picks the code library to send through the infrared transmitter deviceId.
        // asyncRFTransmitterSendCode below does the same for RF.
        InfraredTransmitterSendCodeRequest request = new InfraredTransmitterSendCodeRequest(deviceId, libId);
        return internalSHClient.infraredTransmitterSendCode(request);
    }

    @Override
    public Future<VoidResult> asyncRFTransmitterSendCode(int id, int libId) {
        RFTransmitterSendCodeRequest request = new RFTransmitterSendCodeRequest(id, libId);
        return internalSHClient.rfTransmitterSendCode(request);
    }

    @Override
    public Future<VoidResult> asyncInfraredSmartSwitch(int id, boolean isOpen) {
        InfraredSmartSwitchRequest request = new InfraredSmartSwitchRequest(id, isOpen);
        return internalSHClient.infraredSmartSwitch(request);
    }


    @Override
    public Future<VoidResult> asyncDetectDevStandbyPower(int deviceId) {
        // Standby and running detection share DetecteDevStandbyRunningPowerRequest. The boolean
        // selects which: false here for standby, true in asyncDetectDevRunningPower for running.
        return internalSHClient.detectDevPower(new DetecteDevStandbyRunningPowerRequest(deviceId, false));
    }

    @Override
    public Future<VoidResult> asyncDetectDevRunningPower(int deviceId) {
        return internalSHClient.detectDevPower(new DetecteDevStandbyRunningPowerRequest(deviceId, true));
    }

    @Override
    public Future<VoidResult> asyncActiveDetectDevPower(int deviceId) {
        // Triggers detection through a separate request class; the detected values are read back
        // later with asyncGetDevDetectPowerResult.
        return internalSHClient.activeDetectDevPower(new ActiveDevDetectedPowerRequest(deviceId));
    }

    @Override
    public Future<VoidResult> asyncSetDevPowerByHand(int deviceId, String standbyPower, String runningPower) {
        // Both power values are passed as strings, so no numeric conversion or check happens here.
        return internalSHClient.setDevPowerByHand(new SetDevPowerByHandRequest(deviceId, standbyPower, runningPower));
    }

    @Override
    public Future<GetDevDetectedPowerResult> asyncGetDevDetectPowerResult(int deviceId) {
        return internalSHClient.getDevDetectedPowerInfo(new GetDevDetectedPowerRequest(deviceId));
    }


    @Override
    public Future<VoidResult> asyncClearSosAlarm(int deviceId) {
        return internalSHClient.clearSosAlarm(new ClearSosRequest(deviceId));
    }

    @Override
    public Future<VoidResult> asyncDeleteAlarmMsg(String alarmCode) {
        // Alarms are addressed by an alarm code string, not by a device id.
        return internalSHClient.deleteAlarm(new DelAlarmRequest(alarmCode));
    }

    @Override
    public Future<VoidResult> asyncReadAlarmMsg(String alarmCode) {
        return internalSHClient.readAlarm(new ReadAlarmRequest(alarmCode));
    }

    @Override
    public Future<VoidResult> asyncReadAlarmMsg(String alarmCode,String qualityCode) {
        // This overload adds qualityCode; the one-argument form above builds the request from the
        // alarm code alone.
        return internalSHClient.readAlarm(new ReadAlarmRequest(alarmCode,qualityCode));
    }

    @Override
    public Future<VoidResult> asyncLockSwitch(int deviceId, String password, boolean opt) {
        // password and opt are forwarded as given, and the request is sent through lockSwitch.
        LockSwitchRequest request = new LockSwitchRequest(deviceId,password, opt);
        return internalSHClient.lockSwitch(request);
    }

    @Override
    public Future<VoidResult> asyncEditLockPassword(int deviceId, String oldPassword, String newPassword) {
        EditLockRemotePasswordRequest request = new EditLockRemotePasswordRequest(deviceId,oldPassword, newPassword);
        // Old and new password travel in the same request, so the check of the old one is left to
        // whatever handles the request.
        return internalSHClient.lockChangePassword(request);
    }

    @Override
    public Future<GetLockTimeResult> asyncGeneralLockGetTime(int deviceId) {
        GeneralLockGetTimeRequest request = new GeneralLockGetTimeRequest(deviceId);
        return internalSHClient.generalLockGetTime(request);
    }

    @Override
    public Future<VoidResult> asyncGeneralLockSetTime(int deviceId, String time, int zone) {
        // time is a string and zone an int; both go into the request unchanged.
        GeneralLockSetTimeRequest request = new GeneralLockSetTimeRequest(deviceId, time, zone);
        return internalSHClient.generalLockSetTime(request);
    }

    @Override
    public Future<VoidResult> asyncGatewayOpenNetChannel(int gatewayId) {
        // Opening and closing the gateway's network channel use two separate request classes
        // rather than one flag.
        GatewayOpenNetChannelRequest request = new GatewayOpenNetChannelRequest(gatewayId);
        return internalSHClient.gatewayOpenNetChannel(request);
    }

    @Override
    public Future<VoidResult> asyncGatewayCloseNetChannel(int gatewayId) {
        GatewayCloseNetChannelRequest request = new GatewayCloseNetChannelRequest(gatewayId);
        return internalSHClient.gatewayCloseNetChannel(request);
    }

    @Override
    public Future<VoidResult> asyncHueLightOpt(int deviceId, boolean isOpen, double[] colors, int luminance) {
        // This Hue call takes colours as doubles, whereas asyncKongkeLightOpt takes int colours.
        HueLightOptRequest request = new HueLightOptRequest(deviceId, isOpen, colors,luminance);
        return internalSHClient.hueLightOpt(request);
    }

    @Override
    public Future<VoidResult> asyncZigbeeSocketLightSwitch(int deviceId, boolean isOpen) {
        ZigbeeKonkeLightSwithRequest request = new ZigbeeKonkeLightSwithRequest(deviceId, isOpen);
        // Despite the method name, the request class and the internal call are the Konke
        // light-switch ones.
        return internalSHClient.socketLightOpt(request);
    }

    @Override
    public Future<VoidResult> asyncCloseAlertor(int deviceId) {
        CloseAlertorRequest request = new CloseAlertorRequest(deviceId);
        return internalSHClient.closeAlertor(request);
    }

    @Override
    public Future<VoidResult> asyncOpenAlertor(int deviceId) {
        OpenAlertorRequest request = new OpenAlertorRequest(deviceId);
        return internalSHClient.openAlertor(request);
    }

    @Override
    public Future<VoidResult> asyncAdjustAlertorVolume(int deviceId, int volume) {
        // volume is passed through unchanged to setAlertorVol.
        AdjustAlertorVolumeRequest request = new AdjustAlertorVolumeRequest(deviceId, volume);
        return internalSHClient.setAlertorVol(request);
    }

    @Override
    public Future<VoidResult> asyncKonkeSocketSwitch(int deviceId, boolean isOpen) {
        KonkeSocketSwitchRequest request = new KonkeSocketSwitchRequest(deviceId, isOpen);
        return internalSHClient.konkeSocketSwitch(request);
    }

    @Override
    public Future<VoidResult> asyncKonkeUsbSwitch(int deviceId, boolean isOpen) {
        KonkeUsbSwitchRequest request = new KonkeUsbSwitchRequest(deviceId, isOpen);
        return internalSHClient.konkeUsbSwitch(request);
    }

    @Override
    public Future<VoidResult> asyncKonkeNightLightSwitch(int deviceId, boolean isOpen) {
        KonkeNightLightSwitchRequest request = new KonkeNightLightSwitchRequest(deviceId, isOpen);
        return internalSHClient.konkeNightLightSwitch(request);
    }

    @Override
    public Future<VoidResult> asyncKongkeLightOpt(int deviceId, boolean isOpen, int[] colors, int luminance) {
        // Sets on/off, colours and luminance for the light in one request.
        KLightOptRequest request = new KLightOptRequest(deviceId, isOpen, colors, luminance);
        return internalSHClient.konkeLightOpt(request);
    }

    @Override
    public Future<VoidResult> asyncKongkeLightFlow(int deviceId, int num) {
        KLightFlowRequest request = new KLightFlowRequest(deviceId, num);
        return internalSHClient.konkeLightFlow(request);
    }

    @Override
    public Future<VoidResult> asyncSetKLightNormalMode(int deviceId, String modeName, int[] colors, int luminance,boolean isOpen) {
        // The mode-name constructor of KLightSetModeRequest also carries colours and luminance,
        // whereas the flow-mode overload below uses the constructor that takes only a numeric
        // modeType.
        KLightSetModeRequest request = new KLightSetModeRequest(deviceId, modeName, colors,luminance, isOpen);
        return internalSHClient.setKonkeLightMode(request);
    }

    @Override
    public Future<VoidResult> asyncSetKLightFlowMode(int deviceId, int modeType, boolean isOpen) {
        KLightSetModeRequest request = new KLightSetModeRequest(deviceId, modeType, isOpen);
        return internalSHClient.setKonkeLightMode(request);
    }

    @Override
    public Future<VoidResult> asyncEditKonkeHumidifier(int deviceId, int roomId, String name) {
        // The parameters come in as roomId then name, but the request constructor takes name
        // before roomId. asyncDelKonkeHumidifier sends the id-only form of the same request
        // through this same editKonkeHumidifier call.
        EditKonkeHumidifierRequest request = new EditKonkeHumidifierRequest(deviceId, name, roomId);
        return internalSHClient.editKonkeHumidifier(request);
    }

    @Override
    public Future<VoidResult> asyncDelKonkeHumidifier(int deviceId) {
        EditKonkeHumidifierRequest request = new EditKonkeHumidifierRequest(deviceId);
        return internalSHClient.editKonkeHumidifier(request);
    }

    @Override
    public Future<VoidResult> asyncKonkeHumidifierSwitch(int deviceId, boolean isOpen) {
        KonkeHumidifierSwitchRequest request = new KonkeHumidifierSwitchRequest(deviceId, isOpen);
        return internalSHClient.konkeHumidifierSwitch(request);
    }

    @Override
    public Future<VoidResult> asyncKonkeHumidifierFogvolAdjust(int deviceId, int fogvol) {
        KonkeHumidifierFogVolRequest request = new KonkeHumidifierFogVolRequest(deviceId, fogvol);
        return internalSHClient.konkeHumidifierFogvolAdjust(request);
    }

    @Override
    public Future<VoidResult> asyncKonkeHumidifierConstandwet(int deviceId, boolean isopen, int constandwet) {
        // The open flag and the constandwet value travel together, so a single call sets both.
        KonkeHumidifierConstandwetRequest request = new KonkeHumidifierConstandwetRequest(deviceId, isopen, constandwet);
        return internalSHClient.konkeHumidifierConstandwet(request);
    }

    @Override
    public Future<VoidResult> asyncEditKonkeAircleaner(int deviceId, int roomId, String name) {
        // Same edit/delete pairing as the humidifier: name goes before roomId in the request, and
        // asyncDelKonkeAircleaner sends the id-only form through editKonkeAircleaner.
        EditKonkeAircleanerRequest request = new EditKonkeAircleanerRequest(deviceId, name, roomId);
        return internalSHClient.editKonkeAircleaner(request);
    }

    @Override
    public Future<VoidResult> asyncDelKonkeAircleaner(int deviceId) {
        EditKonkeAircleanerRequest request = new EditKonkeAircleanerRequest(deviceId);
        return internalSHClient.editKonkeAircleaner(request);
    }

    @Override
    public Future<VoidResult> asyncKonkeAircleanerSwitch(int deviceId, boolean isOpen) {
        KonkeAircleanerSwitchRequest request = new KonkeAircleanerSwitchRequest(deviceId, isOpen);
        return internalSHClient.konkeAircleanerSwitch(request);
    }

    @Override
    public Future<VoidResult> asyncKonkeAircleanerModeSet(int deviceId, String typeName) {
        // The mode is passed by its string name, typeName, as received.
        KonkeAircleanerModelRequest request = new KonkeAircleanerModelRequest(deviceId, typeName);
        return internalSHClient.konkeAircleanerModeSet(request);
    }

    @Override
    public Future<VoidResult> asyncKonkeAircleanerAnionSwitch(int deviceId, boolean isOpen) {
        KonkeAircleanerAnionSwitchRequest request = new KonkeAircleanerAnionSwitchRequest(deviceId, isOpen);
        return internalSHClient.konkeAircleanerAnionSwitch(request);
    }

    @Override
    public Future<VoidResult> asyncKonkeAircleanerWindvolAdjust(int deviceId, int windvol) {
        KonkeAircleanerWindvolRequest request = new KonkeAircleanerWindvolRequest(deviceId, windvol);
        return internalSHClient.konkeAircleanerWindvolAdjust(request);
    }

    @Override
    public Future<GetDevPowerResult> asyncGetDevicePower(int deviceId) {
        GetDevicePowerRequest request = new GetDevicePowerRequest(deviceId);
        // The power reading goes through the socketGetPower internal call, whatever device type
        // deviceId names.
        return internalSHClient.socketGetPower(request);
    }

    @Override
    public Future<VoidResult> asyncDoSceneActionNodelay(int deviceId) {
        DoSceneActionNoDelayRequest request = new DoSceneActionNoDelayRequest(deviceId);
        // Runs a scene action immediately and completes with a VoidResult.
        return internalSHClient.doSceneActionNodelay(request);
    }

    @Override
    public Future<VoidResult> asyncSceneExecute(int sceneId) {
        SceneExecuteRequest request = new SceneExecuteRequest(sceneId);
        return  internalSHClient.sceneExecute(request);
    }

    @Override
    public Future<VoidResult> asyncBatchLightSwitch(int deviceId, List<BatchLightSwitchRequest.ChannelAction> actions) {
        // The list of ChannelAction entries is passed whole, so several channels of one device
        // change in a single request.
        BatchLightSwitchRequest request = new BatchLightSwitchRequest(deviceId, actions);
        return internalSHClient.batchLightSwitch(request);
    }

    @Override
    public Future<VoidResult> asyncZoneLightSwitch(int zoneId, boolean isOpen) {
        ZoneLightSwitchRequest request = new ZoneLightSwitchRequest(zoneId, isOpen);
        // The zone calls address a zone id rather than a device id; each has its own request class
        // and internal call.
        return internalSHClient.zoneLightSwitch(request);
    }

    @Override
    public Future<VoidResult> asyncZoneDndSwitch(int zoneId, boolean isOpen) {
        ZoneDndSwitchRequest request = new ZoneDndSwitchRequest(zoneId, isOpen);
        return internalSHClient.zoneDndSwitch(request);
    }

    @Override
    public Future<VoidResult> asyncZoneCurtainOpt(int zoneId, MotorOpt opt) {
        ZoneCurtainOptRequest request = new ZoneCurtainOptRequest(zoneId, opt);
        return internalSHClient.zoneCurtainSwitch(request);
    }

    @Override
    public Future<VoidResult> asyncZoneMotorOpt(int zoneId, String opt) {
        // MotorOpt.valueOf needs the exact, case-sensitive constant name. An unknown name throws
        // IllegalArgumentException and null throws NullPointerException, both synchronously and
        // before any request is built. On success it does the same as asyncZoneCurtainOpt.
        ZoneCurtainOptRequest request = new ZoneCurtainOptRequest(zoneId, MotorOpt.valueOf(opt));
        return internalSHClient.zoneCurtainSwitch(request);
    }

    @Override
    public Future<VoidResult> asyncZoneIndoorUnitOpt(int zoneId, boolean isOpen) {
        ZoneIndoorunitSwitchRequest request = new ZoneIndoorunitSwitchRequest(zoneId, isOpen);
        return internalSHClient.zoneIndoorunitSwitch(request);
    }

    @Override
    public Future<VoidResult> asyncSecurityUpdateArmingState(ArmingState state) {
        // The ArmingState value is passed straight into the request.
        SecurityUpdateArmingStateRequest request = new SecurityUpdateArmingStateRequest(state);
        return internalSHClient.securityUpdateArmingState(request);
    }

    @Override
    public Future<VoidResult> asyncSecurityLeaveHomeDelay(int delay) {
        SecurityLeaveHomeDelayRequest request = new SecurityLeaveHomeDelayRequest(delay);
        // delay is passed unchanged; asyncGetSecurityLeaveHomeDelay reads it back through a
        // separate request.
        return internalSHClient.securityLeaveHomeDelay(request);
    }

    @Override public Future<VoidResult> asynSetCustomZoneGuard(int[] disabledGuards) {
        // The array lists the guards to disable and is passed as given.
        SetCustomZoneGuardRequest request = new SetCustomZoneGuardRequest(disabledGuards);
        return internalSHClient.setCustomZoneGuard(request);
    }

    @Override
    public Future<GetLeaveHomeDelayResult> asyncGetSecurityLeaveHomeDelay() {
        GetSecurityLeaveHomeDelayRequest request = new GetSecurityLeaveHomeDelayRequest();
        return internalSHClient.getSecurityLeaveHomeDelay(request);
    }

    @Override
    public Future<VoidResult> asyncSecurityCancelWarning() {
        SecurityCancelWarningRequest request = new SecurityCancelWarningRequest();
        return internalSHClient.securityCancelWarning(request);
    }

    @Override
    public Future<VoidResult> asyncSetSocketRunArgs(int deviceId, boolean isSymbolPeriod, boolean isChargeNotify, String price, String overload) {
        // price and overload are strings and the two flags are booleans; all are forwarded in
        // parameter order.
        SetSocketRunningArgsRequest request = new SetSocketRunningArgsRequest(deviceId, isSymbolPeriod,isChargeNotify,price,overload);
        return internalSHClient.setSocketRunArgs(request);
    }

    @Override
    public Future<GetSocketRunArgsResult> asyncGetSocketRunArgs(int deviceId) {
        GetSocketRunningArgsRequest request = new GetSocketRunningArgsRequest(deviceId);
        return internalSHClient.getSocketRunArgs(request);
    }

    @Override
    public Future<VoidResult> asyncMultiSocketsSwitch(int deviceId, List<ZigbeeExtensionSocketStatus.MultiSocketStatus> socketStatusList) {
        SocketBatchSwitchRequest request = new SocketBatchSwitchRequest(deviceId, socketStatusList);
        // One request carries the whole status list, so every listed socket of the device switches
        // together.
        return internalSHClient.multiSocketsSwitch(request);
    }

    @Override
    public Future<GetDayPowerResult> asyncGetPowerByDay(int id, String start, String end) {
        // The three power queries differ only in this unit string, "day", "month" or "year", and
        // in the internal call, which fixes the result type. start and end are passed through
        // unchanged.
        String unit = "day";
        QueryPowerRequest request = new QueryPowerRequest(id, unit, start, end);
        return internalSHClient.getSocketDayPower(request);
    }

    @Override
    public Future<GetMonthPowerResult> asyncGetPowerByMonth(int id, String start, String end) {
        String unit = "month";
        QueryPowerRequest request = new QueryPowerRequest(id, unit, start, end);
        return internalSHClient.getSocketMonthPower(request);
    }

    @Override
    public Future<GetYearPowerResult> asyncGetPowerByYear(int id, String start, String end) {
        String unit = "year";
        QueryPowerRequest request = new QueryPowerRequest(id, unit, start, end);
        return internalSHClient.getSocketYearPower(request);
    }

    @Override
    public Future<GetAlarmRecordResult> asyncGetAlarmLog(int page, int number) {
        // page and number are passed to the request in the same order they are received.
        QueryAlarmLogRequest request = new QueryAlarmLogRequest(page, number);
        return internalSHClient.getAlarmLog(request);
    }

    @Override
    public Future<GetAlarmLogCountResult> asyncGetUnreadAlarmLogCount() {
        // The request takes no arguments; the result carries the unread count.
        return internalSHClient.getAlarmLogCount(new QueryAlarmLogCountRequest());
    }

    @Override
    public Future<GetDevStatusLogResult> asyncGetDevStatusLog(int id, int index, int page,
       String date, String end) {

        // This method and asyncGetDevStatusHistoryLog below build the same request from the same
        // arguments and both call getDevStatusLog, so the two give the same result.
        return internalSHClient.getDevStatusLog(new QueryDevStatusLogRequest(index, page, id, date, end));
    }

    /**
     * The request gets index, page, id, the same order asyncGetDevStatusLog passes. This
     * order has to stay in step with the QueryDevStatusLogRequest constructor that is chosen.
     */
    @Override
    public Future<GetDevStatusLogResult> asyncGetDevStatusHistoryLog(int id, int index, int page,
        String date, String end) {

        return internalSHClient.getDevStatusLog(new QueryDevStatusLogRequest(index, page, id, date, end));
    }

    @Override
    public Future<VoidResult> asyncLockBindDoorcontact(int deviceId, int bindId) {
        // bindId is the door-contact device bound to the lock deviceId.
        return internalSHClient.bindLockDoorcontact(new LockBindDoorcontactRequest(deviceId, bindId));
    }

    @Override
    public Future<GetLockUserListResult> asyncLockUserList(int id) {
        return internalSHClient.getLockUserList(new GetLockUserRequest(id));
    }

    @Override
    public Future<GetLockOpenRecordResult> asyncLockOpenRecord(int id, int index, int page,
                                                               String startTime, String endTime) {
        // Unlike the status log calls, this request receives id first, then index and page, which
        // is the parameter order.
        return internalSHClient.getLockOpenRecord(new GetLockOpenRecordRequest(id, index, page, startTime, endTime));
    }

    @Override
    public Future<VoidResult> asyncEditDevice(int id, String name,String mac, int roomId) {
        // mac goes between name and roomId, matching the parameter order.
        EditDeviceRequest request = new EditDeviceRequest(id, name,mac, roomId);
        return internalSHClient.editDevice(request);
    }

    @Override
    public Future<VoidResult> asyncReplaceDevice(String newMac, String oldMac, String product) {
        // The new MAC comes before the old one, followed by the product string.
        ReplaceDeviceRequest request = new ReplaceDeviceRequest(newMac, oldMac,product);
        return internalSHClient.replaceDevice(request);
    }

    @Override
    public Future<VoidResult> asyncEditLockUser(int id, int index, int enable, String name) {
        // enable is an int here, whereas asyncEditCodedLockUser further down has a separate
        // boolean for card users.
        EditLockUserRequest request = new EditLockUserRequest(id, index, enable, name);
        return internalSHClient.editLockUser(request);
    }

    @Override
    public Future<VoidResult> asyncEditGuardSensor(int deviceId, String name,String mac, int roomId, SHGuardSensorType type) {
        EditSensorRequest request = new EditSensorRequest(deviceId, name,mac, roomId, type);
        // The sensor edit carries its SHGuardSensorType in addition to the fields asyncEditDevice
        // sends.
        return internalSHClient.editSensor(request);
    }

    @Override
    public Future<VoidResult> asyncSetUniversalSensorboolRunmode(int id, ZigbeeUniversalBoosSensorStatus.ModuleType type, String control) {
        // The module type reaches the request as the string form of type.getValue(), obtained by
        // concatenating it with an empty string. control is passed unchanged.
        SetSensorboolRunModelRequest request = new SetSensorboolRunModelRequest(id,""+type.getValue(), control);

        return internalSHClient.setSensorRunmodel(request);
    }

    @Override
    public Future<VoidResult> asyncBindScene(int deviceId, int sceneId) {
        // Binds sceneId to a scene panel through bindScenePanel.
        BindSceneRequest request = new BindSceneRequest(deviceId, sceneId);
        return internalSHClient.bindScenePanel(request);
    }

    @Override
    public Future<VoidResult> asyncDelNode(String id) {
        // Nodes are deleted by a string id, unlike most calls here, which take an int.
        DelNodeRequest request = new DelNodeRequest(id);
        return internalSHClient.delNode(request);
    }

    @Override
    public Future<VoidResult> asyncEditFloor(FloorId id, String name, boolean isDelete) {
        // The floor is sent by its ordinal, so the position of each FloorId constant is the id
        // that travels. Reordering the enum constants changes which floor every call refers to.
        EditFloorRequest request = new EditFloorRequest(id.ordinal(), name, isDelete);
        return internalSHClient.editFloor(request);
    }

    @Override
    public Future<AddRoomResult> asyncAddRoom(String name, String icon, FloorId floorId, String pos) {
        // The floor ordinal is turned into a string and placed first; the result type reports the
        // added room. Edits and deletes go through optRoom instead of addRoom.
        return internalSHClient.addRoom(new OptRoomRequest(String.valueOf(floorId.ordinal()),name, icon, pos));
    }

    /**
     * roomId and the new floor ordinal are sent as strings. The name argument is passed in third
     * place.
     */
    @Override
    public Future<VoidResult> asyncEditRoom(int roomId, String name, String icon, FloorId newFloorId,
                                            String pos) {
        return internalSHClient.optRoom(new OptRoomRequest(String.valueOf(roomId),
            String.valueOf(newFloorId.ordinal()),name, icon, pos));
    }

    @Override
    public Future<VoidResult> asyncDelRoom(int roomId) {
        // The one-argument OptRoomRequest, carrying only the room id as a string, is the deletion
        // form sent through optRoom.
        return internalSHClient.optRoom(new OptRoomRequest(String.valueOf(roomId)));
    }

    @Override
    public Future<VoidResult> asyncEditGwName(int id, String name) {
        // Rename and delete both go through editGateway: this two-argument request renames, and
        // asyncDelGw sends the id-only request.
        return internalSHClient.editGateway(new EditGatewayRequest(id,name));
    }

    @Override
    public Future<VoidResult> asyncAddGw(String gwMac, String gwIp,
                                         String gwPort, String gwName, String gwType) {
        // All gateway fields, including port and type, are passed as strings in parameter order.
        return internalSHClient.addGateway(new AddGatewayRequest(gwMac, gwIp, gwPort, gwName, gwType));
    }

    @Override
    public Future<VoidResult> asyncDelGw(int id) {
        return internalSHClient.editGateway(new EditGatewayRequest(id));
    }

    @Override
    public Future<VoidResult> asyncSearchIpc() {
        // Starts a search with no arguments; the IPC edit and delete calls below share the editIpc
        // call.
        return internalSHClient.searchIpc(new SearchNewIpcRequest());
    }

    @Override
    public Future<VoidResult> asyncEditIpc(int id, String name, int roomId) {
        return internalSHClient.editIpc(new EditIPCRequest(id, name, roomId));
    }

    @Override
    public Future<VoidResult> asyncDelIpc(int id) {
        return internalSHClient.editIpc(new EditIPCRequest(id));
    }

    @Override
    public Future<VoidResult> asyncActiveHueGw(int gwId) {
        ActivateHueGwRequest request = new ActivateHueGwRequest(gwId);
        // Activating the Hue gateway and opening its network channel are separate requests.
        return internalSHClient.activateHueGw(request);
    }

    @Override
    public Future<VoidResult> asyncOpenHueGwChannel(int gwId) {
        OpenHueGwNetRequest request = new OpenHueGwNetRequest(gwId);
        return internalSHClient.openHueGwNet(request);
    }

    @Override
    public Future<VoidResult> asyncEditHueLight(int id, String name,String mac, int roomId) {
        EditHueRequest request = new EditHueRequest(id,name,mac ,roomId);
        // Same edit/delete pairing as other device types: asyncDelHueLight sends the id-only
        // EditHueRequest through editHueLight.
        return internalSHClient.editHueLight(request);
    }

    @Override
    public Future<VoidResult> asyncDelHueLight(int id) {
        EditHueRequest request = new EditHueRequest(id);
        return internalSHClient.editHueLight(request);
    }

    @Override
    public Future<VoidResult> asyncSetShortcutPanelAction(int shortcutPanelId,
        List<ShortcutPanelConfig> actions) {
        // The device DAO is handed to the request together with the actions, so the request can
        // look up devices while it is being built.
        return internalSHClient.editShortcutPanelActions(new
            EditShortcutPanelRequest(shortcutPanelId, actions, internalSHClient.getDeviceDao()));
    }

    @Override
    public Future<VoidResult> asyncActiveShortcutPanel(int id, int keyCode) {
        // keyCode selects which key of the shortcut panel is activated.
        return internalSHClient.activateShortcutPanel(new ActivateShortcutPanelRequest(id, keyCode));
    }

    @Override
    public Future<VoidResult> asyncEditKonkeSocket(int deviceId, String name, int roomId) {
        // Konke socket, Konke light, Modbus, Daikin and central AC gateway all follow the same
        // pattern: a full request to edit, and an id-only request through the same internal call
        // to delete.
        EditKSocketRequest request = new EditKSocketRequest(deviceId, name, roomId);
        return internalSHClient.editKonkeSocket(request);
    }

    @Override
    public Future<VoidResult> asyncDelKonkeSocket(int deviceId) {
        EditKSocketRequest request = new EditKSocketRequest(deviceId);
        return internalSHClient.editKonkeSocket(request);
    }

    @Override
    public Future<VoidResult> asyncEditKonkeLight(int deviceId, String name, int roomId) {
        EditKLightRequest request = new EditKLightRequest(deviceId, name, roomId);
        return internalSHClient.editKonkeLight(request);
    }

    @Override
    public Future<VoidResult> asyncDelKonkeLight(int deviceId) {
        EditKLightRequest request = new EditKLightRequest(deviceId);
        return internalSHClient.editKonkeLight(request);
    }

    @Override
    public Future<VoidResult> asyncEditModbus(int deviceId, int roomId, String name) {
        // The parameters arrive as roomId then name, but the request takes name before roomId, as
        // with the other edit calls taking that order.
        EditModbusRequest request = new EditModbusRequest(deviceId, name, roomId);
        return internalSHClient.editModBus(request);
    }

    @Override
    public Future<VoidResult> asyncDelModbus(int deviceId) {
        EditModbusRequest request = new EditModbusRequest(deviceId);
        return internalSHClient.editModBus(request);
    }

    @Override
    public Future<VoidResult> asyncEditDaikinIndoorUnit(int deviceId, int roomId, String name) {
        EditDaikinIndoorUnitRequest request = new EditDaikinIndoorUnitRequest(deviceId, name,roomId);
        return internalSHClient.editDaikinIndoorUnit(request);
    }

    @Override
    public Future<VoidResult> asyncDelDaikinIndoorUnit(int deviceId) {
        EditDaikinIndoorUnitRequest request = new EditDaikinIndoorUnitRequest(deviceId);
        return internalSHClient.editDaikinIndoorUnit(request);
    }

    @Override
    public Future<VoidResult> asyncEditCentralAcGw(int deviceId, int roomId, String name) {
        EditCentralAcGwRequest request = new EditCentralAcGwRequest(deviceId, name, roomId);
        return internalSHClient.editCentralAcGw(request);
    }

    @Override
    public Future<VoidResult> asyncDelCentralAcGw(int deviceId) {
        EditCentralAcGwRequest request = new EditCentralAcGwRequest(deviceId);
        return internalSHClient.editCentralAcGw(request);
    }

    @Override
    public Future<VoidResult> asyncEditCentralAcIndoorUnit(int deviceId, int roomId, String name) {
        // No id-only delete variant for central AC indoor units appears among these methods.
        EditCentralAcIndoorUnitRequest request = new EditCentralAcIndoorUnitRequest(deviceId, name,roomId);
        return internalSHClient.editCentralAcIndoorUnit(request);
    }

    @Override
    public Future<VoidResult> asyncOptCentralAcIndoorUnit(int deviceId, boolean isOpen, String model, String windSpeed, int temperature) {
        // The central AC and Daikin indoor operations take the same five values in the same order
        // but use different request classes and internal calls.
        CentralAcIndoorOptRequest request = new CentralAcIndoorOptRequest(deviceId, isOpen, model, windSpeed, temperature);
        return internalSHClient.optCentralAcIndoorUnit(request);
    }

    @Override
    public Future<VoidResult> asyncOptDaikinIndoorUnit(int deviceId, boolean isOpen, String model, String windSpeed, int temperature) {
        DaikinIndoorOptRequest request = new DaikinIndoorOptRequest(deviceId, isOpen, model, windSpeed, temperature);
        return internalSHClient.optDaikinIndoorUnit(request);
    }


    @Override
    public Future<VoidResult> asyncEditMusicController(int deviceId, int roomId, String name) {
        // asyncDelMusicController sends the id-only EditMusicControllerRequest through this same
        // editMusicController call.
        EditMusicControllerRequest request = new EditMusicControllerRequest(deviceId, name, roomId);
        return internalSHClient.editMusicController(request);
    }


    @Override
    public Future<VoidResult> asyncDelMusicController(int deviceId) {
        EditMusicControllerRequest request = new EditMusicControllerRequest(deviceId);
        return internalSHClient.editMusicController(request);
    }

    @Override
    public Future<VoidResult> asyncEditMusicControllerZoneName(int deviceId, int zone, String name) {
        // zone comes before name here, which is the parameter order as well.
        EditMusicControllerZoneNicknameRequest request = new EditMusicControllerZoneNicknameRequest(deviceId, zone, name);
        return internalSHClient.editMusicControllerZoneName(request);
    }

    @Override
    public Future<GetMusicControllerStatusResult> asyncGetMusicControllerStatus(int deviceId) {
        GetMusicControllerStatusRequest request = new GetMusicControllerStatusRequest(deviceId);
        return internalSHClient.getMusicControllerStatus(request);
    }

    @Override
    public Future<GetMusicListResult> asyncGetCnwiseMusicList(int deviceId) {
        GetCnwiseMusicListRequest request = new GetCnwiseMusicListRequest(deviceId);
        return internalSHClient.getCnwiseMusicList(request);
    }

    @Override
    public Future<VoidResult> asyncMusicControllerPlayPause(int deviceId) {
        MusicControllerPlayPauseRequest request = new MusicControllerPlayPauseRequest(deviceId);
        return internalSHClient.musicControllerPlayPause(request);
    }

    @Override
    public Future<VoidResult> asyncMusicControllerPlayPre(int deviceId) {
        MusicControllerPlayPreRequest request = new MusicControllerPlayPreRequest(deviceId);
        return internalSHClient.musicControllerPlayPre(request);
    }

    @Override
    public Future<VoidResult> asyncMusicControllerPlayNext(int deviceId) {
        MusicControllerPlayNextRequest request = new MusicControllerPlayNextRequest(deviceId);
        return internalSHClient.musicControllerPlayNext(request);
    }

    @Override
    public Future<VoidResult> asyncMusicControllerPlayInMusicList(int deviceId, int position) {
        // position is an index into the music list, whereas asyncMusicControllerPlaySeek passes a
        // position within the current track.
        MusicControllerPlayIndexRequest request = new MusicControllerPlayIndexRequest(deviceId, position);
        return internalSHClient.musicControllerPlayIndex(request);
    }

    @Override
    public Future<VoidResult> asyncMusicControllerPlaySeek(int deviceId, int position) {
        MusicControllerPlaySeekRequest request = new MusicControllerPlaySeekRequest(deviceId, position);
        return internalSHClient.musicControllerPlaySeek(request);
    }

    @Override
    public Future<VoidResult> asyncSetMusicControllerVolume(int deviceId, int volume) {
        SetMusicControllerVolumeRequest request = new SetMusicControllerVolumeRequest(deviceId, volume);
        return internalSHClient.setMusicControllerVolume(request);
    }

    @Override
    public Future<VoidResult> asyncSetMusicControllerZoneVolume(int deviceId, int partition, int volume, boolean isMute) {
        // partition is the zone number; volume and the mute flag are set together in one request.
        SetMusicControllerZoneVolumeRequest request = new SetMusicControllerZoneVolumeRequest(deviceId, partition, volume, isMute);
        return internalSHClient.setMusicControllerZoneVolume(request);
    }

    @Override
    public Future<VoidResult> asyncChangeMusicControllerLoopMode(int deviceId) {
        // The request takes only the device, so each call moves the loop mode on rather than
        // naming a mode.
        ChangeMusicControllerLoopModeRequest request = new ChangeMusicControllerLoopModeRequest(deviceId);
        return internalSHClient.changeMusicControllerLoopMode(request);
    }

    @Override
    public Future<VoidResult> asyncEnbaleMusicControllerEQ(int deviceId, boolean isEnable) {
        EnableMusicControllerEQRequest request = new EnableMusicControllerEQRequest(deviceId, isEnable);
        return internalSHClient.enableMusicControllerEQ(request);
    }

    @Override
    public Future<VoidResult> asyncSetMusicControllerEqMode(int deviceId, String mode) {
        SetMusicControllerEQRequest request = new SetMusicControllerEQRequest(deviceId, mode);
        return internalSHClient.setMusicControllerEQ(request);
    }

    @Override
    public Future<GetYouzhuanMusicListResult> asyncGetYouzhuanMusicList(int deviceId, String key) {
        // key is the search or filter string for the list and is passed unchanged.
        GetYouzhuanMusicListRequest request = new GetYouzhuanMusicListRequest(deviceId, key);
        return internalSHClient.getYouzhuanMusicList(request);
    }

    @Override
    public Future<GetYouZhuanMusicStatusResult> asyncGetYouzhuanMusicStatus(int deviceId) {
        GetYouzhuanMusicStatusRequest request = new GetYouzhuanMusicStatusRequest(deviceId);
        return internalSHClient.getYouzhuanMusicStatus(request);
    }

    @Override
    public Future<VoidResult> asyncSetYouzhuanMusicControllerPlay(int deviceId) {
        SetYouzhuanMusicPlayRequest request = new SetYouzhuanMusicPlayRequest(deviceId);
        return internalSHClient.setYouzhuanMusicControllerPlay(request);
    }

    @Override
    public Future<VoidResult> asyncSetYouzhuanMusicControllerPause(int deviceId) {
        SetYouzhuanMusicPauseRequest request = new SetYouzhuanMusicPauseRequest(deviceId);
        return internalSHClient.setYouzhuanMusicControllerPause(request);
    }

    @Override
    public Future<VoidResult> asyncPlayYouzhuanMusicControllerPre(int deviceId) {
        PlayYouzhuanMusicPreRequest request = new PlayYouzhuanMusicPreRequest(deviceId);
        return internalSHClient.playYouzhuanMusicControllerPre(request);
    }

    @Override
    public Future<VoidResult> asyncPlayYouzhuanMusicControllerNext(int deviceId) {
        PlayYouzhuanMusicNextRequest request = new PlayYouzhuanMusicNextRequest(deviceId);
        // The internal method name is spelled playYouzhuanMusixControllerNext and must be used
        // exactly as it is.
        return internalSHClient.playYouzhuanMusixControllerNext(request);
    }

    @Override
    public Future<VoidResult> asyncPlayYouzhuanMusicByIndex(int deviceId, int index) {
        PlayYouzhuanMusicByIndexRequest request = new PlayYouzhuanMusicByIndexRequest(deviceId, index);
        return internalSHClient.playYouzhuanMusicByIndex(request);
    }

    @Override
    public Future<VoidResult> asyncSetYouzhuanMusicControllerPalyPos(int deviceId, int pos) {
        SetYouzhuanMusicPlayPosRequest request = new SetYouzhuanMusicPlayPosRequest(deviceId, pos);
        return internalSHClient.setYouzhuanMusicControllerPalyPos(request);
    }

    @Override
    public Future<VoidResult> asyncSetYouzhuanMusicControllerVolume(int deviceId, int volume) {
        SetYouzhuanMusicVolumeRequest request = new SetYouzhuanMusicVolumeRequest(deviceId, volume);
        return internalSHClient.setYouzhuanMusicControllerVol(request);
    }

    @Override
    public Future<VoidResult> asyncSetYouzhuanMusicControllerLoopMode(int deviceId, int mode) {
        SetYouzhuanMusicLoopModeRequest request = new SetYouzhuanMusicLoopModeRequest(deviceId, mode);
        return internalSHClient.setYouzhuanMusicControllerLoopMode(request);
    }

    @Override
    public Future<VoidResult> asyncSetYouzhuanMusicControllerEq(int deviceId, int mode) {
        SetYouzhuanMusicEqRequest request = new SetYouzhuanMusicEqRequest(deviceId, mode);
        return internalSHClient.setYouzhuanMusicControllerEq(request);
    }

    @Override
    public Future<VoidResult> asyncSetYouzhuanMusicControllerSource(int deviceId, int mode) {
        SetYouzhuanMusicSourceRequest request = new SetYouzhuanMusicSourceRequest(deviceId, mode);
        // The internal method name is spelled setYouzhuanMusicControllerSourse.
        return internalSHClient.setYouzhuanMusicControllerSourse(request);
    }

    @Override
    public Future<VoidResult> asyncStartSearchYouzhuanMusicController(int deviceId) {
        // deviceId is not used; the start and stop search requests are built without arguments.
        StartSearchYouzhuanMusicControllerRequest request = new StartSearchYouzhuanMusicControllerRequest();
        return internalSHClient.startSearcYouzhuanMusicController(request);
    }

    @Override
    public Future<VoidResult> asyncStopSearchYouzhuanMusicController(int deviceId) {
        StopSearchYouzhuanMusicControllerRequest request = new StopSearchYouzhuanMusicControllerRequest();
        return internalSHClient.stopSearchYouzhuanMusicController(request);
    }

    @Override
    public Future<VoidResult> asyncEditYouzhuanMusicControllerConfig(int deviceId, String nick, int roomId) {
        // asyncDelYouzhuanMusicControllerConfig sends the id-only form of this request through the
        // same call.
        EditYouzhuanMusicControllerRequest request = new EditYouzhuanMusicControllerRequest(deviceId, nick, roomId);
        return internalSHClient.editYouzhuanMusicController(request);
    }

    @Override
    public Future<VoidResult> asyncDelYouzhuanMusicControllerConfig(int deviceId) {
        EditYouzhuanMusicControllerRequest request = new EditYouzhuanMusicControllerRequest(deviceId);
        return internalSHClient.editYouzhuanMusicController(request);
    }

    @Override
    public Future<GetCodelibResult> asyncGetBindCodelib(int deviceId) {
        GetBindCodelibRequest request = new GetBindCodelibRequest(deviceId);
        // The internal method name is spelled getInfraedBindCodelib.
        return internalSHClient.getInfraedBindCodelib(request);
    }

    @Override
    public Future<GetLocalCodelibsResult> asyncGetLocalCodelibs(String id) {
        // The library id is a string here. The two-argument overload further down feeds its type
        // argument into this same one-string constructor.
        GetLocalCodelibRequest request = new GetLocalCodelibRequest(id);
        return internalSHClient.getLocalCodelibs(request);
    }

    @Override
    public Future<GetCodelibButtonsResult> asyncGetCodelibButtons(int id) {
        GetCodelibButtonsRequest request = new GetCodelibButtonsRequest(id);
        return internalSHClient.getCodelibButtons(request);
    }

    @Override
    public Future<VoidResult> asyncMatchCloudCodelib(int cloudId, String id) {
        // cloudId identifies the cloud library and id the local one; they go into the request in
        // that order.
        return internalSHClient.matchCloudCodelib(new MatchCloudCodelibRequest(cloudId, id));
    }

    @Override
    public Future<CodeLibBaseResult> asyncRenameLocalCodeLib(int id, String name) {
        return internalSHClient.renameLocalCodeLib(new RenameLocalCodeLibRequest(id, name));
    }

    @Override
    public Future<CodeLibBaseResult> asyncTestCodelib(int deviceId, int libId, int buttonId) {
        // Local and cloud testing take the same three ints but use different request classes and
        // internal calls.
        return internalSHClient.testCodelib(new TestCodelibRequest(deviceId, libId, buttonId));
    }

    @Override
    public Future<CodeLibBaseResult> asyncTestCloudCodelib(int id, int libId, int buttonId) {
        return internalSHClient.testCloudCodelib(new TestCloudCodelibRequest(id, libId, buttonId));
    }

    @Override
    public Future<CodeLibBaseResult> asyncPrepareTestCloudCodelib(int id) {
        // Prepares a cloud library test; the actual test is asyncTestCloudCodelib.
        return internalSHClient.prepareTestCloudCodelib(new PrepareTestCloudCodelibRequest(id));
    }

    @Override public Future<PrepareTestCodeLibResult> asyncDownloadLibCodeFromCloud(int cloudCodeLibId,
        int type, String devType, String devBrand, String devMode, String codelibName, String pcode) {
        // Every descriptive field of the downloaded library, including the codelibName and the
        // pcode string, is passed through in parameter order.
        return internalSHClient.downloadLibCodeFromCloud(new DownloadCodeFromCloudRequest(cloudCodeLibId,
            type, devType, devBrand, devMode, codelibName, pcode));
    }

    @Override
    public Future<CodeLibBaseResult> asyncUploadCodelib(int id, int libId) {
        return internalSHClient.uploadCodelib(new UploadCodelibRequest(id, libId));
    }

    @Override
    public Future<CodeLibBaseResult> asyncUploadCodeLibToCloud(int id) {
        return internalSHClient.uploadCodelibToCloud(new UploadCodelibToCloudRequest(id));
    }

    @Override
    public Future<CodeLibBaseResult> asyncResetBindCodelib(int deviceId) {
        return internalSHClient.resetBindCodelib(new ResetCodelibRequest(deviceId));
    }

    @Override
    public Future<AddCodeLibResult> asyncCreateCodelib(int irRfTransmitterId, String devType, String name, String location) {
        // Creates a library bound to the given transmitter with the given type, name and location
        // strings; the result carries the new library.
        return internalSHClient.createCodelib(new CreateCodelibRequest(irRfTransmitterId, devType, name, location));
    }

    @Override public Future<CodeLibBaseResult> asyncDeleteCodelib(int id) {
        // Deletes by library id alone; the two-int overload below ends in the same request.
        return internalSHClient.deleteCodelib(new DelCodelibRequest(id));
    }

    @Override
    public Future<GetLocalCodelibsResult> asyncGetLocalCodelibs(int libId, String type) {
        // libId is not part of the request; only type reaches the one-string
        // GetLocalCodelibRequest constructor.
        return internalSHClient.getLocalCodelibs(new GetLocalCodelibRequest(type));
    }

    @Override
    public Future<GetCodelibButtonsResult> asyncGetCodelibButtons(int irRfTransmitterId, int libId) {
        // irRfTransmitterId is not part of the request, so this is equivalent to
        // asyncGetCodelibButtons(libId).
        return internalSHClient.getCodelibButtons(new GetCodelibButtonsRequest(libId));
    }

    @Override
    public Future<CodeLibBaseResult> asyncDeleteCodelib(int irRfTransmitterId, int libId) {
        // irRfTransmitterId is not used, so this produces the same request as
        // asyncDeleteCodelib(libId).
        return internalSHClient.deleteCodelib(new DelCodelibRequest(libId));
    }

    @Override
    public Future<CodeLibBindResult> asyncGetCodelibBindDevice(int irRfTransmitterId,int libId) {
        // irRfTransmitterId is not used; the one-argument overload below builds the identical
        // request.
        return internalSHClient.getCodelibBindDevice(new GetCodelibBindDevicesRequest(libId));
    }

    @Override
    public Future<CodeLibBindResult> asyncGetCodelibBindDevice(int codeLibId) {
        return internalSHClient.getCodelibBindDevice(new GetCodelibBindDevicesRequest(codeLibId));
    }

    @Override
    public Future<CodeLibTaskResult> asyncGetCodelibTaskInfo() {
        return internalSHClient.getCodelibTaskInfo(new GetCodelibTaskInfoRequest());
    }

    @Override
    public Future<VoidResult> asyncLearnInfrared(int devId, int buttonId) {
        // Learning and saving are two calls. The learn call starts learning for a button on the
        // device, and the save call stores the result into a library. The RF calls below mirror
        // this pairing.
        return internalSHClient.startLearnInfrared(new LearnInfraredCodeRequest(devId, buttonId));
    }

    @Override
    public Future<VoidResult> asyncSaveInfrared(int devId, int libId) {
        return internalSHClient.saveLearnInfrared(new SaveInfraredCodeRequest(devId, libId));
    }

    @Override
    public Future<VoidResult> asyncSaveInfraredRC(int devId, List<Controller.Button> buttons) {
        // Saves a whole set of buttons for the infrared remote in one request; asyncSaveRFRC does
        // the same for RF.
        return internalSHClient.saveInfraredRC(new SaveInfraredRCRequest(devId, buttons));
    }

    @Override
    public Future<VoidResult> asyncLearnRF(int devId, int buttonId) {
        return internalSHClient.startLearnRF(new LearnRFCodeRequest(devId, buttonId));
    }

    @Override
    public Future<VoidResult> asyncSaveRF(int devId, int libId) {
        return internalSHClient.saveLearnRF(new SaveRFCodeRequest(devId, libId));
    }

    @Override
    public Future<VoidResult> asyncSaveRFRC(int devId, List<Controller.Button> buttons) {
        return internalSHClient.saveRFRC(new SaveRFRCRequest(devId, buttons));
    }

    @Override
    public Future<VoidResult> asyncBindInfraredSocket(int infraredControllerId, int libId) {
        // Binds the infrared controller to library libId through saveInfraredBindSocket.
        return internalSHClient.saveInfraredBindSocket(new InfraredBindSocketRequest(infraredControllerId, libId));
    }

    @Override
    public Future<AddSceneResult> asyncAddScene(String name, int iconId, String condition, int roomId) {
        // Add, edit and delete all use EditSceneRequest. The constructor without an id adds and
        // goes through addScene, returning the new scene, while the id-bearing forms go through
        // editScene.
        return internalSHClient.addScene(new EditSceneRequest(name, iconId, condition, roomId));
    }

    @Override
    public Future<VoidResult> asyncEditScene(int sceneId, String name, int iconId, String condition, int roomId) {
        return internalSHClient.editScene(new EditSceneRequest(sceneId, name, iconId, condition, roomId));
    }

    @Override
    public Future<VoidResult> asyncDelScene(int sceneId) {
        // The id-only EditSceneRequest is the deletion form sent through editScene.
        return internalSHClient.editScene(new EditSceneRequest(sceneId));
    }

    @Override
    public Future<VoidResult> asyncSetSceneTimer(int sceneId, boolean enable, String time, List<String> week) {
        // Builds the week string locally. For ["1","3","5"] it appends "1," "3," "5," to get
        // "1,3,5," and then drops the last comma to give "1,3,5".
        StringBuffer weekStr = new StringBuffer();
        // A null or empty list skips the join, and the request then receives an empty string.
        if(week != null && !week.isEmpty()) {
            for(String w : week){
                // Elements are appended unchanged; a null element becomes the text "null" and an
                // empty one leaves two commas side by side.
                weekStr.append(w);
                weekStr.append(",");
            }
            // Removes the single trailing comma added in the loop. This is only reached when at
            // least one element was appended, so length is at least 1.
            weekStr = weekStr.deleteCharAt(weekStr.length() -1);
        }
        return internalSHClient.editSceneTimer(new EditSceneTimerRequest(sceneId, enable, time, weekStr.toString()));
    }

    @Override
    public Future<VoidResult> asyncSetSceneAction(int sceneId, List<Action> actions) {
        // The device DAO goes into the request together with the actions, as it does for the IFTTT
        // add and edit requests below.
        return internalSHClient.editSceneAction(new EditSceneActionRequest(sceneId, actions, internalSHClient.getDeviceDao()));
    }

    @Override
    public Future<VoidResult> asyncAddIfttt(String name, int iconId, boolean isPush, boolean isMatchAll, List<Condition> conditions, List<Action> actions) {
        // Adding and editing plain IFTTT rules both go through editIfttt and complete with a
        // VoidResult. The Ex variants below use addIftttEx for adding, which returns an
        // AddIftttResult.
        return internalSHClient.editIfttt(new EditIftttRequest(name, iconId, isPush, isMatchAll, conditions, actions, internalSHClient.getDeviceDao()));
    }

    @Override
    public Future<VoidResult> asyncEditIfttt(int iftttId, String name, int iconId, boolean isPush, boolean isMatchAll, List<Condition> conditions, List<Action> actions) {
        return internalSHClient.editIfttt(new EditIftttRequest(iftttId, name, iconId, isPush, isMatchAll, conditions, actions, internalSHClient.getDeviceDao()));
    }


    @Override
    public Future<VoidResult> asyncDelIfttt(int id) {
        // The id-only request is the delete form; the id-plus-flag constructor in asyncEnableIfttt
        // toggles the rule.
        return internalSHClient.editIfttt(new EditIftttRequest(id));
    }

    @Override
    public Future<VoidResult> asyncEnableIfttt(int id, boolean enable) {
        return internalSHClient.editIfttt(new EditIftttRequest(id, enable));
    }

    @Override
    public Future<AddIftttResult> asyncAddIftttEx(String name, int roomId, boolean notificationEnable,
        boolean enable, List<Condition> conditions, List<Limit> limits, List<Action> actions) {
        // Ex rules also carry roomId and a list of Limit entries that plain IFTTT rules lack, and
        // the device DAO travels with the request.
        return internalSHClient.addIftttEx(new EditIftttExRequest(name, roomId,
            notificationEnable, enable, conditions, limits, actions, internalSHClient.getDeviceDao()));
    }

    @Override public Future<VoidResult> asyncEditIftttEx(int iftttId, String name, int roomId,
        boolean notificationEnable, boolean enable, List<Condition> conditions, List<Limit> limits,
        List<Action> actions) {
        return internalSHClient.editIftttEx(new EditIftttExRequest(iftttId,
            name, roomId, notificationEnable, enable, conditions, limits, actions, internalSHClient.getDeviceDao()));
    }

    @Override
    public Future<VoidResult> asyncDelIftttEx(int iftttId) {
        // Delete and enable for Ex rules use the id-only and id-plus-flag constructors through
        // editIftttEx, in the same pattern as plain IFTTT rules.
        return internalSHClient.editIftttEx(new EditIftttExRequest(iftttId));
    }

    @Override public Future<VoidResult> asyncEnableIftttEx(int iftttId, boolean enable) {
        return internalSHClient.editIftttEx(new EditIftttExRequest(iftttId, enable));
    }

    @Override
    public Future<VoidResult> asyncAddOrUpdateGroup(int type, String deviceId, List<String> deviceIds) {
        // deviceId here is a string naming the group, and deviceIds lists its members; type is
        // passed unchanged.
        return internalSHClient.editGroup(new EditGroupRequest(type, deviceId, deviceIds));
    }

    @Override
    public Future<VoidResult> asyncDelGroup(int id) {
        // The id-only EditGroupRequest is the delete form sent through editGroup.
        return internalSHClient.editGroup(new EditGroupRequest(id));
    }

    @Override
    public Future<GetCcuInfoResult> asyncGetCcuInfo() {
        return internalSHClient.getCCuInfo(new GetCcuInfoRequest());
    }

    @Override
    public Future<GetCcuVersionResult> asyncGetCcuVersion() {
        return internalSHClient.getCCuVersion(new GetCcuVersionRequest());
    }

    @Override
    public Future<VoidResult> asyncCcuInstall() {
        // The method name says install, but the request sent is UpgradeCcuRequest through
        // upgradeCcu.
        return internalSHClient.upgradeCcu(new UpgradeCcuRequest());
    }

    @Override
    public Future<VoidResult> asyncBackupCcu() {
        return internalSHClient.backupCcu(new BackupCcuRequest());
    }

    @Override
    public Future<VoidResult> asyncRestoreCcu(String mirrorId, String remotePath) {
        // mirrorId and remotePath are passed as given.
        return internalSHClient.restoreCcu(new RestoreCcuRequest(mirrorId, remotePath));
    }

    @Override
    public Future<VoidResult> asyncKitCcuInstall(String remotePath) {
        return internalSHClient.upgradeKitCcu(new UpgradeKitCcuRequest(remotePath));
    }

    @Override
    public Future<VoidResult> asyncResetGwFactoryMode(int gwId) {
        ResetGwFactoryModeRequest request = new ResetGwFactoryModeRequest(gwId);
        return internalSHClient.resetGwFactoryMode(request);
    }

    @Override
    public Future<VoidResult> asyncSendHeartbeat() {
        // Sends one heartbeat on demand; no repeating is done here.
        return internalSHClient.sendHeartbeat(new CcuHeartbeatRequest());
    }

    @Override
    public Future<VoidResult> asyncUpgradGw(int id) {
        return internalSHClient.upgradeGw(new UpgradeGwRequest(id));
    }

    @Override
    public Future<VoidResult> asyncUpgradGw9531(int id, String path) {
        // The 9531 upgrade adds a path argument that the plain gateway upgrade lacks.
        return internalSHClient.upgradeGw9531(new UpgradeGw9531Request(id, path));
    }

    @Override
    public Future<VoidResult> asyncDriveAirerLightOpt(int deviceId, boolean isOpen) {
        DriveAirerLightSwitchRequest request = new DriveAirerLightSwitchRequest(deviceId, isOpen);
        // The airer light and motor calls map straight to a request each; the timed functions
        // below pick a constructor from isOpen.
        return internalSHClient.driveAirerLightSwitchOpt(request);
    }

    @Override
    public Future<VoidResult> asyncDriveAirerMotorOpt(int deviceId, MotorOpt opt) {
        DriveAirerMotorOptRequest request = new DriveAirerMotorOptRequest(deviceId, opt);
        return internalSHClient.driveAirerMotorOpt(request);
    }

    @Override
    public Future<VoidResult> asyncDriveAirerAirDryOpt(int deviceId, boolean isOpen, int seconds) {
        // Turning on uses the constructor with seconds. Turning off uses the id-only constructor,
        // so seconds is ignored when isOpen is false. Stoving and sterilising below follow the
        // same rule.
        if(isOpen) {
            DriveAirerAirdryRequest request = new DriveAirerAirdryRequest(deviceId, seconds);
            return internalSHClient.driveAirerAirdryOpt(request);
        }else{
            DriveAirerAirdryRequest request = new DriveAirerAirdryRequest(deviceId);
            return internalSHClient.driveAirerAirdryOpt(request);
        }
    }

    @Override
    public Future<VoidResult> asyncDriveAirerStovingOpt(int deviceId, boolean isOpen, int seconds) {
        if(isOpen) {
            DriveAirerStovingRequest request = new DriveAirerStovingRequest(deviceId, seconds);
            return internalSHClient.driveAirerStovingOpt(request);
        }else{
            DriveAirerStovingRequest request = new DriveAirerStovingRequest(deviceId);
            return internalSHClient.driveAirerStovingOpt(request);
        }
    }

    @Override
    public Future<VoidResult> asyncDriveAirerSterilizeOpt(int deviceId, boolean isOpen, int seconds) {
        if(isOpen) {
            DriveAirerSterilizeRequest request = new DriveAirerSterilizeRequest(deviceId, seconds);
            return internalSHClient.driveAirerSterilizeOpt(request);
        }else{
            DriveAirerSterilizeRequest request = new DriveAirerSterilizeRequest(deviceId);
            return internalSHClient.driveAirerSterilizeOpt(request);
        }
    }

    @Override
    public Future<GetDevAppArgsResult> asyncGetDevAppArgs(int deviceId, SHDeviceType type) {
        // A null type skips the DAO and uses -1 as the real type; otherwise the device DAO
        // resolves the real type for this device and type. The same rule appears in the two args
        // setters and asyncSetDevAppArgWithType.
        int realType = type == null ? -1 : internalSHClient.getDeviceDao().findDeviceRealtype(deviceId,type);
        // The promise is bound to an executor from the internal client's loop and is returned to
        // the caller before it completes.
        final RequestPromise<GetDevAppArgsResult> promise = new RequestPromise<GetDevAppArgsResult>(internalSHClient.eventLoop().next());
        // Reads the stored args for this device and real type and parses them as a Gson JsonArray.
        // A stored "[]" parses to an empty but non-null array and therefore still counts as
        // cached.
        final JsonArray args = JsonUtils.fromJson(internalSHClient.getDevAppArgsDao().findDevArg(deviceId, realType), JsonArray.class);


        // Cached args are answered locally without asking the CCU
        if(args != null){
            // The result is built and set inside a task submitted to the loop, so listeners run on
            // the loop thread rather than on the caller's thread, even though the data is already
            // in hand.
            internalSHClient.eventLoop().submit(
                new Runnable() {
                    @Override
                    public void run() {
                        GetDevAppArgsResult result = new GetDevAppArgsResult();
                        // The literal "success" status is what callers see for a cached answer.
                        result.setStatus("success");
                        result.setArgs(args);
                        promise.setSuccess(result);
                    }
                });

            // The promise may still be incomplete at this point; the submitted task completes it
            // later.
            return promise;
        }
        // Only when no args are cached does a request go out, with the same real type that was
        // used for the lookup.
        return internalSHClient.getDevAppArgs(new GetDevAppArgsRequest(deviceId, realType));
    }

    @Override
    public Future<VoidResult> asyncSetDevAppArgs(int deviceId, SHDeviceType type, JsonArray args) {
        // Sends the full args array for the device; unlike asyncSetDevAppArgWithType, nothing is
        // merged with what is cached.
        int realType = type == null ? -1 : internalSHClient.getDeviceDao().findDeviceRealtype(deviceId, type);
        return internalSHClient.setDevAppArgs(new SetDevAppArgsRequest(deviceId, realType, args));
    }

    @Override
    public Future<VoidResult> asyncSetDevCCUArgs(int deviceId, SHDeviceType type, JsonArray args) {
        int realType = type == null ? -1 : internalSHClient.getDeviceDao().findDeviceRealtype(deviceId, type);
        // Same type resolution as the app-args setter, but the args go through setDevCcuArgs and a
        // SetDevCcuArgsRequest.
        return internalSHClient.setDevCcuArgs(new SetDevCcuArgsRequest(deviceId, realType, args));
    }

    @Override
    public Future<VoidResult> asyncSetDevAppArgWithType(int id, SHDeviceType type, String argKey, JsonElement argValue) {
        int realType = type == null ? -1 : internalSHClient.getDeviceDao().findDeviceRealtype(id, type);

        // Starts from the cached args for this device and real type, so the request sent at the
        // end carries every cached entry plus the new one, not the new one alone.
        JsonArray currentArgs = JsonUtils.fromJson(internalSHClient.getDevAppArgsDao().findDevArg(id, realType), JsonArray.class);
        // With nothing cached, the merge starts from an empty array, and the request then contains
        // just the new entry.
        if(currentArgs == null) {
            currentArgs = new JsonArray();
        }

        // Replace an existing entry of the same arg_type
        int existTypeIndex = -1;
        // Every cached element must be a JSON object with a string arg_type; otherwise
        // getAsJsonObject, or getAsString on a missing arg_type, throws before any request is
        // made.
        for(int i = 0; i < currentArgs.size();i++) {
            JsonObject j = currentArgs.get(i).getAsJsonObject();
            String arg_type = j.get("arg_type").getAsString();
            // Compared against argKey with String.equals, so a null argKey matches nothing and the
            // new entry is simply appended. Only the first match is recorded, and later duplicates
            // stay in place.
            if(arg_type.equals(argKey)) {
                existTypeIndex = i;
                break;
            }
        }

        // The replaced entry is removed rather than updated, so the new one ends up last. From
        // [{a},{b}] with argKey "a" the result is [{b},{a new}].
        if(existTypeIndex >= 0) {
            currentArgs.remove(existTypeIndex);
        }
        JsonObject j = new JsonObject();
        j.addProperty("arg_type", argKey);
        // argValue is stored under "arg" as given, so any JsonElement, including a nested object,
        // is allowed.
        j.add("arg", argValue);
        currentArgs.add(j);

        // Sent as app args with the same real type used for the lookup; the cached copy is only
        // read here, not written.
        return internalSHClient.setDevAppArgs(new SetDevAppArgsRequest(id, realType,currentArgs));
    }

    @Override
    public Future<VoidResult> asyncSetFloorheatingWorkMode(int deviceId, ZigbeeFloorHeatingStatus.RUNMODEL mode) {
        // The enum constant's name() is the value sent, so renaming a RUNMODEL constant changes
        // what the device receives. The fresh air setters below rely on name() in the same way.
        return internalSHClient.setWorkMode(new SetWorkModeRequest(deviceId, mode.name()));
    }

    @Override
    public Future<VoidResult> asyncSetFloorheatingWorkTemperature(int deviceId, double temperature) {
        // The double and int overloads build SetWorkTempRequest through different constructors and
        // send it through the same setWorkTemp.
        return internalSHClient.setWorkTemp(new SetWorkTempRequest(deviceId, temperature));
    }

    @Override
    public Future<VoidResult> asyncSetFloorheatingWorkTemperature(int deviceId, int temperature) {
        return internalSHClient.setWorkTemp(new SetWorkTempRequest(deviceId, temperature));
    }

    @Override
    public Future<VoidResult> asyncSetFloorheatingWorkPlan(int deviceId, List<ZigbeeFloorHeatingStatus.SettingZone> settingZones) {
        // The whole list of setting zones is sent in one request.
        return internalSHClient.setWorkPlan(new SetWorkPlanRequest(deviceId, settingZones));
    }

    @Override
    public Future<FloorheatingArgsResult> asyncGetFloorheatingArgs(int deviceId) {
        return internalSHClient.getFloorheatingArgs(new GetFloorheatingArgsRequest(deviceId));
    }

    @Override
    public Future<VoidResult> asyncSetFloorheatingOffTime(int deviceId, String time) {
        // The off time is a string passed unchanged.
        return internalSHClient.setFloorheatingOffTime(new FloorheatingSetTimeOffRequest(deviceId, time));
    }

    @Override
    public Future<VoidResult> asyncSetFloorheatingSetLockStatus(int deviceId, boolean locking) {
        return internalSHClient.setFloorheatingLockStatus(new FloorheatingSetLockStatusRequest(deviceId, locking));
    }

    @Override
    public Future<FloorheatingConfigArgResult> asyncGetFloorheatingConfigArg(int deviceId) {
        return internalSHClient.getFloorheatingConfigArgs(new FloorheatingGetConfigArgsRequest(deviceId));
    }

    @Override
    public Future<VoidResult> asyncFreshAirSwitch(int deviceId, boolean isOpen) {
        return internalSHClient.freshAirSwitch(new FreshAirSwitchRequest(deviceId, isOpen));
    }

    @Override
    public Future<VoidResult> asyncFreshAirSetRunModel(int deviceId, ZigbeeFreshAirStatus.RUNMODEL mode) {
        // Regular and Chopin fresh air units share FreshAirRunModelRequest and
        // freshAirSetRunModel. Only the enum type differs, and each sends its constant's name().
        return internalSHClient.freshAirSetRunModel(new FreshAirRunModelRequest(deviceId, mode.name()));
    }

    @Override
    public Future<VoidResult> asyncChopinFreshAirSetRunModel(int deviceId, ZigbeeChopinFreshAirStatus.RUNMODEL mode) {
        return internalSHClient.freshAirSetRunModel(new FreshAirRunModelRequest(deviceId, mode.name()));
    }

    @Override
    public Future<VoidResult> asyncFreshAirSetWorkModel(int deviceId, ZigbeeFreshAirStatus.WORKMODEL mode) {
        return internalSHClient.freshAirSetWorkModel(new FreshAirWorkModelRequest(deviceId, mode.name()));
    }

    @Override
    public Future<VoidResult> asyncFreshAirSetSpeed(int deviceId, ZigbeeFreshAirStatus.SPEEDLELVEL level) {
        // As with run models, the regular and Chopin speed setters share one request and one
        // internal call and send the level's name().
        return internalSHClient.freshAirSetSpeed(new FreshAirSpeedRequest(deviceId, level.name()));
    }

    @Override
    public Future<VoidResult> asyncChopinFreshAirSetSpeed(int deviceId, ZigbeeChopinFreshAirStatus.SPEEDLELVEL level) {
        return internalSHClient.freshAirSetSpeed(new FreshAirSpeedRequest(deviceId, level.name()));
    }

    @Override
    public Future<GetFreshAirValueResult> asyncFreshAirGetCo2(int deviceId) {
        // CO2 and PM2.5 both return GetFreshAirValueResult but use separate requests and internal
        // calls.
        return internalSHClient.freshAirGetCo2(new FreshAirGetCO2Request(deviceId));
    }

    @Override
    public Future<GetFreshAirValueResult> asyncFreshAirGetPm25(int deviceId) {
        return internalSHClient.freshAirGetPm25(new FreshAirGetPM25Request(deviceId));
    }

    @Override
    public Future<VoidResult> asyncFreshAirSetFilterScreenWorkTime(int deviceId, int startTime) {
        // startTime is an int, unlike the string time used by asyncSetChopinFreshAirTimeOff.
        return internalSHClient.freshAirSetFilterScreenWorkTime(new FreshAirSetFilterScreenWorkingTimeRequest(deviceId, startTime));
    }

    @Override
    public Future<VoidResult> asyncFreshAirResetFilterScreen(int deviceId) {
        return internalSHClient.freshAirResetFilterScreen(new FreshAirFilterScreenResetRequest(deviceId));
    }

    @Override
    public Future<VoidResult> asyncFreshAirSetLockStatus(int deviceId, boolean locking) {
        return internalSHClient.freshAirSetLockStatus(new FreshAirSetLockStatusRequest(deviceId, locking));
    }

    @Override
    public Future<ChopinFreshAirConfigArgsResult> asyncGetChopinFreshAirConfigArgs(int deviceId) {
        return internalSHClient.getChopinFreshAirConfigArgs(new ChopinFreshAirGetConfigArgsRequest(deviceId));
    }

    @Override
    public Future<VoidResult> asyncSetChopinFreshAirTimeOff(int deviceId, String time) {
        return internalSHClient.setChopinFreshAirTimeOff(new FreshAirSetTimeOffRequest(deviceId, time));
    }

    @Override
    public Future<VoidResult> asyncSetChopinFreshAirFilterScreenTime(int deviceId, boolean locking, int remainDay) {
        // The locking flag and remainDay go into the Chopin filter screen request together.
        return internalSHClient.setChopinFreshAirFilterScreenTime(new ChopinFreshAirSetFilterScreenTimeRequest(deviceId, locking, remainDay));
    }

    @Override
    public Future<GetFreshAirStatusResult> asyncGetFreshAirDevStatu(int deviceId) {
        // This and the following fresh air dev calls use int mode and speed codes instead of the
        // enum-based setters above.
        return internalSHClient.getFreshAirDevStatu(new GetFreshAirStatusRequest(deviceId));
    }

    @Override
    public Future<VoidResult> asyncSetFreshAirDevMode(int deviceId, int modeType) {
        return internalSHClient.setFreshAirDevMode(new SetFreshAirModeRequest(deviceId, modeType));
    }

    @Override
    public Future<VoidResult> asyncSetFreshAirDevSpeed(int deviceId, int modeSpeed) {
        return internalSHClient.setFreshAirDevSpeed(new SetFreshAirSpeedRequest(deviceId, modeSpeed));
    }

    @Override
    public Future<VoidResult> asyncResetFreshAirDevFilterTime(int deviceId) {
        return internalSHClient.resetFreshAirDevFilterTime(new ResetFreshAirFilterTimeRequest(deviceId));
    }

    @Override
    public Future<VoidResult> asyncSetFreshAirDevFilterAlarmTime(int deviceId, int alarmOpen) {
        return internalSHClient.setFreshAirDevFilterAlarmTime(new SetFreshAirFilterAlarmTimeRequest(deviceId, alarmOpen));
    }

    @Override
    public Future<VoidResult> asyncDelFreshAirDev(int deviceId) {
        return internalSHClient.delFreshAirDev(new DelFreshAirDevRequest(deviceId));
    }

    @Override
    public Future<VoidResult> asyncFancoilSetRunModel(int deviceId, ZigbeeFanCoilStatus.RUNMODEL mode) {
        // The fan coil setters pass the enum constants themselves to their requests instead of
        // their name().
        return internalSHClient.fancoilSetRunModel(new FanCoilRunModelRequest(deviceId, mode));
    }

    @Override
    public Future<VoidResult> asyncFancoilSetFanSpeed(int deviceId, ZigbeeFanCoilStatus.FANSPEED fanSpeed) {
        return internalSHClient.fancoilSetFanSpeed(new FanCoilFanSpeedRequest(deviceId, fanSpeed));
    }

    @Override
    public Future<VoidResult> asyncFancoilSetRunTemp(int id, String temp) {
        // The temperature travels as a string here, and asyncFancoilAdjustCurTemp also takes a
        // string value.
        return internalSHClient.fancoilSetRunTemp(new FanCoilSetTempRequest(id, temp));
    }

    @Override
    public Future<VoidResult> asyncFancoilSetDelaytask(int id, boolean bootEnable, String bootTime,
        boolean shutdownEnable, String shutdownTime) {
        // Boot and shutdown schedules are set together, each with its own enable flag and time
        // string.
        return internalSHClient.fancoilSetDelaytask(new FanCoilSetDelayRequest(id, bootEnable, bootTime, shutdownEnable, shutdownTime));
    }

    @Override
    public Future<VoidResult> asyncFancoilSetSmartModel(int deviceId, FancoilSmartModel model) {
        // This overload passes a FancoilSmartModel object; the int overload below sends a string
        // instead.
        return internalSHClient.fancoilSetSmartModel(new FanCoilFanSetSmartModelRequest(deviceId, model));
    }

    @Override
    public Future<VoidResult> asyncFancoilSetSmartModel(int deviceId, int modelType) {
        // SHDeviceParams turns the int modelType into a model string, and that string goes to the
        // string-taking FanCoilFanSetSmartModelRequest constructor.
        String model = SHDeviceParams.loadFancoilSmartModelParams(modelType);
        return internalSHClient.fancoilSetSmartModel(new FanCoilFanSetSmartModelRequest(deviceId, model));
    }

    @Override
    public Future<GetFancoilSmartModelResult> asyncFancoilGetSmartModel(int deviceId) {
        return internalSHClient.fancoilGetSmartModel(new FanCoilFanGetSmartModelRequest(deviceId));
    }

    @Override
    public Future<GetFancoilSystemStatusResult> asyncFancoilGetSystemStatus(int deviceId) {
        return internalSHClient.fancoilGetSystemStatus(new FanCoilGetSystemStatusRequest(deviceId));
    }

    @Override
    public Future<VoidResult> asyncFancoilSetLocking(int deviceId, String password) {
        return internalSHClient.fancoilSetLocking(new FanCoilSetLockingRequest(deviceId, password));
    }

    @Override
    public Future<VoidResult> asyncFancoilSetLockStatu(int deviceId, boolean locking) {
        // The single-flag form and the five-flag form below build FanCoilSetLockStatusRequest
        // through different constructors and share fancoilSetLockStatus.
        return internalSHClient.fancoilSetLockStatus(new FanCoilSetLockStatusRequest(deviceId, locking));
    }

    @Override
    public Future<VoidResult> asyncFancoilSetDetailedLockStatus(int deviceId, boolean panel, boolean mode, boolean temp, boolean power, boolean time) {
        return internalSHClient.fancoilSetLockStatus(new FanCoilSetLockStatusRequest(deviceId, panel, mode, temp, power, time));
    }

    @Override
    public Future<FancoilConfigArgsResult> asyncGetFancoilConfigArgs(int deviceId) {
        return internalSHClient.fancoilGetConfigArgs(new FancoilGetConfigArgsRequest(deviceId));
    }

    @Override
    public Future<VoidResult> asyncFancoilAdjustCurTemp(int deviceId, String argValue) {
        return internalSHClient.fancoilAdjustTemp(new FanCoilAdjustTempRequest(deviceId, argValue));
    }

    @Override
    public Future<FancoilTemperatureThresholdResult> asyncGetFancoilTemperatureThreshold(int deviceId) {
        return internalSHClient.fancoilGetTemperatureThreshold(new FancoilGetTemperatureThresholdRequest(deviceId));
    }

    @Override
    public Future<GetElectricalEnergyValueResult> asyncGetElectricalEnergyValue(int deviceId) {
        return internalSHClient.getElectricalEnergyValue(new GetElectricalEnergyValueRequest(deviceId));
    }

    @Override
    public Future<GetElectricalEnergyArgsResult> asyncGetElectricalEnergyArgs(int deviceId) {
        return internalSHClient.getElectricalEnergyArgs(new GetElectricalEnergyArgsRequest(deviceId));
    }

    @Override
    public Future<GetElectricalClearingInfoResult> asyncGetElectricalClearingInfo(int deviceId) {
        return internalSHClient.getElectricalClearingInfo(new GetElectricalClearingInfoRequest(deviceId));
    }

    @Override
    public Future<GetElectricalClearingDateResult> asyncGetElectricalClearingDate(int deviceId) {
        return internalSHClient.getElectricalClearingDate(new GetElectricalClearingDateRequest(deviceId));
    }

    @Override
    public Future<VoidResult> asyncSetElectricalClearingDate(int id, int day, int hour) {
        // day and hour go into the request in parameter order.
        return internalSHClient.setElectricalClearingDate(new SetElectricalClearingDateRequest(id,day, hour));
    }

    @Override
    public Future<VoidResult> asyncClearElectricalMeter(int deviceId) {
        return internalSHClient.clearElectricalMeter(new ClearElectricalMeterRequest(deviceId));
    }

    @Override
    public Future<AddCodedLockUserResult> asyncAddCodedLockUser(int deviceId, int index, boolean timeEnable, boolean cycleEnable, int[] wday, String password, int enable, String begtime, String endtime) {
        // Full form: schedule flags, week days, password, an int enable and the begin and end time
        // strings, all in parameter order.
        return internalSHClient.addCodedLockUser(new AddCodedLockUserRequest(deviceId, index, timeEnable, cycleEnable, wday, password, enable, begtime, endtime));
    }

    @Override
    public Future<AddCodedLockUserResult> asyncAddCodedLockUser(int deviceId, int index, boolean enable, boolean isCard, String password) {
        // Short form of the same request. The two booleans fill the third and fourth constructor
        // slots, wday is null, the int slot is 0, and both time slots get the fixed string
        // "0000-00-00 00:00".
        return internalSHClient.addCodedLockUser(new AddCodedLockUserRequest(deviceId, index, enable, isCard, null, password, 0, "0000-00-00 00:00", "0000-00-00 00:00"));
    }

    @Override
    public Future<VoidResult> asyncOpenCodedLock(int id, String password, int lock) {
        // lock is an int passed unchanged with the password.
        return internalSHClient.openCodedLock(new CodedLockSwitchRequest(id, password, lock));
    }

    @Override
    public Future<VoidResult> asyncSetElectricalSwitch(int deviceId, boolean isOpen) {
        return internalSHClient.setElectricalSwitch(new SetElectricalSwitchRequest(deviceId,isOpen));
    }

    @Override
    public Future<GetElectricalSwitchStatusResult> asyncGetElectricalSwitchStatus(int deviceId) {
        return internalSHClient.getElectricalSwitchStatus(new GetElectricalSwitchStatusRequest(deviceId));
    }

    @Override
    public Future<GetCodedLockUserInfoResult> asyncGetCodedLockUser(int deviceId, int index) {
        return internalSHClient.getCodedLockUser(new GetCodedLockUserInfoRequest(deviceId, index));
    }

    @Override
    public Future<VoidResult> asyncCodedlockEnterCardmode(int deviceId, boolean isEnter) {
        return internalSHClient.codedlockEnterCardmode(new CodedLockEnterCardmodeRequest(deviceId, isEnter));
    }

    @Override
    public Future<VoidResult> asyncEditCodedLockUser(int id, int index, int enable, boolean isCard, boolean timeEnable, String name, int open_type, String begtime, String endtime) {
        // This overload passes null for the week-day array; the overload below supplies wday in
        // that same slot.
        return internalSHClient.editCodedLockUser(new EditCodedLockUserRequest(id, index, enable, isCard, timeEnable, name, open_type, null, begtime, endtime));
    }

    @Override
    public Future<VoidResult> asyncEditCodedLockUser(int id, int index, int enable, boolean isCard, boolean timeEnable, int[] wday, String name, int open_type, String begtime, String endtime) {
        return internalSHClient.editCodedLockUser(new EditCodedLockUserRequest(id, index, enable, isCard, timeEnable, name, open_type, wday, begtime, endtime));
    }

    @Override
    public Future<VoidResult> asyncDelCodedLockUser(int deviceId, int[] pass) {
        // pass lists the entries to delete; asyncDelCodedLockAllUser uses the id-only constructor
        // instead.
        return internalSHClient.delCodedLockUser(new DeleteCodedLockUserRequest(deviceId, pass));
    }

    @Override
    public Future<VoidResult> asyncDelCodedLockAllUser(int deviceId) {
        return internalSHClient.delCodedLockUser(new DeleteCodedLockUserRequest(deviceId));
    }

    @Override
    public Future<AddGeneralLockUserResult> asyncAddGeneralLockUser(int codedLockId, int openType, int permissions, int[] weekRepeat, String password, int openTimes, String startTime, String endTime) {
        // General locks use separate request classes from coded locks, and permissions and
        // openTimes are passed as ints.
        return internalSHClient.addGeneralLockUser(new AddGeneralLockUserRequest(codedLockId, openType, permissions, weekRepeat, password, openTimes, startTime, endTime));
    }

    @Override
    public Future<VoidResult> asyncEditGeneralLockUser(int codedLockId, int userId,int openType, int permissions, int[] weekRepeat, String password, int openTimes, String startTime, String endTime) {
        return internalSHClient.editGeneralLockUser(new EditGeneralLockUserRequest(codedLockId, userId, openType, permissions, weekRepeat, password, openTimes, startTime, endTime));
    }

    @Override
    public Future<VoidResult> asyncDelGeneralLockUsers(int codedLockId, int[] userId, int[] openTypes) {
        // userId and openTypes are parallel arrays passed whole; the id-only constructor in
        // asyncDelGeneralLockAllUsers is the delete-all form.
        return internalSHClient.delGeneralLockUser(new DeleteGeneralLockUserRequest(codedLockId, userId, openTypes));
    }

    @Override
    public Future<VoidResult> asyncDelGeneralLockAllUsers(int codedLockId) {
        return internalSHClient.delGeneralLockUser(new DeleteGeneralLockUserRequest(codedLockId));
    }


    @Override
    public Future<VoidResult> asyncGeneralLockSwitch(int devId, String password) {
        return internalSHClient.openGeneralLock(new GeneralLockSwitchRequest(devId, password));
    }

    @Override
    public Future<GetGeneralLockUserInfoResult> asyncGetGeneralUserInfo(int codedLockId, int userId, int openType) {
        // A general lock user is looked up by lock, user id and open type together.
        return internalSHClient.getGeneralLockUser(new GetGeneralLockUserInfoRequest(codedLockId, userId, openType));
    }

    @Override
    public Future<VoidResult> asyncDooyaSetReverse(int devId, boolean state) {
        // Builds a one-entry args array {arg_type: "inversion_switch", arg: state} and sends only
        // that entry; no cached args are merged in.
        JsonArray args = new JsonArray();
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("arg_type","inversion_switch");
        jsonObject.addProperty("arg",state);
        args.add(jsonObject);
        // The real type is always resolved as SHDeviceType.ZIGBEE_Motor, whatever device devId is,
        // and goes through setDevCcuArgs.
        int realType = internalSHClient.getDeviceDao().findDeviceRealtype(devId,SHDeviceType.ZIGBEE_Motor);
        return internalSHClient.setDevCcuArgs(new SetDevCcuArgsRequest(devId,realType,args));
    }

    @Override
    public Future<DooyaReverseResult> asyncDooyaGetReverse(int devId) {
        int realType = internalSHClient.getDeviceDao().findDeviceRealtype(devId,SHDeviceType.ZIGBEE_Motor);
        // Reads the CCU args with the same ZIGBEE_Motor real type the setter uses, through
        // getDooyaReverse, which returns a DooyaReverseResult.
        return internalSHClient.getDooyaReverse(new GetDevCcuArgsRequest(devId,realType));
    }

    @Override
    public Future<GetInfraredLastSendCodeResult> asyncInfraredGetLastSendCode(int irRfTransmitterId) {
        // Uses findZigbeeDeviceRealtype, which takes only the id, instead of the type-based lookup
        // used elsewhere.
        int realType = internalSHClient.getDeviceDao().findZigbeeDeviceRealtype(irRfTransmitterId);
        return internalSHClient.getInfraredLastSendCode(new GetDevCcuArgsRequest(irRfTransmitterId,realType));
    }

    @Override
    public Future<GetZigbeeDevPingResult> asyncPingZigbeeDev(int hubsn, String[] devs) {
        // hubsn and the device string array go into one ping request.
        return internalSHClient.pingZigbeeDev(new ZigbeeDevPingRequest(hubsn, devs));
    }

    @Override
    public Future<GetGwWorkmodeResult> asyncGetGwWorkmode(int gwId) {
        GetGwWorkmodeRequest request = new GetGwWorkmodeRequest(gwId);
        return internalSHClient.getGwWorkmode(request);
    }

    @Override
    public Future<VoidResult> asyncSetGwWorkmode(int gwId, int workmode) {
        SetGwWorkmodeRequest request = new SetGwWorkmodeRequest(gwId, workmode);
        // workmode is an int passed unchanged.
        return internalSHClient.setGwWorkmode(request);
    }

    @Override
    public Future<GetGwWhitelistResult> asyncGetGwWhitelist(int id) {
        return internalSHClient.getGwWhitelist(new GetGwWhiteListRequest(id));
    }

    @Override
    public Future<VoidResult> asyncAddGwWhiteList(int productId, List<WhiteDev> devs) {
        // The first argument is named productId here and goes into AddWhiteListRequest ahead of
        // the device list.
        return internalSHClient.addGwWhiteList(new AddWhiteListRequest(productId,devs));
    }

    @Override
    public Future<VoidResult> asyncDelGwWhiteList(int gatewayId, String[] macAddress) {
        // MAC addresses are passed as a string array and removed from the gateway named by
        // gatewayId.
        return internalSHClient.delGwWhiteList(new DelWhiteListRequest(gatewayId, macAddress));
    }

    @Override
    public Future<GetZbDevOnlineSwitchResult> asyncGetZbDevOnlineSwitch(int gwId) {
        return internalSHClient.getZbDevOnlineSwitch(new GetZbDevOnlineSwitchRequest(gwId));
    }

    @Override
    public Future<VoidResult> asyncSetZbDevOnlineSwitch(int resId, String newState) {
        // The request class name is spelled SetZbDevOnlineSwitchRequeset; newState is passed as a
        // string.
        return internalSHClient.setZbDevOnlineSwitch(new SetZbDevOnlineSwitchRequeset(resId, newState));
    }

    @Override
    public Future<VoidResult> asyncSetHomebridgeStatus(String homebridgeId, String homebridgeVersion, String pincode, boolean homebridgeStatus) {
        // All four homebridge values are passed in parameter order.
        return internalSHClient.setHomebridgeStatus(new SetHomebridgeStatusRequest(homebridgeId, homebridgeVersion, pincode, homebridgeStatus));
    }

    @Override
    public Future<VoidResult> asyncSwitchHomebridge(String homebridgeId, boolean status) {
        return internalSHClient.switchHomebridge(new HomebridgeSwitchRequest(homebridgeId, status));
    }

    @Override
    public Future<GetHomebridgeStatusResult> asyncGetHomebridgeStatus(String homebridgeId) {
        // homebridgeId is not used; the request is built without arguments.
        return internalSHClient.getHomebridgeStatus(new GetHomebridgeStatusRequest());
    }

    @Override
    public Future<GetAirSwitchStatusResult> asyncGetAirSwitchStatus(int airSwitchId) {
        return internalSHClient.getAirSwitchStatus(new GetAirSwitchStatusRequest(airSwitchId));
    }

    @Override
    public Future<VoidResult> asyncDelAirSwitch(int zigbeeAirSwitchId) {
        return internalSHClient.delAirSwitch(new DelAirSwitchRequest(zigbeeAirSwitchId));
    }

    @Override
    public Future<VoidResult> asyncSetAirSwitchConfig(int zigbeeAirSwitchId, double overloadCurrent, double excessiveTemperature, boolean switchEnable, int breakTime) {
        // Overload current and excessive temperature are doubles, and breakTime is an int; all are
        // forwarded in parameter order.
        return internalSHClient.setAirSwitchConfig(new SetAirSwitchConfigArgRequest(zigbeeAirSwitchId,overloadCurrent,excessiveTemperature,switchEnable,breakTime));
    }

    @Override
    public Future<GetAirSwitchConfigArgResult> asyncGetAirSwitchConfig(int airSwitchId) {
        return internalSHClient.getAirSwitchConfig(new GetAirSwitchConfigArgRequest(airSwitchId));
    }

    @Override
    public Future<VoidResult> asyncClearAirSwitchAlarm(int devId) {
        return internalSHClient.clearAirSwitchAlarm(new ClearAirSwitchAlarmRequest(devId));
    }

    @Override
    public Future<VoidResult> asyncAirSwitchBatchOpt(int productId, int[] devIds, boolean mode) {
        // Batch and manager operations both take a product id, an id array and one boolean, but
        // use different request classes.
        return internalSHClient.airSwitchBatchOpt(new AirSwitchBatchOptRequest(productId,devIds,mode));
    }

    @Override
    public Future<VoidResult> asyncAirSwitchManagerOpt(int productId, int[] devIds, boolean swOrBreak) {
        return internalSHClient.airSwitchManagerOpt(new AirSwitchMangerOptRequest(productId,devIds,swOrBreak));
    }

    @Override
    public Future<VoidResult> asyncFloorHeatingManagerOpt(int managerDevId, int[] devs, boolean mode) {
        // managerDevId and the device array go into one request with the mode flag.
        return internalSHClient.floorheatingMangerOpt(new FloorheatingMangerOptRequest(managerDevId,devs,mode));
    }

    @Override
    public Future<VoidResult> asyncDelFlootHeatingDev(int devId) {
        return internalSHClient.delFloorHeatingDev(new DelFloorheatDevRequest(devId));
    }

    @Override
    public Future<GetFloorheatingStatusResult> asyncGetFloorheatingDevStatus(int devId) {
        return internalSHClient.getFloorheatingDevStatus(new GetFloorheatingDevStatusRequest(devId));
    }

    @Override
    public Future<VoidResult> asyncSetFloorheatingTemperature(int floorheatingDevId, double param2) {
        // The target temperature is passed as a double.
        return internalSHClient.floorheatingSetTemperature(new FloorheatingSetTemperatureRequest(floorheatingDevId, param2));
    }

    @Override
    public Future<VoidResult> asyncSetFloorheatingLock(int id, boolean state) {
        return internalSHClient.floorheatingLockOpt(new FloorheatingLockRequest(id,state));
    }

    @Override
    public Future<VoidResult> asyncSetDoorLamp(int devId, int state) {
        // state is an int, not a boolean.
        return internalSHClient.setDoorLamp(new SetDoorLampOptRequest(devId,state));
    }

    @Override
    public Future<VoidResult> asyncSyncAllDev() {
        // Different from asyncSyncData: its own request class and internal call.
        return internalSHClient.syncAllDev(new SyncAllDevRequest());
    }

    @Override
    public Future<VoidResult> asyncGetScenePanelBindScene(int devId) {
        // Declared to return VoidResult, so any binding data comes back through whatever the
        // internal call does with the response, not through this Future's value.
        return internalSHClient.getScenePanelBindScene(new GetScenePanelBindSceneRequest(devId));
    }

    @Override
    public Future<VoidResult> asyncAddAirBoxDevice(String mac, String type) {
        // mac and type are strings passed in that order.
        return internalSHClient.addAirBoxDevice(new AddAirBoxDeviceRequest(mac,type));
    }

    /**
     * name goes into the request before roomId; the request's constructor expects that order.
     */
    @Override
    public Future<VoidResult> asyncSetAirBoxDevice(int devId, int roomId, String name) {
        return internalSHClient.setAirBoxDevice(new SetAirBoxDeviceRequest(devId,name,roomId));
    }

    @Override
    public Future<VoidResult> asyncDelAirBoxDevice(int devId) {
        return internalSHClient.delAirBoxDevice(new DelAirBoxDeviceRequest(devId));
    }

    @Override
    public Future<GetAirBoxStateResult> asyncGetAirBoxState(int devId, int type) {
        // type is an int here, whereas asyncGetAirBoxDatStatis takes a string type.
        return internalSHClient.getAirBoxState(new GetAirBoxStateRequest(devId,type));
    }

    @Override
    public Future<GetAirBoxDayStatisitcResult> asyncGetAirBoxDatStatis(int devId, String type, String start, String end) {
        return internalSHClient.getAirBoxDatStatis(new GetAirBoxDayStatisitcRequest(devId,type,start,end));
    }

    @Override
    public Future<AirBoxNodeArgResult> asyncGetAirBoxNodeArg(int devId) {
        // Uses the fixed type value -24 instead of resolving a real type through the device DAO as
        // the other CCU-args reads do.
        return internalSHClient.getAirBoxNodeArg(new GetDevCcuArgsRequest(devId,-24));
    }

    @Override
    public Future<VoidResult> asyncSetAirBoxNodeArg(int devId, boolean alarmEnable, double pm25,
        double hcho, double tvoc) {
        // The alarm flag and the three thresholds go into the request as doubles and the flag.
        SetAirBoxAlarmArgRequest request = new SetAirBoxAlarmArgRequest(devId, alarmEnable, pm25, hcho, tvoc);
        // The object returned by getRequest() is what setDevCcuArgs sends, so the air box alarm
        // settings travel as a CCU-args request.
        return internalSHClient.setDevCcuArgs(request.getRequest());
    }
}
