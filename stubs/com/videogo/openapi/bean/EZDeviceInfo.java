// Stand-in for the EZVIZ Open SDK device info bean.
package com.videogo.openapi.bean;

import java.util.List;

public class EZDeviceInfo {

    /**
     * 1 when the device is online.
     */
    private final int status;

    private final String deviceCover;

    private final List<EZCameraInfo> cameraInfoList;

    public EZDeviceInfo(int status, String deviceCover, List<EZCameraInfo> cameraInfoList) {
        this.status = status;
        this.deviceCover = deviceCover;
        this.cameraInfoList = cameraInfoList;
    }

    public int getStatus() {
        return status;
    }

    public String getDeviceCover() {
        return deviceCover;
    }

    public List<EZCameraInfo> getCameraInfoList() {
        return cameraInfoList;
    }
}
