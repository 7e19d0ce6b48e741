package com.lansabex.sdk.android.sh;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.lansabex.sdk.android.sh.common.FloorId;
import com.lansabex.sdk.android.sh.common.SHClientState;
import com.lansabex.sdk.android.sh.common.SHDeviceType;
import com.lansabex.sdk.android.sh.common.SHGuardSensorType;
import com.lansabex.sdk.android.sh.internal.request.BatchLightSwitchRequest;
import com.lansabex.sdk.android.sh.internal.request.ChopinFreshAirConfigArgsResult;
import com.lansabex.sdk.android.sh.internal.request.FancoilConfigArgsResult;
import com.lansabex.sdk.android.sh.internal.request.FancoilTemperatureThresholdResult;
import com.lansabex.sdk.android.sh.internal.request.FloorheatingConfigArgResult;
import com.lansabex.sdk.android.sh.internal.request.GetFreshAirStatusResult;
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

import io.netty.util.concurrent.Future;

import java.util.List;

/**
 * Client for one controller unit. Every request method returns a Netty Future instead of a value.
 * Callers either wait on it or register a listener. They should check isSuccess() before reading
 * the result and use cause() on failure. Blocking on get() from a Netty event-loop thread can
 * deadlock if that loop is the one that completes the future.
 */
public interface SH {

  /**
   * Only one listener slot is exposed. A later call replaces the earlier listener rather than
   * adding to it.
   */
  void setOnPushEventReceivedListener(OnPushEventReceivedListener l);

  void tryLanCon();

  void start();

  void stop();

  void resetTimeInterval();

  /**
   * Spelled as it stands. Implementations and callers have to match this exact name.
   */
  void destory();

  void enableNewDeviceParse();

  void setCcuLanIp(String ip);

  SHClientState getCurrentState();

  boolean isLanCon();

  /**
   * The delay is an int with no unit in the signature, so callers must match the unit the
   * implementation expects.
   */
  void reConnet(int delay);

  SHRepositoryFactory getRepositoryFactory();

  /**
   * Completion of the future only means the request finished. Whether the unit is reachable again
   * afterwards is not expressed by VoidResult.
   */
  Future<VoidResult> reboot();

  /**
   * Only a boolean toggle is offered. There is no getter, so callers that need the current value
   * must track it themselves.
   */
  void setHandleSyncInfoPushEnabled(boolean enabled);

  /**
   * 取消报警
   */
  Future<VoidResult> asyncSecurityCancelWarning();

  Future<VoidResult> asyncUpgradGw(int gwId);

  Future<VoidResult> asyncAddGw(String sn, String name, String ip, String mac, String version);

  Future<VoidResult> asyncDelGw(int gwId);

  Future<VoidResult> asyncResetGwFactoryMode(int gwId);

  Future<VoidResult> asyncEditGwName(int gwId,String name);

  Future<VoidResult> asyncSwitchOpt(int devId, boolean on);

  /**
   * One call carries a list of channel actions for a single device, so several channels change
   * through one request and one future.
   */
  Future<VoidResult> asyncBatchLightSwitch(int devId, List<BatchLightSwitchRequest.ChannelAction> actions);

  Future<VoidResult> asyncGatewayOpenNetChannel(int gwId);

  Future<VoidResult> asyncGatewayCloseNetChannel(int gwId);

  Future<VoidResult> asyncDooyaRouteConfig(int devId);

  Future<VoidResult> asyncMotorOpt(int devId,MotorOpt opt);

  Future<VoidResult> asyncSetDoorLamp(int devId, int state);

  Future<VoidResult> asyncLockSwitch(int devId, String password, boolean lockState);

  Future<VoidResult> asyncDelGroup(int groupId);

  Future<VoidResult> asyncZoneCurtainOpt(int devId, MotorOpt opt);

  Future<VoidResult> asyncZoneLightSwitch(int zoneId, boolean on);

  Future<VoidResult> asyncZoneDndSwitch(int zoneId, boolean on);

  Future<VoidResult> asyncZoneIndoorUnitOpt(int zoneId, boolean on);

  Future<VoidResult> asyncDooyaMotorSeek(int devId, int proportion);

  Future<DooyaReverseResult> asyncDooyaGetReverse(int devId);

  Future<VoidResult> asyncDooyaSetReverse(int devId, boolean state);

  Future<VoidResult> asyncMotorSmartConfig(int devId, String lastLatitude, String lastLongitude);

  /**
   * This returns VoidResult, so no id for the new rule comes back. Use asyncAddIftttEx when the
   * caller needs an AddIftttResult or wants to pass limits.
   */
  Future<VoidResult> asyncAddIfttt(String name, int status, boolean repeate, boolean enable, List<Condition> conditions, List<Action> actions);

  /**
   * Same as asyncAddIfttt plus a List of Limit. It is the only add variant whose future carries a
   * result object.
   */
  Future<AddIftttResult> asyncAddIftttEx(String name, int status, boolean repeate, boolean enable, List<Condition> conditions, List<Limit> limits, List<Action> actions);

  Future<VoidResult> asyncDelIfttt(int iftttId);

  /**
   * This is paired with the Ex add/edit/enable methods. Callers should use the same family for one
   * rule as they used to create it.
   */
  Future<VoidResult> asyncDelIftttEx(int iftttId);

  Future<VoidResult> asyncEditIfttt(int iftttId, String name, int status, boolean repeate, boolean enable, List<Condition> conditions, List<Action> actions);

  /**
   * Same parameters as asyncEditIfttt plus limits, which sit between conditions and actions.
   * Positional calls must keep that order.
   */
  Future<VoidResult> asyncEditIftttEx(int iftttId, String name, int status, boolean repeate, boolean enable, List<Condition> conditions, List<Limit> limits, List<Action> actions);

  Future<VoidResult> asyncEnableIfttt(int iftttId, boolean enable);

  Future<VoidResult> asyncEnableIftttEx(int iftttId, boolean enable);

  Future<AddRoomResult> asyncAddRoom(String name, String icon, FloorId fid, String url) ;

  Future<VoidResult> asyncDelRoom(int roomId);

  Future<VoidResult> asyncEditRoom(int roomId, String name, String icon, FloorId fid, String url);

  Future<VoidResult> asyncEditFloor(FloorId fid, String name, boolean enable);

  Future<GetMusicListResult> asyncGetCnwiseMusicList(int devId);

  /**
   * Takes an array of zone ids in one call. Its name is spelled asyn, not async, and callers must
   * use that spelling.
   */
  Future<VoidResult> asynSetCustomZoneGuard(int[] zoneId);

  Future<VoidResult> asyncSecurityUpdateArmingState(ArmingState state);

  Future<VoidResult> asyncSecurityLeaveHomeDelay(int leaveHomeDelay);

  Future<GetLeaveHomeDelayResult> asyncGetSecurityLeaveHomeDelay();

  Future<GetAlarmLogCountResult> asyncGetUnreadAlarmLogCount();

  Future<GetAlarmRecordResult> asyncGetAlarmLog(int pageIndex, int pageNum);

  Future<VoidResult> asyncReadAlarmMsg(String id);

  /**
   * This overload adds a type string. The one-argument form above sends no type.
   */
  Future<VoidResult> asyncReadAlarmMsg(String id, String type);

  Future<VoidResult> asyncDeleteAlarmMsg(String id);

  /**
   * 向服务器推送数据
   */
  Future<VoidResult> asyncSendHeartbeat();

  Future<VoidResult> asyncSyncData();

  Future<VoidResult> asyncSyncAllDev();

  Future<VoidResult> asyncSceneExecute(int scenId);

  Future<AddSceneResult> asyncAddScene(String name, int type,String icon, int index);

  Future<VoidResult> asyncEditScene(int scenId, String name, int type, String icon, int index);

  Future<VoidResult> asyncAddOrUpdateGroup(int groupId, String name, List<String> devList);

  Future<VoidResult> asyncBindInfraredSocket(int infraredControllerId, int infraredSocketId);

  Future<VoidResult> asyncLearnInfrared(int devId, int keyId);

  Future<VoidResult> asyncLearnRF(int devId, int keyId);

  Future<VoidResult> asyncSearchIpc();

  Future<VoidResult> asyncIdentifyDevice(int devId);

  Future<VoidResult> asyncDelScene(int scenId);

  Future<VoidResult> asyncDelDaikinIndoorUnit(int devId);

  Future<VoidResult> asyncDelCentralAcGw(int devId);

  Future<VoidResult> asyncDoSceneActionNodelay(int sceneId);

  /**
   * The timer and repeat values are passed as plain strings. Their format is not checked by the
   * interface.
   */
  Future<VoidResult> asyncSetSceneTimer(int sceneId, boolean enable, String timer, List<String> repeat);

  Future<VoidResult> asyncSetSceneAction(int sceneId, List<Action> actions);

  Future<VoidResult> asyncEditDaikinIndoorUnit(int devId, int type, String name);

  Future<VoidResult> asyncEditCentralAcGw(int devId, int type, String name);

  Future<VoidResult> asyncEditCentralAcIndoorUnit(int devId, int type, String name);

  Future<VoidResult> asyncOptDaikinIndoorUnit(int devId, boolean on, String mode, String speed, int temp);

  Future<VoidResult> asyncOptCentralAcIndoorUnit(int devId, boolean on, String mode, String speed, int temp);

  Future<VoidResult> asyncDimmerSetPickedColorMode(int devId, int color, int[] rgb, int light, int temp);

  Future<VoidResult> asyncDimmerSetDynamicColorMode(int devId, int mode);

  Future<VoidResult> asyncDimmerAdjustLuminance(int devId, int brightness);

  Future<VoidResult> asyncDimmerAdjustRealLuminace(int devId, int brightness);

  Future<VoidResult> asyncDimmerAdjustWhiteLuminance(int devId, int brightness);

  Future<VoidResult> asyncDimmerAdjustColor(int devId, int[] rgb);

  Future<VoidResult> asyncHueLightOpt(int hueLightId, boolean on, double[] hsb, int speed);

  /**
   * Marked deprecated, so callers get compiler warnings. asyncSetKLightNormalMode has a comparable
   * parameter set with a mode string.
   */
  @Deprecated
  Future<VoidResult> asyncKongkeLightOpt(int kongkeId, boolean on, int[] rgb, int brightness);

  /**
   * Deprecated. asyncSetKLightFlowMode also takes a style plus an on flag.
   */
  @Deprecated
  Future<VoidResult> asyncKongkeLightFlow(int kongkeId, int style);

  Future<VoidResult> asyncSetKLightNormalMode(int devId, String mode, int[] rgb, int brightness, boolean on);

  Future<VoidResult> asyncSetKLightFlowMode(int devId, int style, boolean on);

  Future<VoidResult> asyncActiveShortcutPanel(int id, int timeout);

  Future<VoidResult> asyncSetShortcutPanelAction(int id, List<ShortcutPanelConfig> config);

  Future<VoidResult> asyncBackupCcu();

  Future<VoidResult> asyncRestoreCcu(String url, String md5);

  /**
   * Three overloads differ only in how much connection detail they pass. This one passes none of
   * host, port or user.
   */
  Future<SshTunnelResult> asyncSwitchSshTunnel(boolean on);

  /**
   * host and port are both Strings, so a numeric port must be converted to text by the caller.
   */
  Future<SshTunnelResult> asyncSwitchSshTunnel(boolean on, String host, String port);

  /**
   * This overload adds the user.
   */
  Future<SshTunnelResult> asyncSwitchSshTunnel(boolean on, String host, String port, String user);

  /**
   * The int parameter named i is the device identifier here and in the other fresh-air, Konke and
   * modbus methods that use i.
   */
  Future<VoidResult> asyncFreshAirResetFilterScreen(int i);

  Future<VoidResult> asyncFreshAirSwitch(int i, boolean isOn);

  Future<VoidResult> asyncFreshAirSetWorkModel(int i, ZigbeeFreshAirStatus.WORKMODEL workmodel);

  Future<VoidResult> asyncFreshAirSetRunModel(int i, ZigbeeFreshAirStatus.RUNMODEL runmodel);

  Future<VoidResult> asyncFreshAirSetSpeed(int i, ZigbeeFreshAirStatus.SPEEDLELVEL speedlelvel);

  Future<GetFreshAirValueResult> asyncFreshAirGetPm25(int i);

  Future<GetFreshAirValueResult> asyncFreshAirGetCo2(int i);

  Future<VoidResult> asyncFreshAirSetFilterScreenWorkTime(int i, int time);

  Future<VoidResult> asyncFreshAirSetLockStatus(int i, boolean isLocked);

  Future<GetFreshAirStatusResult> asyncGetFreshAirDevStatu(int i);

  Future<VoidResult> asyncDelModbus(int i);

  Future<VoidResult> asyncDelKonkeHumidifier(int i);

  Future<VoidResult> asyncDelKonkeSocket(int i);

  Future<VoidResult> asyncDelKonkeAircleaner(int i);

  Future<VoidResult> asyncDelKonkeLight(int i);

  Future<VoidResult> asyncDelHueLight(int i);

  Future<VoidResult> asyncEditHueLight(int hueLightId, String name, String icon, int roomId);

  Future<VoidResult> asyncActiveHueGw(int i);

  Future<VoidResult> asyncOpenHueGwChannel(int i);

  Future<VoidResult> asyncDelFreshAirDev(int i);

  Future<VoidResult> asyncAddAirBoxDevice(String sn, String name);

  Future<VoidResult> asyncSetAirBoxDevice(int devId, int roomId, String name);

  Future<VoidResult> asyncDelAirBoxDevice(int devId);

  Future<VoidResult> asyncDelMusicController(int devId);

  Future<VoidResult> asyncEditKonkeHumidifier(int roomId, int devId, String devName);

  Future<VoidResult> asyncEditKonkeSocket(int devId, String devName, int roomId) ;

  Future<VoidResult> asyncEditKonkeAircleaner(int roomId, int devId, String devName);

  Future<VoidResult> asyncEditKonkeLight(int devId, String devName, int roomId);

  Future<VoidResult> asyncEditMusicController(int roomId, int devId, String devName);

  Future<VoidResult> asyncClearElectricalMeter(int devId);

  Future<VoidResult> asyncChangeMusicControllerLoopMode(int devId);

  Future<VoidResult> asyncMusicControllerPlayInMusicList(int devId, int index);

  Future<VoidResult> asyncMusicControllerPlaySeek(int devId, int time);

  Future<VoidResult> asyncMusicControllerPlayNext(int devId);

  Future<VoidResult> asyncMusicControllerPlayPre(int devId);

  Future<VoidResult> asyncEnbaleMusicControllerEQ(int devId, boolean isBigBass);

  Future<VoidResult> asyncMusicControllerPlayPause(int devId);

  Future<VoidResult> asyncSetTextIndicatorArgs(int devId, int mode);

  /**
   * 仅为场景面板使用的接口
   */
  Future<VoidResult> asyncBindScene(int devId, int sceneId);

  Future<VoidResult> asyncGetScenePanelBindScene(int devId);

  /**
   * 获得时序遥控预设码库列表
   * @param type 获得哪种类型的库
   */
  Future<GetLocalCodelibsResult> asyncGetLocalCodelibs(String type);

  /**
   * The single int parameter is passed as t.
   */
  Future<CodeLibBaseResult> asyncResetBindCodelib(int t);

  /**
   * This overload adds a library id before the type string. The one-argument form above takes only
   * the type.
   */
  Future<GetLocalCodelibsResult> asyncGetLocalCodelibs(int libId, String type);

  Future<VoidResult> asyncKonkeHumidifierSwitch(int devId, boolean isOn);

  Future<VoidResult> asyncKonkeHumidifierFogvolAdjust(int devId, int vol);

  Future<VoidResult> asyncKonkeHumidifierConstandwet(int devId, boolean isOn, int grade);

  Future<VoidResult> asyncKonkeSocketSwitch(int devId, boolean isOn);

  Future<VoidResult> asyncKonkeUsbSwitch(int devId, boolean isOn);

  Future<VoidResult> asyncKonkeAircleanerSwitch(int devId, boolean isOn);

  Future<VoidResult> asyncKonkeAircleanerAnionSwitch(int devId, boolean isOn);

  Future<VoidResult> asyncKonkeAircleanerModeSet(int devId, String mode);

  Future<VoidResult> asyncKonkeAircleanerWindvolAdjust(int devId, int vol);

  Future<VoidResult> asyncKonkeNightLightSwitch(int devId, boolean isOn);

  Future<GetSocketRunArgsResult> asyncGetSocketRunArgs(int devId);

  /**
   * 插座单位配置参数
   * @param devId
   * @param electricity
   * @param price
   * @param rebootPowerOff
   * @param currentLimitPowerOff
   */
  Future<VoidResult> asyncSetSocketRunArgs(int devId, boolean electricity, boolean price, String rebootPowerOff, String currentLimitPowerOff);

  Future<VoidResult> asyncDriveAirerSterilizeOpt(int devId,boolean sw,int gear);

  Future<VoidResult> asyncDriveAirerAirDryOpt(int devId,boolean sw,int gear);

  Future<VoidResult> asyncDriveAirerLightOpt(int devId,boolean sw);

  Future<VoidResult> asyncDriveAirerStovingOpt(int devId,boolean sw,int gear);

  Future<VoidResult> asyncDriveAirerMotorOpt(int devId,MotorOpt opt);

  /**
   * The whole work plan is sent as a list of zones in one request.
   */
  Future<VoidResult> asyncSetFloorheatingWorkPlan(int devId, List<ZigbeeFloorHeatingStatus.SettingZone> workPlan);

  Future<VoidResult> asyncZoneMotorOpt(int devId, String opt);

  /**
   * The target version is passed as a string, unlike asyncUpgradGw, which takes only the gateway
   * id.
   */
  Future<VoidResult> asyncUpgradGw9531(int gwId, String toVer);

  Future<VoidResult> asyncDelFlootHeatingDev(int devId);

  Future<VoidResult> asyncSetFreshAirDevMode(int i, int value);

  Future<VoidResult> asyncSetFreshAirDevSpeed(int i, int value);

  Future<VoidResult> asyncResetFreshAirDevFilterTime(int i);

  Future<VoidResult> asyncSetFreshAirDevFilterAlarmTime(int i, int value);

  /**
   * 从库获取码库数据
   */
  Future<PrepareTestCodeLibResult> asyncDownloadLibCodeFromCloud(int irRfTransmitterId, int codelibId, String user, String password, String host, String port, String region);

  /**
   * The cloud library id is a String here, while the local library ids in the neighbouring methods
   * are ints.
   */
  Future<VoidResult> asyncMatchCloudCodelib(int irRfTransmitterId, String cloudCodelibId);

  Future<CodeLibBaseResult> asyncPrepareTestCloudCodelib(int irRfTransmitterId);

  Future<CodeLibBaseResult> asyncTestCloudCodelib(int irRfTransmitterId, int codelibId, int idx);

  Future<CodeLibBaseResult> asyncUploadCodeLibToCloud(int irRfTransmitterId);

  Future<CodeLibBaseResult> asyncRenameLocalCodeLib(int irRfTransmitterId, String cloudCodelibId);

  /**
   * This overload has no libId. The overload below targets one library by id.
   */
  Future<CodeLibBaseResult> asyncDeleteCodelib(int irRfTransmitterId);

  Future<CodeLibBaseResult> asyncDeleteCodelib(int irRfTransmitterId, int libId);

  Future<CodeLibBaseResult> asyncTestCodelib(int irRfTransmitterId, int libId, int idx);

  Future<GetCodelibResult> asyncGetBindCodelib(int irRfTransmitterId);

  /**
   * Without a libId. The next overload narrows the request to one library.
   */
  Future<CodeLibBindResult> asyncGetCodelibBindDevice(int irRfTransmitterId);

  Future<CodeLibBindResult> asyncGetCodelibBindDevice(int irRfTransmitterId, int libId);

  /**
   * Without a libId. The next overload narrows the request to one library.
   */
  Future<GetCodelibButtonsResult> asyncGetCodelibButtons(int irRfTransmitterId);

  Future<GetCodelibButtonsResult> asyncGetCodelibButtons(int irRfTransmitterId, int libId);

  Future<CodeLibBaseResult> asyncUploadCodelib(int irRfTransmitterId, int libId);

  /**
   * This is the only codelib creation method whose future carries an AddCodeLibResult.
   */
  Future<AddCodeLibResult> asyncCreateCodelib(int irRfTransmitterId, String name, String cloudLibId, String pwd);

  Future<CodeLibTaskResult> asyncGetCodelibTaskInfo();

  Future<VoidResult> asyncRFTransmitterSendCode(int irRfTransmitterId, int libId);

  Future<VoidResult> asyncInfraredTransmitterSendCode(int irRfTransmitterId, int libId);

  Future<GetInfraredLastSendCodeResult> asyncInfraredGetLastSendCode(int irRfTransmitterId);

  Future<VoidResult> asyncInfraredSmartSwitch(int irRfTransmitterId, boolean on);

  Future<VoidResult> asyncZigbeeSocketLightSwitch(int zigbeeGwId, boolean rxTx);

  /**
   * Takes several serial numbers in one request. The result type is a single
   * GetZigbeeDevPingResult.
   */
  Future<GetZigbeeDevPingResult> asyncPingZigbeeDev(int zigbeeGwId, String[] sns);

  Future<VoidResult> asyncMultiSocketsSwitch(int zigbeeGwId, List<ZigbeeExtensionSocketStatus.MultiSocketStatus> multiSocketStatus);

  /**
   * This overload takes the model object. The int overload below is a different method; passing an
   * int literal always selects it.
   */
  Future<VoidResult> asyncFancoilSetSmartModel(int devId, FancoilSmartModel model);

  /**
   * This takes a raw int model instead of a FancoilSmartModel.
   */
  Future<VoidResult> asyncFancoilSetSmartModel(int devId, int model);

  Future<VoidResult> asyncClearSosAlarm(int devId);

  Future<VoidResult> asyncClearAirSwitchAlarm(int devId);

  /**
   * One opt applies to every id in devIds. The boolean's meaning depends on opt.
   */
  Future<VoidResult> asyncAirSwitchManagerOpt(int opt, int[] devIds, boolean swOrBreak);

  /**
   * This overload takes a double named type. The int overload further down is chosen for int
   * arguments, so 25 and 25.0 go to different methods.
   */
  Future<VoidResult> asyncSetFloorheatingWorkTemperature(int devId, double type);

  Future<VoidResult> asyncChopinFreshAirSetRunModel(int zigbeeGwId, ZigbeeChopinFreshAirStatus.RUNMODEL runModel);

  Future<VoidResult> asyncChopinFreshAirSetSpeed(int zigbeeGwId, ZigbeeChopinFreshAirStatus.SPEEDLELVEL speedlelvel);

  Future<ChopinFreshAirConfigArgsResult> asyncGetChopinFreshAirConfigArgs(int zigbeeGwId);

  Future<VoidResult> asyncAdjustAlertorVolume(int devId, int volume);

  Future<VoidResult> asyncCloseAlertor(int devId);

  Future<VoidResult> asyncOpenAlertor(int devId);

  Future<VoidResult> asyncSetChopinFreshAirFilterScreenTime(int zigbeeGwId, boolean b, int index);

  Future<VoidResult> asyncSetChopinFreshAirTimeOff(int zigbeeGwId, String runpattern);

  Future<VoidResult> asyncEditModbus(int roomId, int devId, String name);

  Future<VoidResult> asyncEditGuardSensor(int zoneId, String name, String icon, int roomId, SHGuardSensorType shGuardSensorType);

  /**
   * Same shape as asyncAirSwitchManagerOpt: one opt over an array of ids plus a boolean.
   */
  Future<VoidResult> asyncAirSwitchBatchOpt(int opt, int[] devIds, boolean mode);

  Future<VoidResult> asyncSetHomebridgeStatus(String sn, String model, String pincode, boolean auto);

  Future<GetHomebridgeStatusResult> asyncGetHomebridgeStatus(String sn);

  Future<AirBoxNodeArgResult> asyncGetAirBoxNodeArg(int devId);

  Future<GetAirBoxStateResult> asyncGetAirBoxState(int devId, int type);

  Future<GetAirBoxDayStatisitcResult> asyncGetAirBoxDatStatis(int devId, String type, String start, String end);

  Future<VoidResult> asyncSetAirBoxNodeArg(int devId, boolean smoke, double mqThre, double mqCorrectRatio, double smokeThre);

  Future<VoidResult> asyncSwitchHomebridge(String sn, boolean status);

  /**
   * Same opt-over-array shape as the air switch manager methods, applied to floor heating devices.
   */
  Future<VoidResult> asyncFloorHeatingManagerOpt(int opt, int[] devs, boolean mode);

  Future<GetCcuInfoResult> asyncGetCcuInfo();

  Future<GetCcuVersionResult> asyncGetCcuVersion();

  Future<GetAirSwitchStatusResult> asyncGetAirSwitchStatus(int airSwitchId);

  Future<GetAirSwitchConfigArgResult> asyncGetAirSwitchConfig(int airSwitchId);

  Future<VoidResult> asyncDelAirSwitch(int zigbeeAirSwitchId);

  /**
   * Mixes doubles, a boolean and an int limit. Callers should pass them in the declared order.
   */
  Future<VoidResult> asyncSetAirSwitchConfig(int zigbeeAirSwitchId, double lineIa, double cmaSum, boolean smoke, int limit);

  Future<VoidResult> asyncSetUniversalSensorboolRunmode(int universalSensorId, ZigbeeUniversalBoosSensorStatus.ModuleType master, String request_mode);

  Future<GetFloorheatingStatusResult> asyncGetFloorheatingDevStatus(int devId);

  Future<VoidResult> asyncSetFloorheatingWorkMode(int devId, ZigbeeFloorHeatingStatus.RUNMODEL workModel);

  /**
   * This int overload is picked over the double one for int values, such as a literal 25.
   */
  Future<VoidResult> asyncSetFloorheatingWorkTemperature(int devId, int temp);

  Future<GetGwWhitelistResult> asyncGetGwWhitelist(int i);

  Future<VoidResult> asyncAddGwWhiteList(int i, List<WhiteDev> devs);

  Future<VoidResult> asyncDelGwWhiteList(int i, String[] devs);

  Future<GetDevStatusLogResult> asyncGetDevStatusLog(int devId, int pageIndex, int pageNum, String start, String end);

  /**
   * Deprecated, so compiler warnings follow any use. asyncGetDevicesHwInfo takes serial numbers
   * rather than an id.
   */
  @Deprecated
  Future<GetDevInfoResult> asyncGetDeviceInfo(int devId);

  Future<GetDevHwInfoResult> asyncGetDevicesHwInfo(String[] sns);

  /**
   * The int parameter is named deviceInfoModel and the new state is passed as a String.
   */
  Future<VoidResult> asyncSetZbDevOnlineSwitch(int deviceInfoModel, String newState);

  Future<GetZbDevOnlineSwitchResult> asyncGetZbDevOnlineSwitch(int deviceInfoModel);

  Future<VoidResult> asyncKitCcuInstall(String token);

  Future<VoidResult> asyncCcuInstall();

  Future<GetDevAppArgsResult> asyncGetDevAppArgs(int devId, SHDeviceType shDeviceType);

  /**
   * Arguments travel as a Gson JsonArray, so the interface performs no schema check on them.
   */
  Future<VoidResult> asyncSetDevAppArgs(int devId, SHDeviceType type, JsonArray args);

  /**
   * Same shape as asyncSetDevAppArgs, but under a separate method name. Callers must pick the
   * intended one.
   */
  Future<VoidResult> asyncSetDevCCUArgs(int devId, SHDeviceType type, JsonArray args);

  /**
   * Same parameters and result type as asyncGetDevStatusLog, exposed under a separate method name.
   */
  Future<GetDevStatusLogResult> asyncGetDevStatusHistoryLog(int devId, int pageIndex, int pageNum, String start, String end);

  Future<GetDayPowerResult> asyncGetPowerByDay(int zigbeeSocketId, String start, String end);

  Future<GetDevPowerResult> asyncGetDevicePower(int zigbeeSocketId);

  Future<GetMonthPowerResult> asyncGetPowerByMonth(int zigbeeSocketId, String start, String end);

  Future<GetYearPowerResult> asyncGetPowerByYear(int zigbeeSocketId, String start, String end);

  Future<VoidResult> asyncSetDevPowerByHand(int zigbeeSocketId, String power, String price);

  Future<VoidResult> asyncDetectDevRunningPower(int zigbeeSocketId);

  Future<VoidResult> asyncDetectDevStandbyPower(int zigbeeSocketId);

  Future<GetDevDetectedPowerResult> asyncGetDevDetectPowerResult(int zigbeeSocketId);

  Future<VoidResult> asyncActiveDetectDevPower(int zigbeeDevId);

  Future<VoidResult> asyncReplaceDevice(String oldSn, String newSn, String name);

  Future<VoidResult> asyncSetFloorheatingTemperature(int floorheatingDevId, double t);

  Future<VoidResult> asyncSetYouzhuanMusicControllerPlay(int youzhuanAudioId);

  Future<VoidResult> asyncSetYouzhuanMusicControllerPause(int youzhuanAudioId);

  Future<VoidResult> asyncSetYouzhuanMusicControllerVolume(int youzhuanAudioId, int volume);

  Future<VoidResult> asyncSetYouzhuanMusicControllerPalyPos(int youzhuanAudioId, int pos);

  Future<VoidResult> asyncSetYouzhuanMusicControllerEq(int youzhuanAudioId, int eqId);

  Future<VoidResult> asyncSetYouzhuanMusicControllerLoopMode(int youzhuanAudioId, int loopMode);

  Future<GetYouZhuanMusicStatusResult> asyncGetYouzhuanMusicStatus(int youzhuanAudioId);

  Future<VoidResult> asyncSetYouzhuanMusicControllerSource(int youzhuanAudioId, int mode);

  Future<GetYouzhuanMusicListResult> asyncGetYouzhuanMusicList(int youzhuanAudioId, String param);

  Future<VoidResult> asyncDelYouzhuanMusicControllerConfig(int audioId);

  Future<VoidResult> asyncPlayYouzhuanMusicControllerPre(int audioId);

  Future<VoidResult> asyncPlayYouzhuanMusicControllerNext(int audioId);

  Future<VoidResult> asyncPlayYouzhuanMusicByIndex(int audioId, int index);

  Future<VoidResult> asyncSaveInfrared(int devId, int index);

  Future<VoidResult> asyncSaveRF(int devId, int index);

  Future<VoidResult> asyncEditYouzhuanMusicControllerConfig(int devId, String devName, int roomId);

  Future<VoidResult> asyncStartSearchYouzhuanMusicController(int devId);

  Future<VoidResult> asyncStopSearchYouzhuanMusicController(int devId);

  Future<VoidResult> asyncSaveInfraredRC(int devId, List<Controller.Button> numList);

  Future<VoidResult> asyncSaveRFRC(int devId, List<Controller.Button> numList);

  Future<VoidResult> asyncSetFloorheatingOffTime(int id, String time);

  Future<TextIndicatorResult> asyncGetTextIndicatorStatus(int id);

  Future<GetElectricalClearingInfoResult> asyncGetElectricalClearingInfo(int id);

  Future<VoidResult> asyncSetElectricalClearingDate(int id, int clearAvailable, int clearDate);

  Future<VoidResult> asyncSetElectricalSwitch(int id, boolean on);

  Future<GetElectricalClearingDateResult> asyncGetElectricalClearingDate(int id);

  Future<GetElectricalEnergyArgsResult> asyncGetElectricalEnergyArgs(int id);

  Future<GetElectricalEnergyValueResult> asyncGetElectricalEnergyValue(int id);

  Future<GetElectricalSwitchStatusResult> asyncGetElectricalSwitchStatus(int id);

  Future<VoidResult> asyncGeneralLockSetTime(int devId, String time, int timeZone);

  Future<GetLockTimeResult> asyncGeneralLockGetTime(int devId);

  Future<GetLockUserListResult> asyncLockUserList(int devId);

  Future<VoidResult> asyncEditLockPassword(int devId, String oldPwd, String newPwd);

  Future<VoidResult> asyncLockBindDoorcontact(int devId, int doorcontactDevId);

  Future<VoidResult> asyncEditLockUser(int devId, int userRowID, int state, String password);

  Future<GetLockOpenRecordResult> asyncLockOpenRecord(int devId, int pageIndex, int pageNum, String startTime, String endTime);

  Future<VoidResult> asyncOpenCodedLock(int cardLockId, String publicKey, int type);

  Future<VoidResult> asyncGeneralLockSwitch(int devId, String operateType);

  /**
   * Takes both a single uid and a cardId array. The returned AddGeneralLockUserResult is the only
   * output of the add.
   */
  Future<AddGeneralLockUserResult> asyncAddGeneralLockUser(int codedLockId, int uid, int expire, int[] cardId, String publicKey, int state, String name, String clientId);

  /**
   * The parameter order differs from asyncAddGeneralLockUser: userId and cardId come first and id
   * follows publicKey. Positional calls must follow this order.
   */
  Future<VoidResult> asyncEditGeneralLockUser(int userId, int cardId, int state, int expire, int[] cardNum, String publicKey, int id, String name, String clientId);

  /**
   * Two parallel arrays are passed, userId and cardId. Their pairing is positional by convention,
   * not enforced here.
   */
  Future<VoidResult> asyncDelGeneralLockUsers(int codedLockId, int[] userId, int[] cardId);

  Future<VoidResult> asyncDelGeneralLockAllUsers(int codedLockId);

  Future<GetGeneralLockUserInfoResult> asyncGetGeneralUserInfo(int codedLockId, int cardId, int userId);

  Future<GetGwWorkmodeResult> asyncGetGwWorkmode(int id);

  Future<VoidResult> asyncSetGwWorkmode(int id, int workMode);

  /**
   * The long overload carries card ids, a start time, a password and a client id. The short
   * overload below omits them.
   */
  Future<AddCodedLockUserResult> asyncAddCodedLockUser(int doorLockId, int cardType, boolean permissionValue, boolean validPeroidValue, int[] cardId, String validPeriodJson, int startTime, String password, String clientId);

  /**
   * The short form sends only the card type, the two flags and the validity JSON.
   */
  Future<AddCodedLockUserResult> asyncAddCodedLockUser(int doorLockId, int cardType, boolean permissionValue, boolean validPeriodValue, String validPeriodJson);

  /**
   * lastValidPeriodJson is declared as an int despite its name. Callers must pass an int.
   */
  Future<VoidResult> asyncEditCodedLockUser(int doorLockId, int cardType, int startTime, boolean permissionValue, boolean validPeriodValue, int[] cardId, String newValidPeriodJson, int lastValidPeriodJson, String password, String clientId);

  /**
   * Same as the overload above without the cardId array.
   */
  Future<VoidResult> asyncEditCodedLockUser(int doorLockId, int cardType, int startTime, boolean permissionValue, boolean validPeriodValue, String newValidPeriodJson, int lastValidPeriodJson, String password, String clientId);

  Future<VoidResult> asyncDelCodedLockAllUser(int doorLockId);

  Future<VoidResult> asyncDelCodedLockUser(int doorLockId, int[] userId);

  Future<GetCodedLockUserInfoResult> asyncGetCodedLockUser(int doorLockId, int type);

  Future<VoidResult> asyncCodedlockEnterCardmode(int doorLockId, boolean lightMode);

  Future<VoidResult> asyncFancoilSetLocking(int id, String lockStatus);

  Future<VoidResult> asyncFancoilSetDelaytask(int id, boolean status, String delayTimeStr, boolean switchStatus, String smartModeStr);

  /**
   * The temperature adjustment is passed as a String, not a number.
   */
  Future<VoidResult> asyncFancoilAdjustCurTemp(int id, String def);

  Future<VoidResult> asyncFancoilSetFanSpeed(int id, ZigbeeFanCoilStatus.FANSPEED fansPeed);

  Future<VoidResult> asyncFancoilSetRunTemp(int id, String def);

  Future<VoidResult> asyncFancoilSetRunModel(int id, ZigbeeFanCoilStatus.RUNMODEL runModel);

  Future<VoidResult> asyncFancoilSetLockStatu(int id, boolean isLocked);

  /**
   * Five independent lock flags are sent together. Every call sets all of them at once.
   */
  Future<VoidResult> asyncFancoilSetDetailedLockStatus(int id, boolean lockSwitch, boolean lockMode, boolean lockSpeed, boolean lockTemp, boolean lockOther);

  Future<FloorheatingArgsResult> asyncGetFloorheatingArgs(int id);

  Future<VoidResult> asyncSetFloorheatingSetLockStatus(int id, boolean buttonLock);

  Future<VoidResult> asyncSetFloorheatingLock(int id, boolean state);

  Future<GetFancoilSystemStatusResult> asyncFancoilGetSystemStatus(int id);

  Future<GetFancoilSmartModelResult> asyncFancoilGetSmartModel(int id);

  Future<GetMusicControllerStatusResult> asyncGetMusicControllerStatus(int id);

  Future<FancoilTemperatureThresholdResult> asyncGetFancoilTemperatureThreshold(int id);

  Future<FancoilConfigArgsResult> asyncGetFancoilConfigArgs(int id);

  Future<VoidResult> asyncEditMusicControllerZoneName(int id, int zone, String name);

  /**
   * Takes both an int voice and a boolean named volume. Keep them in the declared order.
   */
  Future<VoidResult> asyncSetMusicControllerZoneVolume(int id, int zone, int voice, boolean volume);

  Future<VoidResult> asyncSetMusicControllerVolume(int id, int voice);

  Future<VoidResult> asyncSetMusicControllerEqMode(int id, String eq);

  /**
   * Params are passed as a Gson JsonElement, so any JSON shape compiles.
   */
  Future<VoidResult> asyncSetDevAppArgWithType(int id, SHDeviceType type, String name, JsonElement params);

  Future<VoidResult> asyncEditIpc(int id, String name, int roomId);

  Future<VoidResult> asyncDelIpc(int id);

  /**
   * This is the only delete method in the interface that takes a String id.
   */
  Future<VoidResult> asyncDelNode(String node_id) ;

  Future<VoidResult> asyncEditDevice(int devId, String name, String icon, int roomId);

  Future<FloorheatingConfigArgResult> asyncGetFloorheatingConfigArg(int id);

  /**
   * Three int settings are sent together. Every call overwrites all three.
   */
  Future<VoidResult> asyncSetDimmableLightConfig(int id, int auto_enter_time, int auto_close_time, int auto_back_channel);

  Future<GetDimmableLightConfigResult> asyncGetDimmableLightConfig(int id);
}
