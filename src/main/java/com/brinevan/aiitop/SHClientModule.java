/*
 * Bridges a smart-home hub SDK client to React Native JavaScript under the module name
 * SHClientMethod. initClient builds one static SH client that the other hub methods share, so it
 * must run before them; destory tears that client down and clears the recorded hub name. Most
 * request methods pass their arguments to an SDK call, block on the returned future, and then
 * settle a promise, invoke a callback or emit a named event. Hub failures carry the errorinfo map
 * built by toWritableMap or errorParams. Lookups read the client's local repositories
 * synchronously and mostly return lists as JSON text. The two listener callbacks relay
 * connection-state changes and push events as events, and four network probes check the phone's
 * own connectivity.
 */
package com.brinevan.aiitop;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.lansabex.sdk.android.sh.OnPushEventReceivedListener;
import com.lansabex.sdk.android.sh.OnSHClientStateChangedListener;
import com.lansabex.sdk.android.sh.SH;
import com.lansabex.sdk.android.sh.SHCCURepository;
import com.lansabex.sdk.android.sh.SHClient;
import com.lansabex.sdk.android.sh.common.FloorId;
import com.lansabex.sdk.android.sh.common.SHClientState;
import com.lansabex.sdk.android.sh.common.SHDeviceRealType;
import com.lansabex.sdk.android.sh.common.SHDeviceType;
import com.lansabex.sdk.android.sh.common.SHErrorCode;
import com.lansabex.sdk.android.sh.common.SHGuardSensorType;
import com.lansabex.sdk.android.sh.common.util.JsonUtils;
import com.lansabex.sdk.android.sh.internal.Actions;
import com.lansabex.sdk.android.sh.internal.Conditions;
import com.lansabex.sdk.android.sh.internal.Limits;
import com.lansabex.sdk.android.sh.internal.request.ChopinFreshAirConfigArgsResult;
import com.lansabex.sdk.android.sh.model.Action;
import com.lansabex.sdk.android.sh.model.AddCodeLibResult;
import com.lansabex.sdk.android.sh.model.AddIftttResult;
import com.lansabex.sdk.android.sh.model.AddRoomResult;
import com.lansabex.sdk.android.sh.model.AddSceneResult;
import com.lansabex.sdk.android.sh.model.ArmingState;
import com.lansabex.sdk.android.sh.model.CCULinkStatus;
import com.lansabex.sdk.android.sh.model.CodeLibBaseResult;
import com.lansabex.sdk.android.sh.model.CodeLibBindResult;
import com.lansabex.sdk.android.sh.model.Condition;
import com.lansabex.sdk.android.sh.model.Controller;
import com.lansabex.sdk.android.sh.model.Device;
import com.lansabex.sdk.android.sh.model.GetAlarmLogCountResult;
import com.lansabex.sdk.android.sh.model.GetAlarmRecordResult;
import com.lansabex.sdk.android.sh.model.GetCcuInfoResult;
import com.lansabex.sdk.android.sh.model.GetCcuVersionResult;
import com.lansabex.sdk.android.sh.model.GetCodelibButtonsResult;
import com.lansabex.sdk.android.sh.model.GetCodelibResult;
import com.lansabex.sdk.android.sh.model.GetDayPowerResult;
import com.lansabex.sdk.android.sh.model.GetDevPowerResult;
import com.lansabex.sdk.android.sh.model.GetDevStatusLogResult;
import com.lansabex.sdk.android.sh.model.GetFreshAirValueResult;
import com.lansabex.sdk.android.sh.model.GetLocalCodelibsResult;
import com.lansabex.sdk.android.sh.model.GetMonthPowerResult;
import com.lansabex.sdk.android.sh.model.GetSocketRunArgsResult;
import com.lansabex.sdk.android.sh.model.GetYearPowerResult;
import com.lansabex.sdk.android.sh.model.Group;
import com.lansabex.sdk.android.sh.model.InfraredCodelib;
import com.lansabex.sdk.android.sh.model.Limit;
import com.lansabex.sdk.android.sh.model.MotorOpt;
import com.lansabex.sdk.android.sh.model.PushEvent;
import com.lansabex.sdk.android.sh.model.Room;
import com.lansabex.sdk.android.sh.model.Scene;
import com.lansabex.sdk.android.sh.model.VoidResult;
import com.lansabex.sdk.android.sh.model.ZigbeeChopinFreshAirStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeFanCoilStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeFloorHeatingStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeFreshAirStatus;
import com.lansabex.sdk.android.sh.model.ZigbeeUniversalBoosSensorStatus;
import com.lansabex.sdk.android.sh.network.FindHostService;
import com.lansabex.sdk.android.sh.network.LocalHost;

import com.google.gson.JsonElement;

import io.netty.util.concurrent.Future;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SHClientModule extends ReactContextBaseJavaModule implements OnPushEventReceivedListener, OnSHClientStateChangedListener {

    /**
     * Holds the socket opened by the latest hasNetworkConnection probe. It is static, so it is
     * shared across module instances and replaced by each probe; no other method in this class
     * reads it.
     */
    private static Socket s=null;
    /**
     * The hub client behind the request methods. It is static, so it outlives a module instance
     * and is shared by all of them. It is null before the first initClient and again after destory
     * clears it, which is what hasClient reports.
     */
    private static SH client;
    /**
     * Name of the hub the current client was built for. initClient compares it with the incoming
     * name to choose between rebuilding the client and only retrying the LAN link. It starts as
     * the empty string and destory resets it to that.
     */
    private String CCUName="";
    private static ReactApplicationContext reactContext;
    /**
     * Only hands the bridge context to the base class, which exposes it through
     * getReactApplicationContext. No hub client is created here; that waits for initClient.
     */
    public SHClientModule(final ReactApplicationContext reactContext) {
        super(reactContext);
    }
    /**
     * Emits eventName with params on the JS device event emitter, and JS subscribes with the same
     * name string. It is static and takes the context explicitly, so the SDK listener callbacks
     * can use it as well as the bridge methods. A null params gives an event with no payload,
     * which the rule edit, enable, delete and light-edit events use to signal success.
     */
    public static void sendEvent(ReactContext reactContext,String eventName,WritableMap params){
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName,params);
    }
    /**
     * The hub's errorinfo object (e.g. error_code, error_msg) as a map for promise.reject. A missing
     * errorinfo, or one that is not an object, gives null.
     */
    private static WritableMap toWritableMap(JsonElement errorinfo){
        if(errorinfo==null || !errorinfo.isJsonObject()){
            return null;
        }
        WritableMap map = Arguments.createMap();
        // Walks only the top-level members of errorinfo. A nested object or array is not expanded
        // into a nested map; it falls through to the string branch at the end.
        for (Map.Entry<String, JsonElement> entry : errorinfo.getAsJsonObject().entrySet()) {
            JsonElement value = entry.getValue();
            // Gson reports JSON numbers as a generic number, so the value is read as a double and
            // narrowed when no precision is lost. For example, error_code 1003 gives d 1003.0 and
            // (int)d 1003; they are equal, so putInt stores 1003 and JS sees an integer. A value
            // of 2.5 gives (int)d 2, which is unequal, so putDouble keeps 2.5.
            if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber()) {
                double d = value.getAsDouble();
                // The cast saturates outside int range: 3000000000 casts to 2147483647, the
                // comparison fails, and the value is stored as a double instead of being
                // truncated. Negative whole numbers such as -1 pass the test and stay ints.
                if (d == (int) d) {
                    map.putInt(entry.getKey(), (int) d);
                } else {
                    map.putDouble(entry.getKey(), d);
                }
            } else if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isBoolean()) {
                // Booleans stay booleans rather than becoming text, so JS can test them directly.
                map.putBoolean(entry.getKey(), value.getAsBoolean());
            } else {
                // A string primitive keeps its raw text, without quotes. JSON null, arrays and
                // objects are written as their JSON text. So a member {"detail":{"a":1}} arrives
                // as the string {"a":1}, and a JSON null arrives as the four-letter string null.
                map.putString(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
        }
        return map;
    }
    /**
     * Event payload for a failed hub call: the hub's errorinfo under "error", an empty map when
     * the hub gave none.
     */
    private static WritableMap errorParams(JsonElement errorinfo){
        WritableMap params = Arguments.createMap();
        WritableMap error = toWritableMap(errorinfo);
        // Keeping the error key present even when errorinfo is missing gives JS one test for
        // failure. The key exists on every failure payload built here and is absent from success
        // payloads such as {ruleId} or {roomId}.
        params.putMap("error", error != null ? error : Arguments.createMap());
        return params;
    }
    @Override
    public String getName() {
        // JavaScript reaches this module as NativeModules.SHClientMethod. Changing this string
        // breaks every JS call site, while the Java class name can change without affecting JS.
        return "SHClientMethod";
    }

    /**
     * Reports whether the static client field is set, as the string "1" or "0" rather than a
     * boolean. It says nothing about the connection: a client that exists but is offline still
     * gives "1". getCurrentState or the state event tells connection state.
     */
    @ReactMethod
    public void hasClient(Callback callback) {
        if(client!=null){
            callback.invoke("1");
        }else {
            callback.invoke("0");
        }
    }

    @ReactMethod
    public void initClient(String ccuName,String ccuAccessKey,String userName, String device, String Ip,Callback callback) {
        // A client is built when there is none yet or when the hub name differs from the recorded
        // one. TextUtils.equals compares contents and treats two nulls as equal. So calling again
        // with the same name keeps the running client and takes the LAN retry branch.
        if(client==null || !TextUtils.equals(CCUName,ccuName)){
            if(client!=null){
                // The old client is destroyed before the field is reassigned, so switching hubs
                // does not leave the previous client running alongside the new one.
                client.destory();
            }
            client = SHClient.newInstance(getReactApplicationContext(),ccuName,ccuAccessKey,userName,device,null,this);
            // The push listener and the LAN address are applied before start is called, so the
            // client already has both when it begins connecting.
            client.setOnPushEventReceivedListener(this);
            client.setCcuLanIp(Ip);
            client.start();
            // The name is recorded last, after start, so a following initClient with the same name
            // takes the tryLanCon branch instead of rebuilding.
            CCUName=ccuName;
        }else {
            // Same hub and a client already present: only a LAN reconnect is attempted. The Ip
            // argument is not applied on this path, so a changed LAN address has to go through
            // setCcuLanIp.
            client.tryLanCon();
        }
        // Invoked with no arguments as soon as the client is set up, not when it has connected.
        // Connection progress reaches JS through the onSHClientStateChanged event.
        callback.invoke();
    }
    
        
    @ReactMethod
    public void start(Callback callback){
        // Dereferences the static client directly, so initClient must have created it. The
        // callback fires after start returns and carries no result value.
        client.start();
        callback.invoke();
    };
    @ReactMethod
    public void stop(Callback callback){
        // Stops the client but keeps it assigned, so start can resume it later. destory is the
        // call that discards the client.
        client.stop();
        callback.invoke();
    };
    @ReactMethod
    public void destory(Callback callback){
        // Guarded by comparing CCUName with the empty-string literal. When the guard passes, the
        // client is destroyed and set to null, so hasClient then reports "0". The callback is
        // invoked whether or not the guard passes.
        if(CCUName!=""){
            client.destory();
            client=null;
        }
        callback.invoke();

        // The name is cleared after the callback, so a later initClient does not compare against
        // the discarded hub.
        CCUName="";
    };
    @ReactMethod
    public void getCurrentState(Callback callback){
        // Answers synchronously with the state's toString text. The onSHClientStateChanged event
        // carries the same form under shClientState, so JS can compare the two.
        callback.invoke(client.getCurrentState().toString());
    };
    @ReactMethod
    public void tryLanCon(Callback callback){
        // Asks the existing client to retry its LAN connection without rebuilding it. This is the
        // same step initClient takes when called again for the same hub.
        client.tryLanCon();
        callback.invoke();
    };
    @ReactMethod
    public void doFindHost(Callback callback){
        // Runs a LAN search for one fixed hub identifier on the calling thread. It answers with
        // two callback arguments: the found host's IP first, then its hub id.
        FindHostService findHostService = new FindHostService();
        LocalHost resultHost = findHostService.doFindHost("CCU_24485");
        callback.invoke(resultHost.getIp(),resultHost.getCcuId());
    };
    @ReactMethod
    public void doFindHosts(Callback callback) throws JSONException {
        FindHostService findHostService = new FindHostService();
        // Searches the LAN for hosts and blocks the calling bridge thread until the search returns
        // its list.
        List<LocalHost> hosts =  findHostService.doFindHosts();
        JSONObject jsonObject;
        JSONArray jsonArray = new JSONArray();
        // Each host becomes an object with ip, ccuId and ssl. With two hosts the text looks like
        // [{"ip":…,"ccuId":…,"ssl":true},{…}]; with none found it is the string [].
        for(int i = 0;i<hosts.size();++i){
            jsonObject = new JSONObject();
            jsonObject.put("ip",hosts.get(i).getIp());
            jsonObject.put("ccuId",hosts.get(i).getCcuId());
            jsonObject.put("ssl",hosts.get(i).isSsl());
            jsonArray.put(jsonObject);
        }
        WritableMap params = Arguments.createMap();
        // The array is passed as JSON text under list, not as a native array, so JS must
        // JSON.parse it.
        params.putString("list", jsonArray.toString());
        callback.invoke(params);
    };
    @ReactMethod
    public void setCcuLanIp(String ip,Callback callback){
        // Sets the hub's LAN address on the existing client. initClient applies its Ip only when
        // it builds a new client, so this is how the address changes afterwards.
        client.setCcuLanIp(ip);
        callback.invoke();
    }
    @ReactMethod
    //  下载告警日志【AlarmLog】
    public void asyncGetAlarmLog(int startPageNo,int pageSize,Promise promise){
        // Pattern shared by the promise methods in this module: start the SDK request, then block
        // this bridge thread on get() until the hub answers. On success the promise resolves with
        // a map; on failure it is rejected with code "error" and the hub's errorinfo map.
        // startPageNo and pageSize go to the SDK unchanged.
        Future<GetAlarmRecordResult> listFuture= client.asyncGetAlarmLog(startPageNo,pageSize);
        try {
            GetAlarmRecordResult result = listFuture.get();
            if (result.isSuccess()) {
                WritableMap map = Arguments.createMap();
                // The paging counts come from the SDK as strings and stay strings, except
                // page_size, which is an int. JS therefore receives mixed types in one map.
                map.putString("total_pages",result.getTotal_pages());
                map.putString("total_elements",result.getTotal_elements());
                map.putString("current_page",result.getCurrent_page());
                map.putInt("page_size",result.getPage_size());
                List<GetAlarmRecordResult.AlarmItem> alarmItemList = result.getContent();//获取数据
                JSONArray jsonArray = new JSONArray();
                // Each alarm entry becomes a JSON object with the five alarm fields. The whole
                // array is then stored as one JSON string under contentList, so JS parses it
                // before use.
                for(int i = 0;i<alarmItemList.size();++i){
                    JSONObject obj = new JSONObject();
                    obj.put("alarm_nodeid",alarmItemList.get(i).getAlarm_nodeid());
                    obj.put("alarm_key",alarmItemList.get(i).getAlarm_key());
                    obj.put("alarm_msg",alarmItemList.get(i).getAlarm_msg());
                    obj.put("alarm_active_time",alarmItemList.get(i).getAlarm_active_time());
                    obj.put("alarm_read",alarmItemList.get(i).getAlarm_read());
                    jsonArray.put(obj);
                }

                map.putString("contentList",jsonArray.toString());

                promise.resolve(map);
            } else {
                // This branch handles a reply that arrived but reports failure: the promise is
                // rejected with the hub's errorinfo as user info. When the hub sent none,
                // toWritableMap gives null and the rejection has no details.
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            // Interruption while waiting, a failed future and a JSON building error are each
            // rejected with the same "error" code plus the exception. JS sees the exception
            // message but cannot tell the three cases apart by code.
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (JSONException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    };
    @ReactMethod
    //  查询未读告警日志数量【AlarmLog】
    public void asyncGetUnreadAlarmLogCount(Promise promise){
        Future<GetAlarmLogCountResult> listFuture= client.asyncGetUnreadAlarmLogCount();
        try {
            GetAlarmLogCountResult result = listFuture.get();
            if (result.isSuccess()) {
                WritableMap map = Arguments.createMap();
                // The unread count is wrapped in a map as an int under unreadAlarmLogCount, not
                // resolved as a bare number.
                map.putInt("unreadAlarmLogCount",result.getCount());
                promise.resolve(map);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    };
    @ReactMethod
    //  设置已读告警日志【AlarmLog】
    public void asyncReadAlarmMsg(String key,Promise promise){
        // Marks one alarm entry as read by its key. On success the promise resolves with null, so
        // JS receives completion but no value.
        Future<VoidResult> listFuture= client.asyncReadAlarmMsg(key);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    };
    @ReactMethod
    //  删除告警日志【AlarmLog】
    public void asyncDeleteAlarmMsg(String key,Promise promise){
        // Deletes one alarm entry by its key, with the same resolve-with-null contract as
        // asyncReadAlarmMsg.
        Future<VoidResult> listFuture= client.asyncDeleteAlarmMsg(key);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    };
    @ReactMethod
    //   添加场景。sceneImange：场景图片文件名字
    public void asyncAddScene(String name,int sceneType,String sceneImange,int roomId,Promise promise){
        // Creates a scene in roomId, and the hub's new id comes back as {sceneId}. The scene edit,
        // delete, timer, action and execute methods below take that id as their id argument.
        Future<AddSceneResult> listFuture= client.asyncAddScene(name,sceneType,sceneImange,roomId);
        try {
            AddSceneResult result = listFuture.get();
            if (result.isSuccess()) {
                WritableMap map = Arguments.createMap();
                map.putInt("sceneId",result.getSceneId());
                promise.resolve(map);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    };
    @ReactMethod
    //   编辑场景
    public void asyncEditScene(int id,String name,int sceneType,String sceneImange,int roomId,Promise promise){
        // Sends every scene field in one call. The arguments follow asyncAddScene with the scene
        // id placed first.
        Future<VoidResult> listFuture= client.asyncEditScene(id,name,sceneType,sceneImange,roomId);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    };
    @ReactMethod
    //   删除场景
    public void asyncDelScene(int id,Promise promise){
        // Deletes the scene by id and resolves with null once the hub reports success.
        Future<VoidResult> listFuture= client.asyncDelScene(id);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    };
    @ReactMethod
    //    设置场景定时相关信息
    public void asyncSetSceneTimer(int id,boolean enableTimer,String timerTime,ReadableArray weekArr,Promise promise){
        //1.首先将RN端传来的weekArr转换成ArrayList<Object>
        //2.遍历这个Object数组，将Object对象转换成String，赋给List<String>对象
        List<String> weeks = new ArrayList<String>();
        // ReadableArray.toArrayList turns JS numbers into Doubles. As a result, toString gives
        // "1.0" for a JS 1, while a JS "1" stays "1". The week strings the hub receives therefore
        // depend on whether JS sent numbers or strings.
        ArrayList<Object> objects = weekArr.toArrayList();
        for (int j=0; j<objects.size(); j++) {
            String s = objects.get(j).toString();
            weeks.add(s);
        }
        // The converted week list is sent with the enable flag and the timer time, which passes
        // through as the raw string from JS.
        Future<VoidResult> listFuture= client.asyncSetSceneTimer(id,enableTimer,timerTime,weeks);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    };
    @ReactMethod
    //     设置场景动作
    public void asyncSetSceneAction(int id,ReadableArray actionArr,Promise promise){
        List<Action> actionList = new ArrayList<Action>();
        ArrayList<Object> objects = actionArr.toArrayList();
        for (int j=0; j<objects.size(); j++) {
            // Each JS action map is turned into a Gson tree and read by the SDK's action parser
            // with the flag false; every action parse in this file uses false. A non-object entry
            // makes getAsJsonObject throw before any request is sent.
            Action action = Actions.parseAction(JsonUtils.gson().toJsonTree(objects.get(j)).getAsJsonObject(), false);
           actionList.add(action);
        }
        // The parsed list goes to the hub in one request. An empty actionArr sends an empty list.
        Future<VoidResult> listFuture= client.asyncSetSceneAction(id,actionList);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    };
    /**
     * Takes no promise or callback. Conditions, limits and actions are parsed before any request
     * is made. A malformed entry in any of the three arrays therefore throws out of this method,
     * and no asyncAddIftttEx event is emitted.
     */
    @ReactMethod
    public void asyncAddIftttEx(String name,
                                int roomId,
                                boolean notificationEnable,
                                boolean ruleEnable,
                                ReadableArray conditionArr,
                                ReadableArray limitArr,
                                ReadableArray actionArr) {
        List<Condition> conditionList = new ArrayList<Condition>();
        ArrayList<Object> objects = conditionArr.toArrayList();
        for (int j=0; j<objects.size(); j++) {
            // Each condition map is converted to a Gson tree and read by the SDK's condition
            // parser. Entries must be JSON objects, or getAsJsonObject throws.
            Condition condition = Conditions.parseContion(JsonUtils.gson().toJsonTree(objects.get(j)).getAsJsonObject());

            conditionList.add(condition);
        }
        List<Limit> limitList = new ArrayList<Limit>();
        ArrayList<Object> limitobjects = limitArr.toArrayList();
        for (int j=0; j<limitobjects.size(); j++) {
            // Limits are parsed the same way as conditions, with the SDK's limit parser. An empty
            // limitArr gives an empty list.
            Limit limit = Limits.parseLimit(JsonUtils.gson().toJsonTree(limitobjects.get(j)).getAsJsonObject());

            limitList.add(limit);
        }
        List<Action> actionList = new ArrayList<Action>();
        ArrayList<Object> actionobjects = actionArr.toArrayList();
        for (int j=0; j<actionobjects.size(); j++) {
            // Actions use the same parser and flag as asyncSetSceneAction, so an action shape that
            // works for scenes is read identically here.
            Action action = Actions.parseAction(JsonUtils.gson().toJsonTree(actionobjects.get(j)).getAsJsonObject(), false);
            actionList.add(action);
        }
        // awaitUninterruptibly blocks this thread until the hub answers and ignores interrupts.
        // getNow then returns the result, or null when the future failed; that null case is why
        // the check below tests for null first.
        AddIftttResult addIftttResult = client.asyncAddIftttEx(name,roomId,notificationEnable,ruleEnable,conditionList,limitList,actionList).awaitUninterruptibly().getNow();
        WritableMap params = Arguments.createMap();
        if(addIftttResult!=null && addIftttResult.isSuccess()){
            // The success payload is {ruleId}, the hub's new rule id. asyncEditIftttEx,
            // asyncEnableIfttt and asyncDelIfttt take that id.
            params.putInt("ruleId",addIftttResult.getRuleId());
        }else{
            // On failure the map is replaced entirely by errorParams, so the failure payload holds
            // only the error key and no ruleId.
            params = errorParams(addIftttResult==null ? null : addIftttResult.getErrorinfo());
        }
        // The result goes back through the "asyncAddIftttEx" event carrying ruleId, or "error" on
        // failure, not through a callback or promise. JS must listen for that event name.
        sendEvent(getReactApplicationContext(),"asyncAddIftttEx",params);
    };
    /**
     * Edits rule id with its full content. The three arrays are parsed as in asyncAddIftttEx, so
     * the whole rule is sent, not only the changed parts.
     */
    @ReactMethod
    public void asyncEditIftttEx(int id,
                                 String name,
                                 int roomId,
                                 boolean notificationEnable,
                                 boolean ruleEnable,
                                 ReadableArray conditionArr,
                                 ReadableArray limitArr,
                                 ReadableArray actionArr){
        List<Condition> conditionList = new ArrayList<Condition>();
        ArrayList<Object> objects = conditionArr.toArrayList();
        for (int j=0; j<objects.size(); j++) {
            Condition condition = Conditions.parseContion(JsonUtils.gson().toJsonTree(objects.get(j)).getAsJsonObject());

            conditionList.add(condition);
        }
        List<Limit> limitList = new ArrayList<Limit>();
        ArrayList<Object> limitobjects = limitArr.toArrayList();
        for (int j=0; j<limitobjects.size(); j++) {
            Limit limit = Limits.parseLimit(JsonUtils.gson().toJsonTree(limitobjects.get(j)).getAsJsonObject());

            limitList.add(limit);
        }
        List<Action> actionList = new ArrayList<Action>();
        ArrayList<Object> actionobjects = actionArr.toArrayList();
        for (int j=0; j<actionobjects.size(); j++) {
            Action action = Actions.parseAction(JsonUtils.gson().toJsonTree(actionobjects.get(j)).getAsJsonObject(), false);
            actionList.add(action);
        }
        // Blocks the same way as asyncAddIftttEx. A failed future gives null from getNow, which is
        // reported as failure with an empty error map.
        VoidResult result = client.asyncEditIftttEx(id,name,roomId,notificationEnable,ruleEnable,conditionList,limitList,actionList).awaitUninterruptibly().getNow();
        // The event is sent once the hub has replied. It carries no payload on success and the
        // hub's error under "error" on failure.
        sendEvent(getReactApplicationContext(),"asyncEditIftttEx",result!=null && result.isSuccess() ? null : errorParams(result==null ? null : result.getErrorinfo()));
    }
    @ReactMethod
    public void asyncEnableIfttt(int id,boolean isEnable) {
        // Switches rule id on or off and blocks until the hub answers. The asyncEnableIfttt event
        // carries a null payload on success and an error payload otherwise.
        VoidResult result = client.asyncEnableIfttt(id,isEnable).awaitUninterruptibly().getNow();
        sendEvent(getReactApplicationContext(),"asyncEnableIfttt",result!=null && result.isSuccess() ? null : errorParams(result==null ? null : result.getErrorinfo()));
    }
    @ReactMethod
    public void asyncDelIfttt(int id) {
        // Deletes rule id and reports through the asyncDelIfttt event, with the same
        // null-on-success payload rule as the enable call.
        VoidResult result = client.asyncDelIfttt(id).awaitUninterruptibly().getNow();
        sendEvent(getReactApplicationContext(),"asyncDelIfttt",result!=null && result.isSuccess() ? null : errorParams(result==null ? null : result.getErrorinfo()));
    }
    @ReactMethod
    public void asyncSetSocketRunArgs(int id,boolean powerOnResume,boolean overloadAutoOff,String overloadThreshold,String loadThreshold,Promise promise){
        // Both thresholds pass through as strings exactly as JS sent them. No numeric parsing or
        // range check happens in this method.
        Future<VoidResult> listFuture= client.asyncSetSocketRunArgs(id,powerOnResume,overloadAutoOff,overloadThreshold,loadThreshold);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncGetSocketRunArgs(int id,Promise promise){
        // Reads back the socket settings that asyncSetSocketRunArgs writes. The map uses the same
        // four names, with booleans for the two flags and strings for the two thresholds.
        Future<GetSocketRunArgsResult> listFuture= client.asyncGetSocketRunArgs(id);
        try {
            GetSocketRunArgsResult result = listFuture.get();
            if (result.isSuccess()) {
                WritableMap map = Arguments.createMap();
                map.putBoolean("powerOnResume",result.isPowerOnResume());
                map.putBoolean("overloadAutoOff",result.isOverloadAutoOff());
                map.putString("overloadThreshold",result.getOverloadThreshold());
                map.putString("loadThreshold",result.getLoadThreshold());
                promise.resolve(map);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncEditFloor(int id,String name,boolean isShow,Promise promise){
        // FloorId.parseId turns the plain number from JS into the SDK's floor id type. Which
        // numbers are valid is decided inside the SDK, not here.
        FloorId floorId = FloorId.parseId(id);
        // name and isShow are sent together with the converted floor id; success resolves with
        // null.
        Future<VoidResult> listFuture= client.asyncEditFloor(floorId,name,isShow);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    /**
     * Reports through the asyncAddRoom event rather than a promise. The int id parameter is the
     * floor that receives the new room and is converted as in asyncEditFloor. pos passes through
     * as the raw string.
     */
    @ReactMethod
    //    如果楼层下创建房间，返回房间ID
    public void asyncAddRoom(String name,String icon,int id,String pos){
        FloorId floorId = FloorId.parseId(id);
        // Blocks until the hub answers. getNow gives null when the future failed, which lands in
        // the error branch with an empty error map.
        AddRoomResult addRoomResult = client.asyncAddRoom(name,icon,floorId,pos).awaitUninterruptibly().getNow();
        WritableMap params = Arguments.createMap();
        if(addRoomResult!=null && addRoomResult.isSuccess()){
            params.putInt("roomId",addRoomResult.getRoomId());
        }else{
            params = errorParams(addRoomResult==null ? null : addRoomResult.getErrorinfo());
        }
        // The new room id is delivered through the "asyncAddRoom" event under roomId, or the
        // hub's error under "error" on failure.
        sendEvent(getReactApplicationContext(),"asyncAddRoom",params);
    };
    @ReactMethod
    public void asyncEditRoom(int id,String name,String icon,int f_id,String pos,Promise promise){
        // Here id is the room and f_id is its floor. Only the floor number is converted; the room
        // id is sent as it is.
        FloorId floorId = FloorId.parseId(f_id);
        Future<VoidResult> listFuture= client.asyncEditRoom(id,name,icon,floorId,pos);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncDelRoom(int id,Promise promise){
        // Deletes room id and resolves with null on success.
        Future<VoidResult> listFuture= client.asyncDelRoom(id);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncEditDevice(int id,String name,String icon,int roomId,Promise promise){
        // Changes a device's name, icon and room in one request. The argument order is id, name,
        // icon, roomId.
        Future<VoidResult> listFuture= client.asyncEditDevice(id,name,icon,roomId);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncEditGuardSensor(int id,String name,String icon,int roomId,int type,Promise promise){
        // The int type from JS is mapped to the SDK's guard sensor type before the request. The
        // mapping lives in SHGuardSensorType.parse.
        SHGuardSensorType shGuardSensorType = SHGuardSensorType.parse(type);
        Future<VoidResult> listFuture= client.asyncEditGuardSensor(id,name,icon,roomId,shGuardSensorType);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncSetUniversalSensorboolRunmode(int id,int type,String value,Promise promise){
        // type selects the module type through the SDK's parse, and value is forwarded as the raw
        // string.
        ZigbeeUniversalBoosSensorStatus.ModuleType module = ZigbeeUniversalBoosSensorStatus.ModuleType.parse(type);
        Future<VoidResult> listFuture= client.asyncSetUniversalSensorboolRunmode(id,module,value);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncEditKonkeLight(int id,String name,int roomId){
        client.asyncEditKonkeLight(id,name,roomId);
        // This reports through an event with no payload right after issuing the request.
        sendEvent(getReactApplicationContext(),"asyncEditKonkeLight",null);
    }
    @ReactMethod
    public void asyncDelKonkeLight(int id,Promise promise){
        // Deletes the light addressed by id and resolves with null once the hub reports success. A
        // variant further down with the suffix 2 makes the same SDK call.
        Future<VoidResult> listFuture= client.asyncDelKonkeLight(id);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncEditKonkeHumidifier(int id,int roomId,String name,Promise promise){
        // The argument order is id, roomId, name, which differs from asyncEditDevice's id, name,
        // icon, roomId. JS must pass arguments in this order.
        Future<VoidResult> listFuture= client.asyncEditKonkeHumidifier(id,roomId,name);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncDelKonkeHumidifier(int id,Promise promise){
        // Deletes the humidifier by id. The variant with the suffix 2 further down calls the same
        // SDK method.
        Future<VoidResult> listFuture= client.asyncDelKonkeHumidifier(id);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncEditKonkeAircleaner(int id,int roomId,String name,Promise promise){
        // Uses the same id, roomId, name order as the humidifier edit; no icon is sent for this
        // device kind.
        Future<VoidResult> listFuture= client.asyncEditKonkeAircleaner(id,roomId,name);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncDelKonkeAircleaner(int id,Promise promise){
        // Deletes the air cleaner by id. The suffix-2 variant further down shares this SDK call
        // and promise contract.
        Future<VoidResult> listFuture= client.asyncDelKonkeAircleaner(id);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncEditCentralAcGw(int id,int roomId,String name,Promise promise){
        // Edits the central AC gateway's room and name, again in id, roomId, name order.
        Future<VoidResult> listFuture= client.asyncEditCentralAcGw(id,roomId,name);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncDelCentralAcGw(int id,Promise promise){
        // Deletes the central AC gateway by id. asyncDelCentralAcGw2 makes the identical SDK call.
        Future<VoidResult> listFuture= client.asyncDelCentralAcGw(id);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncEditCentralAcIndoorUnit(int id,int roomId,String name,Promise promise){
        // Edits one indoor unit's room and name, in the same id, roomId, name order as the gateway
        // edit above.
        Future<VoidResult> listFuture= client.asyncEditCentralAcIndoorUnit(id,roomId,name);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncLearnInfrared(int id,int keyId,Promise promise){
        // Forwards device id and key keyId to the SDK's learning call. Resolves with null when the
        // hub reports success.
        Future<VoidResult> listFuture= client.asyncLearnInfrared(id,keyId);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncSaveInfrared(int id,int libId,Promise promise){
        // Forwards device id and library libId to the SDK's save call. Resolves with null on
        // success.
        Future<VoidResult> listFuture= client.asyncSaveInfrared(id,libId);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncSaveInfraredRC(int id,ReadableArray buttonsArr,Promise promise){
        List<Controller.Button> buttonList = new ArrayList<Controller.Button>();
        ArrayList<Object> objects = buttonsArr.toArrayList();
        for (int j=0; j<objects.size(); j++) {
            // Each button is a JS object mapped to Controller.Button by Gson, so its keys must
            // match that type's serialized field names. Numbers arrive as doubles from
            // toArrayList, and Gson converts them to the field types.
            Controller.Button button = JsonUtils.fromJson(JsonUtils.gson().toJsonTree(objects.get(j)), Controller.Button.class);
            buttonList.add(button);
        }
        // Sends the whole button list for device id in one request. An empty buttonsArr sends an
        // empty list.
        Future<VoidResult> listFuture= client.asyncSaveInfraredRC(id,buttonList);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncGetLocalCodelibs(String devType,Promise promise){
        // devType is passed as the raw string and selects which local code libraries the hub
        // returns.
        Future<GetLocalCodelibsResult> listFuture= client.asyncGetLocalCodelibs(devType);
        try {
            GetLocalCodelibsResult result = listFuture.get();
            if (result.isSuccess()) {
                List<InfraredCodelib> code = result.getCodelibs();
                WritableMap map = Arguments.createMap();
                JSONArray jsonArray = new JSONArray();
                // Seven fields per library go into a JSON object, and the array is returned as
                // text under mCodelibs. libType is written as the SDK value here, whereas
                // asyncGetBindCodelib turns it into a string.
                for(int i = 0;i<code.size();++i){
                    JSONObject obj = new JSONObject();
                    obj.put("id",code.get(i).getId());
                    obj.put("name",code.get(i).getName());
                    obj.put("libType",code.get(i).getLibType());
                    obj.put("devType",code.get(i).getDevType());
                    obj.put("devBrand",code.get(i).getDevBrand());
                    obj.put("devModel",code.get(i).getDevModel());
                    obj.put("pcode",code.get(i).getPcode());
                    jsonArray.put(obj);
                }

                map.putString("mCodelibs",jsonArray.toString());
                promise.resolve(map);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (JSONException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    //   创建码库
    public void asyncCreateCodelib(int id,String devType,String brand,String model,Promise promise){
        // Creates a code library for device id with the given type, brand and model. The hub's new
        // library id comes back as {libId}. That id is used by the upload, test, delete, binding
        // and button-listing calls.
        Future<AddCodeLibResult> listFuture= client.asyncCreateCodelib(id,devType,brand,model);
        try {
            AddCodeLibResult result = listFuture.get();
            if (result.isSuccess()) {
                WritableMap map = Arguments.createMap();
                map.putInt("libId",result.getLibId());
                promise.resolve(map);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncDeleteCodelib(int libId,Promise promise){
        // Deletes library libId. The reply is a code-library base result, but only its success
        // flag and errorinfo are used.
        Future<CodeLibBaseResult> listFuture= client.asyncDeleteCodelib(libId);
        try {
            CodeLibBaseResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncUploadCodelib(int sendId,int libId,Promise promise){
        // Forwards sendId and libId as given and resolves with null on success.
        Future<CodeLibBaseResult> listFuture= client.asyncUploadCodelib(sendId,libId);
        try {
            CodeLibBaseResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncMatchCloudCodelib(int id,String devType,Promise promise){
        // Forwards device id and the devType string to the SDK's cloud-match call. It resolves
        // with null, carrying no library data back.
        Future<VoidResult> listFuture= client.asyncMatchCloudCodelib(id,devType);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncTestCodelib(int id,int libId,int keyId,Promise promise){
        // Forwards device id, library libId and key keyId to the SDK's test call. Resolves with
        // null on success.
        Future<CodeLibBaseResult> listFuture= client.asyncTestCodelib(id,libId,keyId);
        try {
            CodeLibBaseResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncResetBindCodelib(int id,Promise promise){
        // Forwards the device id to the SDK's reset call and resolves with null on success.
        Future<CodeLibBaseResult> listFuture= client.asyncResetBindCodelib(id);
        try {
            CodeLibBaseResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncGetCodelibBindDevice(int libId,Promise promise){
        Future<CodeLibBindResult> listFuture= client.asyncGetCodelibBindDevice(libId);
        try {
            CodeLibBindResult result = listFuture.get();
            if (result.isSuccess()) {
                List<Integer> devIds= result.getDevIds();
                WritableMap map = Arguments.createMap();
                JSONArray jsonArray = new JSONArray();
                // Each bound device id is wrapped in its own object. Ids 5 and 9 give the devIds
                // string [{"devId":5},{"devId":9}] rather than [5,9], and an empty list gives [].
                for(int i = 0;i<devIds.size();++i){
                    JSONObject obj = new JSONObject();
                    obj.put("devId",devIds.get(i));
                    jsonArray.put(obj);
                }

                map.putString("devIds",jsonArray.toString());
                promise.resolve(map);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (JSONException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncGatewayOpenNetChannel(int id,Promise promise){
        // Forwards gateway id to the SDK's open-net-channel call and resolves with null on
        // success.
        Future<VoidResult> listFuture= client.asyncGatewayOpenNetChannel(id);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncDelNode(String macAddress,Promise promise){
        // This removal is keyed by a MAC address string rather than an int id, passed through
        // unchanged.
        Future<VoidResult> listFuture= client.asyncDelNode(macAddress);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncDelFlootHeatingDev(int id,Promise promise){
        // Deletes the floor-heating device by id, with the same resolve-with-null contract as the
        // other deletes.
        Future<VoidResult> listFuture= client.asyncDelFlootHeatingDev(id);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncDelFreshAirDev(int id,Promise promise){
        // Deletes the fresh-air device by id. The promise resolves with null or is rejected with
        // the hub's errorinfo.
        Future<VoidResult> listFuture= client.asyncDelFreshAirDev(id);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncDelAirBoxDevice(int id,Promise promise){
        // Deletes the air box device by id, following the shared promise contract.
        Future<VoidResult> listFuture= client.asyncDelAirBoxDevice(id);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncDelAirSwitch(int id,Promise promise){
        // Deletes the air switch by id, following the shared promise contract.
        Future<VoidResult> listFuture= client.asyncDelAirSwitch(id);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncDelCentralAcGw2(int id,Promise promise){
        // Calls asyncDelCentralAcGw on the SDK, the same request as the method without the suffix,
        // so both JS names behave identically.
        Future<VoidResult> listFuture= client.asyncDelCentralAcGw(id);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncDelDaikinIndoorUnit(int id,Promise promise){
        // Deletes one indoor unit by id and resolves with null when the hub reports success.
        Future<VoidResult> listFuture= client.asyncDelDaikinIndoorUnit(id);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncDelKonkeSocket(int id,Promise promise){
        // Deletes the socket device by id, following the shared promise contract.
        Future<VoidResult> listFuture= client.asyncDelKonkeSocket(id);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncDelKonkeLight2(int id,Promise promise){
        // Makes the same SDK call as the light delete without the suffix. It is a second JS entry
        // point with identical behaviour.
        Future<VoidResult> listFuture= client.asyncDelKonkeLight(id);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncDelKonkeAircleaner2(int id,Promise promise){
        // Same SDK call as the air cleaner delete without the suffix, with identical behaviour.
        Future<VoidResult> listFuture= client.asyncDelKonkeAircleaner(id);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncDelKonkeHumidifier2(int id,Promise promise){
        // Same SDK call as the humidifier delete without the suffix, with identical behaviour.
        Future<VoidResult> listFuture= client.asyncDelKonkeHumidifier(id);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncEditGwName(int id,String name,Promise promise){
        // Renames gateway id and resolves with null on success.
        Future<VoidResult> listFuture= client.asyncEditGwName(id,name);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncAddGw(String gw_mac,String gw_type,String aes_key,String gw_name,String gw_series,Promise promise){
        // The five gateway fields go to the hub as strings exactly as given, with no checks in
        // this method. A rejection carries the hub's reason in errorinfo.
        Future<VoidResult> listFuture= client.asyncAddGw(gw_mac,gw_type,aes_key,gw_name,gw_series);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncDelGw(int id,Promise promise){
        // Deletes gateway id and resolves with null on success.
        Future<VoidResult> listFuture= client.asyncDelGw(id);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncSecurityUpdateArmingState(int id,Promise promise){
        // The int from JS becomes an ArmingState through its valueOf(int); the numeric mapping is
        // defined by the SDK. getArmingStatus reads the current state from the repository.
        Future<VoidResult> listFuture= client.asyncSecurityUpdateArmingState(ArmingState.valueOf(id));
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncGetCcuInfo(Promise promise){
        // Three status strings go into the map directly. The two gateway lists are each serialised
        // to JSON text under their own keys.
        Future<GetCcuInfoResult> listFuture= client.asyncGetCcuInfo();
        try {
            GetCcuInfoResult result = listFuture.get();
            if (result.isSuccess()) {
                WritableMap map = Arguments.createMap();
                map.putString("local_ip",result.getLocal_ip());
                map.putString("wan_status",result.getWan_status());
                map.putString("cloud_status",result.getCloud_status());

                List<GetCcuInfoResult.GatewayInfo> gatewayInfoList = result.getGwList();
                JSONArray jsonArray = new JSONArray();
                // Each gateway gets eight fields, including both download_version and run_version,
                // all written into one object per gateway.
                for(int i = 0;i<gatewayInfoList.size();++i){
                    JSONObject obj = new JSONObject();
                    obj.put("gw_name",gatewayInfoList.get(i).getGw_name());
                    obj.put("gw_mac",gatewayInfoList.get(i).getGw_mac());
                    obj.put("gw_ip",gatewayInfoList.get(i).getGw_ip());
                    obj.put("gw_link",gatewayInfoList.get(i).getGw_link());
                    obj.put("gw_nodeid",gatewayInfoList.get(i).getGw_nodeid());
                    obj.put("gw_type",gatewayInfoList.get(i).getGw_type());
                    obj.put("download_version",gatewayInfoList.get(i).getDownload_version());
                    obj.put("run_version",gatewayInfoList.get(i).getRun_version());
                    jsonArray.put(obj);
                }

                map.putString("gwList",jsonArray.toString());

                List<GetCcuInfoResult.HueGatewayInfo> hueGatewayInfoList = result.getHueGwList();
                JSONArray jsonArray2 = new JSONArray();
                // The second gateway list carries six fields of its own and is serialised to text
                // in the same way as the first.
                for(int i = 0;i<hueGatewayInfoList.size();++i){
                    JSONObject obj = new JSONObject();
                    obj.put("hue_gw_mac",hueGatewayInfoList.get(i).getHue_gw_mac());
                    obj.put("hue_gw_online",hueGatewayInfoList.get(i).getHue_gw_online());
                    obj.put("hue_gw_active",hueGatewayInfoList.get(i).getHue_gw_active());
                    obj.put("hue_gw_ip",hueGatewayInfoList.get(i).getHue_gw_ip());
                    obj.put("hue_gw_name",hueGatewayInfoList.get(i).getHue_gw_name());
                    obj.put("hue_gw_nodeid",hueGatewayInfoList.get(i).getHue_gw_nodeid());
                    jsonArray2.put(obj);
                }

                map.putString("hueGwList",jsonArray2.toString());

                promise.resolve(map);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (JSONException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void getCcuLinkStatus(Callback callback){
        // Reads the link status from the client's hub repository synchronously, with no request
        // future. linkType is sent as its String.valueOf text and the signal quality as an int.
        CCULinkStatus ccuLinkStatus = client.getRepositoryFactory().getCcuRepository().getCcuLinkStatus();
        WritableMap map = Arguments.createMap();
        map.putString("linkType",String.valueOf(ccuLinkStatus.getLinkType()));
        map.putInt("mobileNetSignalQuality",ccuLinkStatus.getMobileNetSignalQuality());
        callback.invoke(map);

    }
    //    版本号信息
    @ReactMethod
    public void aasyncGetCcuVersion(Promise promise){
        // Six version strings from the hub are copied into the map under the SDK's own field
        // names. Nothing is parsed or compared here.
        Future<GetCcuVersionResult> listFuture= client.asyncGetCcuVersion();
        try {
            GetCcuVersionResult result = listFuture.get();
            if (result.isSuccess()) {
                WritableMap map = Arguments.createMap();
                map.putString("current_db_version",result.getCurrent_db_version());
                map.putString("current_version",result.getCurrent_version());
                map.putString("downloaded_version",result.getDownloaded_version());
                map.putString("firmware_version",result.getFirmware_version());
                map.putString("os_version",result.getOs_version());
                map.putString("backup_arch_version",result.getBackup_arch_version());

                promise.resolve(map);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void getArmingStatus(Callback callback){
        // The arming state is read from the repository and stringified with String.valueOf. JS
        // receives the state's text form, not the int that asyncSecurityUpdateArmingState takes.
        SHCCURepository shccuRepository = client.getRepositoryFactory().getCcuRepository();
        WritableMap map = Arguments.createMap();
        map.putString("armingState",String.valueOf(shccuRepository.getArmingStatus()));
        callback.invoke(map);

    }
    @ReactMethod
    public void findAllRooms(Callback callback) throws JSONException {
        // The room list comes synchronously from the client's location repository. Each room
        // becomes a JSON object, and the list is returned as text under rooms.
        List<Room> listRooms=client.getRepositoryFactory().getLocationRepository().findAllRooms();
        WritableMap params = Arguments.createMap();
        JSONArray jsonArray = new JSONArray();
        for(int i = 0;i<listRooms.size();++i){
            JSONObject obj = new JSONObject();
            obj.put("roomId",listRooms.get(i).getRoomId());
            obj.put("name",listRooms.get(i).getName());
            obj.put("floorId",listRooms.get(i).getFloorId());
            obj.put("icon",listRooms.get(i).getIcon());
            obj.put("pos",listRooms.get(i).getPos());
            // status is reduced to one boolean, the room status's isAllDndOn flag; no other part
            // of the room status is sent.
            obj.put("status",listRooms.get(i).getStatus().isAllDndOn());
            jsonArray.put(obj);
        }

        params.putString("rooms",jsonArray.toString());
        callback.invoke(params);
    }
    @ReactMethod
    public void findRoomById(int roomId,Callback callback) throws JSONException {
        // Unlike findAllRooms, a single room comes back as a flat native map with roomId and
        // floorId as ints, so JS needs no parsing.
        Room room=client.getRepositoryFactory().getLocationRepository().findRoomById(roomId);
        WritableMap params = Arguments.createMap();
        params.putInt("roomId",room.getRoomId());
        params.putString("name",room.getName());
        params.putInt("floorId",room.getFloorId());
        params.putString("icon",room.getIcon());
        params.putString("pos",room.getPos());
        params.putBoolean("status",room.getStatus().isAllDndOn());
        callback.invoke(params);
    }
    @ReactMethod
    public void findAllDevices(Callback callback) throws JSONException {
        // Devices come from the device repository. Each becomes a JSON object, and the list is
        // returned as text under devices.
        List<Device> listDevices=client.getRepositoryFactory().getDeviceRepository().findAllDevices();
        WritableMap params = Arguments.createMap();
        JSONArray jsonArray = new JSONArray();
        for(int i = 0;i<listDevices.size();++i){
            JSONObject obj = new JSONObject();
            obj.put("id",listDevices.get(i).getId());
            obj.put("name",listDevices.get(i).getName());
            obj.put("roomId",listDevices.get(i).getRoomId());
            // type, subType, realType and status are SDK objects handed to org.json as they are.
            // When the array is turned into text, values that are not JSON types are written as
            // their toString text.
            obj.put("type",listDevices.get(i).getType());
            obj.put("subType",listDevices.get(i).getSubType());
            obj.put("realType",listDevices.get(i).getRealType());
            obj.put("status",listDevices.get(i).getStatus());
            // extralInfo is stringified explicitly, so it arrives as a string even when it holds
            // structured data.
            obj.put("extralInfo",listDevices.get(i).getExtralInfo().toString());
            obj.put("gwMac",listDevices.get(i).getGwMac());
            jsonArray.put(obj);
        }

        params.putString("devices",jsonArray.toString());
        callback.invoke(params);
    }
    @ReactMethod
    public void findDevicesByRoom(int roomId,Callback callback) throws JSONException {
        // Uses the same per-device layout as findAllDevices, limited to the devices the repository
        // returns for roomId.
        List<Device> listDevices=client.getRepositoryFactory().getDeviceRepository().findDevicesByRoom(roomId);
        WritableMap params = Arguments.createMap();
        JSONArray jsonArray = new JSONArray();
        for(int i = 0;i<listDevices.size();++i){
            JSONObject obj = new JSONObject();
            obj.put("id",listDevices.get(i).getId());
            obj.put("name",listDevices.get(i).getName());
            obj.put("roomId",listDevices.get(i).getRoomId());
            obj.put("type",listDevices.get(i).getType());
            obj.put("subType",listDevices.get(i).getSubType());
            obj.put("realType",listDevices.get(i).getRealType());
            obj.put("status",listDevices.get(i).getStatus());
            obj.put("extralInfo",listDevices.get(i).getExtralInfo().toString());
            obj.put("gwMac",listDevices.get(i).getGwMac());
            jsonArray.put(obj);
        }

        params.putString("devices",jsonArray.toString());
        callback.invoke(params);
    }
    @ReactMethod
    public void findDevice(int id,int type,Callback callback) throws JSONException {
        // The int type is converted with SHDeviceType.parseDevice to look up one device. The
        // answer is a flat map in which the type fields and status are stringified explicitly.
        Device device=client.getRepositoryFactory().getDeviceRepository().findDevice(id,SHDeviceType.parseDevice(type));
        WritableMap params = Arguments.createMap();
        params.putInt("id",device.getId());
        params.putString("name",device.getName());
        params.putInt("roomId",device.getRoomId());
        params.putString("type",String.valueOf(device.getType()));
        params.putString("subType",String.valueOf(device.getSubType()));
        params.putString("realType",String.valueOf(device.getRealType()));
        params.putString("status",device.getStatus().toString());
        params.putString("extralInfo",device.getExtralInfo().toString());
        params.putString("gwMac",device.getGwMac());
        callback.invoke(params);
    }
    @ReactMethod
    public void findZigbeeDevice(int id,Callback callback) throws JSONException {
        // Looks up a zigbee device by id alone and answers with the same flat map layout as
        // findDevice.
        Device zigbeeDevice=client.getRepositoryFactory().getDeviceRepository().findZigbeeDevice(id);
        WritableMap params = Arguments.createMap();
        params.putInt("id",zigbeeDevice.getId());
        params.putString("name",zigbeeDevice.getName());
        params.putInt("roomId",zigbeeDevice.getRoomId());
        params.putString("type",String.valueOf(zigbeeDevice.getType()));
        params.putString("subType",String.valueOf(zigbeeDevice.getSubType()));
        params.putString("realType",String.valueOf(zigbeeDevice.getRealType()));
        params.putString("status",zigbeeDevice.getStatus().toString());
        params.putString("extralInfo",zigbeeDevice.getExtralInfo().toString());
        params.putString("gwMac",zigbeeDevice.getGwMac());
        callback.invoke(params);
    }
    @ReactMethod
    public void findAllGroups(Callback callback) throws JSONException {
        // Groups come from the virtual device repository, each with its id, name and node list.
        List<Group> listGroups=client.getRepositoryFactory().getVirtualDeviceRepository().findAllGroups();
        WritableMap params = Arguments.createMap();
        JSONArray jsonArray = new JSONArray();
        for(int i = 0;i<listGroups.size();++i){
            JSONObject obj = new JSONObject();
            obj.put("id",listGroups.get(i).getId());
            obj.put("name",listGroups.get(i).getName());
            // The node list is turned into JSON text and stored as a string inside the group
            // object, so it is encoded twice. Nodes a and b give nodeLists "[\"a\",\"b\"]", so JS
            // parses groups and then each nodeLists again.
            JSONArray jsonArray2 = new JSONArray();
            List<String> listnodes = listGroups.get(i).getNodeList();
            for(int j=0;j<listnodes.size();j++){
                jsonArray2.put(listnodes.get(j));
            }
            obj.put("nodeLists",jsonArray2.toString());
            jsonArray.put(obj);
        }

        params.putString("groups",jsonArray.toString());
        callback.invoke(params);
    }
    @ReactMethod
    public void findSceneByRoom(int roomId,Callback callback) throws JSONException {
        // Scenes for roomId come from the virtual device repository. Each scene object mixes plain
        // fields with lists stored as JSON text.
        List<Scene> listScenes=client.getRepositoryFactory().getVirtualDeviceRepository().findSceneByRoom(roomId);
        WritableMap params = Arguments.createMap();
        JSONArray jsonArray = new JSONArray();
        for(int i = 0;i<listScenes.size();++i){
            JSONObject obj = new JSONObject();
            obj.put("id",listScenes.get(i).getId());
            obj.put("name",listScenes.get(i).getName());
            obj.put("roomId",listScenes.get(i).getRoomId());
            obj.put("image",listScenes.get(i).getImage());
            obj.put("type",listScenes.get(i).getType());
            obj.put("timerEnable",listScenes.get(i).isTimerEnable());
            obj.put("timerTime",listScenes.get(i).getTimerTime());
            // timerWeeks and pannelIds are each written as JSON text inside the scene object, so
            // JS parses them a second time after parsing scenes.
            JSONArray jsonArray2 = new JSONArray();
            List<String> listnodes = listScenes.get(i).getTimerWeeks();
            for(int j=0;j<listnodes.size();j++){
                jsonArray2.put(listnodes.get(j));
            }
            obj.put("timerWeeks",jsonArray2.toString());
            JSONArray jsonArray3 = new JSONArray();
            List<String> listPannles = listScenes.get(i).getPannelIds();
            for(int j=0;j<listPannles.size();j++){
                jsonArray3.put(listPannles.get(j));
            }
            obj.put("pannelIds",jsonArray3.toString());
            // Each action is written as JSON text before being added, and the array is then turned
            // into text again. Actions therefore need two parses after the scene: one for the
            // array string and one for each action string. Only these seven action fields are
            // sent.
            JSONArray jsonArray4 = new JSONArray();
            List<Action> listActions = listScenes.get(i).getActions();
            for(int j=0;j<listActions.size();j++){
                JSONObject obj2 = new JSONObject();
                obj2.put("name",listActions.get(j).getName());
                obj2.put("roomId",listActions.get(j).getRoomId());
                obj2.put("actorId",listActions.get(j).getActorId());
                obj2.put("actorType",listActions.get(j).getActorType());
                obj2.put("actorSubType",listActions.get(j).getActorSubType());
                obj2.put("realType",listActions.get(j).getRealType());
                obj2.put("delay",listActions.get(j).getDelay());
                jsonArray4.put(obj2.toString());
            }
            obj.put("actions",jsonArray4.toString());
            jsonArray.put(obj);
        }

        params.putString("scenes",jsonArray.toString());
        callback.invoke(params);
    }
    @ReactMethod
    public void findAllScenes(Callback callback) throws JSONException {
        // Uses the same per-scene layout as findSceneByRoom, over the scenes the repository
        // returns with no room filter.
        List<Scene> listScenes=client.getRepositoryFactory().getVirtualDeviceRepository().findAllScenes();
        WritableMap params = Arguments.createMap();
        JSONArray jsonArray = new JSONArray();
        for(int i = 0;i<listScenes.size();++i){
            JSONObject obj = new JSONObject();
            obj.put("id",listScenes.get(i).getId());
            obj.put("name",listScenes.get(i).getName());
            obj.put("roomId",listScenes.get(i).getRoomId());
            obj.put("image",listScenes.get(i).getImage());
            obj.put("type",listScenes.get(i).getType());
            obj.put("timerEnable",listScenes.get(i).isTimerEnable());
            obj.put("timerTime",listScenes.get(i).getTimerTime());
            JSONArray jsonArray2 = new JSONArray();
            List<String> listnodes = listScenes.get(i).getTimerWeeks();
            for(int j=0;j<listnodes.size();j++){
                jsonArray2.put(listnodes.get(j));
            }
            obj.put("timerWeeks",jsonArray2.toString());
            JSONArray jsonArray3 = new JSONArray();
            List<String> listPannles = listScenes.get(i).getPannelIds();
            for(int j=0;j<listPannles.size();j++){
                jsonArray3.put(listPannles.get(j));
            }
            obj.put("pannelIds",jsonArray3.toString());
            JSONArray jsonArray4 = new JSONArray();
            List<Action> listActions = listScenes.get(i).getActions();
            for(int j=0;j<listActions.size();j++){
                JSONObject obj2 = new JSONObject();
                obj2.put("name",listActions.get(j).getName());
                obj2.put("roomId",listActions.get(j).getRoomId());
                obj2.put("actorId",listActions.get(j).getActorId());
                obj2.put("actorType",listActions.get(j).getActorType());
                obj2.put("actorSubType",listActions.get(j).getActorSubType());
                obj2.put("realType",listActions.get(j).getRealType());
                obj2.put("delay",listActions.get(j).getDelay());
                jsonArray4.put(obj2.toString());
            }
            obj.put("actions",jsonArray4.toString());
            jsonArray.put(obj);
        }

        params.putString("scenes",jsonArray.toString());
        callback.invoke(params);
    }
    @ReactMethod
    public void findAllControllers(Callback callback) throws JSONException {
        // Controllers come from the device repository with id, bind_socket and their buttons.
        List<Controller> listControllers=client.getRepositoryFactory().getDeviceRepository().findAllControllers();
        WritableMap params = Arguments.createMap();
        JSONArray jsonArray = new JSONArray();
        for(int i = 0;i<listControllers.size();++i){
            JSONObject obj = new JSONObject();
            obj.put("id",listControllers.get(i).getId());
            obj.put("bind_socket",listControllers.get(i).getBind_socket());
            List<Controller.Button> listControllerButtons = listControllers.get(i).getButtons();
            JSONArray jsonArray2 = new JSONArray();
            // Each button is stored as JSON text inside the array, which is itself stored as text
            // under buttons. This is the same double encoding as scene actions.
            for(int j=0;j<listControllerButtons.size();++j){
                JSONObject obj2 = new JSONObject();
                obj2.put("icon",listControllerButtons.get(j).getIcon());
                obj2.put("id",listControllerButtons.get(j).getId());
                obj2.put("name",listControllerButtons.get(j).getName());
                obj2.put("status",listControllerButtons.get(j).getStatus());
                jsonArray2.put(obj2.toString());
            }
            obj.put("buttons",jsonArray2.toString());
            jsonArray.put(obj);
        }

        params.putString("controllers",jsonArray.toString());
        callback.invoke(params);
    }
    @ReactMethod
    public void findController(int controllerId,Callback callback) throws JSONException{
        // A single controller comes back as a flat map with id and bind_socket as ints. Its
        // buttons keep the double-encoded form used by findAllControllers.
        Controller controller=client.getRepositoryFactory().getDeviceRepository().findController(controllerId);
        WritableMap params = Arguments.createMap();

        params.putInt("id",controller.getId());
        params.putInt("bind_socket",controller.getBind_socket());
        List<Controller.Button> listControllerButtons = controller.getButtons();
        JSONArray jsonArray2 = new JSONArray();
        for(int j=0;j<listControllerButtons.size();++j){
            JSONObject obj2 = new JSONObject();
            obj2.put("icon",listControllerButtons.get(j).getIcon());
            obj2.put("id",listControllerButtons.get(j).getId());
            obj2.put("name",listControllerButtons.get(j).getName());
            obj2.put("status",listControllerButtons.get(j).getStatus());
            jsonArray2.put(obj2.toString());
        }
        params.putString("buttons",jsonArray2.toString());

        callback.invoke(params);
    }
    //耗电量相关接口
    @ReactMethod
    public void asyncGetPowerByDay(int id,String beginTime, String endTime,Promise promise){
        // The reply has three levels of nesting, and each level is turned into JSON text before
        // being added to its parent: records hold day_info entries, which hold hours_power
        // entries. JS therefore parses records, then each record string, then its day_info, then
        // each day string, then hours_power, then each hour string.
        Future<GetDayPowerResult> listFuture= client.asyncGetPowerByDay(id,beginTime,endTime);
        try {
            GetDayPowerResult result = listFuture.get();
            if (result.isSuccess()) {
                WritableMap map = Arguments.createMap();
                // type is copied once for the whole reply, beside the records.
                map.putString("type",result.getType());
                List<GetDayPowerResult.RecordsBean> records = result.getRecords();
                JSONArray jsonArray = new JSONArray();
                for(int i = 0;i<records.size();++i){
                    JSONObject obj = new JSONObject();
                    obj.put("nodeid",records.get(i).getNodeid());
                    List<GetDayPowerResult.DayInfoBean> day_info=records.get(i).getDay_info();
                    JSONArray jsonArray2 = new JSONArray();
                    // Each day carries price and quantity totals for the normal, peak and valley
                    // periods, plus its hourly breakdown.
                    for(int j=0;j<day_info.size();j++){
                        JSONObject obj2 = new JSONObject();
                        obj2.put("day_date",day_info.get(j).getDay_date());
                        obj2.put("total_normal_price",day_info.get(j).getTotal_normal_price());
                        obj2.put("total_normal_quantity",day_info.get(j).getTotal_normal_quantity());
                        obj2.put("total_peak_price",day_info.get(j).getTotal_peak_price());
                        obj2.put("total_peak_quantity",day_info.get(j).getTotal_peak_quantity());
                        obj2.put("total_valley_price",day_info.get(j).getTotal_valley_price());
                        obj2.put("total_valley_quantity",day_info.get(j).getTotal_valley_quantity());
                        List<GetDayPowerResult.HoursPowerBean> hours_power = day_info.get(j).getHours_power();
                        JSONArray jsonArray3 = new JSONArray();
                        for(int k=0;k<hours_power.size();++k){
                            JSONObject obj3 = new JSONObject();
                            obj3.put("hour",hours_power.get(k).getHour());
                            obj3.put("price",hours_power.get(k).getPrice());
                            obj3.put("quantity",hours_power.get(k).getQuantity());
                            jsonArray3.put(obj3.toString());
                        }
                        obj2.put("hours_power",jsonArray3.toString());
                        jsonArray2.put(obj2.toString());
                    }

                    obj.put("day_info",jsonArray2.toString());
                    jsonArray.put(obj.toString());

                }
                map.putString("records",jsonArray.toString());
                promise.resolve(map);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (JSONException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncGetPowerByMonth(int id,String beginTime, String endTime,Promise promise){
        // Same shape as asyncGetPowerByDay one level up: records hold month_info entries whose
        // days_power lists give per-day price and quantity. Every level is stored as JSON text.
        Future<GetMonthPowerResult> listFuture= client.asyncGetPowerByMonth(id,beginTime,endTime);
        try {
            GetMonthPowerResult result = listFuture.get();
            if (result.isSuccess()) {
                WritableMap map = Arguments.createMap();
                map.putString("type",result.getType());
                List<GetMonthPowerResult.RecordsBean> records = result.getRecords();
                JSONArray jsonArray = new JSONArray();
                for(int i = 0;i<records.size();++i){
                    JSONObject obj = new JSONObject();
                    obj.put("nodeid",records.get(i).getNodeid());
                    List<GetMonthPowerResult.RecordsBean.MonthInfoBean> month_info=records.get(i).getMonth_info();
                    JSONArray jsonArray2 = new JSONArray();
                    for(int j=0;j<month_info.size();++j){
                        JSONObject obj2 = new JSONObject();
                        obj2.put("month_date",month_info.get(j).getMonth_date());
                        obj2.put("total_normal_price",month_info.get(j).getTotal_normal_price());
                        obj2.put("total_normal_quantity",month_info.get(j).getTotal_normal_quantity());
                        obj2.put("total_peak_price",month_info.get(j).getTotal_peak_price());
                        obj2.put("total_peak_quantity",month_info.get(j).getTotal_peak_quantity());
                        obj2.put("total_valley_price",month_info.get(j).getTotal_valley_price());
                        obj2.put("total_valley_quantity",month_info.get(j).getTotal_valley_quantity());
                        List<GetMonthPowerResult.RecordsBean.MonthInfoBean.DaysPowerBean> days_power = month_info.get(j).getDays_power();
                        JSONArray jsonArray3 = new JSONArray();
                        for(int k=0;k<days_power.size();++k){
                            JSONObject obj3 = new JSONObject();
                            obj3.put("day",days_power.get(k).getDay());
                            obj3.put("price",days_power.get(k).getPrice());
                            obj3.put("quantity",days_power.get(k).getQuantity());
                            jsonArray3.put(obj3.toString());
                        }

                        obj2.put("days_power",jsonArray3.toString());
                        jsonArray2.put(obj2.toString());
                    }

                    obj.put("month_info",jsonArray2.toString());
                    jsonArray.put(obj.toString());

                }
                map.putString("records",jsonArray.toString());
                promise.resolve(map);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (JSONException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncGetPowerByYear(int id,String beginTime, String endTime,Promise promise){
        // Same shape again for years: year_info entries hold months_power lists of per-month price
        // and quantity, each level stored as JSON text.
        Future<GetYearPowerResult> listFuture= client.asyncGetPowerByYear(id,beginTime,endTime);
        try {
            GetYearPowerResult result = listFuture.get();
            if (result.isSuccess()) {
                WritableMap map = Arguments.createMap();
                map.putString("type",result.getType());
                List<GetYearPowerResult.RecordsBean> records = result.getRecords();
                JSONArray jsonArray = new JSONArray();
                for(int i = 0;i<records.size();++i){
                    JSONObject obj = new JSONObject();
                    obj.put("nodeid",records.get(i).getNodeid());
                    List<GetYearPowerResult.RecordsBean.YearInfoBean> year_info=records.get(i).getYear_info();
                    JSONArray jsonArray2 = new JSONArray();
                    for(int j=0;j<year_info.size();++j){
                        JSONObject obj2 = new JSONObject();
                        obj2.put("year_date",year_info.get(j).getYear_date());
                        obj2.put("total_normal_price",year_info.get(j).getTotal_normal_price());
                        obj2.put("total_normal_quantity",year_info.get(j).getTotal_normal_quantity());
                        obj2.put("total_peak_price",year_info.get(j).getTotal_peak_price());
                        obj2.put("total_peak_quantity",year_info.get(j).getTotal_peak_quantity());
                        obj2.put("total_valley_price",year_info.get(j).getTotal_valley_price());
                        obj2.put("total_valley_quantity",year_info.get(j).getTotal_valley_quantity());
                        List<GetYearPowerResult.RecordsBean.YearInfoBean.MonthsPowerBean> months_power = year_info.get(j).getMonths_power();
                        JSONArray jsonArray3 = new JSONArray();
                        for(int k=0;k<months_power.size();++k){
                            JSONObject obj3 = new JSONObject();
                            obj3.put("month",months_power.get(k).getMonth());
                            obj3.put("price",months_power.get(k).getPrice());
                            obj3.put("quantity",months_power.get(k).getQuantity());
                            jsonArray3.put(obj3.toString());
                        }

                        obj2.put("months_power",jsonArray3.toString());
                        jsonArray2.put(obj2.toString());
                    }

                    obj.put("year_info",jsonArray2.toString());
                    jsonArray.put(obj.toString());

                }
                map.putString("records",jsonArray.toString());
                promise.resolve(map);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (JSONException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    //    获取设备已绑定的码库
    @ReactMethod
    public void asyncGetBindCodelib(int id,Promise promise){
        // Answers with the library bound to device id as a flat map. libType is stringified here,
        // unlike in asyncGetLocalCodelibs, where it goes into the JSON as the raw value.
        Future<GetCodelibResult> listFuture= client.asyncGetBindCodelib(id);
        try {
            GetCodelibResult result = listFuture.get();
            if (result.isSuccess()) {
                WritableMap map = Arguments.createMap();
                map.putInt("id",result.getCodelib().getId());
                map.putString("name",result.getCodelib().getName());
                map.putString("libType",String.valueOf(result.getCodelib().getLibType()));
                map.putString("devType",result.getCodelib().getDevType());
                map.putString("devBrand",result.getCodelib().getDevBrand());
                map.putString("devModel",result.getCodelib().getDevModel());
                map.putString("pcode",result.getCodelib().getPcode());
                promise.resolve(map);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    //    获取码库的所有按键
    @ReactMethod
    public void asyncGetCodelibButtons(int libId,Promise promise){
        // libId echoes the library the hub answered for. Buttons are stored as JSON strings inside
        // the mButtons array text, so JS parses mButtons and then each entry.
        Future<GetCodelibButtonsResult> listFuture= client.asyncGetCodelibButtons(libId);
        try {
            GetCodelibButtonsResult result = listFuture.get();
            if (result.isSuccess()) {
                WritableMap map = Arguments.createMap();
                map.putInt("libId",result.getLibId());
                List<Controller.Button> buttons = result.getButtons();
                JSONArray jsonArray = new JSONArray();
                for(int i = 0;i<buttons.size();++i){
                    JSONObject obj = new JSONObject();
                    obj.put("icon",buttons.get(i).getIcon());
                    obj.put("id",buttons.get(i).getId());
                    obj.put("name",buttons.get(i).getName());
                    obj.put("status",buttons.get(i).getStatus());
                    jsonArray.put(obj.toString());
                }

                map.putString("mButtons",jsonArray.toString());
                promise.resolve(map);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (JSONException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncGetDevicePower(int id,Promise promise) {
        // The power value arrives from the SDK as a string and is passed on unparsed under power.
        Future<GetDevPowerResult> listFuture= client.asyncGetDevicePower(id);
        try {
            GetDevPowerResult result = listFuture.get();
            if (result.isSuccess()) {
                WritableMap map = Arguments.createMap();
                map.putString("power",result.getPower());
                promise.resolve(map);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncGetDevStatusLog(int pageNo,int pageSize,int id,String beginTime,String endTime , Promise promise) {
        // JS passes pageNo, pageSize, id, but the SDK takes id first, so the order is rearranged
        // here. Any change to the JS signature must keep this mapping.
        Future<GetDevStatusLogResult> listFuture= client.asyncGetDevStatusLog(id,pageNo,pageSize,beginTime,endTime);
        try {
            GetDevStatusLogResult result = listFuture.get();
            if (result.isSuccess()) {
                WritableMap map = Arguments.createMap();
                // Unlike asyncGetAlarmLog, all four paging counts here are ints.
                map.putInt("total_pages",result.getTotal_pages());
                map.putInt("total_elements",result.getTotal_elements());
                map.putInt("current_page",result.getCurrent_page());
                map.putInt("page_size",result.getPage_size());
                List<GetDevStatusLogResult.DevStatusItem> content = result.getContent();
                JSONArray jsonArray = new JSONArray();
                // Each status record is written as a JSON string into the content array, so JS
                // parses content and then each entry.
                for(int i = 0;i<content.size();++i){
                    JSONObject obj = new JSONObject();
                    obj.put("id",content.get(i).getId());
                    obj.put("devType",content.get(i).getDevType());
                    obj.put("devSubType",content.get(i).getDevSubType());
                    obj.put("type",content.get(i).getType());
                    obj.put("status",content.get(i).getStatus());
                    obj.put("recordTime",content.get(i).getRecordTime());
                    jsonArray.put(obj.toString());
                }
                map.putString("content",jsonArray.toString());
                promise.resolve(map);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (JSONException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void findDeviceRealtype(int id,String type,Callback callback) {
        // Here the device type is a string converted with SHDeviceType.parseValue, while
        // findDevice takes an int through parseDevice. The real type's value goes back as text
        // under deviceRealType.
        SHDeviceRealType realType=client.getRepositoryFactory().getDeviceRepository().findDeviceRealtype(id,SHDeviceType.parseValue(type));
        WritableMap params = Arguments.createMap();
        params.putString("deviceRealType",String.valueOf(realType.getValue()));
        callback.invoke(params);
    }
    @ReactMethod
    public void asyncSwitchOpt(int id, boolean isOn,Promise promise) {
        // Turns device id on or off and resolves with null on success. asyncSwitchOpt2 makes the
        // same SDK call.
        Future<VoidResult> listFuture= client.asyncSwitchOpt(id,isOn);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncMotorOpt(int id, String opt,Promise promise) {
        // opt must be the exact name of a MotorOpt constant, because valueOf matches names exactly
        // and is case-sensitive. The conversion runs before the try block.
        MotorOpt motorOpt = MotorOpt.valueOf(opt);
        Future<VoidResult> listFuture= client.asyncMotorOpt(id,motorOpt);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncLockSwitch(int id, String lockPsd,boolean isOn,Promise promise) {
        // lockPsd and isOn are passed unchanged with the device id; the promise resolves with null
        // on success.
        Future<VoidResult> listFuture= client.asyncLockSwitch(id,lockPsd,isOn);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    //    开关操作
    @ReactMethod
    public void asyncSwitchOpt2(int id,boolean on,Promise promise) {
        // Same SDK switch call as asyncSwitchOpt, with the flag named on; both entry points behave
        // identically.
        Future<VoidResult> listFuture= client.asyncSwitchOpt(id,on);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }

    @ReactMethod
    public void asyncDimmerAdjustLuminance(int id,int progress,Promise promise){
        // progress is forwarded as the luminance value without clamping or range checks in this
        // method.
        Future<VoidResult> listFuture= client.asyncDimmerAdjustLuminance(id,progress);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }

    @ReactMethod
    public void asyncSceneExecute(int id,Promise promise){
        // Runs scene id on the hub and resolves with null once the hub reports success.
        Future<VoidResult> listFuture= client.asyncSceneExecute(id);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncFreshAirSwitch(int id,boolean status,Promise promise){
        // status is the on/off flag sent for the fresh-air device id.
        Future<VoidResult> listFuture= client.asyncFreshAirSwitch(id,status);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncFreshAirSetRunModel(int id, String runModel,Promise promise){
        // The run model string goes through the RUNMODEL.parseValue of the fresh-air status type,
        // so the accepted strings are those that parser knows.
        Future<VoidResult> listFuture= client.asyncFreshAirSetRunModel(id,ZigbeeFreshAirStatus.RUNMODEL.parseValue(runModel));
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncChopinFreshAirSetRunModel(int id, String runModel,Promise promise){
        // Same pattern, but with the second fresh-air status type's own RUNMODEL parser, which is
        // a different type from the one above.
        Future<VoidResult> listFuture= client.asyncChopinFreshAirSetRunModel(id,ZigbeeChopinFreshAirStatus.RUNMODEL.parseValue(runModel));
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncFreshAirSetWorkModel(int id, String workModel,Promise promise){
        // The work model string is parsed by the fresh-air WORKMODEL parser before the request is
        // sent.
        Future<VoidResult> listFuture= client.asyncFreshAirSetWorkModel(id,ZigbeeFreshAirStatus.WORKMODEL.parseValue(workModel));
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncFreshAirSetSpeed(int id, String speed,Promise promise){
        // The speed string is parsed by the fresh-air SPEEDLELVEL parser before the request is
        // sent.
        Future<VoidResult> listFuture= client.asyncFreshAirSetSpeed(id,ZigbeeFreshAirStatus.SPEEDLELVEL.parseValue(speed));
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncChopinFreshAirSetSpeed(int id, String speed,Promise promise){
        // The speed is parsed with the second fresh-air type's SPEEDLELVEL, a different type from
        // the one used in asyncFreshAirSetSpeed.
        Future<VoidResult> listFuture= client.asyncChopinFreshAirSetSpeed(id,ZigbeeChopinFreshAirStatus.SPEEDLELVEL.parseValue(speed));
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncFreshAirGetCo2(int id,Promise promise){
        // The CO2 reading comes back as a string under value, not as a number.
        Future<GetFreshAirValueResult> listFuture= client.asyncFreshAirGetCo2(id);
        try {
            GetFreshAirValueResult result = listFuture.get();
            if (result.isSuccess()) {
                WritableMap map = Arguments.createMap();
                map.putString("value",result.getValue());
                promise.resolve(map);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncFreshAirGetPm25(int id,Promise promise){
        // The PM2.5 reading has the same {value} string shape as the CO2 call, so one JS handler
        // can read both.
        Future<GetFreshAirValueResult> listFuture= client.asyncFreshAirGetPm25(id);
        try {
            GetFreshAirValueResult result = listFuture.get();
            if (result.isSuccess()) {
                WritableMap map = Arguments.createMap();
                map.putString("value",result.getValue());
                promise.resolve(map);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncFreshAirSetFilterScreenWorkTime(int id, int args,Promise promise){
        // args is an int forwarded as the filter work time; no unit conversion happens here.
        Future<VoidResult> listFuture= client.asyncFreshAirSetFilterScreenWorkTime(id,args);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncFreshAirResetFilterScreen(int id,Promise promise){
        // Forwards device id to the filter reset call and resolves with null on success.
        Future<VoidResult> listFuture= client.asyncFreshAirResetFilterScreen(id);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncSetChopinFreshAirFilterScreenTime(int id,boolean reminder,int hour,Promise promise){
        // reminder and hour go to the hub together in one request.
        Future<VoidResult> listFuture= client.asyncSetChopinFreshAirFilterScreenTime(id,reminder,hour);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncSetChopinFreshAirTimeOff(int id, String timeOff,Promise promise){
        // timeOff is forwarded as a raw string and is not checked or parsed in this method.
        Future<VoidResult> listFuture= client.asyncSetChopinFreshAirTimeOff(id,timeOff);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncFreshAirSetLockStatus(int id, boolean lock, Promise promise){
        // lock is forwarded as the lock flag for device id.
        Future<VoidResult> listFuture= client.asyncFreshAirSetLockStatus(id,lock);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncGetChopinFreshAirConfigArgs(int id, Promise promise){
        Future<ChopinFreshAirConfigArgsResult> listFuture= client.asyncGetChopinFreshAirConfigArgs(id);
        try {
            ChopinFreshAirConfigArgsResult  result = listFuture.get();
            if (result.isSuccess()) {
                WritableMap map = Arguments.createMap();
                // temp_adjust is copied as a double. The five lock flags from the nested lock
                // status are flattened into the same top-level map.
                map.putDouble("temp_adjust",result.getTemp_adjust());
                ChopinFreshAirConfigArgsResult.LockStatusBean status = result.getLock_status();
                map.putBoolean("model_lock",status.isModel_lock());
                map.putBoolean("child_lock",status.isChild_lock());
                map.putBoolean("time_lock",status.isTime_lock());
                map.putBoolean("switch_lock",status.isSwitch_lock());
                map.putBoolean("rotate_lock",status.isRotate_lock());
                promise.resolve(map);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncFancoilSetRunModel(int id, String runModel, Promise promise){
        // The fan-coil run model string is parsed by that status type's own RUNMODEL parser.
        Future<VoidResult> listFuture= client.asyncFancoilSetRunModel(id,ZigbeeFanCoilStatus.RUNMODEL.parseValue(runModel));
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncFancoilSetFanSpeed(int id, String fanSpeed,Promise promise){
        // The fan speed string is parsed by the fan-coil FANSPEED parser before sending.
        Future<VoidResult> listFuture= client.asyncFancoilSetFanSpeed(id,ZigbeeFanCoilStatus.FANSPEED.parseValue(fanSpeed));
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncFancoilSetDelaytask(int id, boolean onEnable,String onDelayTime,boolean offEnable, String offDelayTime, Promise promise){
        // The on and off delays are sent together, each with its enable flag and a time string
        // passed as given.
        Future<VoidResult> listFuture= client.asyncFancoilSetDelaytask(id,onEnable,onDelayTime,offEnable,offDelayTime);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    //    地热
    @ReactMethod
    public void asyncSetFloorheatingWorkMode(int id,String runModel,Promise promise){
        // Uses valueOf instead of the parseValue used by the other mode setters. The string must
        // therefore be a form that RUNMODEL.valueOf accepts, which may differ from what those
        // parsers accept.
        Future<VoidResult> listFuture= client.asyncSetFloorheatingWorkMode(id,ZigbeeFloorHeatingStatus.RUNMODEL.valueOf(runModel));
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncSetFloorheatingWorkTemperature(int id,String temperature,Promise promise){
        // temperature arrives as a string and is parsed with Double.parseDouble, so "26.5" sends
        // 26.5. A non-numeric string throws NumberFormatException before the request starts.
        Future<VoidResult> listFuture= client.asyncSetFloorheatingWorkTemperature(id,Double.parseDouble(temperature) );
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    @ReactMethod
    public void asyncSetFloorheatingOffTime(int id, String jsonstr,Promise promise){
        // jsonstr passes through as text; this method neither parses nor validates it.
        Future<VoidResult> listFuture= client.asyncSetFloorheatingOffTime(id,jsonstr);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
//   id:设备ID 红外终端 , keyId:需要按的按键ID
    @ReactMethod
    public void asyncInfraredTransmitterSendCode(int id,int keyId,Promise promise){
        // Forwards infrared device id and key keyId to the send call and resolves with null when
        // the hub reports success.
        Future<VoidResult> listFuture= client.asyncInfraredTransmitterSendCode(id,keyId);
        try {
            VoidResult result = listFuture.get();
            if (result.isSuccess()) {
                promise.resolve(null);
            } else {
                promise.reject( "error",toWritableMap(result.getErrorinfo()));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        } catch (ExecutionException e) {
            e.printStackTrace();
            promise.reject( "error",e);
        }
    }
    //客户端连接状态变化
    @Override
    public void onSHClientStateChanged(String mToken,SHClientState state, SHErrorCode errorCode, boolean isExpire) {
        // The payload holds the token under s and the state's text under shClientState. errorCode
        // and isExpire are not included.
        WritableMap params = Arguments.createMap();
        params.putString("s", mToken);
        params.putString("shClientState", state.toString());
        sendEvent(getReactApplicationContext(),"onSHClientStateChanged",params);
    }
    //    PUSH 服务
    @Override
    public void onPushEventReceived(String mToken,PushEvent event) {
        // Sends the token under s; the PushEvent object itself is not put into the payload.
        WritableMap params = Arguments.createMap();
        params.putString("s", mToken);
        sendEvent(getReactApplicationContext(),"onPushEventReceived",params);
    }
    @ReactMethod
    public void isNetPingUsable(Callback callback){
        // Runs the system ping binary in a child process: -c 3 sends three requests and -w 5 caps
        // the run at five seconds. waitFor therefore blocks this thread for up to about five
        // seconds. The target comes from a system property with a built-in default.
        Runtime runtime = Runtime.getRuntime();
        try {
            Process process = runtime.exec("ping -c 3 -w 5 "+System.getProperty("aiitop.pingAddr", "203.0.113.10"));
            int exitcode = process.waitFor();
            // ping exits with 0 when at least one reply came back, which is taken to mean the
            // network is usable; any other exit code reports false.
            if (exitcode == 0){
                WritableMap params = Arguments.createMap();
                params.putBoolean("isNet", true);
                callback.invoke(params);

            }else{
                WritableMap params = Arguments.createMap();
                params.putBoolean("isNet", false);
                callback.invoke(params);
            }


        } catch (Exception e) {
            // Failure to start the process or an interrupted wait also reports isNet false to the
            // callback.
            e.printStackTrace();
            WritableMap params = Arguments.createMap();
            params.putBoolean("isNet", false);
            callback.invoke(params);
        }
    }

    @ReactMethod
    public void isNetSystemUsable(Callback callback)
    {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getReactApplicationContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
        // result starts as true, so below API 23 (M) no check runs and JS is told the network is
        // usable. From 23 on, the answer depends on the active network's capabilities.
        boolean result = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            // no active network yields no capabilities
            if (networkCapabilities != null) {
                Log.i("Avalible", "NetworkCapalbilities:" + networkCapabilities.toString());
                // VALIDATED means the system has confirmed internet access on that network, which
                // is stricter than merely being connected.
                result = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            } else {
                result = false;
            }
        }

        WritableMap params = Arguments.createMap();
        params.putBoolean("isNet", result);
        callback.invoke(params);
    }
    @ReactMethod
    public void isWifiConnected(Callback callback){
        ConnectivityManager cm = (ConnectivityManager) getReactApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // This asks only about the Wi-Fi interface, not about the active network. On devices with
        // no Wi-Fi interface the info is null and the else branch reports false.
        NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if(info!=null)
        {

            WritableMap params = Arguments.createMap();
            // isConnected on the Wi-Fi info tells whether Wi-Fi itself is connected, regardless of
            // whether the internet is reachable through it.
            params.putBoolean("isNet", info.isConnected());
            callback.invoke(params);

        }
        else
        {
            WritableMap params = Arguments.createMap();
            params.putBoolean("isNet", false);
            callback.invoke(params);
        }
    }
    @ReactMethod
    public void hasNetworkConnection(Callback callback)
    {
        ConnectivityManager connManager = (ConnectivityManager)getReactApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connManager.getActiveNetworkInfo();
        // No active network, or one that is not connected, answers false at once without
        // attempting the TCP probe.
        if (! (info != null && info.isConnected())) {

            WritableMap params = Arguments.createMap();
            params.putBoolean("isNet", false);
            callback.invoke(params);

        } else{
            try {
                // a closed socket cannot be reconnected, so use a fresh one for each check
                s = new Socket();

                // The probe host and port come from system properties, with a built-in address and
                // port 80 as defaults. A successful TCP connect within 5000 ms counts as the
                // internet being reachable.
                InetAddress serverIp = InetAddress.getByName(System.getProperty("aiitop.probeAddr", "114.114.114.114"));
                s.connect(new InetSocketAddress(serverIp,Integer.getInteger("aiitop.probePort", 80)),5000);
                WritableMap params = Arguments.createMap();
                params.putBoolean("isNet", true);
                callback.invoke(params);
                s.close();
            } catch (IOException e) {
                WritableMap params = Arguments.createMap();
                params.putBoolean("isNet", false);
                callback.invoke(params);
            }
        }

    }




}
