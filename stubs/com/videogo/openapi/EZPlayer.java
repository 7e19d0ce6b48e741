// Stand-in for the EZVIZ Open SDK live player; reports play and talk status to its handler, no real video.
package com.videogo.openapi;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class EZPlayer {

    private static final int PLAY_SUCCESS = 102;

    private static final int PLAY_FAIL = 103;

    private static final int VOICE_TALK_SUCCESS = 113;

    private static final int VOICE_TALK_STOP = 115;

    private final String deviceSerial;

    private final int cameraNo;

    private String verifyCode;

    private Handler handler;

    private EZOpenSDKListener.EZStreamDownloadCallback streamDownloadCallback;

    /**
     * Path of the recording in progress, or null.
     */
    private String recordPath;

    EZPlayer(String deviceSerial, int cameraNo) {
        this.deviceSerial = deviceSerial;
        this.cameraNo = cameraNo;
    }

    /**
     * True for a known camera on its channel with the right verify code.
     */
    private boolean playable() {
        EZOpenSDK.Camera camera = EZOpenSDK.camera(deviceSerial);
        return camera != null && camera.channel() == cameraNo && camera.verifyCode().equals(verifyCode);
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setPlayVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    /**
     * Ignores the holder, so nothing is drawn; the real player renders video onto this surface.
     */
    public void setSurfaceHold(SurfaceHolder holder) {
    }

    public boolean startRealPlay() {
        handler.sendEmptyMessage(playable() ? PLAY_SUCCESS : PLAY_FAIL);
        return true;
    }

    public boolean stopRealPlay() {
        return true;
    }

    public boolean release() {
        return true;
    }

    public boolean openSound() {
        return true;
    }

    public void setSpeakerphoneOn(boolean on) {
    }

    public boolean startVoiceTalk() {
        if (!playable()) {
            return false;
        }
        handler.sendEmptyMessage(VOICE_TALK_SUCCESS);
        return true;
    }

    public boolean stopVoiceTalk() {
        if (!playable()) {
            return false;
        }
        handler.sendEmptyMessage(VOICE_TALK_STOP);
        return true;
    }

    public void setVoiceTalkStatus(boolean pressed) {
    }

    public void setStreamDownloadCallback(EZOpenSDKListener.EZStreamDownloadCallback callback) {
        this.streamDownloadCallback = callback;
    }

    public boolean startLocalRecordWithFile(String path) {
        recordPath = path;
        return true;
    }

    /**
     * Writes the recording (an empty file) and reports it to the download callback.
     */
    public boolean stopLocalRecord() {
        if (recordPath == null) {
            return false;
        }
        String path = recordPath;
        recordPath = null;
        try {
            Files.write(Paths.get(path), new byte[0]);
        } catch (IOException e) {
            streamDownloadCallback.onError(EZOpenSDKListener.EZStreamDownloadError.ERROR_WRITE_FILE);
            return false;
        }
        streamDownloadCallback.onSuccess(path);
        return true;
    }

    public Bitmap capturePicture() {
        // A blank 640x360 bitmap, where the real player captures the current video frame.
        return Bitmap.createBitmap(640, 360, Bitmap.Config.ARGB_8888);
    }
}
