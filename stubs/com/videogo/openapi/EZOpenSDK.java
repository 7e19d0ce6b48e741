// Stand-in for the EZVIZ Open SDK entry point (the camera cloud); answers from a fixed camera list.
package com.videogo.openapi;

import android.content.Context;

import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZAccessToken;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZProbeDeviceInfoResult;
import com.videogo.wificonfig.APWifiConfig;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EZOpenSDK {

    /**
     * A camera the stand-in knows; cover() is the address of its cover picture.
     */
    record Camera(String serial, String verifyCode, String name, int channel, String mac, String localIp, int deviceType) {
        String cover() {
            return "http://127.0.0.1/EZOpenSDK/covers/" + serial + ".jpg";
        }
    }

    /**
     * The only cameras the stand-in knows.
     */
    static final List<Camera> CAMERAS = List.of(
            new Camera("C00000001", "ABCDEF", "Living room", 1, "0c:00:00:00:00:01", "127.0.0.11", 1),
            new Camera("C00000002", "GHIJKL", "Front door", 1, "0c:00:00:00:00:02", "127.0.0.12", 1));

    /**
     * Error code of a device the cloud does not know.
     */
    static final int DEVICE_NOT_FOUND = 120002;

    private static final EZOpenSDK INSTANCE = new EZOpenSDK();

    private EZAccessToken accessToken;

    /**
     * Video level set on each camera, by serial; a camera not set is at the balanced level.
     */
    private final Map<String, EZConstants.EZVideoLevel> videoLevels = new ConcurrentHashMap<>();

    public static EZOpenSDK getInstance() {
        return INSTANCE;
    }

    /**
     * The known camera with this serial, or null.
     */
    static Camera camera(String deviceSerial) {
        for (Camera camera : CAMERAS) {
            if (camera.serial().equals(deviceSerial)) {
                return camera;
            }
        }
        return null;
    }

    /**
     * The known camera with this serial and channel; otherwise the cloud's "device not found".
     */
    private static Camera camera(String deviceSerial, int cameraNo) throws BaseException {
        Camera camera = camera(deviceSerial);
        if (camera == null || camera.channel() != cameraNo) {
            throw new BaseException("device not found: " + deviceSerial, DEVICE_NOT_FOUND);
        }
        return camera;
    }

    public boolean controlPTZ(String deviceSerial, int cameraNo, EZConstants.EZPTZCommand command,
                              EZConstants.EZPTZAction action, int speed) throws BaseException {
        // Only the camera is checked. Command, action and speed are ignored, while the SDK sends
        // the move to the camera.
        camera(deviceSerial, cameraNo);
        return true;
    }

    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer(deviceSerial, cameraNo);
    }

    public String captureCamera(String deviceSerial, int cameraNo) throws BaseException {
        return camera(deviceSerial, cameraNo).cover();
    }

    public boolean setVideoLevel(String deviceSerial, int cameraNo, int videoLevel) throws BaseException {
        camera(deviceSerial, cameraNo);
        for (EZConstants.EZVideoLevel level : EZConstants.EZVideoLevel.values()) {
            if (level.getVideoLevel() == videoLevel) {
                videoLevels.put(deviceSerial, level);
                return true;
            }
        }
        return false;
    }

    public EZAccessToken getEZAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = new EZAccessToken(accessToken);
    }

    /**
     * A known camera with the right verify code joins the Wi-Fi; any other gets "device not found".
     */
    public void startAPConfigWifiWithSsid(String wifiSsid, String wifiPassword, String deviceSerial, String verifyCode,
                                          APWifiConfig.APConfigCallback callback) {
        Camera camera = camera(deviceSerial);
        if (camera != null && camera.verifyCode().equals(verifyCode)) {
            callback.onSuccess();
        } else {
            callback.OnError(DEVICE_NOT_FOUND);
        }
    }

    public void stopAPConfigWifiWithSsid() {
    }

    /**
     * A known camera connects to the Wi-Fi and registers on the platform; any other times out.
     */
    public void startConfigWifi(Context context, String deviceSerial, String wifiSsid, String wifiPassword,
                                EZOpenSDKListener.EZStartConfigWifiCallback callback) {
        if (camera(deviceSerial) == null) {
            callback.onStartConfigWifiCallback(deviceSerial, EZConstants.EZWifiConfigStatus.TIME_OUT);
            return;
        }
        callback.onStartConfigWifiCallback(deviceSerial, EZConstants.EZWifiConfigStatus.DEVICE_WIFI_CONNECTED);
        callback.onStartConfigWifiCallback(deviceSerial, EZConstants.EZWifiConfigStatus.DEVICE_PLATFORM_REGISTED);
    }

    public void stopConfigWiFi() {
    }

    /**
     * A known camera is online (status 1) with one camera at the video level last set on it.
     */
    public EZDeviceInfo getDeviceInfo(String deviceSerial) throws BaseException {
        Camera camera = camera(deviceSerial);
        if (camera == null) {
            throw new BaseException("device not found: " + deviceSerial, DEVICE_NOT_FOUND);
        }
        return new EZDeviceInfo(1, camera.cover(),
                Collections.singletonList(new EZCameraInfo(videoLevels.getOrDefault(deviceSerial, EZConstants.EZVideoLevel.VIDEO_LEVEL_BALANCED))));
    }

    public EZProbeDeviceInfoResult probeDeviceInfo(String deviceSerial, String deviceType) {
        if (camera(deviceSerial) == null) {
            return new EZProbeDeviceInfoResult(new BaseException("device not found: " + deviceSerial, DEVICE_NOT_FOUND));
        }
        return new EZProbeDeviceInfoResult(null);
    }
}
