// Stand-in for the EZVIZ Open SDK listener types used by the callers.
package com.videogo.openapi;

public class EZOpenSDKListener {

    public interface EZStreamDownloadCallback {
        void onSuccess(String filePath);

        void onError(EZStreamDownloadError code);
    }

    public enum EZStreamDownloadError {
        ERROR_WRITE_FILE
    }

    public interface EZStartConfigWifiCallback {
        void onStartConfigWifiCallback(String deviceSerial, EZConstants.EZWifiConfigStatus status);
    }
}
