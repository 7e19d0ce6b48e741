/*
 * Turns the SHResult envelope returned for each smart-home request into a typed result object,
 * with one nested ResponseParser implementation per response kind. Most parsers follow the same
 * path: compare the envelope status with the literal "success", read the JSON argument through
 * Gson only on that branch, and copy the status (and for many, the error info) onto the result.
 * Arguments are read field by field or deserialized whole into a model class. On failure some
 * parsers return a default-built result and others return null, so callers must know which kind
 * they hold. The only shared state is the DecimalFormat, guarded by synchronization; one parser
 * also keeps the request it was built for, to know which field to read.
 */
package com.lansabex.sdk.android.sh.internal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lansabex.sdk.android.sh.SHLog;
import com.lansabex.sdk.android.sh.common.SHCodeLibType;
import com.lansabex.sdk.android.sh.common.SHDeviceRealType;
import com.lansabex.sdk.android.sh.common.SHDeviceSubType;
import com.lansabex.sdk.android.sh.common.SHDeviceType;
import com.lansabex.sdk.android.sh.common.util.JsonUtils;
import com.lansabex.sdk.android.sh.internal.request.CcuLoginResult;
import com.lansabex.sdk.android.sh.internal.request.CcuSynchResult;
import com.lansabex.sdk.android.sh.internal.request.ChopinFreshAirConfigArgsResult;
import com.lansabex.sdk.android.sh.internal.request.FancoilConfigArgsResult;
import com.lansabex.sdk.android.sh.internal.request.FancoilTemperatureThresholdResult;
import com.lansabex.sdk.android.sh.internal.request.FloorheatingConfigArgResult;
import com.lansabex.sdk.android.sh.internal.request.GetAirBoxDayStatisitcRequest;
import com.lansabex.sdk.android.sh.internal.request.GetFreshAirStatusResult;
import com.lansabex.sdk.android.sh.model.AddCodeLibResult;
import com.lansabex.sdk.android.sh.model.AddCodedLockUserResult;
import com.lansabex.sdk.android.sh.model.AddGeneralLockUserResult;
import com.lansabex.sdk.android.sh.model.AddIftttResult;
import com.lansabex.sdk.android.sh.model.AddRoomResult;
import com.lansabex.sdk.android.sh.model.AddSceneResult;
import com.lansabex.sdk.android.sh.model.AirBoxNodeArgResult;
import com.lansabex.sdk.android.sh.model.CnwiseMusicControllerStatus;
import com.lansabex.sdk.android.sh.model.CodeLibBaseResult;
import com.lansabex.sdk.android.sh.model.CodeLibBindResult;
import com.lansabex.sdk.android.sh.model.CodeLibTaskResult;
import com.lansabex.sdk.android.sh.model.Controller;
import com.lansabex.sdk.android.sh.model.DeviceStatus;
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
import com.lansabex.sdk.android.sh.model.InfraredCodelib;
import com.lansabex.sdk.android.sh.model.MatchCodelibResult;
import com.lansabex.sdk.android.sh.model.PrepareTestCodeLibResult;
import com.lansabex.sdk.android.sh.model.SHResult;
import com.lansabex.sdk.android.sh.model.SshTunnelResult;
import com.lansabex.sdk.android.sh.model.TextIndicatorResult;
import com.lansabex.sdk.android.sh.model.VoidResult;
import com.lansabex.sdk.android.sh.model.WhiteDev;
import com.lansabex.sdk.android.sh.model.YouzhuanMusicControllerStatus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Parsers for various response types
 */
public class ResponseParsers {

    /**
     * Shared formatter for energy values: at least one integer digit is not required and exactly
     * two fraction digits are kept, so 3.456 becomes "3.46" and 0.5 becomes ".50". DecimalFormat
     * instances are not thread-safe, so every use of this shared instance is synchronized.
     */
    private static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("#.00");

    /**
     * Copies the whole envelope (node id, opcode, raw argument, status, error info) onto the
     * result. On a success with an object argument it also lifts out codeLibId as a string, so
     * callers get both the raw JSON and the id.
     */
    public static class DownloadCodeFromCloudParser implements ResponseParser<PrepareTestCodeLibResult> {

        @Override
        public PrepareTestCodeLibResult parse(SHResult result) {
            // The envelope fields are copied before the status check, so failed responses still
            // carry their error info and raw argument.
            PrepareTestCodeLibResult response = new PrepareTestCodeLibResult();
            response.setNodeId(result.getNodeId());
            response.setOpcode(result.getOpcode());
            response.setArg(result.getArg());
            response.setStatus(result.getStatus());
            response.setErrorinfo(result.getErrorinfo());

            // The isJsonObject guard means a success with a non-object argument still returns the
            // envelope copy, just without a code library id. A missing codeLibId key makes get
            // return null and the chained getAsString throw.
            if(result.getStatus().equals("success")&&result.getArg().isJsonObject()){
                String codeLibId = result.getArg().getAsJsonObject().get("codeLibId").getAsString();
                response.setCodeLibId(codeLibId);
            }

            return response;
        }
    }

    /**
     * Reports whether the SSH tunnel is on and, only when it is, its remote port. Error info is
     * not carried over, only the status.
     */
    public final static class SwitchSshTunnelRespondParser implements  ResponseParser<SshTunnelResult>{

        @Override
        public SshTunnelResult parse(SHResult result) {
            SshTunnelResult response = new SshTunnelResult();
            if(result.getStatus().equals("success") && result.getArg().isJsonObject()){
                JsonObject jsonObject = result.getArg().getAsJsonObject();
                // The switch reads as on only for the exact string "ON"; "on", "OFF" or any other
                // text yields false.
                response.setOn("ON".equals(jsonObject.get("tunnel_switch").getAsString()));
                // The port is read only after the switch reads ON, so an OFF response may leave
                // tunnel_remote_port out without failing the parse, and the port stays unset.
                if(response.isOn()){
                    response.setPort(jsonObject.get("tunnel_remote_port").getAsString());
                }
            }
            response.setStatus(result.getStatus());
            return response;
        }
    }

    /**
     * Parses floor-heating status into a result built from four values. On failure the empty
     * default instance is returned with status and error info.
     */
    public final static class GetFloorheatingStatusRespondParser implements ResponseParser<GetFloorheatingStatusResult>{

        @Override
        public GetFloorheatingStatusResult parse(SHResult result) {
            GetFloorheatingStatusResult response = new GetFloorheatingStatusResult();

            // Any non-null argument is treated as an object; a JSON primitive or array here would
            // make getAsJsonObject throw an IllegalStateException.
            if(result.getStatus().equals("success") && !result.getArg().isJsonNull()){
                JsonObject jsonObject = result.getArg().getAsJsonObject();
                double settingTemp = jsonObject.get("settingTemperature").getAsDouble();
                double currentTemp = jsonObject.get("currentTemperature").getAsDouble();
                boolean on = jsonObject.get("on").getAsBoolean();
                boolean lock = jsonObject.get("lock").getAsBoolean();

                // The default instance is replaced by one built from the parsed values, which is
                // why status and error info are set afterwards, on whichever instance survived.
                response = new GetFloorheatingStatusResult(settingTemp,currentTemp,on,lock);
            }

            response.setErrorinfo(result.getErrorinfo());
            response.setStatus(result.getStatus());
            return response;
        }
    }

    /**
     * Reads the air switch protection settings: overload current, excessive temperature, an enable
     * flag and a break time.
     */
    public final static class GetAirSwitchConfigRespondParser implements ResponseParser<GetAirSwitchConfigArgResult>{
        @Override
        public GetAirSwitchConfigArgResult parse(SHResult result) {
            GetAirSwitchConfigArgResult response = new GetAirSwitchConfigArgResult();
            if(result.getStatus().equals("success") && !result.getArg().isJsonNull()){
                JsonObject jsonObject = result.getArg().getAsJsonObject();
                // The key "swicthEnable" is matched as spelled. Its integer maps to the flag by
                // equality with zero, so 0 gives true and 1, or any other number, gives false.
                response = new GetAirSwitchConfigArgResult(
                        jsonObject.get("overloadCurrent").getAsDouble(),
                        jsonObject.get("excessiveTemperature").getAsDouble(),
                        jsonObject.get("swicthEnable").getAsInt() == 0,
                        jsonObject.get("breakTime").getAsInt());
            }
            response.setErrorinfo(result.getErrorinfo());
            response.setStatus(result.getStatus());
            return response;
        }
    }

    /**
     * Builds the air switch live status from nine fields of one object. Every key must be present,
     * since each get result is chained straight into a getter.
     */
    public final static class GetAirSwitchStatusRespondParser implements ResponseParser<GetAirSwitchStatusResult>{
        @Override
        public GetAirSwitchStatusResult parse(SHResult result) {
            GetAirSwitchStatusResult response = new GetAirSwitchStatusResult();
            if(result.getStatus().equals("success") && !result.getArg().isJsonNull()){
                JsonObject jsonObject = result.getArg().getAsJsonObject();
                // The argument order is fixed by the result constructor: online, on, voltage,
                // current, power, electricity, temperature, load alarm, temperature alarm. The on
                // flag is true only for a status of "ON".
                response = new GetAirSwitchStatusResult(
                        jsonObject.get("online").getAsBoolean(),
                        "ON".equals(jsonObject.get("status").getAsString()),
                        jsonObject.get("voltage").getAsDouble(),
                        jsonObject.get("current").getAsDouble(),
                        jsonObject.get("power").getAsDouble(),
                        jsonObject.get("electricity").getAsDouble(),
                        jsonObject.get("temperature").getAsDouble(),
                        jsonObject.get("loadAlarm").getAsBoolean(),
                        jsonObject.get("temperatureAlarm").getAsBoolean());
            }
            response.setErrorinfo(result.getErrorinfo());
            response.setStatus(result.getStatus());
            return response;
        }
    }

    /**
     * Returns null unless the status is success and the argument is an object, so callers must
     * null-check. On that path only the status, not the error info, is set.
     */
    public final static class GetHomebridgeRespondParser implements ResponseParser<GetHomebridgeStatusResult>{

        @Override
        public GetHomebridgeStatusResult parse(SHResult result) {
            GetHomebridgeStatusResult getHomebridgeStatusResult = null;
            if(result.getStatus().equals("success") && result.getArg().isJsonObject()){
                JsonObject jsonObject = result.getArg().getAsJsonObject();
                String homebridge_system_time = jsonObject.get("homebridge_system_time").getAsString();
                String homebridge_status_time = jsonObject.get("homebridge_status_time").getAsString();
                String homebridge_version = jsonObject.get("homebridge_version").getAsString();
                String homebridge_id = jsonObject.get("homebridge_id").getAsString();
                // The pin code comes from the key "pin_code", not from a homebridge_ prefixed key
                // like the other five values.
                String homebridge_pin_code = jsonObject.get("pin_code").getAsString();
                boolean status = "ON".equals(jsonObject.get("homebridge_status").getAsString());
                getHomebridgeStatusResult = new GetHomebridgeStatusResult(homebridge_system_time, homebridge_status_time, homebridge_version,
                        status, homebridge_id, homebridge_pin_code);
                getHomebridgeStatusResult.setStatus(result.getStatus());
            }
            return getHomebridgeStatusResult;
        }
    }

    /**
     * Reads the gateway work mode from a bare numeric argument. Any failure status yields null
     * rather than an empty result.
     */
    public final static class GetGwWorkmodeRespondParser implements ResponseParser<GetGwWorkmodeResult>{

        @Override
        public GetGwWorkmodeResult parse(SHResult result) {
            GetGwWorkmodeResult getGwWorkmodeResult = null;
            if(result.getStatus().equals("success")){
                getGwWorkmodeResult = new GetGwWorkmodeResult(result.getArg().getAsInt());
                getGwWorkmodeResult.setStatus(result.getStatus());
            }
            return getGwWorkmodeResult;
        }
    }

    /**
     * Deserializes the whitelist as a list of WhiteDev through JsonUtils. The list is set only on
     * success and stays unset otherwise.
     */
    public final static class GetGwWhiteListRespondParser implements ResponseParser<GetGwWhitelistResult>{
        @Override
        public GetGwWhitelistResult parse(SHResult result) {
            GetGwWhitelistResult response = new GetGwWhitelistResult();
            if(result.getStatus().equals("success")){
                // The anonymous TypeToken subclass keeps the List<WhiteDev> element type available
                // at runtime, which Gson needs to build WhiteDev objects rather than generic maps.
                List<WhiteDev> devs = JsonUtils.fromJson(result.getArg(),new TypeToken<List<WhiteDev>>(){}.getType());
                response.setDevList(devs);
            }
            response.setErrorinfo(result.getErrorinfo());
            response.setStatus(result.getStatus());
            return response;
        }
    }

    /**
     * Reads the ZigBee online switch setting as a plain string. The result starts with a null
     * switch value, so a failed call carries null.
     */
    public final static class GetZbDevOnlineSwitchParser implements ResponseParser<GetZbDevOnlineSwitchResult>{

        @Override
        public GetZbDevOnlineSwitchResult parse(SHResult result) {
            GetZbDevOnlineSwitchResult response = new GetZbDevOnlineSwitchResult(null);
            if(result.getStatus().equals("success")){
                String switchArg = result.getArg().getAsString();
                response.setSwitchArg(switchArg);
            }
            response.setErrorinfo(result.getErrorinfo());
            response.setStatus(result.getStatus());
            return response;
        }
    }

    /**
     * Deserializes per-device ping entries into PingInfo objects. The list starts as null and is
     * set only on success.
     */
    public final static class GetZigbeeDevPingRespondParser implements ResponseParser<GetZigbeeDevPingResult>{

        @Override
        public GetZigbeeDevPingResult parse(SHResult result) {
            GetZigbeeDevPingResult response = new GetZigbeeDevPingResult(null);
            if(result.getStatus().equals("success")){
                List<GetZigbeeDevPingResult.PingInfo> ping = JsonUtils.fromJson(result.getArg(),
                        new TypeToken<List<GetZigbeeDevPingResult.PingInfo>>(){}.getType());
                response.setPingList(ping);
            }
            response.setErrorinfo(result.getErrorinfo());
            response.setStatus(result.getStatus());
            return response;
        }
    }

    /**
     * Reads a general lock user in which every field is optional. Each key is checked with has
     * before reading, so a partial object parses and missing fields keep the result's defaults.
     */
    public final static class GetGeneralLockUserRespondParser implements ResponseParser<GetGeneralLockUserInfoResult>{

        @Override
        public GetGeneralLockUserInfoResult parse(SHResult result) {
            GetGeneralLockUserInfoResult response = new GetGeneralLockUserInfoResult();

            if(result.getStatus().equals("success") && !result.getArg().isJsonNull()){
                JsonObject jsonObject = result.getArg().getAsJsonObject();
                if(jsonObject.has("userid")){
                    response.setUserId(jsonObject.get("userid").getAsInt());
                }
                if(jsonObject.has("nickname")){
                    response.setNickName(jsonObject.get("nickname").getAsString());
                }
                if(jsonObject.has("open_type")){
                    response.setOpenType(jsonObject.get("open_type").getAsInt());
                }
                if(jsonObject.has("password")){
                    // The key "password" fills the result's key field.
                    response.setKey(jsonObject.get("password").getAsString());
                }
                if(jsonObject.has("permissions")){
                    response.setPermission(jsonObject.get("permissions").getAsInt());
                }
                if(jsonObject.has("open_times")){
                    response.setOpenTimes(jsonObject.get("open_times").getAsInt());
                }
                if(jsonObject.has("start_time")){
                    response.setStartTime(jsonObject.get("start_time").getAsString());
                }
                if(jsonObject.has("end_time")){
                    response.setEndTime(jsonObject.get("end_time").getAsString());
                }
                // week_repeat is copied only when present and an array. Its elements are converted
                // one by one, so [1,3,5] becomes the int array {1,3,5}, and an empty array gives a
                // zero-length array.
                if(jsonObject.has("week_repeat") && jsonObject.get("week_repeat").isJsonArray()){
                    JsonArray weekRepeatArray = jsonObject.get("week_repeat").getAsJsonArray();
                    int[] week = new int[weekRepeatArray.size()];
                    for(int i=0;i<weekRepeatArray.size();i++){
                        week[i] = weekRepeatArray.get(i).getAsInt();
                    }
                    response.setWeekDay(week);
                }
            }
            response.setErrorinfo(result.getErrorinfo());
            response.setStatus(result.getStatus());
            return response;
        }
    }

    /**
     * Reads a coded lock user. Unlike the general lock user parser, every field here is required,
     * and a missing key makes the chained getter throw.
     */
    public final static class GetCodedLockUserRespondParser implements ResponseParser<GetCodedLockUserInfoResult>{

        @Override
        public GetCodedLockUserInfoResult parse(SHResult result) {
            GetCodedLockUserInfoResult response = new GetCodedLockUserInfoResult();
            if(result.getStatus().equals("success")&&!result.getArg().isJsonNull()){
                JsonObject jsonObject = result.getArg().getAsJsonObject();

                // The id key here is "user_id" and the secret key is "key", where the general lock
                // user response uses "userid" and "password".
                response.setUserId(jsonObject.get("user_id").getAsInt());
                response.setNickName(jsonObject.get("nickname").getAsString());
                response.setOpenType(jsonObject.get("open_type").getAsInt());
                response.setKey(jsonObject.get("key").getAsString());
                response.setHijack(jsonObject.get("hijack").getAsBoolean());
                // permissions is read as a boolean in this response, while the general lock user
                // parser reads it as an integer.
                response.setPermission(jsonObject.get("permissions").getAsBoolean());
                response.setOpenTimes(jsonObject.get("open_times").getAsInt());
                response.setRemainTimes(jsonObject.get("remaining_times").getAsInt());
                response.setStartTime(jsonObject.get("start_time").getAsString());
                response.setEndTime(jsonObject.get("end_time").getAsString());

                // Only the array check guards week_repeat; the key itself must be present, since
                // get would return null and isJsonArray would then throw.
                if(jsonObject.get("week_repeat").isJsonArray()){
                    JsonArray weekRepeatArray = jsonObject.get("week_repeat").getAsJsonArray();
                    int[] week = new int[weekRepeatArray.size()];
                    for(int i=0;i<weekRepeatArray.size();i++){
                        week[i] = weekRepeatArray.get(i).getAsInt();
                    }
                    response.setWeekDay(week);
                }
            }
            response.setErrorinfo(result.getErrorinfo());
            response.setStatus(result.getStatus());
            return response;
        }
    }

    /**
     * Returns the new general lock user's id, open type and permissions. The placeholder (-1, 0,
     * 0) is what a failed call returns.
     */
    public final static class AddGeneralLockUserRespondParser implements ResponseParser<AddGeneralLockUserResult>{

        @Override
        public AddGeneralLockUserResult parse(SHResult result) {
            AddGeneralLockUserResult response = new AddGeneralLockUserResult(-1,0, 0);
            if(result.getStatus().equals("success")){
                JsonObject jsonObject = result.getArg().getAsJsonObject();
                response = new AddGeneralLockUserResult(jsonObject.get("userid").getAsInt(),
                        jsonObject.get("open_type").getAsInt(),
                        jsonObject.get("permissions").getAsInt());
                // On success only the status is set on the new instance; error info is copied only
                // on the failure branch.
                response.setStatus(result.getStatus());
            }else{
                response.setErrorinfo(result.getErrorinfo());
                response.setStatus(result.getStatus());
            }

            return response;
        }
    }

    /**
     * The success argument is a bare number, the new user's id. A failed call keeps the
     * placeholder id -1 and gets error info.
     */
    public final static class AddCodedLockUserRespondParser implements ResponseParser<AddCodedLockUserResult>{

        @Override
        public AddCodedLockUserResult parse(SHResult result) {
            AddCodedLockUserResult response = new AddCodedLockUserResult(-1);
            if(result.getStatus().equals("success")){
                response = new AddCodedLockUserResult(result.getArg().getAsJsonPrimitive().getAsInt());
                response.setStatus(result.getStatus());
            }else{
                response.setErrorinfo(result.getErrorinfo());
                response.setStatus(result.getStatus());
            }

            return response;
        }

    }

    /**
     * Maps a string argument to the on flag: exactly "ON" gives true and any other string false. A
     * JSON null argument leaves the default.
     */
    public final static class GetElectricalSwitchStatusRespondParser implements ResponseParser<GetElectricalSwitchStatusResult>{
        @Override
        public GetElectricalSwitchStatusResult parse(SHResult result) {
            GetElectricalSwitchStatusResult response = new GetElectricalSwitchStatusResult();
            if(result.getStatus().equals("success") && !result.getArg().isJsonNull()){
                response.setOn(result.getArg().getAsString().equals("ON"));
            }
            response.setErrorinfo(result.getErrorinfo());
            response.setStatus(result.getStatus());
            return response;
        }
    }

    /**
     * Reads the day and hour at which electrical clearing happens, both as integers from one
     * object.
     */
    public final static class GetElectricalClearingDateRespondParser implements ResponseParser<GetElectricalClearingDateResult>{
        @Override
        public GetElectricalClearingDateResult parse(SHResult result) {
            GetElectricalClearingDateResult response = new GetElectricalClearingDateResult();

            if(result.getStatus().equals("success") && !result.getArg().isJsonNull()){
                JsonObject jsonObject = result.getArg().getAsJsonObject();
                response.setDay(jsonObject.get("day").getAsInt());
                response.setHour(jsonObject.get("hour").getAsInt());
            }

            response.setErrorinfo(result.getErrorinfo());
            response.setStatus(result.getStatus());

            return response;
        }
    }

    /**
     * Keeps total energy as the device sends it. Each history entry's numeric energy is turned
     * into two-decimal text using the shared formatter.
     */
    public final static class GetElectricalClearingInfoRespondParser implements ResponseParser<GetElectricalClearingInfoResult>{
        @Override
        public GetElectricalClearingInfoResult parse(SHResult result) {
            GetElectricalClearingInfoResult response = new GetElectricalClearingInfoResult();

            if(result.getStatus().equals("success") && !result.getArg().isJsonNull()){
                JsonObject jsonObject = result.getArg().getAsJsonObject();
                response.setTotalElectricalEnergy(jsonObject.get("total_electrical_energy").getAsString());

                List<GetElectricalClearingInfoResult.HistoryContent> contents = new ArrayList<>();
                // history_content is required once the argument is an object. Its entries keep the
                // order of the array, each paired with its own index value.
                JsonArray content = jsonObject.get("history_content").getAsJsonArray();
                for(int i=0;i<content.size();i++){
                    JsonObject historyContent = content.get(i).getAsJsonObject();
                    double energy = historyContent.get("electrical_energy").getAsDouble();
                    String energyText;
                    // Locking on the formatter itself serializes format calls across threads. For
                    // example, 12.0 is formatted as "12.00" and 0.256 as ".26".
                    synchronized (DECIMAL_FORMAT) {
                        energyText = DECIMAL_FORMAT.format(energy);
                    }
                    contents.add(new GetElectricalClearingInfoResult.HistoryContent(
                            historyContent.get("index").getAsInt(), energyText));
                }

                response.setHistoryContent(contents);
            }

            response.setErrorinfo(result.getErrorinfo());
            response.setStatus(result.getStatus());

            return response;
        }
    }

    /**
     * Copies voltage, electricity and power as strings, so any number formatting is left to the
     * caller.
     */
    public final static class GetElectricalEnergyArgsRespondParser implements ResponseParser<GetElectricalEnergyArgsResult>{
        @Override
        public GetElectricalEnergyArgsResult parse(SHResult result) {
            GetElectricalEnergyArgsResult response = new GetElectricalEnergyArgsResult();

            if(result.getStatus().equals("success") && !result.getArg().isJsonNull()){
                JsonObject jsonObject = result.getArg().getAsJsonObject();
                response.setVoltage(jsonObject.get("voltage").getAsString());
                response.setElectricity(jsonObject.get("electricity").getAsString());
                response.setPower(jsonObject.get("power").getAsString());
            }

            response.setErrorinfo(result.getErrorinfo());
            response.setStatus(result.getStatus());

            return response;
        }
    }

    /**
     * Reads total, forward and reverse electrical energy as strings from one object; all three
     * keys are required.
     */
    public final static class GetElectricalEnergyValueRespondParser implements ResponseParser<GetElectricalEnergyValueResult>{
        @Override
        public GetElectricalEnergyValueResult parse(SHResult result) {
            GetElectricalEnergyValueResult response = new GetElectricalEnergyValueResult();

            if(result.getStatus().equals("success") && !result.getArg().isJsonNull()){
                JsonObject jsonObject = result.getArg().getAsJsonObject();
                response.setTotalElectrical(jsonObject.get("total_electrical").getAsString());
                response.setForwardElectrical(jsonObject.get("forward_electrical").getAsString());
                response.setReverseElectrical(jsonObject.get("reverse_electrical").getAsString());
            }

            response.setErrorinfo(result.getErrorinfo());
            response.setStatus(result.getStatus());

            return response;
        }
    }

    /**
     * Turns a pending code library task into a typed task. Upload tasks carry a transceiver node
     * and a library id; create tasks carry a transceiver node and the library's name, device type,
     * brand and model.
     */
    public final static class GetCodelibTaskInfoRespondParser implements ResponseParser<CodeLibTaskResult>{
        @Override
        public CodeLibTaskResult parse(SHResult result) {
            CodeLibTaskResult response = new CodeLibTaskResult();
            // Error info is set first, before the branch, so it is present whatever the status.
            response.setErrorinfo(result.getErrorinfo());

            if(result.getStatus().equals("success") && !result.getArg().isJsonNull()){
                JsonObject argJson = result.getArg().getAsJsonObject();

                String type = argJson.get("type").getAsString();

                // taskInfo is read before the type is checked, so it must be an object even when
                // the type matches neither known value.
                JsonObject taskJson = argJson.get("taskInfo").getAsJsonObject();

                // An unknown type string leaves both type and task unset; callers see only status
                // and error info.
                if("UPLOAD_CODE_LIB".equals(type)){
                    response.setType(CodeLibTaskResult.TaskType.UPLOAD_TASK);
                    int transceiverNodeId = taskJson.get("transceiverNodeId").getAsInt();
                    int codeLibId = taskJson.get("codeLibId").getAsInt();
                    // The task classes are inner classes of CodeLibTaskResult, so each is created
                    // bound to this response instance through the response.new form.
                    response.setTask(response.new UploadCodeLibTask(transceiverNodeId,codeLibId));
                }else if("CREATE_CODE_LIB".equals(type)){
                    response.setType(CodeLibTaskResult.TaskType.CREATE_TASK);
                    int transceiverNodeId = taskJson.get("transceiverNodeId").getAsInt();
                    String codeLibName = taskJson.get("codeLibName").getAsString();
                    String codeLibDevType = taskJson.get("codeLibDevType").getAsString();
                    String codeLibDevBrand = taskJson.get("codeLibDevBrand").getAsString();
                    String codeLibDevModel = taskJson.get("codeLibDevModel").getAsString();

                    response.setTask(response.new CreateCodeLibTask(transceiverNodeId,codeLibName,
                            codeLibDevType,codeLibDevBrand,codeLibDevModel));
                }
            }

            response.setStatus(result.getStatus());
            return response;
        }

    }

    /**
     * Reads fan coil system settings. Five come back as strings, the low temperature protection
     * flag as a boolean and the calibration as an integer.
     */
    public final static class GetFancoilSystemRespondParser implements ResponseParser<GetFancoilSystemStatusResult>{
        @Override
        public GetFancoilSystemStatusResult parse(SHResult result) {
            GetFancoilSystemStatusResult response = new GetFancoilSystemStatusResult();
            if(result.getStatus().equals("success") && !result.getArg().isJsonNull()){
                JsonObject jsonObject = result.getArg().getAsJsonObject();
                response.setElectricityRestart(jsonObject.get("electricity_restart").getAsString());
                response.setTemperatureHigherLimit(jsonObject.get("temperature_higher_limit").getAsString());
                response.setTemperatureLowerLimit(jsonObject.get("temperature_lower_limit").getAsString());
                response.setKeyboardLock(jsonObject.get("keyboard_lock").getAsString());
                response.setScreenDisplay(jsonObject.get("screen_display").getAsString());
                response.setLowTemperatureProtection(jsonObject.get("low_temperature_protection").getAsBoolean());
                response.setTemperatureCalibration(jsonObject.get("temperature_calibration").getAsInt());
            }
            response.setErrorinfo(result.getErrorinfo());
            response.setStatus(result.getStatus());
            return response;
        }

    }

    /**
     * Deserializes the fan coil smart model straight into FancoilSmartModel. Only the status is
     * copied, never the error info.
     */
    public final static class GetFancoilSmartModelRespondParser implements ResponseParser<GetFancoilSmartModelResult>{
        @Override
        public GetFancoilSmartModelResult parse(SHResult result) {
            GetFancoilSmartModelResult response = new GetFancoilSmartModelResult();

            if(result.getStatus().equals("success")){
                response.setSmartModel(JsonUtils.fromJson(result.getArg(),FancoilSmartModel.class));
            }
            response.setStatus(result.getStatus());
            return response;
        }

    }

    /**
     * Collects the node ids of devices bound to a code library from an array of objects, each
     * holding a nodeid.
     */
    public final static class GetCodelibBindDeviceRespondParser implements ResponseParser<CodeLibBindResult>{
        @Override
        public CodeLibBindResult parse(SHResult result) {
            CodeLibBindResult response = new CodeLibBindResult();
            response.setErrorinfo(result.getErrorinfo());
            
            if(result.getStatus().equals("success")){

                JsonArray jsonArray = result.getArg().getAsJsonArray();
                // An empty array returns at once, so the caller receives the result with only
                // errorinfo and status set and its device list unset.
                if(jsonArray==null || jsonArray.size()==0){
                    response.setStatus(result.getStatus());
                    return response;
                }

                // Ids keep the array order, so [{"nodeid":5},{"nodeid":9}] gives the list [5, 9].
                // Duplicates are kept as they come.
                List<Integer> devIds = new ArrayList<Integer>();
                for(int i=0;i<jsonArray.size();i++){
                    int devId = jsonArray.get(i).getAsJsonObject().get("nodeid").getAsInt();
                    devIds.add(devId);
                }
                response.setDevIds(devIds);
            }
            response.setStatus(result.getStatus());
            return response;
        }

    }

    /**
     * Reads the id assigned to a newly added code library from the codeLibId key of the argument
     * object.
     */
    public final static class AddCodelibRespondParser implements ResponseParser<AddCodeLibResult>{
        @Override
        public AddCodeLibResult parse(SHResult result) {
            AddCodeLibResult response = new AddCodeLibResult();
            response.setErrorinfo(result.getErrorinfo());

            if(result.getStatus().equals("success")){
                int id = result.getArg().getAsJsonObject().get("codeLibId").getAsInt();
                response.setLibId(id);
            }
            response.setStatus(result.getStatus());
            return response;
        }

    }

    /**
     * Lists cloud code libraries that match a query, reading the codeLibs array out of the
     * argument object.
     */
    public final static class MatchCloudCodelibRespondParser implements ResponseParser<MatchCodelibResult>{
        @Override
        public MatchCodelibResult parse(SHResult result) {
            MatchCodelibResult response = new MatchCodelibResult();
            response.setErrorinfo(result.getErrorinfo());

            if(result.getStatus().equals("success")){
                JsonArray jsonArray = result.getArg().getAsJsonObject().get("codeLibs").getAsJsonArray();
                // A success whose codeLibs array is empty leaves the code library list unset
                // rather than setting an empty list.
                if(jsonArray != null && jsonArray.size()>0){
                    List<InfraredCodelib> infraredCodelibs = new ArrayList<>();

                    for(int i=0;i<jsonArray.size();i++){

                        JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
                        int codeLibId = jsonObject.get("codeLibId").getAsInt();
                        String codeLibName = jsonObject.get("codeLibName").getAsString();
                        int type = jsonObject.get("codeLibType").getAsInt();
                        // The numeric codeLibType is converted through SHCodeLibType.parse, so the
                        // result holds the enum and not the raw number.
                        SHCodeLibType shCodeLibType = SHCodeLibType.parse(type);
                        String codeLibDevType = jsonObject.get("codeLibDevType").getAsString();
                        String codeLibDevBrand = jsonObject.get("codeLibDevBrand").getAsString();
                        String codeLibDevModel = jsonObject.get("codeLibDevModel").getAsString();

                        // Brand and model are not constructor arguments and are attached with
                        // setters after the library object is built.
                        InfraredCodelib codelib = new InfraredCodelib(codeLibId,codeLibName,shCodeLibType,codeLibDevType);
                        codelib.setDevBrand(codeLibDevBrand);
                        codelib.setDevModel(codeLibDevModel);

                        infraredCodelibs.add(codelib);
                    }

                    response.setCodelibs(infraredCodelibs);
                }
                
            }
            response.setStatus(result.getStatus());
            return response;
        }

    }

    /**
     * Reads a library's buttons from uiTemplate.buttons and deserializes them into
     * Controller.Button objects, alongside the library id.
     */
    public final static class GetCodelibButtonsRespondParser implements ResponseParser<GetCodelibButtonsResult>{
        @Override
        public GetCodelibButtonsResult parse(SHResult result) {
            GetCodelibButtonsResult response = new GetCodelibButtonsResult();
            response.setErrorinfo(result.getErrorinfo());

            if(result.getStatus().equals("success")){
                JsonObject jsonObject = result.getArg().getAsJsonObject();
                int codeLibId = jsonObject.get("codeLibId").getAsInt();

                // The uiTemplate object and its buttons array are both required; either one
                // missing makes the chain throw.
                JsonArray buttonsArray = jsonObject.get("uiTemplate").getAsJsonObject().get("buttons").getAsJsonArray();
                List<Controller.Button> buttons = JsonUtils.fromJson(buttonsArray,new TypeToken<List<Controller.Button>>(){}.getType());

                response.setLibId(codeLibId);
                response.setButtons(buttons);
            }
            response.setStatus(result.getStatus());
            return response;
        }

    }

    /**
     * Lists code libraries stored locally. The argument here is a bare array, while the cloud
     * match response wraps the array in a codeLibs key.
     */
    public final static class GetLocalCodelibRespondParser implements ResponseParser<GetLocalCodelibsResult>{
        @Override
        public GetLocalCodelibsResult parse(SHResult result) {
            GetLocalCodelibsResult response = new GetLocalCodelibsResult();
            response.setErrorinfo(result.getErrorinfo());

            if(result.getStatus().equals("success")){
                JsonArray jsonArray = result.getArg().getAsJsonArray();
                if(jsonArray != null && jsonArray.size()>0){
                    List<InfraredCodelib> infraredCodelibs = new ArrayList<>();

                    for(int i=0;i<jsonArray.size();i++){

                        // Each entry reads the same seven keys as the cloud match parser, so a
                        // change to the code library entry format affects both loops.
                        JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
                        int codeLibId = jsonObject.get("codeLibId").getAsInt();
                        String codeLibName = jsonObject.get("codeLibName").getAsString();
                        int type = jsonObject.get("codeLibType").getAsInt();
                        SHCodeLibType shCodeLibType = SHCodeLibType.parse(type);
                        String codeLibDevType = jsonObject.get("codeLibDevType").getAsString();
                        String codeLibDevBrand = jsonObject.get("codeLibDevBrand").getAsString();
                        String codeLibDevModel = jsonObject.get("codeLibDevModel").getAsString();

                        InfraredCodelib codelib = new InfraredCodelib(codeLibId,codeLibName,shCodeLibType,codeLibDevType);
                        codelib.setDevBrand(codeLibDevBrand);
                        codelib.setDevModel(codeLibDevModel);

                        infraredCodelibs.add(codelib);
                    }

                    response.setCodelibs(infraredCodelibs);
                }

            }
            response.setStatus(result.getStatus());
            return response;
        }

    }

    /**
     * Reads the single code library bound to a device. JSON null name, device type, brand and
     * model become empty strings.
     */
    public final static class GetBindCodelibRespondParser implements ResponseParser<GetCodelibResult>{
        @Override
        public GetCodelibResult parse(SHResult result) {
            GetCodelibResult response = new GetCodelibResult();
            response.setErrorinfo(result.getErrorinfo());

            if(result.getStatus().equals("success")){
                JsonObject jsonObject = result.getArg().getAsJsonObject();

                if(jsonObject != null){
                    // isJsonNull needs the key to exist: an absent codeLibName makes get return
                    // null and the call throw, while a JSON null gives "".
                    String codeLibName = jsonObject.get("codeLibName").isJsonNull() ? "" : jsonObject.get("codeLibName").getAsString();
                    int type = jsonObject.get("codeLibType").getAsInt();
                    SHCodeLibType shCodeLibType = SHCodeLibType.parse(type);
                    int codeLibId;
                    // Only the Private, Cloud, CloudPrivate and CloudPublic types read a
                    // codeLibId. Every other type gets -1, and its codeLibId key is not read at
                    // all.
                    if(SHCodeLibType.Private.equals(shCodeLibType)||SHCodeLibType.Cloud.equals(shCodeLibType)
                            || SHCodeLibType.CloudPrivate.equals(shCodeLibType) || SHCodeLibType.CloudPublic.equals(shCodeLibType)){
                        codeLibId = jsonObject.get("codeLibId").getAsInt();
                    }else{
                        codeLibId = -1;
                    }

                    String codeLibDevType = jsonObject.get("codeLibDevType").isJsonNull() ? "" : jsonObject.get("codeLibDevType").getAsString();
                    String codeLibDevBrand = jsonObject.get("codeLibDevBrand").isJsonNull() ? "" : jsonObject.get("codeLibDevBrand").getAsString();
                    String codeLibDevModel = jsonObject.get("codeLibDevModel").isJsonNull() ? "" : jsonObject.get("codeLibDevModel").getAsString();

                    InfraredCodelib codelib = new InfraredCodelib(codeLibId,codeLibName,shCodeLibType,codeLibDevType);
                    codelib.setDevBrand(codeLibDevBrand);
                    codelib.setDevModel(codeLibDevModel);

                    response.setCodelib(codelib);
                }

            }
            response.setStatus(result.getStatus());
            return response;
        }

    }

    /**
     * Copies the envelope onto a CodeLibBaseResult without interpreting the argument, leaving the
     * caller to read it.
     */
    public final static class CodelibBaseRespondParser implements ResponseParser<CodeLibBaseResult>{
        @Override
        public CodeLibBaseResult parse(SHResult result) {
            CodeLibBaseResult response = new CodeLibBaseResult();
            response.setNodeId(result.getNodeId());
            response.setOpcode(result.getOpcode());
            response.setArg(result.getArg());
            response.setStatus(result.getStatus());
            response.setErrorinfo(result.getErrorinfo());
            return response;
        }

    }

    /**
     * Reads the new IFTTT rule id from a bare numeric argument. Failure leaves the id unset, and
     * error info is not copied.
     */
    public final static class AddIftttRespondParser implements ResponseParser<AddIftttResult>{

        @Override
        public AddIftttResult parse(SHResult result) {
            AddIftttResult response = new AddIftttResult();
            if(result.getStatus().equals("success")){
                int ruleId = result.getArg().getAsJsonPrimitive().getAsInt();
                response.setRuleId(ruleId);
            }
            response.setStatus(result.getStatus());
            return response;
        }

    }

    public final static class AddSceneRespondParser implements ResponseParser<AddSceneResult>{

        @Override
        public AddSceneResult parse(SHResult result) {
            // The argument is read only on success; a failed response gets the placeholder id -1.
            int sceneId = result.getStatus().equals("success") ? result.getArg().getAsJsonPrimitive().getAsInt() : -1;
            AddSceneResult response = new AddSceneResult(sceneId);
            response.setStatus(result.getStatus());
            response.setErrorinfo(result.getErrorinfo());
            return response;
        }

    }

    /**
     * Returns null on failure. On success the bare numeric argument is the gateway leave-home
     * delay.
     */
    public final static class GetLeaveHomeDelayRespondParser implements ResponseParser<GetLeaveHomeDelayResult>{

        @Override
        public GetLeaveHomeDelayResult parse(SHResult result) {
            GetLeaveHomeDelayResult getLeaveHomeDelayResult = null;
            if(result.getStatus().equals("success")){
                int gwDelay = result.getArg().getAsJsonPrimitive().getAsInt();
                getLeaveHomeDelayResult = new GetLeaveHomeDelayResult(gwDelay);
                getLeaveHomeDelayResult.setStatus(result.getStatus());
            }
            return getLeaveHomeDelayResult;
        }

    }

    /**
     * Returns the new room id from a bare numeric argument, or null when the status is not
     * success.
     */
    public final static class AddRoomRespondParser implements ResponseParser<AddRoomResult>{

        @Override
        public AddRoomResult parse(SHResult result) {
            AddRoomResult addRoomResult = null;
            if(result.getStatus().equals("success")){
                addRoomResult = new AddRoomResult(result.getArg().getAsJsonPrimitive().getAsInt());
                addRoomResult.setStatus(result.getStatus());
            }
            return addRoomResult;
        }

    }

    /**
     * Reads the power value as a string from the power key; failure returns null.
     */
    public final static class GetDevPowerRespondParser implements ResponseParser<GetDevPowerResult>{

        @Override
        public GetDevPowerResult parse(SHResult result) {
            GetDevPowerResult getDevPowerResult = null;
            if(result.getStatus().equals("success")){
                String value = result.getArg().getAsJsonObject().get("power").getAsString();
                getDevPowerResult = new GetDevPowerResult(value);
                getDevPowerResult.setStatus(result.getStatus());
            }
            return getDevPowerResult;
        }

    }

    /**
     * Maps active and power_detected_type to flags by equality with 1, and JSON null power
     * readings to empty strings.
     */
    public final static class GetDevDetectedPowerRespondParser implements ResponseParser<GetDevDetectedPowerResult>{

        @Override
        public GetDevDetectedPowerResult parse(SHResult result){
            GetDevDetectedPowerResult getDevDetectedPowerResult = new GetDevDetectedPowerResult();
            if(result.getStatus().equals("success") && result.getArg().isJsonObject()){
                JsonObject jo = result.getArg().getAsJsonObject();
                // A JSON null power value becomes "", but the key itself must be present in the
                // object.
                String standby_power = jo.get("standby_power").isJsonNull()? "" : jo.get("standby_power").getAsString();
                String running_power = jo.get("running_power").isJsonNull()? "" : jo.get("running_power").getAsString();
                getDevDetectedPowerResult = new GetDevDetectedPowerResult(
                        jo.get("active").getAsInt() == 1,
                        jo.get("power_detected_type").getAsInt() == 1,
                        standby_power,
                        running_power
                );
            }
            getDevDetectedPowerResult.setStatus(result.getStatus());
            return getDevDetectedPowerResult;
        }
    }

    /**
     * Reads socket run settings: two boolean switches and two thresholds kept as strings.
     */
    public final static class GetSocketRunArgsRespondParser implements ResponseParser<GetSocketRunArgsResult>{

        @Override
        public GetSocketRunArgsResult parse(SHResult result){
            GetSocketRunArgsResult getSocketRunArgsResult = new GetSocketRunArgsResult();
            if(result.getStatus().equals("success") && result.getArg().isJsonObject()){
                JsonObject jo = result.getArg().getAsJsonObject();
                getSocketRunArgsResult.setOverloadAutoOff(jo.get("overload_auto_off").getAsBoolean());
                getSocketRunArgsResult.setPowerOnResume(jo.get("power_on_resume").getAsBoolean());
                getSocketRunArgsResult.setLoadThreshold(jo.get("load_detection_power_threshold").getAsString());
                getSocketRunArgsResult.setOverloadThreshold(jo.get("overload_power_threshold").getAsString());
            }
            getSocketRunArgsResult.setStatus(result.getStatus());
            return getSocketRunArgsResult;
        }
    }

    /**
     * Builds one hardware info entry per element of the argument array. Status is set before
     * parsing, so it is present even if the array check fails.
     */
    public final static class GetDevHwInfoRespondParser implements ResponseParser<GetDevHwInfoResult>{

        @Override
        public GetDevHwInfoResult parse(SHResult result){
            GetDevHwInfoResult getDevHwInfoResult = new GetDevHwInfoResult();
            getDevHwInfoResult.setStatus(result.getStatus());
            if(result.getStatus().equals("success") && result.getArg().isJsonArray()){
                JsonArray jsonArray = result.getArg().getAsJsonArray();
                // The list keeps array order. An empty array gives an empty list rather than an
                // unset one.
                List<GetDevHwInfoResult.DevHwInfo> list = new ArrayList<GetDevHwInfoResult.DevHwInfo>();
                for(int i = 0; i < jsonArray.size(); i++){
                    JsonObject jo = jsonArray.get(i).getAsJsonObject();
                    String mac = jo.get("mac").getAsString();
                    String version = jo.get("version").getAsString();
                    int pid = jo.get("product_id").getAsInt();
                    int status = jo.get("online_status").getAsInt();
                    list.add(new GetDevHwInfoResult.DevHwInfo(mac, version, pid, status));
                }
                getDevHwInfoResult.setDevsHwInfo(list);
            }
            return getDevHwInfoResult;
        }
    }

    /**
     * Returns null on failure. On success mac, channel, gw and version are all required string
     * fields.
     */
    public final static class GetDevInfoRespondParser implements ResponseParser<GetDevInfoResult>{

        @Override
        public GetDevInfoResult parse(SHResult result) {
            GetDevInfoResult getDevInfoResult = null;
            if(result.getStatus().equals("success")){
                JsonObject jo = result.getArg().getAsJsonObject();
                getDevInfoResult = new GetDevInfoResult(
                        jo.get("mac").getAsString(),
                        jo.get("channel").getAsString(),
                        jo.get("gw").getAsString(),
                        jo.get("version").getAsString()
                );
                getDevInfoResult.setStatus(result.getStatus());
            }
            return getDevInfoResult;
        }
    }

    /**
     * Reads a fresh air value as a string; a failed call returns null.
     */
    public final static class GetFreshAirValueRespondParser implements ResponseParser<GetFreshAirValueResult>{

        @Override
        public GetFreshAirValueResult parse(SHResult result) {
            GetFreshAirValueResult getFreshAirValueResult = null;
            if(result.getStatus().equals("success")){
                String value = result.getArg().getAsString();
                getFreshAirValueResult = new GetFreshAirValueResult(value);
                getFreshAirValueResult.setStatus(result.getStatus());
            }
            return getFreshAirValueResult;
        }
    }

    /**
     * Searches the ccu_args array for the entry whose arg_type is "alarm_config", then copies its
     * alarm switch and its hcho, pm25 and tvoc thresholds.
     */
    public final static class GetAirBoxNodeArgRespondParser implements ResponseParser<AirBoxNodeArgResult>{

        @Override
        public AirBoxNodeArgResult parse(SHResult result) {
            AirBoxNodeArgResult airBoxNodeArgResult = new AirBoxNodeArgResult();
            if(result.getStatus().equals("success")){
                JsonObject jo = result.getArg().getAsJsonObject();
                if(jo.has("ccu_args") && jo.get("ccu_args").isJsonArray()){
                    JsonArray jsonArray = jo.get("ccu_args").getAsJsonArray();
                    for(int i = 0; i < jsonArray.size(); i++){
                        JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
                        String type = jsonObject.get("arg_type").getAsString();
                        if(type.equals("alarm_config")){
                            if(jsonObject.get("arg").isJsonObject()){
                                JsonObject arg = jsonObject.get("arg").getAsJsonObject();
                                boolean alarm_enbale = arg.get("alarm_enable").getAsBoolean();
                                double hcho = arg.get("hcho").getAsDouble();
                                double pm25 = arg.get("pm25").getAsDouble();
                                double tvoc = arg.get("tvoc").getAsDouble();
                                airBoxNodeArgResult.setAlarm_enable(alarm_enbale);
                                airBoxNodeArgResult.setHcho(hcho);
                                airBoxNodeArgResult.setPm25(pm25);
                                airBoxNodeArgResult.setTvoc(tvoc);
                            }
                            // The loop stops at the first alarm_config entry, even when its arg is
                            // not an object, so a later entry of the same type is never read.
                            break;
                        }
                    }
                }
            }
            airBoxNodeArgResult.setStatus(result.getStatus());
            return airBoxNodeArgResult;
        }
    }

    /**
     * Finds the LAST_SET_CODE entry in ccu_args and takes its arg as the id of the code last sent.
     * Without such an entry the id stays -1.
     */
    public final static class GetInfraredLastSendCodeRespondParser implements ResponseParser<GetInfraredLastSendCodeResult>{
        @Override
        public GetInfraredLastSendCodeResult parse(SHResult result) {
            GetInfraredLastSendCodeResult response = new GetInfraredLastSendCodeResult(-1);
            if(result.getStatus().equals("success")){
                JsonObject jsonObject = result.getArg().getAsJsonObject();
                if(jsonObject.has("ccu_args") && jsonObject.get("ccu_args").isJsonArray()){
                    JsonArray jsonArray = jsonObject.get("ccu_args").getAsJsonArray();
                    for(int i = 0; i < jsonArray.size(); i++){
                        JsonObject jsonObject1 = jsonArray.get(i).getAsJsonObject();
                        String type = jsonObject1.get("arg_type").getAsString();
                        if(type.equals("LAST_SET_CODE")){
                            // A non-primitive arg on the matching entry leaves -1 in place, and
                            // the break still ends the search.
                            if(jsonObject1.get("arg").isJsonPrimitive()){
                                int id = jsonObject1.get("arg").getAsInt();
                                response.setInfraredCodeId(id);
                            }
                            break;
                        }
                    }
                }
            }
            response.setStatus(result.getStatus());
            return response;
        }

    }

    /**
     * Finds the inversion_switch entry in ccu_args and copies its boolean arg as the reverse flag;
     * other entries are ignored.
     */
    public final static class GetDooyaReverseRespondParser implements ResponseParser<DooyaReverseResult>{
        @Override
        public DooyaReverseResult parse(SHResult result) {
            DooyaReverseResult response = new DooyaReverseResult();
            if(result.getStatus().equals("success")){
                JsonObject jsonObject = result.getArg().getAsJsonObject();
                if(jsonObject.has("ccu_args") && jsonObject.get("ccu_args").isJsonArray()){
                    JsonArray jsonArray = jsonObject.get("ccu_args").getAsJsonArray();
                    for(int i = 0; i < jsonArray.size(); i++){
                        JsonObject jsonObject1 = jsonArray.get(i).getAsJsonObject();
                        String type = jsonObject1.get("arg_type").getAsString();
                        if(type.equals("inversion_switch")){
                            boolean isOn = jsonObject1.get("arg").getAsBoolean();
                            response.setReverseOn(isOn);
                            break;
                        }
                    }
                }
            }
            response.setStatus(result.getStatus());
            return response;
        }

    }

    /**
     * Hands the app_args array to the result as raw JSON, leaving element parsing to the caller.
     * An absent or non-array app_args leaves the args unset.
     */
    public final static class GetDevAppArgsRespondParser implements ResponseParser<GetDevAppArgsResult>{

        @Override
        public GetDevAppArgsResult parse(SHResult result) {
            GetDevAppArgsResult getDevAppArgsResult = new GetDevAppArgsResult();
            if(result.getStatus().equals("success")){
                JsonObject jsonObject = result.getArg().getAsJsonObject();
                if(jsonObject.has("app_args") && jsonObject.get("app_args").isJsonArray()){
                    getDevAppArgsResult.setArgs(jsonObject.get("app_args").getAsJsonArray());
                }
            }
            getDevAppArgsResult.setStatus(result.getStatus());
            return getDevAppArgsResult;
        }
    }

    /**
     * Reads three dimmable light values: soft-on, low illumination and high illumination, each an
     * integer.
     */
    public final static class GetDimmableLightConfigParser implements ResponseParser<GetDimmableLightConfigResult>{

        @Override
        public GetDimmableLightConfigResult parse(SHResult result) {
            GetDimmableLightConfigResult getDimmableLightConfigResult = new GetDimmableLightConfigResult();
            if(result.getStatus().equals("success") && result.getArg().isJsonObject()){
                JsonObject jsonObject = result.getArg().getAsJsonObject();
                getDimmableLightConfigResult.setSoftOnValue(jsonObject.get("softOnValue").getAsInt());
                getDimmableLightConfigResult.setIlumLowValue(jsonObject.get("ilumLowValue").getAsInt());
                getDimmableLightConfigResult.setIlumHighValue(jsonObject.get("ilumHighValue").getAsInt());
                getDimmableLightConfigResult.setStatus(result.getStatus());
            }

            getDimmableLightConfigResult.setStatus(result.getStatus());
            return getDimmableLightConfigResult;
        }
    }

    /**
     * Reads the trigger off-time and the no-lights-on off-time as integers from the device object.
     */
    public final static class GetTextIndicatorStatusParser implements ResponseParser<TextIndicatorResult>{

        @Override
        public TextIndicatorResult parse(SHResult result) {
            TextIndicatorResult getTextIndicatorStatusResult = new TextIndicatorResult();
            if(result.getStatus().equals("success") && result.getArg().isJsonObject()){
                JsonObject jsonObject = result.getArg().getAsJsonObject();
                getTextIndicatorStatusResult.setTriggerOfftime(jsonObject.get("trigger_offtime").getAsInt());
                getTextIndicatorStatusResult.setNoLightsOnOfftime(jsonObject.get("no_lights_on_offtime").getAsInt());
                getTextIndicatorStatusResult.setStatus(jsonObject.get("status").getAsString());
            }

            getTextIndicatorStatusResult.setStatus(result.getStatus());
            return getTextIndicatorStatusResult;
        }
    }

    /**
     * Reads fresh air status: the on flag plus six integers for filter status, speed, mode, CO2,
     * PM2.5 and filter alarm time.
     */
    public final static class GetFreshAirDevStatusRespondParser implements ResponseParser<GetFreshAirStatusResult>{
        @Override
        public GetFreshAirStatusResult parse(SHResult result) {
            GetFreshAirStatusResult response = new GetFreshAirStatusResult();

            if(result.getStatus().equals("success") && result.getArg().isJsonObject()){
                JsonObject jsonObject = result.getArg().getAsJsonObject();
                response.setOn(jsonObject.get("on").getAsBoolean());
                response.setFilterStatus(jsonObject.get("filterStatus").getAsInt());
                response.setSpeed(jsonObject.get("speed").getAsInt());
                response.setMode(jsonObject.get("mode").getAsInt());
                response.setCo2(jsonObject.get("co2").getAsInt());
                response.setPm25(jsonObject.get("pm25").getAsInt());
                response.setFilterAlarmTime(jsonObject.get("filterAlarmTime").getAsInt());
            }

            response.setStatus(result.getStatus());
            return response;
        }
    }

    /**
     * Reads the temperature adjustment and a nested lock_status object whose five boolean locks
     * fill a LockStatusBean.
     */
    public final static class GetChopinFreshAirConfigArgsRespondParser implements ResponseParser<ChopinFreshAirConfigArgsResult>{

        @Override
        public ChopinFreshAirConfigArgsResult parse(SHResult result) {
            ChopinFreshAirConfigArgsResult getChopinFreshAirConfigArgsResult = new ChopinFreshAirConfigArgsResult();

            if(result.getStatus().equals("success") && result.getArg().isJsonObject()){
                JsonObject jsonObject = result.getArg().getAsJsonObject();
                getChopinFreshAirConfigArgsResult.setTemp_adjust(jsonObject.get("temp_adjust").getAsDouble());
                // The bean is filled before it is attached, and lock_status must be an object
                // carrying all five keys.
                ChopinFreshAirConfigArgsResult.LockStatusBean lockStatus = new ChopinFreshAirConfigArgsResult.LockStatusBean();
                JsonObject jsonObject1 = jsonObject.get("lock_status").getAsJsonObject();
                lockStatus.setModel_lock(jsonObject1.get("model_lock").getAsBoolean());
                lockStatus.setRotate_lock(jsonObject1.get("rotate_lock").getAsBoolean());
                lockStatus.setSwitch_lock(jsonObject1.get("switch_lock").getAsBoolean());
                lockStatus.setTime_lock(jsonObject1.get("time_lock").getAsBoolean());
                lockStatus.setChild_lock(jsonObject1.get("child_lock").getAsBoolean());
                getChopinFreshAirConfigArgsResult.setLock_status(lockStatus);
            }

            getChopinFreshAirConfigArgsResult.setStatus(result.getStatus());
            return getChopinFreshAirConfigArgsResult;
        }
    }

    /**
     * Reads the upper and lower temperature thresholds as integers.
     */
    public final static class GetFancoilTemperatureThresholdRespondParser implements ResponseParser<FancoilTemperatureThresholdResult>{

        @Override
        public FancoilTemperatureThresholdResult parse(SHResult result) {
            FancoilTemperatureThresholdResult getFancoilTemperatureThresholdResult = new FancoilTemperatureThresholdResult();

            if(result.getStatus().equals("success") && result.getArg().isJsonObject()){
                JsonObject jsonObject = result.getArg().getAsJsonObject();
                getFancoilTemperatureThresholdResult.setUp_temperature(jsonObject.get("up_temperature").getAsInt());
                getFancoilTemperatureThresholdResult.setDown_temperature(jsonObject.get("down_temperature").getAsInt());
            }

            getFancoilTemperatureThresholdResult.setStatus(result.getStatus());
            return getFancoilTemperatureThresholdResult;
        }
    }

    /**
     * Works like the Chopin fresh air parser, except that system_type is optional and the fifth
     * lock is speed_lock instead of child_lock.
     */
    public final static class GetFancoilConfigArgsRespondParser implements ResponseParser<FancoilConfigArgsResult>{

        @Override
        public FancoilConfigArgsResult parse(SHResult result) {
            FancoilConfigArgsResult getFancoilConfigArgsResult = new FancoilConfigArgsResult();

            if(result.getStatus().equals("success") && result.getArg().isJsonObject()){
                JsonObject jsonObject = result.getArg().getAsJsonObject();
                getFancoilConfigArgsResult.setTemp_adjust(jsonObject.get("temp_adjust").getAsDouble());
                if(jsonObject.has("system_type")){
                    getFancoilConfigArgsResult.setSystem_type(jsonObject.get("system_type").getAsInt());
                }

                FancoilConfigArgsResult.LockStatusBean lockStatus = new FancoilConfigArgsResult.LockStatusBean();
                JsonObject jsonObject1 = jsonObject.get("lock_status").getAsJsonObject();
                lockStatus.setModel_lock(jsonObject1.get("model_lock").getAsBoolean());
                lockStatus.setRotate_lock(jsonObject1.get("rotate_lock").getAsBoolean());
                lockStatus.setSwitch_lock(jsonObject1.get("switch_lock").getAsBoolean());
                lockStatus.setTime_lock(jsonObject1.get("time_lock").getAsBoolean());
                lockStatus.setSpeed_lock(jsonObject1.get("speed_lock").getAsBoolean());
                getFancoilConfigArgsResult.setLock_status(lockStatus);
            }

            getFancoilConfigArgsResult.setStatus(result.getStatus());
            return getFancoilConfigArgsResult;
        }
    }

    /**
     * Reads the temperature adjustment, a required system_type and a lock_status holding child,
     * model, rotate, switch and time locks.
     */
    public final static class GetFloorheatingConfigArgsRespondParser implements ResponseParser<FloorheatingConfigArgResult>{

        @Override
        public FloorheatingConfigArgResult parse(SHResult result) {
            FloorheatingConfigArgResult getFloorheatingConfigArgResult = new FloorheatingConfigArgResult();

            if(result.getStatus().equals("success") && result.getArg().isJsonObject()){
                JsonObject jsonObject = result.getArg().getAsJsonObject();
                getFloorheatingConfigArgResult.setTemp_adjust(jsonObject.get("temp_adjust").getAsDouble());
                getFloorheatingConfigArgResult.setSystem_type(jsonObject.get("system_type").getAsInt());
                FloorheatingConfigArgResult.LockStatusBean lockStatus = new FloorheatingConfigArgResult.LockStatusBean();
                JsonObject jsonObject1 = jsonObject.get("lock_status").getAsJsonObject();
                lockStatus.setChild_lock(jsonObject1.get("child_lock").getAsBoolean());
                lockStatus.setModel_lock(jsonObject1.get("model_lock").getAsBoolean());
                lockStatus.setRotate_lock(jsonObject1.get("rotate_lock").getAsBoolean());
                lockStatus.setSwitch_lock(jsonObject1.get("switch_lock").getAsBoolean());
                lockStatus.setTime_lock(jsonObject1.get("time_lock").getAsBoolean());
                getFloorheatingConfigArgResult.setLock_status(lockStatus);
            }

            getFloorheatingConfigArgResult.setStatus(result.getStatus());
            return getFloorheatingConfigArgResult;
        }

    }

    /**
     * Reads only day_off_type, as an integer.
     */
    public final static class GetFloorheatingArgsRespondParser implements ResponseParser<FloorheatingArgsResult> {
        @Override
        public FloorheatingArgsResult parse(SHResult result) {
            FloorheatingArgsResult getFloorheatingArgsResult = new FloorheatingArgsResult();
            if(result.getStatus().equals("success") && result.getArg().isJsonObject()){
                JsonObject jsonObject = result.getArg().getAsJsonObject();
                getFloorheatingArgsResult.setDayOffType(jsonObject.get("day_off_type").getAsInt());
            }
            getFloorheatingArgsResult.setStatus(result.getStatus());
            return getFloorheatingArgsResult;
        }
    }

    /**
     * Parses day-by-day air box statistics. The request passed to the constructor names, through
     * getField, which key in each hourly entry holds the value to keep.
     */
    public final static class GetAirBoxDayStatisitc implements ResponseParser<GetAirBoxDayStatisitcResult>{

        /**
         * Set once in the constructor and read for every hourly entry, so a parser instance is
         * tied to the field of one request.
         */
        private GetAirBoxDayStatisitcRequest request;

        public GetAirBoxDayStatisitc(GetAirBoxDayStatisitcRequest request){
            this.request = request;
        }

        @Override
        public GetAirBoxDayStatisitcResult parse(SHResult result) {
            GetAirBoxDayStatisitcResult getAirBoxDayStatisitcResult = new GetAirBoxDayStatisitcResult();
            if(result.getStatus().equals("success") && result.getArg().isJsonArray()){
                JsonArray jsonArray = result.getArg().getAsJsonArray();
                List<GetAirBoxDayStatisitcResult.DayDataBean> list = new ArrayList<GetAirBoxDayStatisitcResult.DayDataBean>();
                for(int i = 0; i < jsonArray.size(); i++){
                    GetAirBoxDayStatisitcResult.DayDataBean bean = new GetAirBoxDayStatisitcResult.DayDataBean();
                    JsonElement je = jsonArray.get(i);
                    // Each array element is cast straight to JsonObject, so a non-object element
                    // throws ClassCastException.
                    JsonObject jo = (JsonObject) je;
                    // day_date and hours_data are both optional. A day without hours_data is added
                    // with its hour list unset.
                    if(jo.has("day_date")){
                        bean.setDay_date(jo.get("day_date").getAsString());
                    }
                    if(jo.has("hours_data") && jo.get("hours_data").isJsonArray()){
                        List<GetAirBoxDayStatisitcResult.HoursDataBean> hours_data = new ArrayList<GetAirBoxDayStatisitcResult.HoursDataBean>();
                        JsonArray jsonArray1 = jo.get("hours_data").getAsJsonArray();
                        for(int j = 0; j < jsonArray1.size(); j++){
                            GetAirBoxDayStatisitcResult.HoursDataBean bean1 = new GetAirBoxDayStatisitcResult.HoursDataBean();
                            JsonElement je1 = jsonArray1.get(j);
                            JsonObject jo1 = (JsonObject) je1;
                            if(jo1.has("hour")){
                                bean1.setHour(jo1.get("hour").getAsInt());
                            }
                            // For example, if getField returns "pm25" and an hour entry is
                            // {"hour":3,"pm25":41.5}, the bean gets hour 3 and value 41.5. An
                            // entry without that key keeps its value unset but is still added.
                            if(jo1.has(request.getField())){
                                bean1.setDate(jo1.get(request.getField()).getAsDouble());
                            }
                            hours_data.add(bean1);
                        }
                        bean.setHours_data(hours_data);
                    }
                    list.add(bean);
                }
                getAirBoxDayStatisitcResult.setList(list);
            }
            getAirBoxDayStatisitcResult.setStatus(result.getStatus());
            return getAirBoxDayStatisitcResult;
        }
    }

    /**
     * Copies each air box reading only when its key is present, so a partial object leaves the
     * missing readings at their defaults.
     */
    public final static class GetAirBoxState implements ResponseParser<GetAirBoxStateResult>{
        @Override
        public GetAirBoxStateResult parse(SHResult result) {
            GetAirBoxStateResult getAirBoxStateResult = new GetAirBoxStateResult();
            if(result.getStatus().equals("success") && result.getArg().isJsonObject()){
                JsonObject jo = result.getArg().getAsJsonObject();
                if(jo.has("co2")){
                    getAirBoxStateResult.setCo2(jo.get("co2").getAsDouble());
                }
                if(jo.has("hcho")){
                    getAirBoxStateResult.setHcho(jo.get("hcho").getAsDouble());
                }
                if(jo.has("humi")){
                    getAirBoxStateResult.setHumi(jo.get("humi").getAsDouble());
                }
                if(jo.has("lux")){
                    getAirBoxStateResult.setLux(jo.get("lux").getAsDouble());
                }
                if(jo.has("pm25")){
                    getAirBoxStateResult.setPm25(jo.get("pm25").getAsDouble());
                }
                if(jo.has("temp")){
                    getAirBoxStateResult.setTemp(jo.get("temp").getAsDouble());
                }
                if(jo.has("tvoc")){
                    getAirBoxStateResult.setTvoc(jo.get("tvoc").getAsDouble());
                }
                if(jo.has("query_time")){
                    getAirBoxStateResult.setQuery_time(jo.get("query_time").getAsString());
                }
            }

            getAirBoxStateResult.setStatus(result.getStatus());
            return getAirBoxStateResult;
        }
    }

    /**
     * Reads the lock's date-time string and its weekday number.
     */
    public final static class GetLockTimeResultParser implements ResponseParser<GetLockTimeResult>{

        @Override
        public GetLockTimeResult parse(SHResult shResult) {
            GetLockTimeResult result = new GetLockTimeResult();

            if(shResult.getStatus().equals("success")&&shResult.getArg().isJsonObject()){
                JsonObject jsonObject = shResult.getArg().getAsJsonObject();

                result.setDatetime(jsonObject.get("datetime").getAsString());
                result.setWeekday(jsonObject.get("weekday").getAsInt());
            }

            result.setStatus(shResult.getStatus());
            return result;
        }
    }

    /**
     * Copies the envelope unchanged onto a VoidResult, for calls whose result carries no parsed
     * payload.
     */
    public final static class VoidRespondParser implements ResponseParser<VoidResult>{

        @Override
        public VoidResult parse(SHResult result) {
            VoidResult response = new VoidResult();
            response.setNodeId(result.getNodeId());
            response.setOpcode(result.getOpcode());
            response.setArg(result.getArg());
            response.setStatus(result.getStatus());
            response.setErrorinfo(result.getErrorinfo());
            return response;
        }
    }

    /**
     * Reads a page of lock open records plus its paging counters: total pages, total elements,
     * current page and page size.
     */
    public final static class GetLockOpenLogRespondParser implements ResponseParser<GetLockOpenRecordResult>{
        @Override
        public GetLockOpenRecordResult parse(SHResult result) {
            GetLockOpenRecordResult openRecordResult = new GetLockOpenRecordResult();
            if(result.getStatus().equals("success")){
                JsonObject jo = result.getArg().getAsJsonObject();
                // The content array goes through the shared Gson instance with a TypeToken, so
                // each record is built by reflection into a LockOpenRecord.
                List<GetLockOpenRecordResult.LockOpenRecord> recordList = JsonUtils.gson().fromJson(jo.get("content"), new TypeToken<List<GetLockOpenRecordResult.LockOpenRecord>>(){}.getType());
                // All four paging counters are required; a missing one makes its chained getAsInt
                // throw.
                openRecordResult = new GetLockOpenRecordResult(recordList,
                        jo.get("total_pages").getAsInt(),
                        jo.get("total_elements").getAsInt(),
                        jo.get("current_page").getAsInt(),
                        jo.get("page_size").getAsInt());
            }
            openRecordResult.setStatus(result.getStatus());
            return openRecordResult;
        }
    }

    /**
     * Deserializes the whole argument as a list of lock users and wraps it. On failure the empty
     * instance carries only the status.
     */
    public final static class GetLockUserRespondParser implements ResponseParser<GetLockUserListResult>{
        @Override
        public GetLockUserListResult parse(SHResult result) {
            GetLockUserListResult userListResult = new GetLockUserListResult();
            if(result.getStatus().equals("success")){
                userListResult = new GetLockUserListResult(JsonUtils.gson().fromJson(result.getArg(),new TypeToken<List<GetLockUserListResult.LockUserBean>>(){}.getType()));
            }
            userListResult.setStatus(result.getStatus());
            return userListResult;
        }
    }

    /**
     * Replaces the empty default with the argument deserialized into GetYearPowerResult, so JSON
     * field names must match that class. Status is set on whichever instance is returned.
     */
    public final static class GetYearPowerRespondParser implements ResponseParser<GetYearPowerResult>{
        @Override
        public GetYearPowerResult parse(SHResult result) {
            GetYearPowerResult getYearPowerResult = new GetYearPowerResult();
            if(result.getStatus().equals("success")){
                getYearPowerResult = JsonUtils.gson().fromJson(result.getArg(), GetYearPowerResult.class);
            }
            getYearPowerResult.setStatus(result.getStatus());
            return getYearPowerResult;
        }
    }

    /**
     * Takes the same approach as the year parser, for month figures.
     */
    public final static class GetMonthPowerRespondParser implements ResponseParser<GetMonthPowerResult>{
        @Override
        public GetMonthPowerResult parse(SHResult result) {
            GetMonthPowerResult getMonthPowerResult = new GetMonthPowerResult();
            if(result.getStatus().equals("success")){
                getMonthPowerResult = JsonUtils.gson().fromJson(result.getArg(), GetMonthPowerResult.class);
            }
            getMonthPowerResult.setStatus(result.getStatus());
            return getMonthPowerResult;
        }
    }

    /**
     * Takes the same approach as the year parser, for day figures.
     */
    public final static class GetDayPowerRespondParser implements ResponseParser<GetDayPowerResult>{
        @Override
        public GetDayPowerResult parse(SHResult result) {
            GetDayPowerResult getDayPowerResult = new GetDayPowerResult();
            if(result.getStatus().equals("success")){
                getDayPowerResult = JsonUtils.gson().fromJson(result.getArg(), GetDayPowerResult.class);
            }
            getDayPowerResult.setStatus(result.getStatus());
            return getDayPowerResult;
        }
    }

    /**
     * Reads a page of device status history. Like several other parsers here, it returns null on
     * failure.
     */
    public final static class GetDevStatusLogRespondParser implements ResponseParser<GetDevStatusLogResult>{
        @Override
        public GetDevStatusLogResult parse(SHResult result) {
            // The whole envelope is logged at debug level before parsing.
            SHLog.logD("GetDevStatusLogResult :" + result);
            if(result.getStatus().equals("success")){
                JsonObject jo = result.getArg().getAsJsonObject();
                DeviceStatus deviceStatus = null;
                List<GetDevStatusLogResult.DevStatusItem> statusList = new ArrayList<>();
                // A missing or non-array content gives an empty list, but the paging keys are
                // still required.
                if(jo.has("content") && jo.get("content").isJsonArray()){
                    JsonArray jsonArray = jo.get("content").getAsJsonArray();

                    for(int i=0;i<jsonArray.size();i++){
                        // Each entry is parsed inside its own try block, so one malformed entry is
                        // logged and dropped while the rest of the page is kept.
                        try {
                            JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
                            int type = jsonObject.get("dev_type").getAsInt();
                            SHDeviceRealType shDeviceRealType = SHDeviceRealType.parseValue(type);

                            // dev_type is converted twice: once into the real type, and once into
                            // the device type that decides whether the entry is supported.
                            SHDeviceType shDeviceType = SHDeviceType.parseDevice(type);

                            // Entries whose type maps to UNKOWN are skipped with a warning, so the
                            // list can be shorter than the page size.
                            if(shDeviceType == SHDeviceType.UNKOWN){
                                SHLog.logW(" now sdk don't support operate id:"+type);
                                continue;
                            }else{
                                SHDeviceSubType shDeviceSubTypeType = SHDeviceSubType.UNKOWN;
                                // A sub-type is parsed only for device types that have one; the
                                // others carry SHDeviceSubType.UNKOWN.
                                if(shDeviceType.hasSubType()){
                                    shDeviceSubTypeType = SHDeviceSubType.parseDevice(type);
                                }

                                int nodeId =jsonObject.get("node_id").getAsInt();
                                String record_time =jsonObject.get("record_time").getAsString();
                                // The status object is decoded according to the device type and
                                // sub-type by ZigbeeDeviceStatus, in the same package.
                                deviceStatus = ZigbeeDeviceStatus.parseZigbeeDeviceHistoryStatus(shDeviceType,shDeviceSubTypeType,jsonObject.get("status").getAsJsonObject());
                                statusList.add(new GetDevStatusLogResult.DevStatusItem(nodeId,shDeviceRealType,shDeviceType,shDeviceSubTypeType,deviceStatus,record_time));
                            }
                        }catch(Exception e){
                            SHLog.logE(e);
                        }

                    }
                }

                // The paging counters are read outside the per-entry try block, so a missing
                // counter throws out of parse instead of being logged.
                GetDevStatusLogResult getDevStatusLogResult = new GetDevStatusLogResult(statusList,
                        jo.get("total_pages").getAsInt(),
                        jo.get("total_elements").getAsInt(),
                        jo.get("current_page").getAsInt(),
                        jo.get("page_size").getAsInt());
                getDevStatusLogResult.setStatus(result.getStatus());
                return getDevStatusLogResult;
            }
            return null;
        }
    }

    /**
     * Returns the unread alarm count from the unread key, or null when the status is not success.
     */
    public final static class GetAlarmLogCountRespondParser implements ResponseParser<GetAlarmLogCountResult>{
        @Override
        public GetAlarmLogCountResult parse(SHResult result) {
            if(result.getStatus().equals("success")){
                JsonObject jo = result.getArg().getAsJsonObject();
                GetAlarmLogCountResult getAlarmLogCountResult = new GetAlarmLogCountResult(jo.get("unread").getAsInt());
                getAlarmLogCountResult.setStatus(result.getStatus());
                return getAlarmLogCountResult;
            }
            return null;
        }
    }

    /**
     * Replaces the empty default with the whole argument deserialized into GetAlarmRecordResult.
     */
    public final static class GetAlarmLogRespondParser implements ResponseParser<GetAlarmRecordResult>{
        @Override
        public GetAlarmRecordResult parse(SHResult result) {
            GetAlarmRecordResult getAlarmRecordResult = new GetAlarmRecordResult();
            if(result.getStatus().equals("success")){
                getAlarmRecordResult = JsonUtils.gson().fromJson(result.getArg(), GetAlarmRecordResult.class);
            }
            getAlarmRecordResult.setStatus(result.getStatus());
            return getAlarmRecordResult;
        }
    }

    /**
     * Takes the same whole-argument approach for the CCU version.
     */
    public final static class GetCcuVersionRespondParser implements ResponseParser<GetCcuVersionResult>{
        @Override
        public GetCcuVersionResult parse(SHResult result) {
            GetCcuVersionResult getCcuVersionResult = new GetCcuVersionResult();
            if(result.getStatus().equals("success")){
                getCcuVersionResult = JsonUtils.gson().fromJson(result.getArg(), GetCcuVersionResult.class);
            }
            getCcuVersionResult.setStatus(result.getStatus());
            return getCcuVersionResult;
        }
    }

    /**
     * Takes the same whole-argument approach for CCU info.
     */
    public final static class GetCcuInfoRespondParser implements ResponseParser<GetCcuInfoResult>{
        @Override
        public GetCcuInfoResult parse(SHResult result) {
            GetCcuInfoResult getCcuInfoResult = new GetCcuInfoResult();
            if(result.getStatus().equals("success")){
                getCcuInfoResult = JsonUtils.gson().fromJson(result.getArg(), GetCcuInfoResult.class);
            }
            getCcuInfoResult.setStatus(result.getStatus());
            return getCcuInfoResult;
        }
    }

    /**
     * The result starts with a null list, so a failed call returns a result with no list and only
     * the status set.
     */
    public final static class GetYouzhuanMusicListRespondParser implements ResponseParser<GetYouzhuanMusicListResult>{
        @Override
        public GetYouzhuanMusicListResult parse(SHResult result) {
            GetYouzhuanMusicListResult getYouzhuanMusicListResult = new GetYouzhuanMusicListResult(null);
            if(result.getStatus().equals("success")){
                List<GetYouzhuanMusicListResult.MusicListBean> musicListBeans = JsonUtils.fromJson(result.getArg(), new TypeToken<List<GetYouzhuanMusicListResult.MusicListBean>>(){}.getType());
                getYouzhuanMusicListResult = new GetYouzhuanMusicListResult(musicListBeans);
            }
            getYouzhuanMusicListResult.setStatus(result.getStatus());
            return getYouzhuanMusicListResult;
        }
    }

    /**
     * Returns null on failure. On success both status sections are optional, and each controller
     * field is read only when present.
     */
    public final static class GetYouzhuanMusicStatusRespondParser implements ResponseParser<GetYouZhuanMusicStatusResult>{
        @Override
        public GetYouZhuanMusicStatusResult parse(SHResult result) {
            GetYouZhuanMusicStatusResult getYouZhuanMusicStatusResult = null;
            if(result.getStatus().equals("success")){
                YouzhuanMusicControllerStatus youzhuanMusicControllerStatus = new YouzhuanMusicControllerStatus(true);
                JsonObject jsonObject = result.getArg().getAsJsonObject();
                // When current_music_status is present, its artist, name, duration and position
                // are all required.
                if(jsonObject.has("current_music_status") && jsonObject.get("current_music_status").isJsonObject()){
                    JsonObject currentMusicStatus = jsonObject.getAsJsonObject("current_music_status");
                    String musicArtist = currentMusicStatus.get("music_artist").getAsString();
                    youzhuanMusicControllerStatus.setMusicArtist(musicArtist);
                    String musicName = currentMusicStatus.get("music_name").getAsString();
                    youzhuanMusicControllerStatus.setMusicName(musicName);
                    int music_duration = currentMusicStatus.get("music_duration").getAsInt();
                    youzhuanMusicControllerStatus.setMusicDuration(music_duration);
                    int music_position = currentMusicStatus.get("music_position").getAsInt();
                    youzhuanMusicControllerStatus.setMusicPosition(music_position);
                }

                if(jsonObject.has("music_controller_status") && jsonObject.get("music_controller_status").isJsonObject()){
                    JsonObject musicControllerStatus = jsonObject.getAsJsonObject("music_controller_status");
                    if(musicControllerStatus.has("eq")){
                        String eq = musicControllerStatus.get("eq").getAsString();
                        youzhuanMusicControllerStatus.setEq(eq);
                    }

                    if(musicControllerStatus.has("loop_model")){
                        String loop_model = musicControllerStatus.get("loop_model").getAsString();
                        youzhuanMusicControllerStatus.setLoopMode(loop_model);
                    }

                    if(musicControllerStatus.has("play_status")){
                        String play_status = musicControllerStatus.get("play_status").getAsString();
                        youzhuanMusicControllerStatus.setPlayStatus(play_status);
                    }

                    if(musicControllerStatus.has("volume_leave")){
                        int volume_leave = musicControllerStatus.get("volume_leave").getAsInt();
                        youzhuanMusicControllerStatus.setVolume(volume_leave);
                    }

                    if(musicControllerStatus.has("volume_max")){
                        int volume_max = musicControllerStatus.get("volume_max").getAsInt();
                        youzhuanMusicControllerStatus.setVolumeMax(volume_max);
                    }
                    if(musicControllerStatus.has("source")){
                        String source = musicControllerStatus.get("source").getAsString();
                        youzhuanMusicControllerStatus.setSource(source);
                    }
                }

                // The result wraps the controller status even when neither section was present; in
                // that case only the value given to its constructor is set.
                getYouZhuanMusicStatusResult = new GetYouZhuanMusicStatusResult(youzhuanMusicControllerStatus);
                getYouZhuanMusicStatusResult.setStatus(result.getStatus());
            }
            return getYouZhuanMusicStatusResult;
        }
    }

    /**
     * Takes the same approach as the Youzhuan list parser, with GetMusicListResult.MusicListBean
     * elements.
     */
    public final static class GetCnwiseMusicListRespondParser implements ResponseParser<GetMusicListResult>{
        @Override
        public GetMusicListResult parse(SHResult result) {
            GetMusicListResult getMusicListResult = new GetMusicListResult(null);
            if(result.getStatus().equals("success")){
                List<GetMusicListResult.MusicListBean> musicListBeans = JsonUtils.fromJson(result.getArg(), new TypeToken<List<GetMusicListResult.MusicListBean>>(){}.getType());
                getMusicListResult = new GetMusicListResult(musicListBeans);
            }
            getMusicListResult.setStatus(result.getStatus());
            return getMusicListResult;
        }
    }

    /**
     * Returns null on failure. Unlike the Youzhuan parser, a present music_controller_status
     * section requires eq, eq_switch, loop_model, play_status and volume_leave.
     */
    public final static class GetMusicControllerStatusRespondParser implements ResponseParser<GetMusicControllerStatusResult>{
        @Override
        public GetMusicControllerStatusResult parse(SHResult result) {
            GetMusicControllerStatusResult getMusicControllerStatusResult = null;
            if(result.getStatus().equals("success")){
                CnwiseMusicControllerStatus cnwiseMusicControllerStatus = new CnwiseMusicControllerStatus(false);
                JsonObject jsonObject = result.getArg().getAsJsonObject();
                if(jsonObject.has("current_music_status") && jsonObject.get("current_music_status").isJsonObject()){
                    JsonObject currentMusicStatus = jsonObject.getAsJsonObject("current_music_status");
                    String musicArtist = currentMusicStatus.get("music_artist").getAsString();
                    cnwiseMusicControllerStatus.setMusicArtist(musicArtist);
                    String musicName = currentMusicStatus.get("music_name").getAsString();
                    cnwiseMusicControllerStatus.setMusicName(musicName);
                    int music_duration = currentMusicStatus.get("music_duration").getAsInt();
                    cnwiseMusicControllerStatus.setMusicDuration(music_duration);
                    int music_position = currentMusicStatus.get("music_position").getAsInt();
                    cnwiseMusicControllerStatus.setMusicPosition(music_position);
                }

                if(jsonObject.has("music_controller_status") && jsonObject.get("music_controller_status").isJsonObject()){
                    JsonObject musicControllerStatus = jsonObject.getAsJsonObject("music_controller_status");
                    String eq = musicControllerStatus.get("eq").getAsString();
                    cnwiseMusicControllerStatus.setEq(eq);
                    int eq_switch = musicControllerStatus.get("eq_switch").getAsInt();
                    // eq_switch, and each zone's volume_switch, become flags by equality with 1,
                    // so 0 or 2 give false.
                    cnwiseMusicControllerStatus.setEqSwitch(eq_switch == 1);
                    String loop_model = musicControllerStatus.get("loop_model").getAsString();
                    cnwiseMusicControllerStatus.setLoopMode(loop_model);
                    String play_status = musicControllerStatus.get("play_status").getAsString();
                    cnwiseMusicControllerStatus.setPlayStatus(play_status);
                    int volume_leave = musicControllerStatus.get("volume_leave").getAsInt();
                    cnwiseMusicControllerStatus.setVolume(volume_leave);
                    // zone_volume is optional. Each zone entry needs volume_leave, volume_switch,
                    // zone_name and zone_nickname, and zones keep their array order.
                    if(musicControllerStatus.has("zone_volume") && musicControllerStatus.get("zone_volume").isJsonArray()){
                        JsonArray zone_volume = musicControllerStatus.get("zone_volume").getAsJsonArray();
                        List<CnwiseMusicControllerStatus.ZoneVolume> zones = new ArrayList<CnwiseMusicControllerStatus.ZoneVolume>();
                        for(int i = 0; i < zone_volume.size(); i++){
                            JsonObject zoneJsonObject = zone_volume.get(i).getAsJsonObject();
                            int volume_leave1 = zoneJsonObject.get("volume_leave").getAsInt();
                            boolean volume_switch = zoneJsonObject.get("volume_switch").getAsInt() == 1;
                            String zone_name = zoneJsonObject.get("zone_name").getAsString();
                            String zone_nickname = zoneJsonObject.get("zone_nickname").getAsString();

                            CnwiseMusicControllerStatus.ZoneVolume zone = new CnwiseMusicControllerStatus.ZoneVolume(volume_leave1, volume_switch, zone_name, zone_nickname);
                            zones.add(zone);
                        }
                        cnwiseMusicControllerStatus.setZoneVolumeList(zones);
                    }
                }
                getMusicControllerStatusResult = new GetMusicControllerStatusResult(cnwiseMusicControllerStatus);
                getMusicControllerStatusResult.setStatus(result.getStatus());
            }
            return getMusicControllerStatusResult;
        }
    }

    /**
     * Copies node id, opcode, argument and status; error info is not copied.
     */
    public final static class CcuSynchRespondParser implements ResponseParser<CcuSynchResult>{
        @Override
        public CcuSynchResult parse(SHResult result) {
            CcuSynchResult response = new CcuSynchResult();

            response.setNodeId(result.getNodeId());
            response.setOpcode(result.getOpcode());
            response.setArg(result.getArg());
            response.setStatus(result.getStatus());
            return response;
        }

    }

    /**
     * Makes the same envelope copy as the sync parser, for the login response.
     */
    public final static class CcuLoginRespondParser implements ResponseParser<CcuLoginResult>{
        @Override
        public CcuLoginResult parse(SHResult result) {
            CcuLoginResult response = new CcuLoginResult();

            response.setNodeId(result.getNodeId());
            response.setOpcode(result.getOpcode());
            response.setArg(result.getArg());
            response.setStatus(result.getStatus());
            return response;
        }

    }


}
