/*
 * Acts both as the React Native view manager for the video surface and as a set of bridge methods
 * that pass calls to the EZOpenSDK singleton. All playback state lives in static fields, so every
 * instance shares one player, one surface and one stored device. JS first stores the device with
 * setPlayerData, then mounts the view. createViewInstance makes a black SurfaceView and registers
 * this class as its holder callback, and surfaceCreated builds the player and starts live play.
 * Player status messages reach handleMessage and go back to JS as "startPlay" events. Recording,
 * snapshots, talk, PTZ, Wi-Fi setup and device queries are thin wrappers around the same SDK.
 */
package com.brinevan.aiitop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.ezviz.hcnetsdk.EZSADPDeviceInfo;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZHCNetDeviceSDK;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZOpenSDKListener;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZProbeDeviceInfoResult;
import com.videogo.util.LogUtil;
import com.videogo.wificonfig.APWifiConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handler.Callback receives the player's status messages, and SurfaceHolder.Callback lets the
 * player be built only once a drawable surface exists.
 */
public class LLVideoModule extends SimpleViewManager<SurfaceView> implements Handler.Callback, SurfaceHolder.Callback {
    private static ReactApplicationContext mReactContext;

    /**
     * The only player; surfaceCreated replaces it and destoryPlayer clears it, and every other
     * method does nothing while it is null.
     */
    private static EZPlayer player;

    /**
     * The most recently created view; setPlayerData and a successful play both switch its
     * background from black to transparent.
     */
    private static SurfaceView surface;

    /**
     * These device values are read only when surfaceCreated builds a player; destoryPlayer resets
     * them to "" and 0.
     */
    private static String mDeviceSerial = "";

    private static String mVerifyCode = "";

    private static SurfaceHolder mRealPlaySh;

    private static int mCameraNo = 0;

    /**
     * The target of the current local recording, set when recording starts and cleared by
     * stopLocalRecordExt.
     */
    private static String filePath;

    /**
     * The last gallery file whose output stream closed without error.
     */
    private static File mPhotoFile;

    EZOpenSDKListener.EZStartConfigWifiCallback mEZStartConfigWifiCallback = null;


    public LLVideoModule(ReactApplicationContext reactContext) {
        mReactContext = reactContext;
    }

    @Override
    public String getName() {
        return "LLVideo";
    }

    /*
     ** 云台转动
     ** @param deviceSerial 当前设备序列号
     ** @param direction 方向 1右 2左 3上 4下
     ** @param action 1开始 2停止
     */
    @ReactMethod
    public void controlPTZ(String deviceSerial,int cameraNo,int direction,int action) throws BaseException {
        // Left is the default, so any direction outside 1 to 4 also pans left; for example, 5
        // gives EZPTZCommandLeft.
        EZConstants.EZPTZCommand command = EZConstants.EZPTZCommand.EZPTZCommandLeft;
        if (direction == 1) {
            command = EZConstants.EZPTZCommand.EZPTZCommandRight;
        }else if (direction == 2){
            command = EZConstants.EZPTZCommand.EZPTZCommandLeft;
        }else if (direction == 3){
            command = EZConstants.EZPTZCommand.EZPTZCommandUp;
        }else if (direction == 4){
            command = EZConstants.EZPTZCommand.EZPTZCommandDown;
        }

        // Any action other than 2 starts the movement; for example, 0 gives EZPTZActionSTART.
        EZConstants.EZPTZAction zAction = EZConstants.EZPTZAction.EZPTZActionSTART;
        if (action == 1) {
            zAction = EZConstants.EZPTZAction.EZPTZActionSTART;
        }else if (action == 2){
            zAction = EZConstants.EZPTZAction.EZPTZActionSTOP;
        }

        try
        {
            // SDK failures are only printed here, and JS gets no result either way.
            EZOpenSDK.getInstance().controlPTZ(deviceSerial, cameraNo, command, zAction, 1);

        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @ReactMethod
    public void setPlayerData(String deviceID,int channleID,String validateCode){
        // A running player keeps its old device; these values take effect only when the next
        // surface is created.
        mDeviceSerial = deviceID;
        mCameraNo = channleID;
        mVerifyCode = validateCode;
        if (surface != null) {
            // Removes the black background that createViewInstance set.
            surface.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @ReactMethod
    public void createPlayer(String deviceID,int channelNo, String validateCode) {
        // This does not build a player; it only restarts live play on the one surfaceCreated made,
        // and does nothing before a surface exists.
        if (player != null) {
            player.startRealPlay();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The player is built here rather than in createPlayer, so it always uses whatever
        // setPlayerData stored last. Each new surface stops and releases the previous static
        // player before replacing it.
        if (player != null) {
            player.stopRealPlay();
            player.release();
        }
        // The player binds to the device serial and camera number stored last.
        player = EZOpenSDK.getInstance().createPlayer(mDeviceSerial, mCameraNo);
        // The Handler is bound to the looper of the thread running surfaceCreated, so the status
        // messages arrive in handleMessage on that thread.
        player.setHandler(new Handler(this)); //设置callback用于接收直播播放状态
        player.setPlayVerifyCode(mVerifyCode);
        player.setSurfaceHold(holder);
        //调用开启直播接口
        player.startRealPlay();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The player is not stopped or released here; that happens in stopRealPlay or
        // destoryPlayer from JS, or on the next surfaceCreated.
        LogUtil.d("123", "surfaceDestroyed123");
    }

    /**
     * Every event in this class uses the name "startPlay", and JS tells events apart by
     * messageCode.
     */
    private static void sendEvent(ReactContext reactContext,
                                  String eventName,
                                  WritableMap params) {
        reactContext
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(eventName, params);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Maps player message codes to JS codes: 102 gives 1, 103 gives -1, 113 gives 4 and 115
        // gives 5. Any other what value emits nothing.
        WritableMap eventMap = Arguments.createMap();
        switch (msg.what) {
            // 播放成功
            case 102:{
                if (player != null) {
                    // On success, audio is turned on with the speakerphone off, and the surface is
                    // made transparent so the video shows.
                    player.openSound();
                    player.setSpeakerphoneOn(false);
                }
                if (surface != null) {
                    surface.setBackgroundColor(Color.TRANSPARENT);
                }
                eventMap.putInt("messageCode",1);
                sendEvent(mReactContext,"startPlay",eventMap);
            }
            break;
            // 播放失败
            case 103: {
                eventMap.putInt("messageCode",-1);
                sendEvent(mReactContext,"startPlay",eventMap);

            }
            break;
            case 113: {

                eventMap.putInt("messageCode",4);
                sendEvent(mReactContext,"startPlay",eventMap);
            }

            break;
            case 115: {
                eventMap.putInt("messageCode",5);
                sendEvent(mReactContext,"startPlay",eventMap);

            }
            break;
        }
        // Returning false lets the Handler run its own handleMessage after this one.
        return false;
    }

    @ReactMethod
    public void stopRealPlay(){
        // The player is kept, so createPlayer can restart live play on it later.
        if (player != null) {
            player.stopRealPlay();
        }
    }

    @ReactMethod
    public void destoryPlayer(){
        if (player != null) {
            player.release();
            // The device fields are reset only when a player existed. The static player reference
            // is cleared after release, so later calls see no player.
            player = null;
            mCameraNo = 0;
            mDeviceSerial = "";
            mVerifyCode = "";
        }
    }

    @ReactMethod
    public void startVoiceTalk(){
        if (player != null) {
            // Needs a player from surfaceCreated; pair it with stopVoiceTalk, and use
            // audioTalkPressed to switch the talk state.
            player.startVoiceTalk();
        }
    }

    @ReactMethod
    public void startLocalRecordWithPathExt(String code) throws IOException {
        if (player != null) {
            Date d = new Date();
            // The file name is the start time as four-digit year, then two digits each for month,
            // day, hour, minute and second, then three-digit milliseconds, so 17 digits followed
            // by .mp4, under a folder per code.
            filePath = Environment.getExternalStorageDirectory().getPath() + "/EZOpenSDK/" + "Records" + "/" + code + "/"
                    + String.format("%tY", d) + String.format("%tm", d)
                    + String.format("%td", d)
                    + String.format("%tH", d) + String.format("%tM", d)
                    + String.format("%tS", d) + String.format("%tL", d)
                    + ".mp4";
            // The same folder as filePath without the file name; it must exist before the SDK
            // writes the file.
            String path = Environment.getExternalStorageDirectory().getPath() + "/EZOpenSDK/" + "Records" + "/" + code + "/";
            File destDir = new File(path);
            if (!destDir.exists()) {
                destDir.mkdirs();
            }
            // The callback is set before recording starts. Both outcomes send messageCode 101 and
            // differ only in msg.
            player.setStreamDownloadCallback(new EZOpenSDKListener.EZStreamDownloadCallback() {
                @Override
                public void onSuccess(String file) {
                    // Asks the media scanner to index the finished file so gallery apps can list
                    // it.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri uri = Uri.fromFile(new File(file));
                    intent.setData(uri);
                    mReactContext.sendBroadcast(intent);
                    WritableMap eventMap = Arguments.createMap();
                    eventMap.putInt("messageCode",101);
                    eventMap.putString("msg","保存成功");
                    sendEvent(mReactContext,"startPlay",eventMap);
                }
                @Override
                public void onError(EZOpenSDKListener.EZStreamDownloadError code) {

                    WritableMap eventMap = Arguments.createMap();
                    eventMap.putInt("messageCode",101);
                    eventMap.putString("msg","保存失败");
                    sendEvent(mReactContext,"startPlay",eventMap);
                }
            });
            player.startLocalRecordWithFile(filePath);
        }
    }

    @ReactMethod
    public void stopLocalRecordExt(){
        if (player != null) {
            // A recording stops only while a player exists; with none, filePath is left as it was.
            player.stopLocalRecord();
            filePath = null;
        }
    }

    @ReactMethod
    public void stopVoiceTalk(){
        if (player != null) {
            player.stopVoiceTalk();
        }
    }

    @ReactMethod
    public void audioTalkPressed(boolean flag){
        if (player != null) {
            player.setVoiceTalkStatus(flag);
        }
    }

    @ReactMethod
    public void captureCameraCover(String deviceSerial, int cameraNo,final Callback callback) throws BaseException {
        try{
            // If the SDK returns null, the callback is never invoked; if it throws, the callback
            // gets an empty url.
            String coverPicUrl = EZOpenSDK.getInstance().captureCamera(deviceSerial, cameraNo);
            if(coverPicUrl != null){
                WritableMap appInfo = Arguments.createMap();
                appInfo.putString("url", coverPicUrl);
                callback.invoke(appInfo);
            }
        }catch(Exception e){
            WritableMap appInfo = Arguments.createMap();
            appInfo.putString("url", "");
            callback.invoke(appInfo);
        }
    }

    @ReactMethod
    public void setVideoLevel(String deviceSerial,int cameraNo,int videoLevel) throws BaseException {
        if (player != null) {
            // The level is changed only while a player exists. When the SDK reports success, live
            // play is stopped and restarted on the same player.
            if (EZOpenSDK.getInstance().setVideoLevel(deviceSerial, cameraNo, videoLevel)) {
                player.stopRealPlay();
                player.startRealPlay();
            }
        }
    }


    @ReactMethod
    public void capturePicture(){
        if (player != null) {
            // capturePicture returns null when no frame can be taken, and then nothing is saved
            // and no event is sent.
            Bitmap bmp = player.capturePicture();
            if (bmp != null) {
                try {
                    Date d = new Date();
                    // Uses the same 17-digit timestamp as recordings, with .jpg.
                    String fileName = String.format("%tY", d) + String.format("%tm", d) + String.format("%td", d) + String.format("%tH", d) + String.format("%tM", d) + String.format("%tS", d) + String.format("%tL", d) + ".jpg";
                    saveBmp2Gallery(bmp,fileName);
                } finally {
                    if (bmp != null) {
                        // The bitmap is recycled only after saveBmp2Gallery returns, because that
                        // method both compresses it and inserts it into MediaStore.
                        bmp.recycle();
                    }
                }
            }
        }
    }

    public static void setPhotoFile(File photoFile) {
        mPhotoFile = photoFile;
    }

    public static File getPhotoFile() {
        return mPhotoFile;
    }

    /**
     * Writes the bitmap as JPEG at quality 90 under DCIM/Camera, then inserts it into MediaStore
     * and reports the result to JS as messageCode 101.
     */
    public static void saveBmp2Gallery(Bitmap bmp, String picName) {
        String galleryPath = Environment.getExternalStorageDirectory()
                + File.separator + Environment.DIRECTORY_DCIM
                + File.separator + "Camera" + File.separator;
        // 声明文件对象
        File file = null;
        // 声明输出流
        FileOutputStream outStream = null;
        String fileName = null;
        try {
            // 如果有目标文件，直接获取文件对象，否则创建到sd卡
            file = new File(galleryPath, picName + ".jpg");
            // 检测文件是否存在
            if (!file.exists()) {
                // 创建目录
                file.getParentFile().mkdirs();
                // Creates the parent folders and an empty file only when the file is missing.
                file.createNewFile();
            }

            fileName = file.toString();
            // 打开文件输出流
            outStream = new FileOutputStream(fileName);

            // 生成图片文件

            bmp.compress(Bitmap.CompressFormat.JPEG, 90, outStream);

        } catch (Exception e) {

            e.getStackTrace();

        } finally {
            if (outStream != null) {
                try {
                    outStream.close();
                    // The photo file is recorded only when the stream closed without error.
                    setPhotoFile(file);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // This block runs even when writing the file failed. insertImage stores its own copy of
        // the bitmap, so the picture can appear twice.
        try {

            // 插入图库

            MediaStore.Images.Media.insertImage(
                    mReactContext.getContentResolver(), bmp, fileName, null);
            // 发送广播通知更新图库，这样系统图库可以找到这张图片
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

            // The scan broadcast covers the file written above, not the MediaStore copy.
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            mReactContext.sendBroadcast(intent);

            WritableMap eventMap = Arguments.createMap();
            eventMap.putInt("messageCode",101);
            eventMap.putString("msg","图片保存成功");
            sendEvent(mReactContext,"startPlay",eventMap);
        } catch (Exception e) {
            e.printStackTrace();
            WritableMap eventMap = Arguments.createMap();
            eventMap.putInt("messageCode",101);
            eventMap.putString("msg","图片保存失败");
            sendEvent(mReactContext,"startPlay",eventMap);
        }

    }

    /**
     * Writes a JPEG at quality 100 only when external storage is mounted; otherwise nothing is
     * written and no error is reported.
     */
    public static void saveBitmap(Bitmap bitmap,String filePath) {
        String storageState = Environment.getExternalStorageState();
        if (storageState.equals(Environment.MEDIA_MOUNTED)) {
            try {
                File f = new File(filePath);
                // 检测文件是否存在
                if (!f.exists()) {
                    // 创建目录
                    f.getParentFile().mkdirs();
                    f.createNewFile();
                }
                FileOutputStream out = new FileOutputStream(f);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
            } catch (IOException e) {
            }
        }
    }



    @Override
    protected SurfaceView createViewInstance(ThemedReactContext reactContext) {
        // The view uses the application context and stays black until setPlayerData or a
        // successful play makes it transparent.
        surface = new SurfaceView(reactContext.getApplicationContext());
        surface.setBackgroundColor(Color.BLACK);
        mRealPlaySh = surface.getHolder();
        // Registering here is what leads surfaceCreated to build the player once the surface is
        // ready.
        mRealPlaySh.addCallback(this);
        return surface;
    }

    @ReactMethod
    public void startLocalSearch(final Callback callback) {
        // Local network discovery; each found device is reported as strings.
        EZHCNetDeviceSDK.getInstance().startLocalSearch(new EZHCNetDeviceSDK.SadpDeviceFoundListener(){

            @Override
            public void onDeviceFound (final EZSADPDeviceInfo sadp_device_info) {
                WritableMap userInfo = Arguments.createMap();
                userInfo.putString("deviceSerial", sadp_device_info.getDeviceSerial());
                userInfo.putString("deviceMac", sadp_device_info.getDeviceMac());
                userInfo.putString("localIp", sadp_device_info.getLocalIp());
                userInfo.putString("deviceType", String.valueOf(sadp_device_info.getDeviceType()));

                callback.invoke(userInfo);
                // The search stops on the first device, because a React Native Callback may be
                // invoked only once.
                EZHCNetDeviceSDK.getInstance().stopLocalSearch();

           }
        });
    }

    @ReactMethod
    public void getEZAccessToken(Callback callback){
        // Returns the token the SDK currently holds, such as one set earlier through
        // setAccessToken.
        String key = EZOpenSDK.getInstance().getEZAccessToken().getAccessToken();

        WritableMap userInfo = Arguments.createMap();
        userInfo.putString("accessToken", key);
        callback.invoke(userInfo);
    }

    @ReactMethod
    public void setAccessToken(String token) {
        EZOpenSDK.getInstance().setAccessToken(token);

    }

    @ReactMethod
    public void getLocalVideo(String code,Callback callback) throws JSONException, ParseException {
        Date d = new Date();
        String path = Environment.getExternalStorageDirectory().getPath() + "/EZOpenSDK/"
                + "Records" + "/" + code + "/" ;
        File destDir = new File(path);
        // listFiles returns null when the folder is missing, and then an empty list is sent.
        // The list is sent as a JSON string, not a native array.
        File[] listFiles = destDir.listFiles();
        if (listFiles != null) {
            List<JSONObject> fileInfos = new ArrayList<>();
            // Every entry in the folder is listed, subfolders included, in the order listFiles
            // returns them, which is not defined.
            for (int i = 0; i < listFiles.length; i++) {
                File f = listFiles[i];
                JSONObject json = new JSONObject();
                String m_szFileName = f.getName();
                String m_szFilePath = f.getPath();
                json.put("name", m_szFileName);
                json.put("path", m_szFilePath);
                fileInfos.add(json);
            }
            WritableMap userInfo = Arguments.createMap();
            // ArrayList.toString joins each JSONObject's JSON text, so two files give text like
            // [{...}, {...}] and an empty folder gives [].
            userInfo.putString("list", fileInfos.toString());
            callback.invoke(userInfo);

        } else {
            WritableMap userInfo = Arguments.createMap();
            userInfo.putString("list", new ArrayList<JSONObject>().toString());
            callback.invoke(userInfo);
        }
    }

    /**
     * Parses the text and formats it again with the same pattern. Text that does not start with a
     * matching date throws ParseException, and any text after a matching prefix is dropped.
     */
    public static String strToDateLong(String strDate) throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date strtodate = formatter.parse(strDate);
        return formatter.format(strtodate);

    }

    @ReactMethod
    public void startAPConfigWifiWithSsid(String deviceSerial, String wifiSSID, String wifiPassword, String verifyCode, final Callback callback, final Callback failBlock) {
        // Both outcomes stop AP configuration before reporting. Success sends status 1 to
        // callback, and an error sends the SDK's errorCode to failBlock.
        EZOpenSDK.getInstance().startAPConfigWifiWithSsid(
                wifiSSID,   //要配置的wifi的 ssid
                wifiPassword, //要配置的wifi的密码
                deviceSerial,  //设备的序列号
                verifyCode, //设备校验码
                new APWifiConfig.APConfigCallback() {
                    @Override
                    public void onSuccess() {
                        EZOpenSDK.getInstance().stopAPConfigWifiWithSsid();
                        WritableMap userInfo = Arguments.createMap();
                        userInfo.putInt("status", 1);
                        callback.invoke(userInfo);
                    }

                    @Override
                    public void OnError(int errorCode) {
                        EZOpenSDK.getInstance().stopAPConfigWifiWithSsid();
                        WritableMap userInfo = Arguments.createMap();
                        userInfo.putInt("status", errorCode);
                        failBlock.invoke(userInfo);
                    }
                });
    }

    @ReactMethod
    public void startConfigWifi(String deviceSerial, String wifiName, String wifiPassword, final Callback callback, final Callback failBlock){
        EZOpenSDK.getInstance().startConfigWifi(mReactContext, deviceSerial, wifiName, wifiPassword, new EZOpenSDKListener.EZStartConfigWifiCallback() {
            @Override
            public void onStartConfigWifiCallback(String s, EZConstants.EZWifiConfigStatus ezWifiConfigStatus) {
                // A Wi-Fi connection alone reports nothing. Registration sends status 1 to
                // callback, a timeout sends status 2 to failBlock, and other statuses are ignored.
                if (ezWifiConfigStatus == EZConstants.EZWifiConfigStatus.DEVICE_WIFI_CONNECTED) {
                    // 仅连上wifi，等待注册到平台
                } else if (ezWifiConfigStatus == EZConstants.EZWifiConfigStatus.DEVICE_PLATFORM_REGISTED) {
                    EZOpenSDK.getInstance().stopConfigWiFi();
                    WritableMap userInfo = Arguments.createMap();
                    userInfo.putInt("status", 1);
                    callback.invoke(userInfo);

                } else if (ezWifiConfigStatus == EZConstants.EZWifiConfigStatus.TIME_OUT) {
                    EZOpenSDK.getInstance().stopConfigWiFi();
                    WritableMap userInfo = Arguments.createMap();
                    userInfo.putInt("status", 2);
                    failBlock.invoke(userInfo);
                }
            }
        });
    }

    @ReactMethod
    public void stopConfigWiFi(){
        // Stops a configuration started by startConfigWifi; neither of its callbacks is invoked
        // from here.
        EZOpenSDK.getInstance().stopConfigWiFi();
    }

    @ReactMethod
    public void getDeviceInfo(String deviceSerial,Callback callback) throws BaseException {
        try{
            EZDeviceInfo info = EZOpenSDK.getInstance().getDeviceInfo(deviceSerial);
            if(info != null){
                WritableMap appInfo = Arguments.createMap();
                // videoLevel comes from the first camera in the list. An empty list leaves
                // cameraInfo null, and level 1 is reported instead.
                appInfo.putInt("status", info.getStatus());
                appInfo.putString("deviceCover", info.getDeviceCover());
                EZCameraInfo cameraInfo = null;
                List<EZCameraInfo> listCamera = info.getCameraInfoList();
                if(listCamera.size() > 0){
                    cameraInfo = listCamera.get(0);
                }

                if (cameraInfo !=null) {
                    appInfo.putInt("videoLevel", cameraInfo.getVideoLevel().getVideoLevel());
                }else {

                    appInfo.putInt("videoLevel", 1);
                }

                callback.invoke(appInfo);
            }
        }catch(Exception e){
            WritableMap appInfo = Arguments.createMap();
            // Any exception, such as a failed SDK request, gives an empty map. A null info gives
            // no callback at all.
            callback.invoke(appInfo);
        }
    }

    @ReactMethod
    public void probeDeviceInfo(String deviceSerial,String deviceType,Callback callback){
        EZProbeDeviceInfoResult result = EZOpenSDK.getInstance().probeDeviceInfo(deviceSerial, null);
        // A null base exception in the result means the probe succeeded; otherwise its error code
        // is returned.
        if(result.getBaseException() == null){
            WritableMap appInfo = Arguments.createMap();
            appInfo.putBoolean("isSuccess",true);
            callback.invoke(appInfo);
        }else{
            WritableMap appInfo = Arguments.createMap();
            appInfo.putBoolean("isSuccess",false);
            appInfo.putInt("errorCode",result.getBaseException().getErrorCode());
            callback.invoke(appInfo);
        }
    }

    @ReactMethod
    public void openNetworkSettings(){
        Activity acivity =  mReactContext.getCurrentActivity();
        // Without a foreground activity there is nothing to start the settings screen from.
        if(acivity == null)
            return ;

        try {
            // Opens the airplane-mode settings screen; any failure to start it, such as
            // ActivityNotFoundException, is ignored.
            acivity.startActivity(new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS));
        }
        catch (Exception e) {

        }
    }
}
