// Stand-in for the EZVIZ LAN device search (SADP); finds the cameras of EZOpenSDK's list.
package com.videogo.openapi;

import com.ezviz.hcnetsdk.EZSADPDeviceInfo;

public class EZHCNetDeviceSDK {

    private static final EZHCNetDeviceSDK INSTANCE = new EZHCNetDeviceSDK();

    private boolean searching;

    public interface SadpDeviceFoundListener {
        void onDeviceFound(EZSADPDeviceInfo info);
    }

    public static EZHCNetDeviceSDK getInstance() {
        return INSTANCE;
    }

    /**
     * Reports each known camera in turn until stopLocalSearch is called.
     */
    public void startLocalSearch(SadpDeviceFoundListener listener) {
        searching = true;
        for (EZOpenSDK.Camera camera : EZOpenSDK.CAMERAS) {
            if (!searching) {
                return;
            }
            listener.onDeviceFound(new EZSADPDeviceInfo(camera.serial(), camera.mac(), camera.localIp(), camera.deviceType()));
        }
    }

    public void stopLocalSearch() {
        searching = false;
    }
}
