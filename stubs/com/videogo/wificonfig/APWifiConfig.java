// Stand-in for the EZVIZ Open SDK access-point Wi-Fi set-up types used by the callers.
package com.videogo.wificonfig;

public class APWifiConfig {

    public interface APConfigCallback {
        void onSuccess();

        void OnError(int errorCode);
    }
}
